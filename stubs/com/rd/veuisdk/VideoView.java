// Stand-in for the video editing SDK's player view: hands playback on to Android's VideoView.
// Positions are in seconds. Playback progress (onGetCurrentPosition) is not reported.
package com.rd.veuisdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.rd.lib.utils.FileUtils;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.vecore.exception.InvalidStateException;

public class VideoView extends FrameLayout {

    public interface PlayerListener {
        void onPlayerPrepare(VideoView v);

        boolean onPlayerError(VideoView v, int what, int extra);

        void onPlayerCompletion(VideoView v);

        void onGetCurrentPosition(VideoView v, float position);
    }

    private final android.widget.VideoView player;
    private PlayerListener listener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        player.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onPlayerPrepare(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> listener != null && listener.onPlayerError(this, what, extra));
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onPlayerCompletion(this);
            }
        });
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setVideoPath(String path) throws InvalidStateException, InvalidArgumentException {
        if (!FileUtils.isExist(path)) {
            throw new InvalidArgumentException("no video at " + path);
        }
        player.setVideoPath(path);
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    /**
     * Stops playing; start() plays on from here.
     */
    public void stop() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public float getCurrentPosition() {
        return player.getCurrentPosition() / 1000f;
    }

    /**
     * A negative position is ignored.
     */
    public void seekTo(float seconds) {
        if (seconds >= 0) {
            player.seekTo((int) (seconds * 1000));
        }
    }

    public void cleanUp() {
        player.stopPlayback();
    }
}
