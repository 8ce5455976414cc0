/*
 * Provides tag data to the tags screen. Every method fetches TagService from the repository
 * manager and returns its Observable unchanged. The three calls cover the grouped list of all
 * tags, the user's own tags and saving a selection. This model caches nothing. onDestroy releases
 * the injected Gson and Application.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.AllTagsContract;
import com.calvitor.cliped.mvp.model.api.service.TagService;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllTagsModel extends BaseModel implements AllTagsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllTagsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getTagData() {
        // Each TagGroupBean in the list holds one group of tags, as opposed to the flat list of
        // TagBean that getMyTagData returns.
        return mRepositoryManager.obtainRetrofitService(TagService.class).getAllTags();
    }

    @Override
    public Observable<BaseResponse<List<TagBean>>> getMyTagData() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getMyTag();
    }

    @Override
    public Observable<BaseResponse> saveMyTag(String tagIds, String tagNames) {
        // tagIds and tagNames each go through as a single string, so joining several tags together
        // is left to the caller. The response is a raw BaseResponse with no typed payload.
        return mRepositoryManager.obtainRetrofitService(TagService.class).saveTag(tagIds,tagNames);
    }
}
