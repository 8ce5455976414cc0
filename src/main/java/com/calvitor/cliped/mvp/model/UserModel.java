/*
 * Supplies user data to the user presenter as RxJava streams. updateUserData fetches the raw
 * reply, runs its text through SignUtil.decryptByPublicKey, stores it in the CommonCache user-info
 * entry and parses it into BaseResponse<DetailUserInfo>. getUser reads that same entry back
 * without eviction. Most other calls go straight to Retrofit services from the repository manager.
 * The three token and entry calls instead use a separate Retrofit that getRetrofit builds with the
 * injected Gson. onDestroy clears the injected fields, so those three calls must run before it.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitFactory;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.SignUtil;
import com.calvitor.cliped.mvp.contract.UserContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.UpdateUserInfoService;
import com.calvitor.cliped.mvp.model.api.service.WxAboutService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.OssBean;
import com.calvitor.cliped.mvp.model.entity.WxAccessTokenEntryBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class cleans up first, then both injected references are dropped. After this,
     * getRetrofit would read a null mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> updateUserData(String userKey, String userName, String userProfile) {
        // Nothing runs until subscription. Then the raw body is read as text, transformed, written
        // to the cache and parsed, in that order. Each step feeds the next through flatMap or map.
        return mRepositoryManager.obtainRetrofitService(UpdateUserInfoService.class).updateUserInfo(userKey, userName, userProfile)
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                        // responseBody.string() consumes the body, so it can be read only once,
                        // here. An exception from reading or from decryptByPublicKey reaches
                        // subscribers as onError.
                        return Observable.just(SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey));
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<DetailUserInfo>>>() {

                    @Override
                    public ObservableSource<BaseResponse<DetailUserInfo>> apply(String streamStr) throws Exception {

                        // With EvictProvider(true), RxCache discards the stored user-info entry
                        // and keeps the freshly supplied string instead. The reply therefore
                        // carries this response, and later non-evicting reads such as getUser find
                        // it.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(streamStr),
                                new EvictProvider(true)).map(new Function<Reply<String>, BaseResponse<DetailUserInfo>>() {
                            @Override
                            public  BaseResponse<DetailUserInfo> apply(Reply<String> reply) throws Exception {
                                // A local Gson is built here rather than using the injected mGson.
                                Gson gson = new GsonBuilder()
                                        .serializeNulls()
                                        .enableComplexMapKeySerialization()
                                        .create();

                                // The anonymous TypeToken subclass keeps the generic argument
                                // DetailUserInfo. With only BaseResponse.class, Gson would turn
                                // the data field into a map instead of a DetailUserInfo.
                                return gson.fromJson(reply.getData(), new TypeToken<BaseResponse<DetailUserInfo>>(){}.getType());
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<OssBean> getOssToken(String userKey) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssToken(userKey);
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUser() {
        // Uses the same settings as the parse step in updateUserData. serializeNulls matters here
        // because toJson below writes the placeholder with its null fields spelled out.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        // An empty response built only from the class token. Its JSON becomes the fallback value
        // for the cache read.
        BaseResponse<DetailUserInfo> baseResponse = new BaseResponse<>(DetailUserInfo.class);
        String streamStr = gson.toJson(baseResponse);
        // With EvictProvider(false), RxCache returns the stored entry when one exists and only
        // otherwise uses the supplied placeholder. So before any evicting write has run,
        // subscribers get the empty placeholder parsed back, not real user data.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(streamStr),
                new EvictProvider(false)).map(new Function<Reply<String>, BaseResponse<DetailUserInfo>>() {
            @Override
            public BaseResponse<DetailUserInfo> apply(Reply<String> reply)  {

                // Reuses the gson built at the start of getUser, captured by this anonymous
                // function.
                return gson.fromJson(reply.getData(), new TypeToken<BaseResponse<DetailUserInfo>>(){}.getType());
            }
        });
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> getDetailUserInfo(String userId) {
        // Unlike updateUserData, this response is returned exactly as the service parses it, with
        // no decryption or cache step.
        return  mRepositoryManager.obtainRetrofitService(UpdateUserInfoService.class).getDetailUser(userId);
    }

    @Override
    public Observable<BaseResponse> bindPart(String userKey, String partId, int type, String name, String openid) {
        return mRepositoryManager.obtainRetrofitService(UpdateUserInfoService.class)
                .bindPart(userKey, partId, type, name, openid);
    }

    @Override
    public Observable<WxAccessTokenEntryBean> getAccessToken(String code) {
        // The id and key come from CommonUtils lookups under the given names. The grant type is
        // fixed to authorization_code, and code is forwarded as received.
        return getRetrofit().create(WxAboutService.class).getAccessToken(CommonUtils.getWXIDProperties("ID_WEIXIN"),
                CommonUtils.getWXKeyProperties("KEY_WEIXIN"),
                "authorization_code", code);
    }

    @Override
    public Observable<WxAccessTokenEntryBean> getRefreshToken(String refresh_token) {
        // Only the id lookup is sent here, alongside the refresh token, with the grant type fixed
        // to refresh_token.
        return getRetrofit().create(WxAboutService.class).getRefreshToken(CommonUtils.getWXIDProperties("ID_WEIXIN"), refresh_token, "refresh_token");
    }

    @Override
    public Observable<NewWxEntityBean> getWxEntry(String token, String openId) {
        return getRetrofit().create(WxAboutService.class).getWxEntry(token, openId);
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, with 10-second connect and read
     * timeouts, instead of using the repository manager's services.
     */
    private Retrofit getRetrofit() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // The base URL ends in a slash, which Retrofit needs for relative endpoint paths to
        // resolve beneath it. mGson is passed on to the Retrofit setup.
        return ClientModule_ProvideRetrofitFactory.proxyProvideRetrofit(App.getInstance(), null,
                new Retrofit.Builder(), httpClient, HttpUrl.parse("https://api.weixin.qq.com/sns/"), mGson);
    }
}
