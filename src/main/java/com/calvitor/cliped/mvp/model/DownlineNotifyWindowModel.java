/*
 * Backs the downline notification window with a settings request and a user-info cache reset.
 * getSettings goes straight to a Retrofit service. clearUserCache goes through an RxCache provider
 * and turns its reply back into a typed response. Gson and Application are field-injected and
 * nulled in onDestroy.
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
import com.calvitor.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.lang.reflect.Type;

import javax.inject.Inject;

@ActivityScope
public class DownlineNotifyWindowModel extends BaseModel implements DownlineNotifyWindowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DownlineNotifyWindowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> clearUserCache() {
        // A local Gson, not the injected one, both writes the placeholder and reads the reply, so
        // the lambda does not depend on mGson still being set.
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        // EvictProvider(true) makes the cache drop what it holds for this provider and take the
        // JSON just built instead. The stored user info is therefore replaced by this placeholder
        // response.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(DetailUserInfo.class))), new EvictProvider(true))
                .map(reply -> {
                    // The anonymous TypeToken subclass keeps the generic argument DetailUserInfo,
                    // which erasure would otherwise drop, so Gson can build the nested bean.
                    Type type = new TypeToken<BaseResponse<DetailUserInfo>>() {}.getType();
                    return gson.fromJson(reply.getData(), type);
                });
    }
}
