/*
 * Supplies the user screen's dependencies: UserModel as UserContract.Model, and an RxPermissions
 * built from the view's context.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.UserContract;
import com.calvitor.cliped.mvp.model.UserModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserModule {

    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);

    /**
     * Activity scope makes the component reuse one RxPermissions for its whole lifetime instead of
     * building one per injection.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        return new RxPermissions(view.getContext());
    }
}
