package com.calvitor.cliped.widge;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import timber.log.Timber;

/**
 * A video player view (a VideoView in a FrameLayout). Looping and mute may be set before the
 * video is ready; they are applied each time it gets ready. Screen scale 5 fills the view and
 * crops the overflow; any other scale fits the whole video inside.
 */
public class MyIjkVideView extends FrameLayout {
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    /**
     * Told each time the video is ready to play.
     */
    public interface PreparedCallBack {
        void onPrepared();
    }

    private final VideoView mVideoView;
    private MediaPlayer mPlayer;
    private PreparedCallBack mPreparedCallBack;
    private boolean mLooping;
    private boolean mMute;
    private int mScreenScale;
    private int mVideoWidth;
    private int mVideoHeight;

    public MyIjkVideView(Context context) {
        super(context);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(mp -> {
            mPlayer = mp;
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            applyLooping();
            applyMute();
            requestLayout();
            if (mPreparedCallBack != null) {
                mPreparedCallBack.onPrepared();
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            // Handled here, so no system error dialog pops up over the screen.
            Timber.e("video error " + what + "/" + extra);
            return true;
        });
    }

    public void setUrl(String url) {
        mPlayer = null;
        mVideoView.setVideoURI(Uri.parse(url));
    }

    public void setScreenScale(int screenScale) {
        mScreenScale = screenScale;
        requestLayout();
    }

    /**
     * Plays now, or as soon as the video is ready.
     */
    public void start() {
        mVideoView.start();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        applyLooping();
    }

    public void setMute(boolean mute) {
        mMute = mute;
        applyMute();
    }

    public void setPreparedCallBack(PreparedCallBack preparedCallBack) {
        mPreparedCallBack = preparedCallBack;
    }

    /**
     * Plays when the video is ready (or as soon as it is).
     */
    public void startInPlaybackState() {
        mVideoView.start();
    }

    public void resume() {
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void release() {
        mVideoView.stopPlayback();
        mPlayer = null;
    }

    private void applyLooping() {
        try {
            if (mPlayer != null) {
                mPlayer.setLooping(mLooping);
            }
        } catch (IllegalStateException e) {
            // The player was released with its surface; the next ready video gets the setting.
            mPlayer = null;
        }
    }

    private void applyMute() {
        try {
            if (mPlayer != null) {
                float volume = mMute ? 0f : 1f;
                mPlayer.setVolume(volume, volume);
            }
        } catch (IllegalStateException e) {
            mPlayer = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mScreenScale == SCREEN_SCALE_CENTER_CROP && mVideoWidth > 0 && mVideoHeight > 0) {
            // The video is scaled to cover the view; the centred child overflows on one side.
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            float scale = Math.max((float) width / mVideoWidth, (float) height / mVideoHeight);
            mVideoView.measure(MeasureSpec.makeMeasureSpec(Math.round(mVideoWidth * scale), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.round(mVideoHeight * scale), MeasureSpec.EXACTLY));
        }
    }
}
