/*
 * Tells Dagger to answer each request for PayActivityContract.Model with an injected
 * PayActivityModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.PayActivityContract;
import com.calvitor.cliped.mvp.model.PayActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayActivityModule {

    @Binds
    abstract PayActivityContract.Model bindPayActivityModel(PayActivityModel model);
}
