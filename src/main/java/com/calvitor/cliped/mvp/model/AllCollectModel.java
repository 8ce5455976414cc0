/*
 * Supplies the data for the collection screen. Each method gets a Retrofit service interface from
 * the repository manager and returns that call's Observable unchanged, so nothing is requested
 * until the presenter subscribes. Collection pages and template details come from
 * MyCollectService, and single and batch un-collect calls go to HomeService. The injected Gson and
 * Application are released in onDestroy.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.AllCollectContract;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.api.service.MyCollectService;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllCollectModel extends BaseModel implements AllCollectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base class cleanup. None of the request
        // methods below read these fields; they all go through mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userKey, int pageNum, int pageSize) {
        // Forwards userKey and the paging values unchanged to MyCollectService.getMyCollect and
        // returns one page of the user's collected items.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getMyCollect(userKey,pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        // Looks up a single template by id through MyCollectService rather than HomeService.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getTemplateDetail(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> collect(String userKey, int tpVideoId, int status) {
        // Passes status to HomeService.collect exactly as given; this model attaches no meaning to
        // its values.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).collect(userKey,tpVideoId,status);
    }

    @Override
    public Observable<BaseResponse<Boolean>> batchUnCollect(String userKey, String collectIdVal) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).batchUnCollect(userKey,collectIdVal);
    }
}
