/*
 * Tells Dagger to answer each request for AllReleaseContract.Model with an injected
 * AllReleaseModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.AllReleaseContract;
import com.calvitor.cliped.mvp.model.AllReleaseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllReleaseModule {

    @Binds
    abstract AllReleaseContract.Model bindAllReleaseModel(AllReleaseModel model);
}
