/*
 * Tells Dagger to answer each request for ClassifyChildContract.Model with an injected
 * ClassifyChildModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.ClassifyChildContract;
import com.calvitor.cliped.mvp.model.ClassifyChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassifyChildModule {

    @Binds
    abstract ClassifyChildContract.Model bindClassifyChildModel(ClassifyChildModel model);
}
