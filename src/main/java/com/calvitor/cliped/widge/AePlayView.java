package com.calvitor.cliped.widge;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvitor.cliped.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One page of the template detail pager: the template's sample video over its cover, and a collect
 * button. The video is only loaded when the page is first played; the cover stays up until the
 * video is ready.
 */
public class AePlayView extends FrameLayout {

    /**
     * Told when the collect button is tapped.
     */
    public interface OnCollectListener {
        void onCollect();
    }

    private final MyIjkVideView mVideoView;
    private final SimpleDraweeView mCover;
    private final TextView mCollect;
    private OnCollectListener mOnCollectListener;
    private String mVideoUrl;
    private boolean mLoaded;

    public AePlayView(Context context) {
        super(context);
        mCover = new SimpleDraweeView(context);
        mCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mVideoView = new MyIjkVideView(context);
        mVideoView.setLooping(true);
        mVideoView.setPreparedCallBack(() -> mCover.setVisibility(View.GONE));
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mCollect = new TextView(context);
        mCollect.setId(R.id.ae_play_collect);
        mCollect.setTextColor(getResources().getColor(android.R.color.white));
        mCollect.setTextSize(14);
        mCollect.setBackgroundResource(R.drawable.collect_bg);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mCollect.setPadding(padding * 2, padding, padding * 2, padding);
        mCollect.setOnClickListener(v -> {
            if (mOnCollectListener != null) {
                mOnCollectListener.onCollect();
            }
        });
        LayoutParams collectParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        collectParams.setMargins(padding * 2, padding * 2, padding * 2, padding * 2);
        addView(mCollect, collectParams);
        setCollectState(0);
    }

    public void setOnCollectListener(OnCollectListener listener) {
        mOnCollectListener = listener;
    }

    /**
     * 1 shows the video as collected, anything else as not collected.
     */
    public void setCollectState(int collect) {
        mCollect.setSelected(collect == 1);
        mCollect.setText(collect == 1 ? R.string.ae_collected : R.string.ae_collect);
    }

    public void setUrl(String videoUrl, String cover) {
        mVideoUrl = videoUrl;
        mLoaded = false;
        if (!TextUtils.isEmpty(cover)) {
            mCover.setImageURI(cover);
        }
        showCover();
    }

    /**
     * Plays the video, loading it on the first call.
     */
    public void startPlay(int position) {
        if (TextUtils.isEmpty(mVideoUrl)) {
            return;
        }
        if (!mLoaded) {
            mVideoView.setUrl(mVideoUrl);
            mLoaded = true;
        }
        mVideoView.start();
    }

    public void stopPlay() {
        mVideoView.pause();
    }

    /**
     * Frees the player; a later startPlay loads the video again.
     */
    public void releasePlay() {
        mVideoView.release();
        mLoaded = false;
    }

    public void showCover() {
        mCover.setVisibility(View.VISIBLE);
    }
}
