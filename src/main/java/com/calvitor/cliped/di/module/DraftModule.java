/*
 * Tells Dagger to answer each request for DraftContract.Model with an injected DraftModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.DraftContract;
import com.calvitor.cliped.mvp.model.DraftModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DraftModule {

    @Binds
    abstract DraftContract.Model bindDraftModel(DraftModel model);
}
