/*
 * Tells Dagger to answer each request for SearchResultContract.Model with an injected
 * SearchResultModel instance.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.SearchResultContract;
import com.calvitor.cliped.mvp.model.SearchResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchResultModule {

    @Binds
    abstract SearchResultContract.Model bindSearchResultModel(SearchResultModel model);
}
