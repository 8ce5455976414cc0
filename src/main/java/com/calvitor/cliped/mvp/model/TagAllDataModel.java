/*
 * Fetches tag-related data for a screen. getPretend reads from the common service, and getAllTags
 * returns tag groups from the tag service, each as the Observable the service hands back. Gson and
 * Application arrive by field injection and are cleared when the model is destroyed.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.TagAllDataContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.TagService;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TagAllDataModel extends BaseModel implements TagAllDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TagAllDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs before the two fields are nulled, so code that touches them
        // afterward gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PretendBean>> getPretend() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPretend();
    }

    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getAllTags() {
        // Takes no parameters and does no filtering or sorting here; the list of groups is passed
        // on exactly as the service emits it.
        return mRepositoryManager.obtainRetrofitService(TagService.class).getAllTags();
    }
}
