/*
 * Tells Dagger to answer each request for BindPhoneNumContract.Model with an injected
 * BindPhoneNumModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.BindPhoneNumContract;
import com.calvitor.cliped.mvp.model.BindPhoneNumModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindPhoneNumModule {

    @Binds
    abstract BindPhoneNumContract.Model bindBindPhoneNumModel(BindPhoneNumModel model);
}
