/*
 * Supplies the main screen's data as RxJava Observables. Most methods pass a Retrofit service call
 * from the repository manager straight through. getUser and clearUserCache instead read the
 * RxCache user entry and parse the cached string back into BaseResponse<UserInfo>. getUser keeps
 * any stored entry, while clearUserCache evicts it first. Gson and Application are set by field
 * injection after the constructor and cleared in onDestroy, so getUpdate, the only method that
 * reads mApplication, has to run between those two points.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.mvp.contract.MainContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.api.service.TagService;
import com.calvitor.cliped.mvp.model.api.service.ToolService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.AdListMode;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;
import com.calvitor.cliped.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {


    /**
     * Both injected fields are null until the members injector runs and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are dropped so the model no longer holds
        // the Application or Gson once the screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Like the other pass-through methods here, it returns the service Observable unchanged. No
     * scheduler or error mapping is added, so the subscriber must set both.
     */
    @Override
    public Observable<BaseResponse<PretendBean>> getPretend() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPretend();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // A local Gson is built on each call. serializeNulls keeps null fields in the JSON handed
        // to the cache, and complex map keys are written as arrays.
        final Gson gson = new GsonBuilder().serializeNulls()
                .enableComplexMapKeySerialization()
                .create();

        // EvictProvider(false) lets RxCache return the stored entry when one exists. Only when the
        // cache is empty is the supplied JSON emitted and stored.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(false))
                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                    @Override
                    public BaseResponse<UserInfo> apply(@NonNull final Reply<String> reply) throws Exception {
                        // The anonymous TypeToken keeps the full generic type, so data is parsed
                        // into UserInfo rather than into a generic map.
                        return gson.fromJson(reply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                        }.getType());
                    }
                });
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> getUpdate() {
        // A version code of 0 or below is sent as "1": for example 37 is sent as "37", while 0 or
        // -1 becomes "1". getVersionCode is called twice, once for the test and once for the
        // value.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUpdate(mApplication.getPackageName(),
                        CommonUtils.getChannelName(mApplication),
                        CommonUtils.getVersionCode(mApplication) > 0 ? String.valueOf(CommonUtils.getVersionCode(mApplication)) : "1");
    }

    @Override
    public Observable<BaseResponse<UserInfo>> clearUserCache() {
        final Gson gson = new GsonBuilder().serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        // EvictProvider(true) drops the stored user and caches the supplied JSON in its place. The
        // emitted response is therefore that parsed JSON, not the previous user.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(true))
                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                    @Override
                    public BaseResponse<UserInfo> apply(Reply<String> reply) throws Exception {
                        final Type type = new TypeToken<BaseResponse<UserInfo>>() {
                        }.getType();
                        return gson.fromJson(reply.getData(), type);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<Boolean>> isQuery() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).isQuery();
    }

    @Override
    public Observable<BaseResponse<AdListMode>> getADList(String pos) {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getADList(pos);
    }

    @Override
    public Observable<BaseResponse> noMorePopAd(String id) {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).noMorePopAd(id);
    }

    @Override
    public Observable<BaseResponse<List<TagBean>>> getMyTags() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getMyTag();
    }

    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getAllTags() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getAllTags();
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getTagPublicity(int tagId) {
        return mRepositoryManager.obtainRetrofitService(TagService.class).tagPublicity(tagId);
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTemplateDetail(templateId);
    }

    @Override
    public Observable<BaseResponse<String>> jPushNotify(String registrationId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).jPushNotify(registrationId);
    }

}
