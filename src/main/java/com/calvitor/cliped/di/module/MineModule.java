/*
 * Binds MineModel as the contract model for the mine screen. It also creates one RxPermissions per
 * activity scope from the view's host activity.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.MineContract;
import com.calvitor.cliped.mvp.model.MineModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MineContract.View view) {
        // The permissions object is tied to whatever view.getActivity() returns when this binding
        // is first requested.
        return new RxPermissions(view.getActivity());
    }
}
