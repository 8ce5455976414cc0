/*
 * Tells Dagger to answer each request for MainContract.Model with an injected MainModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.MainContract;
import com.calvitor.cliped.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
