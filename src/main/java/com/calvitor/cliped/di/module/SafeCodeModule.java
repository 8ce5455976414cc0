/*
 * Tells Dagger to answer each request for SafeCodeContract.Model with an injected SafeCodeModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.SafeCodeContract;
import com.calvitor.cliped.mvp.model.SafeCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SafeCodeModule {

    @Binds
    abstract SafeCodeContract.Model bindSafeCodeModel(SafeCodeModel model);
}
