/*
 * Fetches and caches user data and runs the phone-code login requests for one activity scope.
 * getUserData calls CommonService.getUserInfo, decrypts the body with SignUtil, writes the
 * decrypted JSON through CommonCache.getUserInfo and parses that same string, so the cached entry
 * and the emitted value match. SettingModel reads this cache entry back. getVCode and login go
 * straight to LoginService. onDestroy clears the injected fields, so login must not run after it.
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
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.SignUtil;
import com.calvitor.cliped.mvp.contract.SafeCodeContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.LoginService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class SafeCodeModel extends BaseModel implements SafeCodeContract.Model {
    /**
     * Set by SafeCodeModel_MembersInjector after construction; it is null before injection and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    /**
     * Read by login for the channel name and the package name. It is set after construction and
     * cleared in onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public SafeCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * An exception from responseBody.string() or from the decrypt step inside the flatMap reaches
     * subscribers as onError, and the cache write is then skipped.
     */
    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUserData(String token) {
        // Decrypt the response, then replace the cached user info with the decrypted JSON
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInfo(token)
                .flatMap(responseBody -> Observable.just(SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey)))
                .flatMap(s -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getUserInfo(Observable.just(s), new EvictProvider(true))
                        .map(reply -> {
                            // reply is never read. The result is parsed from the decrypted
                            // string s, so the cache call only stores s, after EvictProvider(true)
                            // drops the old entry.
                            Gson gson = new GsonBuilder()
                                    .serializeNulls()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            return gson.fromJson(s, new TypeToken<BaseResponse<DetailUserInfo>>() {
                            }.getType());
                        }));
    }

    @Override
    public Observable<BaseResponse> getVCode(String mobile) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getVCode(mobile);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(String phone, String verifyCode, String registrationId) {
        // Adds the channel name derived from mApplication and the app package name to the phone,
        // code and registration id before sending.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(phone, verifyCode, CommonUtils.getChannelName(mApplication), mApplication.getPackageName(), registrationId);
    }
}
