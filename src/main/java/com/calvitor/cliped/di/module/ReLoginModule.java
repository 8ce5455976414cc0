/*
 * Tells Dagger to answer each request for ReLoginContract.Model with an injected ReLoginModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.ReLoginContract;
import com.calvitor.cliped.mvp.model.ReLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReLoginModule {

    @Binds
    abstract ReLoginContract.Model bindReLoginModel(ReLoginModel model);
}
