/*
 * Builds the login and user-data requests behind the welcome screen. Phone and QQ login go through
 * Retrofit services from the repository manager. WeChat login has two forms: one that takes an
 * already-filled WxEntryBean, and one where the code is exchanged for a token at the WeChat OAuth
 * API, the profile is fetched, and that profile is posted to the app's own login endpoint. User
 * info comes back as an encrypted body that is decrypted and then passed through an RxCache
 * provider. The injected Gson and Application fields are set after construction and cleared in
 * onDestroy, so every method needs them to be set.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.SignUtil;
import com.calvitor.cliped.mvp.contract.WelcomeContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.LoginService;
import com.calvitor.cliped.mvp.model.api.service.WxAboutService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.QqEntryBean;
import com.calvitor.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.calvitor.cliped.mvp.model.entity.WxEntryBean;
import com.calvitor.cliped.utils.Utils;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Scoped to the activity component, so one instance is shared inside that component.
 */
@ActivityScope
public class WelcomeModel extends BaseModel implements WelcomeContract.Model {

    /**
     * Injected after the constructor runs and left package-private so the member injector can
     * assign it. It is the JSON converter for the WeChat Retrofit built in getRetrofit.
     */
    @Inject
    Gson mGson;
    /**
     * Supplies the channel name, package name and parent id that the login requests send along.
     */
    @Inject
    Application mApplication;

    @Inject
    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(String phone, String verifyCode, String registrationId) {
        // Phone login sends the channel from CommonUtils.getChannelName, while wxLogin and qqLogin
        // send CommonUtils.getChannel.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(phone, verifyCode, CommonUtils.getChannelName(mApplication), mApplication.getPackageName(), registrationId);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(WxEntryBean entry, String registrationId) {
        // The WxEntryBean uid goes into the unionid form field of login/weixin, because the
        // seven-argument login overload takes unionid first.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(entry.getUid(), entry.getOpenid(), entry.getName(), entry.getIconurl(), CommonUtils.getChannelName(mApplication), mApplication.getPackageName(), registrationId);
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUserData(String userKey) {
        // The raw body is read once with string() and decrypted with the public key. The decrypted
        // JSON is then pushed into the cache provider with eviction enabled, and the map parses
        // that same decrypted string, so the caller gets the fresh server data.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInfo(userKey)
                .flatMap(responseBody -> {
                    //解密
                    return Observable.just(SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey));
                })
                .flatMap(jsonPub -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getUserInfo(Observable.just(jsonPub), new EvictProvider(true))
                        .map(responseReply -> {
                            //GSON 配置
                            Gson gson = new GsonBuilder()
                                    .serializeNulls()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            // The anonymous TypeToken subclass keeps the generic arguments, so
                            // Gson builds BaseResponse<DetailUserInfo> and not a raw BaseResponse
                            // with map-typed data.
                            Type type = new TypeToken<BaseResponse<DetailUserInfo>>() {
                            }.getType();
                            return gson.fromJson(jsonPub, type);

                        }));
    }

    /**
     * Overwrites the cached user info by evicting the cache and handing it the JSON of an empty
     * BaseResponse. The result is that empty response, parsed back from the cache reply.
     */
    @Override
    public Observable<BaseResponse<DetailUserInfo>> clearUserCache() {
        //GSON 配置
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        BaseResponse<DetailUserInfo> response = new BaseResponse<>(DetailUserInfo.class);
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(response)), new EvictProvider(true))
                .map(responseReply -> {
                    Type type = new TypeToken<BaseResponse<DetailUserInfo>>() {
                    }.getType();
                    // Here the value is parsed from the Reply payload, unlike getUserData, which
                    // parses its own input string.
                    return gson.fromJson(responseReply.getData(), type);
                });

    }


    @Override
    public Observable<WxAccessTokenEntryBean> getAccessToken(String code) {
        // Exchanges an OAuth code for a token. The app id and key are read from CommonUtils
        // properties, and the grant type is fixed to authorization_code.
        return getRetrofit().create(WxAboutService.class).getAccessToken(CommonUtils.getWXIDProperties("ID_WEIXIN"),
                CommonUtils.getWXKeyProperties("KEY_WEIXIN"), "authorization_code", code);
    }

    @Override
    public Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken) {
        // Only the app id and the refresh token are sent, with grant type refresh_token; no key is
        // needed.
        return getRetrofit().create(WxAboutService.class).getRefreshToken(CommonUtils.getWXIDProperties("ID_WEIXIN"),
                refreshToken, "refresh_token");
    }

    @Override
    public Observable<NewWxEntityBean> getWxEntry(String accessToken, String openId) {
        return getRetrofit().create(WxAboutService.class).getWxEntry(accessToken, openId);
    }
    @Override
    public Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean entryBean, String registrationId){
        // Maps the WeChat profile into the same login/weixin overload: unionid, openid, nickname
        // as name, and headimgurl as iconurl.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(entryBean.getUnionid(),entryBean.getOpenid(),entryBean.getNickname(),entryBean.getHeadimgurl(),CommonUtils.getChannel(mApplication),mApplication.getPackageName(), registrationId);
    }

    private Retrofit getRetrofit() {
        // A new OkHttpClient with 10-second connect and read timeouts is built on every WeChat
        // call, separate from the repository manager's shared client.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // Relative paths in WxAboutService resolve against the sns/ base URL, and responses are
        // converted with the injected mGson.
        return ClientModule.provideRetrofit(App.getInstance(), null, new Retrofit.Builder(), okHttpClient, HttpUrl.parse("https://api.weixin.qq.com/sns/"), mGson);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> qqLogin(QqEntryBean entryBean)throws UnsupportedEncodingException{
        String maxAvatar = "";
        if (!TextUtils.isEmpty(entryBean.getCurrentMaxAvatar())){
            maxAvatar = URLEncoder.encode(entryBean.getCurrentMaxAvatar(),"utf-8");
        }else {
            // URLEncoder.encode declares UnsupportedEncodingException, but UTF-8 is a charset that
            // every Java platform must support.
            maxAvatar = URLEncoder.encode("https://assets.example/oss/headPortrait/default.png","utf-8");
        }
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .qqLogin(entryBean.getOpenid(),entryBean.getNickname(),maxAvatar,CommonUtils.getChannel(mApplication), mApplication.getPackageName(),Utils.getParentId(mApplication));
    }

}
