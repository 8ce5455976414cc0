/*
 * Supplies a tools screen with settings, tool banners and tool data. Each method returns the
 * Observable from a service interface taken from the inherited repository manager. Gson and
 * Application are filled in after construction and nulled in onDestroy, after the parent's own
 * cleanup.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.ToolContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.ToolService;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ToolModel extends BaseModel implements ToolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        // This is the same CommonService call that StickingPointModel.getSettings makes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<List<SchoolBannerBean>>> getBanners() {
        // Banners here come from ToolService.getToolBanner rather than
        // SchoolService.getBannerList, although both emit lists of SchoolBannerBean.
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getToolBanner();
    }

    @Override
    public Observable<BaseResponse<List<ToolDataBean>>> getToolData() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getToolData();
    }
}
