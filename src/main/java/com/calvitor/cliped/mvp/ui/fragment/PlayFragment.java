/*
 * Sets up a play screen in the MVP structure: newInstance puts the url into the fragment arguments
 * under "play_url", setupFragmentComponent injects the presenter, and initView inflates
 * fragment_play. Messages and activity launches go through ArmsUtils after a non-null check.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.di.component.DaggerPlayComponent;
import com.calvitor.cliped.di.module.PlayModule;
import com.calvitor.cliped.mvp.contract.PlayContract;
import com.calvitor.cliped.mvp.presenter.PlayPresenter;

public class PlayFragment extends BaseFragment<PlayPresenter> implements PlayContract.View {

    public static PlayFragment newInstance(String url) {
        PlayFragment playFragment = new PlayFragment();
        Bundle bundle = new Bundle();
        // Anything reading the url back from getArguments must use the same "play_url" key.
        bundle.putString("play_url", url);
        playFragment.setArguments(bundle);
        return playFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPlayComponent
                .builder()
                .appComponent(appComponent)
                .playModule(new PlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play, container, false);
    }


    @Override
    protected View onCreateView() {
        // Returns null; the layout comes from initView(inflater, container, savedInstanceState).
        return null;
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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

    }
}
