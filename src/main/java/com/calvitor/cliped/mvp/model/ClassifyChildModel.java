/*
 * Supplies the classify-child screen's data as RxJava Observables. Each one comes from asking the
 * repository manager for a Retrofit service interface and calling one of its endpoints. Gson and
 * Application are field-injected after construction, and onDestroy clears them after the base
 * model's own teardown. No results are stored here: each method hands back its Observable
 * unsubscribed and leaves threading to the caller.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.ClassifyChildContract;
import com.calvitor.cliped.mvp.model.api.service.HomeAETemplateService;
import com.calvitor.cliped.mvp.model.api.service.TagService;
import com.calvitor.cliped.mvp.model.api.service.ToolService;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.WaterFallBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClassifyChildModel extends BaseModel implements ClassifyChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassifyChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown both injected fields are null, so the model must not be used once
        // onDestroy has run.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getTagPublicity(int tagId) {
        return mRepositoryManager.obtainRetrofitService(TagService.class).tagPublicity(tagId);
    }

    @Override
    public Observable<BaseResponse<List<WaterFallBean>>> getWaterFall(String updateTime, int tagId) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getHomeWaterFall(updateTime, tagId);
    }

    @Override
    public Observable<BaseResponse> clickAd(int adId) {
        // The first argument is fixed at 2 for every call; only the ad id varies.
        return mRepositoryManager.obtainRetrofitService(ToolService.class).statisticsClickAd(2, adId);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getTemplateDetail(templateId);
    }
}
