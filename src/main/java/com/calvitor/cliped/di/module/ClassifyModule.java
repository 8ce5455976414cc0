/*
 * Tells Dagger to answer each request for ClassifyContract.Model with an injected ClassifyModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.ClassifyContract;
import com.calvitor.cliped.mvp.model.ClassifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassifyModule {

    @Binds
    abstract ClassifyContract.Model bindClassifyModel(ClassifyModel model);
}
