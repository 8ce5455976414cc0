/*
 * Tells Dagger to answer each request for SettingContract.Model with an injected SettingModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.SettingContract;
import com.calvitor.cliped.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
