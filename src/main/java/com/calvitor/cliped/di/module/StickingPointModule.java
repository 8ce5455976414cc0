/*
 * Tells Dagger to answer each request for StickingPointContract.Model with an injected
 * StickingPointModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.StickingPointContract;
import com.calvitor.cliped.mvp.model.StickingPointModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StickingPointModule {

    @Binds
    abstract StickingPointContract.Model bindStickingPointModel(StickingPointModel model);
}
