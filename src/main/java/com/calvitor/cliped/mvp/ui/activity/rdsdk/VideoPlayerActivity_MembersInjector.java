/*
 * Supplies a VideoPlayerActivity with its presenter after the activity exists. Each injectMembers
 * call takes a VideoPlayerPresenter from the held provider and hands it to the BaseActivity
 * setter. setupActivityComponent's inject call depends on this to fill mPresenter.
 */
package com.calvitor.cliped.mvp.ui.activity.rdsdk;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.VideoPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerPresenter> mPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPlayerPresenter> mPresenterProvider) {
    return new VideoPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // One get() per injection; the provider's scope decides whether the presenter is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
