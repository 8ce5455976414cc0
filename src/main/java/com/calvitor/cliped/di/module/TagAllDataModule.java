/*
 * Tells Dagger to answer each request for TagAllDataContract.Model with an injected
 * TagAllDataModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.TagAllDataContract;
import com.calvitor.cliped.mvp.model.TagAllDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TagAllDataModule {

    @Binds
    abstract TagAllDataContract.Model bindTagAllDataModel(TagAllDataModel model);
}
