/*
 * Binds WelcomeModel as WelcomeContract.Model, so injecting the contract yields a WelcomeModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.WelcomeContract;
import com.calvitor.cliped.mvp.model.WelcomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WelcomeModule {

    @Binds
    abstract WelcomeContract.Model bindWelcomeModel(WelcomeModel model);
}
