/*
 * Supplies a screen's remote data as RxJava Observables. Each method takes a service interface
 * from the inherited repository manager and returns that service's call unchanged, with no caching
 * or mapping added here. Besides fetching banners, classified videos, template detail and
 * settings, it reports banner clicks. Gson and Application are injected into fields after
 * construction and released in onDestroy.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.StickingPointContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.HomeAETemplateService;
import com.calvitor.cliped.mvp.model.api.service.SchoolService;
import com.calvitor.cliped.mvp.model.api.service.TagService;
import com.calvitor.cliped.mvp.model.api.service.ToolService;
import com.calvitor.cliped.mvp.model.entity.ClassifyVideo;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StickingPointModel extends BaseModel implements StickingPointContract.Model {

    /**
     * StickingPointModel_MembersInjector writes this field after the constructor returns. It is
     * null inside the constructor and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StickingPointModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then both injected references are dropped. Any later
        // access to mGson or mApplication finds null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> clickBanner(int bannerId) {
        // The first argument to statisticsClickAd is fixed at 1 and only bannerId comes from the
        // caller. For example, bannerId 7 is sent as the pair (1, 7).
        return mRepositoryManager.obtainRetrofitService(ToolService.class).statisticsClickAd(1, bannerId);
    }

    @Override
    public Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList() {
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).getBannerList();
    }

    @Override
    public Observable<BaseResponse<List<ClassifyVideo>>> classifyVideos() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).classifyVideos();
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        // The id is passed through unchecked, so a zero or negative id reaches the service as it
        // is.
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getTemplateDetail(id);
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }
}
