/*
 * Tells Dagger to answer each request for AEDetailContract.Model with an injected AEDetailModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.AEDetailContract;
import com.calvitor.cliped.mvp.model.AEDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AEDetailModule {

    @Binds
    abstract AEDetailContract.Model bindAEDetailModel(AEDetailModel model);
}
