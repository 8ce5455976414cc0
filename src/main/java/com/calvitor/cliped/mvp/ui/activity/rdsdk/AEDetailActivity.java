/*
 * Shows the detail screen for one effects template: a swipeable pager of sample videos with author
 * and media-count text, and a build button that makes sure the template archive and any background
 * audio are on disk before passing control to media selection or preview. initData reads the
 * template from the intent and the static mHomeVideoBean, then asks the presenter for similar
 * videos. The view callbacks showLoopVideo, upDateUI, showShareDialog and templateDo are driven
 * from outside this class. The build path runs from onViewClicked through downUserAudio, when the
 * audio file is missing, into onSelectedImp. onSelectedImp downloads the zip when the data path is
 * empty, reparses it with initNextAETemp and then calls itself again. Both downloads share
 * downLoadUtils, mProgressDialog and bCancelByUser, and onActivityResult chains media selection
 * into preview before returning the preview's output path to the caller.
 */
package com.calvitor.cliped.mvp.ui.activity.rdsdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.PermissionUtils;
import com.calvitor.cliped.di.component.DaggerAEDetailComponent;
import com.calvitor.cliped.mvp.contract.AEDetailContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.presenter.AEDetailPresenter;
import com.calvitor.cliped.mvp.ui.activity.ReLoginActivity;
import com.calvitor.cliped.widge.AePlayView;
import com.calvitor.cliped.widge.ShareDialog;
import com.rd.downfile.utils.DownLoadUtils;
import com.rd.downfile.utils.IDownListener;
import com.rd.http.MD5;
import com.rd.lib.ui.ExtButton;
import com.rd.lib.utils.CoreUtils;
import com.rd.lib.utils.FileUtils;
import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SelectMediaActivity;
import com.rd.veuisdk.ae.AETemplateUtils;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.ui.ExtProgressDialog;
import com.rd.veuisdk.utils.PathUtils;
import com.rd.veuisdk.utils.SysAlertDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import timber.log.Timber;

/**
 * AE模板详情
 */

public class AEDetailActivity extends BaseActivity<AEDetailPresenter> implements AEDetailContract.View, ShareDialog.ShareCallback {
    /**
     * Intent extra key: both launch helpers store the Parcelable template under it, and initData
     * reads the template back from it.
     */
    private static final String PARAM_AE = "param_ae_info";

    @BindView(R.id.aeMedia)
    TextView tvAEMedia;
    @BindView(R.id.aeTvTitle)
    TextView tvAETitle;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.btnPreview)
    ExtButton mBtnNext;
    @BindView(R.id.vp_play)
    ViewPager mPlayPage;
    @BindView(R.id.tv_ae_content)
    TextView tvAeContent;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.btnDraft)
    ImageView btnDraft;
    /**
     * Static slot that callers fill before launching. initData adds it as pager item 0, even when
     * it is null, and onDestroy clears it so a later launch starts without it.
     */
    public static HomeVideoBean mHomeVideoBean;
    /**
     * The running download job. It is non-null only while a zip or audio download is active, and
     * each listener callback and the dialog's cancel handler set it back to null; onPause cancels
     * it.
     */
    private DownLoadUtils downLoadUtils;
    /**
     * Shared progress dialog for both downloads. Callbacks check it for null, so a dialog the user
     * already cancelled is not dismissed twice.
     */
    private ExtProgressDialog mProgressDialog;
    /**
     * The template in use. It is replaced by the reparsed archive in initNextAETemp and by
     * templateDo, and it becomes null when parsing fails; onSelectedImp turns that null into an
     * error toast and finish.
     */
    private AETemplateInfo mAETemplateInfo;
    private ShareDialog shareDialog;
    private PagerAdapter pagerAdapter;
    private DetailUserInfo user;
    /**
     * Pager data. Index 0 is mHomeVideoBean, and the presenter receives this list in getSameList;
     * entries may be null.
     */
    private List<HomeVideoBean> videoList = new ArrayList<>();
    /**
     * Request code for the preview screen; onActivityResult matches it whether the preview was
     * started directly or after media selection.
     */
    private final int REQUEST_FOR_PREVIEW_CODE = 600;//预览点击的请求码
    /**
     * Request code for the media picker; a successful result from it leads on to the preview.
     */
    private final int REQUEST_FOR_SELECT_MEDIA = 601;//选择媒体的请求码

    /**
     * Set at the very start of onDestroy. Both download starters check it and return before
     * creating a job.
     */
    boolean isDestroy;

    /**
     * 启动相关页面
     *
     * @param context
     * @param aeTemplateInfo
     * @param requestCode
     */
    public static void gotoAEDetail(Context context, AETemplateInfo aeTemplateInfo, int requestCode) {
        // The context is cast to Activity, so it must be one. The caller receives RESULT_OK with
        // an "edit_result" path once a preview finishes successfully.
        Intent intent = new Intent(context, AEDetailActivity.class);
        intent.putExtra(PARAM_AE, aeTemplateInfo);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 推送跳转
     *
     * @param context
     * @param aeTemplateInfo
     */
    public static void gotoAEDetailForJpush(Context context, AETemplateInfo aeTemplateInfo) {
        Intent intent = new Intent(context, AEDetailActivity.class);
        // A new-task flag is needed to start an activity from a context that may not be an
        // Activity, such as a push receiver; no result comes back on this path.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAM_AE, aeTemplateInfo);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects it, which
        // supplies the mPresenter used in initData, the click handlers and the pager.
        DaggerAEDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Without read-storage permission or an initialized SDK, the screen shows a toast and
        // closes. Fullscreen is applied only when the screen is at least 9:16 wide and a virtual
        // navigation bar is present.
        boolean isPermissionValid = PermissionUtils.isPermissionValid(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (isPermissionValid && SdkEntry.isInitialized()) {
            //有虚拟键盘全屏
            DisplayMetrics dm = CoreUtils.getMetrics();
            // Adding 0F forces float division; integer division would yield 0 for any portrait
            // screen. For example, 1080x1920 gives 0.5625, which equals 9/16 and passes, while
            // 1080x2340 gives about 0.46 and skips fullscreen.
            if ((dm.widthPixels / (dm.heightPixels + 0F)) >= (9f / 16f)) {
                if (CoreUtils.checkDeviceVirtualBar(this)) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        } else {
            Toast.makeText(AEDetailActivity.this, getResources().getText(R.string.permission_external_storage_error), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cached login user. When it is null, a collect tap opens ReLoginActivity instead of
        // calling the presenter; onResume reads it again.
        user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        mAETemplateInfo = getIntent().getParcelableExtra(PARAM_AE);
        // A template without a name is treated as unreadable and closes the screen.
        if (mAETemplateInfo != null && mAETemplateInfo.getName() != null) {
            videoList.add(mHomeVideoBean);
            mPresenter.getSameList(mAETemplateInfo.getTemplateId(),videoList);
            String zipFile = getAEFilePath(mAETemplateInfo);
            // When the zip is already on disk, the archive is reparsed so the template carries
            // parsed data. Otherwise the intent's info is kept and onSelectedImp downloads the zip
            // later. A failed parse leaves mAETemplateInfo null, so initInfo returns early.
            if (FileUtils.isExist(zipFile)) {
                mAETemplateInfo = initNextAETemp(zipFile);
            }
            setViewData(mHomeVideoBean);
            initInfo();
        } else {
            Toast.makeText(AEDetailActivity.this, "读取模板出错了~,请联系客服反馈,非常感谢您的支持与配合~", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Fills the header and author area from one pager item. It runs once at start and again each
     * time the pager settles; a null item is replaced by an empty bean so the setters still run.
     */
    private void setViewData(HomeVideoBean detailInfoEntity) {
        if (detailInfoEntity == null) {
            detailInfoEntity = new HomeVideoBean();
        }
        sdvIcon.setImageURI(detailInfoEntity.getUserProfile());
        tvUserName.setText(detailInfoEntity.getUserName());
        // A missing cached value or 1 hides the avatar and user name; any other value shows them
        // again.
        Object pretend = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
        if (pretend == null || ((Integer) pretend).intValue() == 1) {
            sdvIcon.setVisibility(View.INVISIBLE);
            tvUserName.setVisibility(View.INVISIBLE);
        } else {
            sdvIcon.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.VISIBLE);
        }
        // The literal string "null" counts as missing content, the same as null or empty.
        if (detailInfoEntity.getContent() == null || detailInfoEntity.getContent().isEmpty() || detailInfoEntity.getContent().equals("null")) {
            tvAeContent.setVisibility(View.INVISIBLE);
        } else {
            tvAeContent.setVisibility(View.VISIBLE);
            tvAeContent.setText(detailInfoEntity.getContent());
        }
        tvAETitle.setText(detailInfoEntity.getTemplateName());
        mTvTitle.setText(detailInfoEntity.getTemplateName());
    }

    /**
     * Parses the archive at zipFile and copies the server-side fields of the current
     * mAETemplateInfo onto the result. It reads mAETemplateInfo before callers overwrite it with
     * the return value. It returns null when parsing yields null, when mAETemplateInfo is null, or
     * on a JSON or IO exception.
     */
    private AETemplateInfo initNextAETemp(String zipFile) {
        try {
            AETemplateInfo aeTemplateInfo = AETemplateUtils.parseAE(zipFile);
            if (aeTemplateInfo != null && mAETemplateInfo != null) {
                //若有自定义背景音乐，一并带上
                if (null != mAETemplateInfo.getUserAudioUrl() && !mAETemplateInfo.getUserAudioUrl().isEmpty()) {
                    aeTemplateInfo.setUserAudioUrl(mAETemplateInfo.getUserAudioUrl());
                }
                aeTemplateInfo.setTemplateId(mAETemplateInfo.getTemplateId());
                aeTemplateInfo.setName(mAETemplateInfo.getName());
                aeTemplateInfo.setIconPath(mAETemplateInfo.getIconPath());
                aeTemplateInfo.setZipFile(zipFile);
                aeTemplateInfo.setCoverAsp(mAETemplateInfo.getCoverAsp(), 0, 0);
                // Media slot counts come from the server info rather than the archive, so initInfo
                // and the routing in onSelectedImp both use the server's numbers.
                aeTemplateInfo.setMediaNum(mAETemplateInfo.getPicNum(), mAETemplateInfo.getTextNum(),
                        mAETemplateInfo.getVideoNum());
                aeTemplateInfo.setVideoUrl(mAETemplateInfo.getVideoUrl());
                aeTemplateInfo.setUrl(mAETemplateInfo.getUrl());
                aeTemplateInfo.setUpdatetime(mAETemplateInfo.getUpdatetime());
                return aeTemplateInfo;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the media summary. For example, 2 texts, 3 images and 0 videos give the word string,
     * two spaces, the image string and two spaces. Zero counts are left out, so when all three are
     * zero the label is empty.
     */
    private void initInfo() {
        StringBuffer fileInfo = new StringBuffer();
        if (mAETemplateInfo == null) {
            return;
        }
        if (mAETemplateInfo.getTextNum() > 0) {
            fileInfo.append(getString(R.string.ae_media_word, mAETemplateInfo.getTextNum()) + "  ");
        }

        if (mAETemplateInfo.getPicNum() > 0) {
            fileInfo.append(getString(R.string.ae_media_image, mAETemplateInfo.getPicNum()) + "  ");
        }

        if (mAETemplateInfo.getVideoNum() > 0) {
            fileInfo.append(getString(R.string.ae_mode_media, mAETemplateInfo.getVideoNum()) + "  ");
        }

        tvAEMedia.setText(fileInfo.toString());
    }

    private boolean isEnableRepeat() {
        // True only when the template has no video and no text slots.
        return (mAETemplateInfo.getVideoNum() == 0 && mAETemplateInfo.getTextNum() == 0);
    }

    public static String getAEFilePath(AETemplateInfo aeTemplateInfo) {
        // The archive path joins the AE directory, the MD5 of the URL, the update time and ".zip".
        // A new update time therefore gives a new file name, so an updated template is downloaded
        // again instead of reusing the old archive.
        return PathUtils.getRdAEPath() + "/" + MD5.getMD5(aeTemplateInfo.getUrl()) + aeTemplateInfo.getUpdatetime() + ".zip";
    }

    public static String getAEUserAudioPath(AETemplateInfo aeTemplateInfo) {
        // The audio path is keyed only on the MD5 of the audio URL, so every template using the
        // same URL shares one file.
        return PathUtils.getRdMusic() + "/" + MD5.getMD5(aeTemplateInfo.getUserAudioUrl()) + ".mp3";
    }

    //下载自定义背景音乐
    private void downUserAudio(final AETemplateInfo aeTemplateInfo) {
        // With no audio URL, this skips the download and goes straight to the zip check and
        // onSelectedImp.
        if (!TextUtils.isEmpty(aeTemplateInfo.getUserAudioUrl())) {
            int net = CoreUtils.checkNetworkInfo(this);
            if (net == CoreUtils.UNCONNECTED) {
                onToast(getResources().getString(R.string.please_check_network));
            } else {
                final String filePath = getAEUserAudioPath(aeTemplateInfo);
                Window mWindow = getWindow();
                // Keeps the screen on during the download. The flag is cleared again on success,
                // on a cancel from the dialog and on non-network failures.
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (isDestroy)
                    return;
                // Reset for the new job so that its failures show a toast; the dialog's cancel
                // handler sets it to true.
                bCancelByUser = false;
                // The task id is the hash code of the audio URL.
                downLoadUtils = new DownLoadUtils(this, aeTemplateInfo.getUserAudioUrl().hashCode(),
                        aeTemplateInfo.getUserAudioUrl(), filePath);
                downLoadUtils.setInterval(1);
                downLoadUtils.setItemTime(100);
                // A cancelable dialog. Cancelling it cancels the job and nulls both shared fields,
                // so later callbacks skip the dismiss.
                mProgressDialog = SysAlertDialog.showProgressDialog(this, "下载背景音乐中...", false, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        bCancelByUser = true;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        if (downLoadUtils != null) {
                            downLoadUtils.setCancel();
                            downLoadUtils = null;
                        }
                        mProgressDialog = null;
                    }
                });
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setMax(100);
                // Starts at 1; onProgress then moves it on the 0–100 scale set by setMax.
                mProgressDialog.setProgress(1);//默认从1开始
                downLoadUtils.DownFile(new IDownListener() {
                    @Override
                    public void onFailed(long taskId, int error) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                        downLoadUtils = null;
                        // An error code of -1 gets the network toast; other codes get the failure
                        // toast unless the user cancelled.
                        if (error == -1) {
                            onToast(getResources().getString(R.string.please_check_network));
                        } else {
                            if (!bCancelByUser) {
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                onToast(getResources().getString(R.string.download_failed));
                            }
                        }
                    }

                    @Override
                    public void Canceled(long taskId) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                        downLoadUtils = null;
                        // A user cancel has already cleared the keep-on flag in the dialog
                        // handler, so only a cancel from elsewhere, such as onPause, shows the
                        // failure toast here.
                        if (!bCancelByUser) {
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            onToast(getResources().getString(R.string.download_failed));
                        }
                    }

                    @Override
                    public void onProgress(long taskId, int pos) {
                        if (mProgressDialog != null) {
                            mProgressDialog.setProgress(pos);
                        }
                    }

                    @Override
                    public void Finished(long taskId, String destPath) {
                        if (mProgressDialog != null) {
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            mProgressDialog.setProgress(100);
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                        downLoadUtils = null;
                        // The flow continues only if the audio file exists. It reparses the zip if
                        // present, and onSelectedImp may then start a second download for the
                        // archive.
                        File mAudioFile = new File(getAEUserAudioPath(aeTemplateInfo));
                        if (mAudioFile.exists()) {
                            String zipFile = getAEFilePath(aeTemplateInfo);
                            if (FileUtils.isExist(zipFile)) {
                                mAETemplateInfo = initNextAETemp(zipFile);
                            }
                            onSelectedImp(mAETemplateInfo);
                        }
                    }
                });
            }
        } else {
            String zipFile = getAEFilePath(aeTemplateInfo);
            if (FileUtils.isExist(zipFile)) {
                mAETemplateInfo = initNextAETemp(zipFile);
            }
            onSelectedImp(mAETemplateInfo);
        }
    }

    private boolean bCancelByUser = false;

    @SuppressLint("ShowToast")
    private void onSelectedImp(AETemplateInfo aeTemplateInfo) {
        if (aeTemplateInfo == null) {
            Toast.makeText(this, "读取模板出错了~,请联系客服反馈,非常感谢您的支持与配合~", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // An empty data path means no parsed archive is available yet, so the zip is downloaded. A
        // non-empty path sends the flow straight to building.
        if (TextUtils.isEmpty(aeTemplateInfo.getDataPath())) {//未下载
            int net = CoreUtils.checkNetworkInfo(this);
            if (net == CoreUtils.UNCONNECTED) {
                onToast(getString(R.string.please_check_network));
            } else {
                if (isDestroy)
                    return;
                final String filePath = getAEFilePath(aeTemplateInfo);
                Window mWindow = getWindow();
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                bCancelByUser = false;
                // The download is saved at the same getAEFilePath that initData and the click
                // handler check, so later taps find and reparse it.
                downLoadUtils = new DownLoadUtils(this, aeTemplateInfo.getUrl().hashCode(),
                        aeTemplateInfo.getUrl(), filePath);
                downLoadUtils.setInterval(1);
                downLoadUtils.setItemTime(100);
                mProgressDialog = SysAlertDialog.showProgressDialog(this, R.string.dialog_download_ing, false, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        bCancelByUser = true;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        if (downLoadUtils != null) {
                            downLoadUtils.setCancel();
                            downLoadUtils = null;
                        }
                        mProgressDialog = null;
                    }
                });
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setMax(100);
                mProgressDialog.setProgress(1);//默认从1开始
                downLoadUtils.DownFile(new IDownListener() {
                    @Override
                    public void onFailed(long taskId, int error) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                        downLoadUtils = null;
                        if (error == -1) {
                            onToast(getString(R.string.please_check_network));
                        } else {
                            // The failure toast appears only while isRunning holds and the user
                            // did not cancel the dialog.
                            if (isRunning && !bCancelByUser) {
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                onToast(getString(R.string.download_failed));
                            }
                        }
                    }

                    @Override
                    public void Canceled(long taskId) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                        downLoadUtils = null;
                        if (isRunning && !bCancelByUser) {
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            onToast(getString(R.string.download_failed));
                        }
                    }

                    @Override
                    public void onProgress(long taskId, int pos) {
                        if (mProgressDialog != null) {
                            mProgressDialog.setProgress(pos);
                        }
                    }

                    @Override
                    public void Finished(long taskId, String destPath) {
                        // 若界面不可用，不再跳转
                        if (isDestroyed()) {
                            return;
                        }
                        if (mProgressDialog != null) {
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            mProgressDialog.setProgress(100);
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                        downLoadUtils = null;
                        File tmpfile = new File(getAEFilePath(aeTemplateInfo));
                        if (tmpfile.exists()) {
                            // After reparsing, the call repeats itself. If parsing produced info
                            // with a data path, it goes to the already-downloaded branch. If
                            // parsing failed, the null leads to the error toast and finish.
                            mAETemplateInfo = initNextAETemp(tmpfile.getAbsolutePath());
                            if (isRunning) {
                                onSelectedImp(mAETemplateInfo);
                            }
                        }
                    }
                });
            }
        } else {//已下载
            // Caches the template under "upload_template_model"; this is the same object as
            // aeTemplateInfo, because every caller passes mAETemplateInfo.
            MemoryCacheDouCe.put("upload_template_model", mAETemplateInfo);
            //创作
            if (aeTemplateInfo.getPicNum() == 0 && aeTemplateInfo.getVideoNum() == 0) {
                // With no picture and no video slots there is nothing to pick, so preview opens at
                // once with a null media list.
                AEPreviewActivity.gotoAEPreview(AEDetailActivity.this, aeTemplateInfo, null, false, REQUEST_FOR_PREVIEW_CODE);
            } else {
                // Otherwise the picker opens with the required picture and video counts, and its
                // result comes back under REQUEST_FOR_SELECT_MEDIA.
                SelectMediaActivity.onAEMedia(AEDetailActivity.this, aeTemplateInfo.getPicNum(),
                        aeTemplateInfo.getVideoNum(), REQUEST_FOR_SELECT_MEDIA, false);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker OK leads to preview under the preview code; preview OK passes its "edit_result"
        // path back to the caller and finishes. Results that are not OK are ignored, so the user
        // stays on this screen.
        switch (requestCode) {
            case REQUEST_FOR_PREVIEW_CODE:
                if (resultCode == RESULT_OK) {
                    String mOutputVideoPath = data.getStringExtra("edit_result");
                    Intent intent = new Intent();
                    intent.putExtra("edit_result", mOutputVideoPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case REQUEST_FOR_SELECT_MEDIA:
                if (resultCode == RESULT_OK) {
                    ArrayList selList = data
                            .getParcelableArrayListExtra("extra_media_list");
                    AEPreviewActivity.gotoAEPreview(AEDetailActivity.this, mAETemplateInfo, selList, false, REQUEST_FOR_PREVIEW_CODE);
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page views are found by the tag "ENCHANTED_VIEWPAGER_POSITION" plus the index, which
        // instantiateItem sets. The current page starts playing again.
        AePlayView currentView = (AePlayView) mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + mPlayPage.getCurrentItem());
        if (currentView != null) {
            currentView.startPlay(mPlayPage.getCurrentItem());
        }
        // Reread so that a login finished in ReLoginActivity takes effect for the next collect
        // tap.
        user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every view that instantiateItem has added to the list, including views the pager
        // has since destroyed.
        if (aePlayViews.size() > 0) {
            for (AePlayView view : aePlayViews) {
                if (view != null){
                    view.stopPlay();
                }
            }
        }
        // Cancels a running download. The listener's Canceled callback then clears the shared
        // fields.
        if (downLoadUtils != null) {
            downLoadUtils.setCancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Set first so that any download start after this point returns early.
        isDestroy = true;
        if (aePlayViews != null && aePlayViews.size() > 0) {
            for (AePlayView view : aePlayViews) {
                if (view != null) {
                    view.stopPlay();
                    view.releasePlay();
                }
            }
        }
        // Players are stopped and released before the framework teardown. The static bean is
        // cleared afterwards so it is not shown on the next launch.
        super.onDestroy();
        mHomeVideoBean = null;
        if (mProgressDialog != null) {
            mProgressDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows presenter messages as a short toast.
        Toast.makeText(AEDetailActivity.this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.btnPreview, R.id.btnLeft,R.id.btnDraft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDraft:
                // A missing value or 1 shows the not-supported message, 0 asks the presenter for
                // share data that comes back through showShareDialog, and any other value does
                // nothing.
                Object pretend = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
                if(pretend == null || ((Integer) pretend).intValue() == 1 ){
                    showMessage(getResources().getString(R.string.not_support_cup_arch));
                    return;
                }else if(((Integer) pretend).intValue() == 0){
                    mPresenter.getShareData();
                }

                break;
            case R.id.btnLeft:
                killMyself();
                break;
            case R.id.btnPreview:
                if (null != mAETemplateInfo) {
                    // Analytics event counting build taps.
                    MobclickAgent.onEvent(getBaseContext(), "31", "点击制作ae模板次数");
                    //1.判断是否有背景音乐
                    if (null != mAETemplateInfo.getUserAudioUrl() && !mAETemplateInfo.getUserAudioUrl().isEmpty()) {
                        //1.1判断是否存在背景音乐，
                        if (FileUtils.isExist(getAEUserAudioPath(mAETemplateInfo))) {
                            //1.2判断zip文件是否存在
                            String zipFile = getAEFilePath(mAETemplateInfo);
                            if (FileUtils.isExist(zipFile)) {
                                // The archive is reparsed on each tap, so a zip downloaded since
                                // the last tap is picked up.
                                mAETemplateInfo = initNextAETemp(zipFile);
                            }
                            onSelectedImp(mAETemplateInfo);
                        } else {
                            downUserAudio(mAETemplateInfo);
                        }
                    } else {
                        String zipFile = getAEFilePath(mAETemplateInfo);
                        if (FileUtils.isExist(zipFile)) {
                            mAETemplateInfo = initNextAETemp(zipFile);
                        }
                        onSelectedImp(mAETemplateInfo);
                    }
                }
                break;
        }
    }


    @Override
    public void upDateUI(int collectState) {
        // Applies the collect result to the current page's view and to its bean, so the next tap
        // on that page requests the opposite state.
        AePlayView currentView = (AePlayView) mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + mPlayPage.getCurrentItem());
        // A null entry has no tagged view and no bean to mark.
        if (currentView != null) {
            currentView.setCollectState(collectState);
            videoList.get(mPlayPage.getCurrentItem()).setCollect(collectState);
        }

    }

    @Override
    public void showShareDialog(ShareBean shareBean) {
        // The dialog is built once, from the first ShareBean; later calls show it again with that
        // same data, and share() rewrites the link and message on each tap.
        if (shareDialog == null) {
            shareDialog = new ShareDialog.DialogBuilder(this)
                    .setData(shareBean)
                    .setCallback(this)
                    .build();
        }
        shareDialog.show();
    }

    @Override
    public void onShareCancelled() {

    }

    private List<AePlayView> aePlayViews = new ArrayList<>();

    @SuppressLint("ResourceAsColor")
    @Override
    public void showLoopVideo() {
        // The adapter reads videoList live for its count and items. Items appended after this call
        // only appear after the adapter is notified.
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {

                return videoList.size();
            }

            @Override
            @NonNull
            @SuppressLint("ResourceAsColor")
            public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
                AePlayView playView = new AePlayView(AEDetailActivity.this);
                // The collect tap toggles the state: a current 0 requests 1 and any other value
                // requests 0. Without a logged-in user it opens ReLoginActivity instead.
                playView.setOnCollectListener(() -> {
                    if (user != null && user.getUserInfo() != null) {
                        int collectResult = 0;
                        if (videoList.get(position).getCollect() == 0) {
                            collectResult = 1;
                        } else {
                            collectResult = 0;
                        }
                        mPresenter.collect(user.getUserInfo().getUserKey(), videoList.get(position).getTpVideoId(), collectResult);
                    } else {
                        launchActivity(new Intent(AEDetailActivity.this, ReLoginActivity.class));
                    }
                });
                // A null entry gets no URL or tag and is not added to the container, but it is
                // still returned, and isViewFromObject matches by identity.
                if (videoList.get(position) != null) {
                    playView.setCollectState(videoList.get(position).getCollect());
                    playView.setUrl(videoList.get(position).getVideoUrl(), videoList.get(position).getVideoCover());
                    playView.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
                    aePlayViews.add(playView);
                    container.addView(playView);
                }
                // The first page starts playing here, because it comes up without a scroll and no
                // idle state change runs for it.
                if (position == 0) {
                    playView.startPlay(position);
                }
                return playView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                Timber.e("destroyItem" + position);
                // Finds the view by its position tag, then stops and releases it before removing
                // the page object.
                AePlayView currentView = (AePlayView) mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + position);
                if (currentView != null) {
                    currentView.stopPlay();
                    currentView.releasePlay();
                }
                container.removeView((View) object);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                // Throws if the entry at position is null.
                return videoList.get(position).getTemplateName();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        };

        mPlayPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public synchronized void onPageSelected(int position) {


            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when a fake drag is started, when the pager is automatically
             * settling to the current page, or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager#SCROLL_STATE_IDLE
             * @see ViewPager#SCROLL_STATE_DRAGGING
             * @see ViewPager#SCROLL_STATE_SETTLING
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling settles, this refreshes the header, asks the presenter for that
                // template's details (which arrive through templateDo), plays the current page and
                // stops both neighbours with their covers shown. For example, settling on page 3
                // plays 3 and stops 2 and 4.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int currentPos = mPlayPage.getCurrentItem();
                    setViewData(videoList.get(currentPos));
                    mPresenter.getTemplateDetail(videoList.get(currentPos));
                    AePlayView currentView = (AePlayView) mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + currentPos);
                    AePlayView lastView = (AePlayView) mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (currentPos - 1));
                    AePlayView nextView = (AePlayView) mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (currentPos + 1));
                    // A null entry has no tagged view, so there is nothing to play.
                    if (currentView != null) {
                        currentView.startPlay(currentPos);
                    }
                    if (lastView != null) {
                        lastView.stopPlay();
                        lastView.showCover();
                    }
                    if (nextView != null) {
                        nextView.stopPlay();
                        nextView.showCover();
                    }
                }
            }

            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // Setting the adapter creates the first pages, and position 0 starts playing in
        // instantiateItem.
        mPlayPage.setAdapter(pagerAdapter);
    }

    @Override
    public void templateDo(HomeAEBean.TemplateBean model) {
        // Ignores a missing model or missing template info, keeping the current template.
        if (model == null || model.getUserAEInfo() == null) {
            return;
        }
        // The next build tap uses this replacement, and the media summary is redrawn from it.
        mAETemplateInfo = model.getUserAEInfo();
        initInfo();
    }

    @Override
    public void onWechatClick(Object shareData) {
        // Each share target calls share with its own platform constant.
        share(SHARE_MEDIA.WEIXIN, (ShareBean) shareData);
    }

    @Override
    public void onMomentsClick(Object shareData) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE, (ShareBean) shareData);
    }

    @Override
    public void onTencentClick(Object shareData, Object extra) {
        share(SHARE_MEDIA.QQ, (ShareBean) shareData);
    }

    @Override
    public void onQZoneClick(Object shareData) {
        share(SHARE_MEDIA.QZONE, (ShareBean) shareData);
    }

    private void share(SHARE_MEDIA shareMedium, ShareBean shareBean) {
        // Shares the item on the current page and does nothing when that entry is null.
        HomeVideoBean currentEntity = videoList.get(mPlayPage.getCurrentItem());
        if (currentEntity == null) {
            return;
        }
        // The link is built from the item's tpVideoId. The message is the template name, or a
        // single space when the name is empty.
        shareBean.setShareLink("https://share.example/h5/tpVideo?tpVideoId=" + currentEntity.getTpVideoId() + "&appId=YOUR_APP_ID");
        shareBean.setShareMsg(TextUtils.isEmpty(currentEntity.getTemplateName()) ? " " : currentEntity.getTemplateName());
        UMVideo mUMVideo = new UMVideo(shareBean.getShareLink());
        // The title falls back to the app name when the share bean has none, and a thumbnail is
        // added only when an image URL exists.
        mUMVideo.setTitle(TextUtils.isEmpty(shareBean.getShareTitle()) ? ArmsUtils.getString(this, R.string.app_name) : shareBean.getShareTitle());
        mUMVideo.setDescription(shareBean.getShareMsg());
        if (!TextUtils.isEmpty(shareBean.getShareImg())) {
            UMImage image = new UMImage(this, shareBean.getShareImg());
            mUMVideo.setThumb(image);
        }
        // All share listener callbacks are empty, so the outcome of a share is not acted on.
        new ShareAction(this)
                .setPlatform(shareMedium)
                .withMedia(mUMVideo)
                .setCallback(new UMShareListener() {
                    /**
                     * @param share_media
                     * @descrption 分享开始
                     */
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    /**
                     * @param share_media
                     * @descrption 分享成功
                     */
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    /**
                     * @param share_media
                     * @param throwable
                     * @descrption 分享失败
                     */
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    /**
                     * @param share_media
                     * @descrption 分享取消
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    @Override
    public AEDetailActivity getActivity() {
        // Satisfies the contract's activity accessor with this instance.
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This overload only supplies the layout to inflate; the permission check and fullscreen
        // setup are in the no-argument initView.
        return R.layout.activity_aedetail_layout;
    }
}
