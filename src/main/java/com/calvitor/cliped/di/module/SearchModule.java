/*
 * Tells Dagger to answer each request for SearchContract.Model with an injected SearchModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.SearchContract;
import com.calvitor.cliped.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
