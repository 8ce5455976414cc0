/*
 * Tells Dagger to answer each request for NewLoginContract.Model with an injected NewLoginModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.NewLoginContract;
import com.calvitor.cliped.mvp.model.NewLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewLoginModule {

    @Binds
    abstract NewLoginContract.Model bindNewLoginModel(NewLoginModel model);
}
