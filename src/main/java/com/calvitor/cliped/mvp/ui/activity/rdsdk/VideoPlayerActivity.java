/*
 * Shows the finished video after export and offers play, share and upload. initData reads the path
 * from the intent and starts the SDK export. When needed, it first initialises the SDK on an io
 * thread. It then loads the file into the SDK VideoView and may ask the presenter for an upload
 * token. The presenter reaches the screen through the contract methods here, such as
 * showProgressDialog, publish and getCommentDialog. Playback state is saved in onPause and
 * restored in onResume through two fields. A comment prompt is requested until the user answers
 * it; the answer is stored in a private preferences file.
 */
package com.calvitor.cliped.mvp.ui.activity.rdsdk;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.PermissionUtils;
import com.calvitor.cliped.di.component.DaggerVideoPlayerComponent;
import com.calvitor.cliped.mvp.contract.VideoPlayerContract;
import com.calvitor.cliped.mvp.presenter.VideoPlayerPresenter;
import com.calvitor.cliped.utils.SDKUtils;
import com.calvitor.cliped.widge.CommentDialog;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.vecore.exception.InvalidStateException;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.VideoView;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.manager.VideoMetadataRetriever;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Formatter;
import java.util.Locale;

import timber.log.Timber;

public class VideoPlayerActivity extends BaseActivity<VideoPlayerPresenter> implements VideoPlayerContract.View, View.OnClickListener, UMShareListener {


    private String TAG = "VideoPlayerActivity";
    /**
     * The [上一次播放的位置]
     */
    private float mLastPlayerPosition = -1;
    /**
     * The [上一次播放的状态]
     */
    private boolean mLastPlaying = true;
    private VideoView mVideoView;
    private ImageView mVideoPlayerState;
    private ProgressDialog mLoadingDialog;

    /**
     * 视频元数据中的 anti-change 标记，值为 "yes" 时显示提示
     */
    private String mSupportAntiChange;

    private String path; //成片路径
    /**
     * Intent extra key under which callers pass the exported video's file path; initData reads it.
     */
    public static final String ACTION_PATH = "视频路径";
    /**
     * The [播放管理回调]，监听播放器的准备、出错、完成与进度
     */
    private VideoView.PlayerListener playerListener = new VideoView.PlayerListener() {
        @Override
        public void onPlayerCompletion(VideoView v) {
            VideoPlayerActivity.this.onComplete();
        }

        @Override
        public void onGetCurrentPosition(VideoView v, float position) {

        }

        @Override
        public void onPlayerPrepare(VideoView v) {
            // A null or any other value shows nothing; only the exact string "yes" adds the
            // bottom-left notice label.
            if ("yes".equals(mSupportAntiChange)) {
                final TextView text = new TextView(getApplicationContext());
                text.setText(R.string.video_isAntiChang);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                // The add is posted with runOnUiThread so it runs on the UI thread whatever thread
                // delivers this callback. The label and its params are built here and captured by
                // the lambda.
                runOnUiThread(() -> mVideoViewParent.addView(text, layoutParams));
            }

        }

        @Override
        public boolean onPlayerError(VideoView v, int what, int extra) {
            Toast.makeText(VideoPlayerActivity.this, getString(android.R.string.VideoView_error_text_unknown), Toast.LENGTH_SHORT).show();
            return false;
        }
    };
    /**
     * Defaults to true. initData clears it unless the cached flag is true, and only a true value
     * calls upload() in that same pass.
     */
    private boolean isUpload = true;
    private FrameLayout mVideoViewParent;
    private String userKey;
    /**
     * Count of visits to this screen, stored through SPUtils under "pubCount". It rises once per
     * initView(Bundle) and is passed to the presenter when the comment prompt is requested.
     */
    private int pubCount;
    /**
     * Private "Comment" preferences. An "IsClicked" value of 1 means the prompt was answered and
     * stops further requests.
     */
    private SharedPreferences sp;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Read, then pre-increment: a stored 4 becomes 5, which is written back and also kept in
        // pubCount for initData.
        pubCount = SPUtils.getIntValue(getApplicationContext(), "pubCount", 0); //存在SP的发布次数
        SPUtils.putIntValue(getApplicationContext(), "pubCount", ++pubCount); //发布次数自增
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView() {
        mVideoView = findViewById(R.id.svpriview);
        mVideoPlayerState = findViewById(R.id.ivPlayerState);
        mVideoViewParent = findViewById(R.id.videoParentGroup);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // userKey stays null when no user or no user info is cached; upload and publish then pass
        // that null to the presenter.
        DetailUserInfo user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if (user != null && user.getUserInfo() != null) {
            userKey = user.getUserInfo().getUserKey();
        }

        path = getIntent().getStringExtra(ACTION_PATH);//接受传递过来的视频路径

        // Upload happens only when the cache holds true. The flag is removed either way, so one
        // export uploads once.
        if (null == MemoryCacheDouCe.getObject("upload_platform") || !MemoryCacheDouCe.getObject("upload_platform", Boolean.class)) {
            isUpload = false;
        }
        MemoryCacheDouCe.remove("upload_platform");
        Timber.e("isUpload" + isUpload);

        //导出视频
        if (!SdkEntry.isInitialized() && PermissionUtils.isPermissionValid(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Taken when the SDK is not ready but storage permission is granted. Initialisation
            // and then export run on an io thread, so this export is not awaited here.
            Observable.create((ObservableEmitter<Object> e) -> {
                //初始化sdk
                App.getInstance().initializeSdk();
                SDKUtils.onVideoExport(this, path);
            }).subscribeOn(Schedulers.io()).subscribe();
        } else {
            // Reached when the SDK is already initialised, and also when storage permission is
            // missing. In that case export runs without initialising here.
            SDKUtils.onVideoExport(this, path);
        }

        // On the io-thread branch, this toast appears without waiting for the export to end.
        showMessage("视频已保存到：" + path);
        //初始化VideoView
        VideoMetadataRetriever retriever = new VideoMetadataRetriever();
        // The retriever reads the file only for logging and for the anti-change flag; the player
        // loads the path separately below.
        retriever.setDataSource(path);
        mVideoView.setPlayerListener(playerListener);

        Log.i(TAG, "video duration:" + retriever.extractMetadata(VideoMetadataRetriever.METADATA_KEY_VIDEO_DURATION));
        mSupportAntiChange = retriever.extractMetadata(0);
        Log.i(TAG, "is support anti-change:" + mSupportAntiChange);

        Log.i(TAG, "video bit rate:" + retriever.extractMetadata(VideoMetadataRetriever.METADATA_KEY_VIDEO_BIT_RATE));
        Log.i(TAG, "video width:" + retriever.extractMetadata(VideoMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        Log.i(TAG, "video height:" + retriever.extractMetadata(VideoMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        Log.i(TAG, "video frame rate:" + retriever.extractMetadata(VideoMetadataRetriever.METADATA_KEY_VIDEO_FRAME_RATE));

        // An InvalidStateException returns at once, so no click listeners, upload or comment
        // prompt are set up. An InvalidArgumentException only toasts, and setup continues.
        try {
            mVideoView.setVideoPath(path);

        } catch (InvalidStateException e) {
            Toast.makeText(this, getString(android.R.string.VideoView_error_text_unknown), Toast.LENGTH_SHORT).show();
            return;
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(android.R.string.VideoView_error_text_unknown), Toast.LENGTH_SHORT).show();
        }

        mVideoPlayerState.setOnClickListener(this);
        mVideoView.setOnClickListener(this);

        findViewById(R.id.left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.ll_share_wechat).setOnClickListener(this);
        findViewById(R.id.ll_share_moments).setOnClickListener(this);
        findViewById(R.id.ll_share_qq_zone).setOnClickListener(this);
        findViewById(R.id.ll_share_qq).setOnClickListener(this);

        if (isUpload) {
            upload();
        }

        sp = getSharedPreferences("Comment", Context.MODE_PRIVATE);
        // The prompt is requested with the current pubCount while the flag is 0, which is also the
        // default when the key is absent.
        if (0 == sp.getInt("IsClicked", 0)) {
            //打开评论引导弹窗
            mPresenter.getSettingForComment(pubCount);
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayerComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    private void upload() {
        //拿到token进行上传
        mPresenter.getOssToken(userKey, path);
    }

    /**
     * The [播放完成事件]
     */
    private void onComplete() {
        // Shows the play icon again, so tapping it restarts playback through onClick's play
        // branch.
        mVideoPlayerState.setImageResource(R.drawable.btn_play);
        mVideoPlayerState.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView == null) {
            return;
        }
        // Position and playing state are captured before stop, so onResume can return to this
        // point in the same state.
        mLastPlayerPosition = mVideoView.getCurrentPosition();
        mLastPlaying = mVideoView.isPlaying();
        mVideoView.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView == null) {
            return;
        }
        // Play or pause is chosen first, then the seek. On a resume with no earlier onPause, the
        // seek receives the field's initial -1.
        if (mLastPlaying)
            playVideo();
        else
            pauseVideo();
        mVideoView.seekTo(mLastPlayerPosition);
    }

    @Override
    protected void onDestroy() {
        mVideoView.cleanUp();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public CommentDialog getCommentDialog() {
        // Both answers store IsClicked as 1 before acting, so either one stops future prompt
        // requests from initData. Cancel routes to feedback, confirm to the market.
        return new CommentDialog.DialogBuilder(getActivity())
            .setCallback(new CommentDialog.Callback() {
                @Override
                public void onCancel() {
                    //反馈
                    sp.edit().putInt("IsClicked", 1).apply();
                    mPresenter.gotoFeedBack();
                }

                @Override
                public void onConfirm() {
                    sp.edit().putInt("IsClicked", 1).apply();
                    mPresenter.gotoMarket();
                }
            }).build();
    }

    /**
     * The [播放视频]
     */
    private void playVideo() {
        if (mVideoView == null) {
            return;
        }
        mVideoView.start();
        // The icon switches to pause, fades out and is hidden. During playback only a tap on the
        // video surface can pause.
        mVideoPlayerState.setImageResource(R.drawable.btn_pause);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
        mVideoPlayerState.setAnimation(anim);
        mVideoPlayerState.setVisibility(View.INVISIBLE);
    }

    /**
     * The [暂停视频]
     */
    private void pauseVideo() {
        if (mVideoView == null) {
            return;
        }
        // Pauses only when playing but always shows the play icon, so onResume can call it safely
        // on a stopped player.
        if (mVideoView.isPlaying())
            mVideoView.pause();
        mVideoPlayerState.setImageResource(R.drawable.btn_play);
        mVideoPlayerState.setVisibility(View.VISIBLE);
    }

    /**
     * 格式化时间
     */
    private final StringBuilder m_sbFormator = new StringBuilder();
    /**
     * m_sbFormator is the Formatter's output and is emptied before each use in stringForTime, so
     * each call returns only its own text.
     */
    private final Formatter m_formatter = new Formatter(m_sbFormator, Locale.getDefault());

    /**
     * format time
     *
     * @param timeMs time
     * @param force  is force show hour
     * @return hh:mm:ss or mm:ss
     */
    private String stringForTime(long timeMs, boolean force) {
        boolean bNegativeTime = false;
        if (timeMs < 0) {
            timeMs = -timeMs;
            bNegativeTime = true;
        }
        // Works on the absolute value and adds the sign afterwards. For example, 3,725,000 ms
        // gives 3725 s, which is 1 h 2 min 5 s and prints "01:02:05"; 65,000 ms without force
        // prints "01:05".
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        m_sbFormator.setLength(0);
        try {
            // force adds the hour field even when it is 0, so 65,000 ms prints "00:01:05". Any
            // formatting exception yields an empty string.
            if (hours > 0 || force)
                return m_formatter.format("%s%02d:%02d:%02d",
                    (bNegativeTime ? "-" : ""), hours, minutes, seconds).toString();
            else
                return m_formatter.format("%s%02d:%02d",
                    (bNegativeTime ? "- " : ""), minutes, seconds).toString();
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public VideoPlayerActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        // ProgressDialog.show already displays an indeterminate, non-cancelable dialog; the style
        // and second show act on that same dialog.
        mLoadingDialog = ProgressDialog.show(this, null, "发布中...", true, false);
        mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mLoadingDialog.show();
    }

    @Override
    public void dismissProDialog() {
        // mLoadingDialog is assigned only in showProgressDialog, so that method must have run
        // first.
        mLoadingDialog.dismiss();
    }

    @Override
    public void publish(String videoUrl) {
        // Publishes only when a template model is cached under "upload_template_model". Otherwise
        // the uploaded URL is not passed on.
        AETemplateInfo templateInfo = MemoryCacheDouCe.getObject("upload_template_model", AETemplateInfo.class);
        if (null != templateInfo) {
            mPresenter.publish(userKey, templateInfo.getTemplateId(), templateInfo.getName(), videoUrl, path);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlayerState:
            case R.id.svpriview:
                // Tapping the video or the state icon toggles playback, based on the player's
                // current state.
                if (mVideoView.isPlaying())
                    pauseVideo();
                else
                    playVideo();
                break;
            case R.id.left:
                onBackPressed();
                break;
            // The right header control also just goes back.
            case R.id.tv_right:
                onBackPressed();
                break;
            case R.id.ll_share_wechat:
                // Each share target passes this activity, which also serves as the share listener
                // below.
                mPresenter.getShareData(SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.ll_share_moments:
                mPresenter.getShareData(SHARE_MEDIA.WEIXIN_CIRCLE, this);
                break;
            case R.id.ll_share_qq_zone:
                mPresenter.getShareData(SHARE_MEDIA.QZONE, this);
                break;
            case R.id.ll_share_qq:
                mPresenter.getShareData(SHARE_MEDIA.QQ, this);
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only errors give feedback; start, result and cancel are left empty.
        showMessage("分享失败" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
