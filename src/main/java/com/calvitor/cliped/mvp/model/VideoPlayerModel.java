/*
 * Gives the video player presenter four network calls, each passed straight to a Retrofit service
 * from the repository manager. Settings, the upload token and share data come from CommonService;
 * publishing goes to HomeService. Nothing here transforms or caches a result, so values and errors
 * reach the caller exactly as the service emits them. The injected Gson and Application are held
 * until onDestroy clears them.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.mvp.contract.VideoPlayerContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.entity.OssBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoPlayerModel extends BaseModel implements VideoPlayerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class releases its own resources before the two injected references are
        // dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<OssBean> getOssToken(String userKey) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssToken(userKey);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData(int type) {
        // type is forwarded unchanged; which values are accepted is up to the service endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareData(type);
    }

    @Override
    public Observable<BaseResponse<String>> publish(String userKey, int templateId, String templateName, String videoUrl) {
        // Every argument is forwarded in the same order. The String payload inside BaseResponse is
        // whatever the service returns.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).publish(userKey, templateId, templateName, videoUrl);
    }
}
