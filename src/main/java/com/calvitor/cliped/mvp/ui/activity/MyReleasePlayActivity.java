/*
 * Reads a title and a video address from the intent and plays the video in a VideoView with media
 * controls, looping it once prepared. initData relies on videoView, which initView assigns, so
 * initView must come first. Playback pauses in onPause and is stopped in onDestroy.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Plays one published video with Android's own VideoView. Extras: "url" (the video) and "title"
 * (the top bar's title). No presenter: there is nothing to load besides the video itself.
 */
public class MyReleasePlayActivity extends BaseActivity<IPresenter> {

    private VideoView videoView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_release_play;
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = findViewById(R.id.top_bar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        String title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the bar's default title.
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
        }
        videoView = findViewById(R.id.my_release_play_video);
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        // Without a video address the screen closes at once. The return keeps a null from reaching
        // Uri.parse.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // The listener is set before setVideoURI, so it is in place when preparation finishes.
        // setLooping makes the player restart from the beginning at the end.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers an onPause that comes before initView assigned videoView.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            // stopPlayback releases the player before the activity is torn down.
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
