/*
 * Reads and resets the user info stored under CommonCache.getUserInfo, and forwards getSettings,
 * getShareData and getQqKeFu to CommonService. The cache methods pass RxCache a placeholder
 * source, the JSON of a BaseResponse built from DetailUserInfo.class, and parse whatever string
 * comes back with a local Gson. With EvictProvider(false), a stored entry such as the decrypted
 * JSON that SafeCodeModel.getUserData writes is returned. logOut passes EvictProvider(true), which
 * drops that entry and stores the placeholder in its place.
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
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.contract.SettingContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.QqKeFuBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.lang.reflect.Type;

import javax.inject.Inject;

/**
 * Model for the settings screen. It serves cached user info, logout, settings, share data by
 * type, and getQqKeFu.
 */
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * When no entry is stored, the placeholder JSON is cached and emitted, so callers get the
     * parsed placeholder rather than an empty stream.
     */
    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUserForRxCache() {
        // serializeNulls keeps null fields in the placeholder JSON, so the stored string lists
        // them explicitly.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        // reply.getData() is the stored JSON string. The anonymous TypeToken keeps the generic
        // type that fromJson needs to rebuild BaseResponse<DetailUserInfo>.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse(DetailUserInfo.class))), new EvictProvider(false))
                .map(reply -> gson.fromJson(reply.getData(), new TypeToken<BaseResponse<DetailUserInfo>>() {
                }.getType()));
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        // Returns the CommonService Observable unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData(int type) {
        // type is passed through unchanged, and this model does not check its range.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareData(type);
    }

    /**
     * Same cache read as getUserForRxCache: a stored entry wins over the placeholder, and nothing
     * is fetched from the network.
     */
    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUser() {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse(DetailUserInfo.class))), new EvictProvider(false))
                .map(reply -> gson.fromJson(reply.getData(), new TypeToken<BaseResponse<DetailUserInfo>>() {
                }.getType()));
    }

    /**
     * Makes no network call. Logging out here means replacing the cached user info with the
     * placeholder and emitting it parsed. After this, getUser and getUserForRxCache return the
     * placeholder until getUserData stores a new user.
     */
    @Override
    public Observable<BaseResponse<DetailUserInfo>> logOut() {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse(DetailUserInfo.class))), new EvictProvider(true))
                .map(reply -> {
                    Type type = new TypeToken<BaseResponse<DetailUserInfo>>() {
                    }.getType();
                    return gson.fromJson(reply.getData(), type);
                });
    }

    @Override
    public Observable<BaseResponse<QqKeFuBean>> getQqKeFu() {
        // Returns the CommonService Observable unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getQqKeFu();
    }
}
