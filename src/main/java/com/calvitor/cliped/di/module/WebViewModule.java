/*
 * Binds WebViewModel as WebViewContract.Model, so injecting the contract yields a WebViewModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.WebViewContract;
import com.calvitor.cliped.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewModule {

    @Binds
    abstract WebViewContract.Model bindWebViewModel(WebViewModel model);
}
