/*
 * Runs the splash screen, which shows a locally cached ad inside the video_content frame, either
 * as an image or as a looping muted video, along with a skip label. initData hands control to the
 * presenter through checkPermission. The presenter then calls back into the view methods here to
 * pick the ad type, update or hide the skip text, and move on. The video player is kept in
 * cacheIjkVideoView so the lifecycle callbacks can pause, resume and release it.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerNewSplashComponent;
import com.calvitor.cliped.di.module.NewSplashModule;
import com.calvitor.cliped.mvp.contract.NewSplashContract;
import com.calvitor.cliped.mvp.presenter.NewSplashPresenter;
import com.calvitor.cliped.widge.MyIjkVideView;

import java.io.File;

public class NewSplashActivity extends BaseActivity<NewSplashPresenter> implements NewSplashContract.View {


    @BindView(R.id.splash_rely)
    RelativeLayout relySplash;
    @BindView(R.id.tv_junp_time)
    TextView tv_junp_time;
    @BindView(R.id.video_content)
    FrameLayout video_content;

    private SimpleDraweeView simpleDraweeView;

    private MyIjkVideView cacheIjkVideoView;


    /**
     * Both bound views share this handler. The skip label asks the presenter to go to the main
     * screen, and any other click, which can only come from the ad container, is reported as an ad
     * click.
     */
    @OnClick({R.id.tv_junp_time, R.id.video_content})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_junp_time) {
            mPresenter.goToMain();
        } else {
            mPresenter.clickAd();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewSplashComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newSplashModule(new NewSplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The whole splash flow starts here; nothing is shown until the presenter answers through
        // the view callbacks below.
        mPresenter.checkPermission();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_splash;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and never passed on, so the user cannot leave the splash screen with
        // it; every other key keeps the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showAdTypeImage(String url) {
        // Each call builds a new view that fills the container and adds it as a child, then loads
        // url as a local file URI, so url must be a file system path.
        simpleDraweeView = new SimpleDraweeView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        simpleDraweeView.setLayoutParams(layoutParams);
        video_content.addView(simpleDraweeView);
        simpleDraweeView.setImageURI(Uri.fromFile(new File(url)));
    }

    @Override
    public void showAdTypeVideo(String url) {
        cacheIjkVideoView = new MyIjkVideView(this);
        video_content.addView(cacheIjkVideoView);
        String videoPath = "file://" + url;
        cacheIjkVideoView.setUrl(videoPath);
        cacheIjkVideoView.setScreenScale(MyIjkVideView.SCREEN_SCALE_CENTER_CROP);
        cacheIjkVideoView.start();
        cacheIjkVideoView.setLooping(true);
        cacheIjkVideoView.setMute(true);
        // When preparation finishes, playback restarts only if finish has not yet released the
        // player and isRunning is true, so a late prepared event does nothing.
        cacheIjkVideoView.setPreparedCallBack(() -> {
            if (cacheIjkVideoView != null && isRunning) {
                cacheIjkVideoView.startInPlaybackState();
            }
        });
    }

    @Override
    public void setJumpTime(String second) {
        tv_junp_time.setText(second);
    }

    @Override
    public void emptyAd() {
        // INVISIBLE hides the skip label but keeps its space in the layout.
        tv_junp_time.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showJumpTime() {
        tv_junp_time.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks in onResume and onPause cover image ads, where no player exists, and the
        // time after finish has released it.
        if (cacheIjkVideoView != null) {
            cacheIjkVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cacheIjkVideoView != null) {
            cacheIjkVideoView.pause();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The player is released once and the field cleared, so later lifecycle calls and the
        // prepared callback skip it.
        if (cacheIjkVideoView != null) {
            cacheIjkVideoView.release();
            cacheIjkVideoView = null;
        }
    }
}
