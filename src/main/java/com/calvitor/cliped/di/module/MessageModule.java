/*
 * Tells Dagger to answer each request for MessageContract.Model with an injected MessageModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.MessageContract;
import com.calvitor.cliped.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
