/*
 * Implements AEDetailContract.Model by forwarding each call to a Retrofit service from the
 * IRepositoryManager. HomeService handles collect and getSameList, CommonService handles settings
 * and share data, and MyCollectService handles template detail. getUser alone goes through the
 * CommonCache provider and passes its data through Gson as a JSON string. mGson and mApplication
 * are set by field injection after the constructor returns and are nulled by onDestroy, so getUser
 * and getSameList work only between those two points.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.mvp.contract.AEDetailContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.api.service.MyCollectService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AEDetailModel extends BaseModel implements AEDetailContract.Model {
    /**
     * Both fields are package-visible so that AEDetailModel_MembersInjector can assign them
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AEDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and the fields are dropped afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Boolean>> collect(String userKey, int tpVideoId, int status) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).collect(userKey, tpVideoId, status);
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // Observable.just gives RxCache a Gson-serialized BaseResponse built from UserInfo.class
        // as its source data, and EvictProvider(false) keeps any stored entry rather than clearing
        // it. The reply's String data is parsed back with a TypeToken, because a class literal
        // cannot carry the generic BaseResponse<UserInfo> type.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable
                .just(mGson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(false))
                .map((Function<Reply<String>, BaseResponse<UserInfo>>) reply -> mGson.fromJson(reply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                }.getType()));
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getSameList(int templateId) {
        // The running app's package name is sent along with the template id.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSameList(mApplication.getPackageName(), templateId);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        // Template detail comes from MyCollectService, unlike the other calls here.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getTemplateDetail(id);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData() {
        // Always requests share data with id 2, whereas SettingContract and VideoPlayerContract
        // take the id as an argument.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareData(2);
    }
}
