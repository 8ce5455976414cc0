/*
 * Binds ToolModel as ToolContract.Model, so anything injecting the contract receives a ToolModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.ToolContract;
import com.calvitor.cliped.mvp.model.ToolModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ToolModule {

    @Binds
    abstract ToolContract.Model bindToolModel(ToolModel model);
}
