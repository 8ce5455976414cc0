/*
 * Tells Dagger to answer each request for TempleteSubContract.Model with an injected
 * TempleteSubModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.TempleteSubContract;
import com.calvitor.cliped.mvp.model.TempleteSubModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TempleteSubModule {

    @Binds
    abstract TempleteSubContract.Model bindTempleteSubModel(TempleteSubModel model);
}
