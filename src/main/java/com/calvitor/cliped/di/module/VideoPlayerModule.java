/*
 * Binds VideoPlayerModel as VideoPlayerContract.Model, so injecting the contract yields a
 * VideoPlayerModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.VideoPlayerContract;
import com.calvitor.cliped.mvp.model.VideoPlayerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoPlayerModule {

    @Binds
    abstract VideoPlayerContract.Model bindVideoPlayerModel(VideoPlayerModel model);
}
