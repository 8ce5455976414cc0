/*
 * Tells Dagger to answer each request for SearchTagContract.Model with an injected SearchTagModel.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.SearchTagContract;
import com.calvitor.cliped.mvp.model.SearchTagModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchTagModule {

    @Binds
    abstract SearchTagContract.Model bindSearchTagModel(SearchTagModel model);
}
