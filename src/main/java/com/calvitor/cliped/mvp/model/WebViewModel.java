/*
 * Serves the web view presenter two calls. buyVip goes straight to MineService. getUserData
 * fetches the user record from CommonService as a raw body and runs its text through
 * SignUtil.decryptByPublicKey. It then stores the result in the CommonCache user-info entry with
 * eviction on and parses it into BaseResponse<DetailUserInfo>. This is the same cache call and
 * pipeline that UserModel.updateUserData uses. Nothing runs until the returned stream is
 * subscribed.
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
import com.calvitor.cliped.basic.utils.SignUtil;
import com.calvitor.cliped.mvp.contract.WebViewContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.MineService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> buyVip(String userId, int vipVersion, int payType) {
        // userId, vipVersion and payType are forwarded unchanged. Nothing is checked or cached
        // here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyVip(userId, vipVersion, payType);
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUserData(String userId) {
        // The steps run in a fixed order: read the body, decrypt it, write it to the cache, then
        // parse the cached reply.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(userId)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                        // responseBody.string() consumes the body, so it is read only once. A
                        // failure while reading or decrypting reaches subscribers as onError.
                        return Observable.just(SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey));
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<DetailUserInfo>>>() {

                    @Override
                    public ObservableSource<BaseResponse<DetailUserInfo>> apply(String streamStr) throws Exception {

                        // EvictProvider(true) makes RxCache drop the stored entry and keep this
                        // string, so the reply carries the response just fetched, not an older
                        // cached one.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(streamStr),
                                new EvictProvider(true)).map(new Function<Reply<String>, BaseResponse<DetailUserInfo>>() {
                            @Override
                            public  BaseResponse<DetailUserInfo> apply(Reply<String> reply) throws Exception {
                                // A local Gson is used here, not the injected mGson.
                                Gson gson = new GsonBuilder()
                                        .serializeNulls()
                                        .enableComplexMapKeySerialization()
                                        .create();

                                // The anonymous TypeToken keeps the DetailUserInfo type argument.
                                // Without it, Gson would parse the data field into a generic map.
                                return gson.fromJson(reply.getData(), new TypeToken<BaseResponse<DetailUserInfo>>(){}.getType());
                            }
                        });
                    }
                });
    }
}
