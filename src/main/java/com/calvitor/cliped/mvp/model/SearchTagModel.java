/*
 * Fragment-scoped model that loads the hot search tags. searchHotTag takes no arguments and
 * returns the SearchService Observable as is, with the list wrapped in BaseResponse. The injected
 * Gson and Application are held until onDestroy nulls them.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.SearchTagContract;
import com.calvitor.cliped.mvp.model.api.service.SearchService;
import com.calvitor.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SearchTagModel extends BaseModel implements SearchTagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TagSearchHotBean>>> searchHotTag() {
        // A new service lookup runs through mRepositoryManager on every call, and this model
        // caches no result.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchHotTags();
    }
}
