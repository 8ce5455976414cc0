/*
 * Tells Dagger to answer each request for AddWeChatServiceContract.Model with an injected
 * AddWeChatServiceModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.AddWeChatServiceContract;
import com.calvitor.cliped.mvp.model.AddWeChatServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddWeChatServiceModule {

    @Binds
    abstract AddWeChatServiceContract.Model bindAddWeChatServiceModel(AddWeChatServiceModel model);
}
