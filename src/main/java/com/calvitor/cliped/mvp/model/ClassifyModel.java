/*
 * Provides the classify screen's data through one common-service call and two tag-service calls.
 * Each returns an unsubscribed Observable from a Retrofit service that the repository manager
 * supplies. Gson and Application arrive by field injection and are cleared in onDestroy, after the
 * base teardown.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.ClassifyContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.TagService;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClassifyModel extends BaseModel implements ClassifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null from here on, so nothing may call into this model after onDestroy.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PretendBean>> getPretend() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPretend();
    }

    @Override
    public Observable<BaseResponse<List<TagBean>>> getMyTags() {
        // getMyTags and getAllTags use the same TagService interface but different endpoints, and
        // neither takes arguments.
        return mRepositoryManager.obtainRetrofitService(TagService.class).getMyTag();
    }

    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getAllTags() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getAllTags();
    }
}
