/*
 * Wraps the re-login calls as RxJava Observables, and the methods use two kinds of network client.
 * Login and user-info requests go through services obtained from the repository manager. WeChat
 * token and profile requests go through a Retrofit that getRetrofit builds new on every call, with
 * the WeChat base URL and the injected Gson. mApplication supplies the channel and package name
 * for both login calls. Because onDestroy nulls both injected fields, any call that uses them must
 * run before it.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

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
import com.calvitor.cliped.mvp.contract.ReLoginContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.LoginService;
import com.calvitor.cliped.mvp.model.api.service.WxAboutService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.calvitor.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Model behind the re-login screen. Its calls are the same as WelcomeModel's: the WeChat token and
 * profile calls go to the WeChat sns API, the login and user-info calls through the repository
 * manager's shared services.
 */
@ActivityScope
public class ReLoginModel extends BaseModel implements ReLoginContract.Model {

    /**
     * Passed to ClientModule.provideRetrofit by getRetrofit; after onDestroy that method receives
     * null.
     */
    @Inject
    Gson mGson;
    /**
     * Read by login and wxLogin, which throw NullPointerException if called after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public ReLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(WxEntryBean entry, String registrationId) {
        // Sends uid, openid, name, icon URL, the channel name, the package name and the
        // registration id, in that order.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(entry.getUid(), entry.getOpenid(), entry.getName(), entry.getIconurl(), CommonUtils.getChannelName(mApplication), mApplication.getPackageName(), registrationId);
    }

    @Override
    public Observable<NewWxEntityBean> getWxEntry(String accessToken, String openId) {
        // Each call builds a fresh client and Retrofit through getRetrofit, so no connection pool
        // is shared between WeChat requests.
        return getRetrofit().create(WxAboutService.class).getWxEntry(accessToken, openId);
    }

    @Override
    public Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken) {
        // The app id is read through CommonUtils, and the grant type is the literal
        // "refresh_token".
        return getRetrofit().create(WxAboutService.class).getRefreshToken(CommonUtils.getWXIDProperties("ID_WEIXIN"),
                refreshToken, "refresh_token");
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean entryBean, String registrationId) {
        // Fills the same login fields from the WeChat profile (unionid, openid, nickname,
        // headimgurl), but takes the channel from CommonUtils.getChannel instead of
        // getChannelName.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(entryBean.getUnionid(), entryBean.getOpenid(), entryBean.getNickname(), entryBean.getHeadimgurl(), CommonUtils.getChannel(mApplication), mApplication.getPackageName(), registrationId);
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUserData(String userKey) {
        // The user info arrives encrypted: it is decrypted with the public key, cached, then parsed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInfo(userKey)
                .flatMap(responseBody -> Observable.just(SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey)))
                .flatMap(jsonPub -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getUserInfo(Observable.just(jsonPub), new EvictProvider(true))
                        .map(responseReply -> {
                            // A local Gson is used for this parse, not mGson.
                            Gson gson = new GsonBuilder()
                                    .serializeNulls()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            // An anonymous TypeToken subclass keeps the generic argument
                            // DetailUserInfo, which a plain Class object would lose.
                            Type type = new TypeToken<BaseResponse<DetailUserInfo>>() {
                            }.getType();
                            // Parses the decrypted text captured from the outer lambda, so
                            // responseReply is not read; the cache call still has to emit before
                            // this runs.
                            return gson.fromJson(jsonPub, type);
                        }));
    }

    @Override
    public Observable<WxAccessTokenEntryBean> getAccessToken(String code) {
        // Sends the app id and key that CommonUtils reads, the grant type "authorization_code",
        // and the code from the WeChat authorization.
        return getRetrofit().create(WxAboutService.class).getAccessToken(CommonUtils.getWXIDProperties("ID_WEIXIN"),
                CommonUtils.getWXKeyProperties("KEY_WEIXIN"), "authorization_code", code);
    }

    /**
     * A Retrofit for the WeChat sns API, with 10-second connect and read timeouts.
     */
    private Retrofit getRetrofit() {
        // Either limit failing gives a timeout error on the returned Observable.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // The application comes from App.getInstance() rather than mApplication, so this line does
        // not depend on field injection.
        return ClientModule.provideRetrofit(App.getInstance(), null, new Retrofit.Builder(), okHttpClient, HttpUrl.parse("https://api.weixin.qq.com/sns/"), mGson);
    }
}
