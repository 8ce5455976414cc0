/*
 * Tells Dagger to answer each request for AllTagsContract.Model with an injected AllTagsModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.AllTagsContract;
import com.calvitor.cliped.mvp.model.AllTagsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllTagsModule {

    @Binds
    abstract AllTagsContract.Model bindAllTagsModel(AllTagsModel model);
}
