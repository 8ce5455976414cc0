/*
 * Activity-scoped model for the login screen. It requests a verification code, logs in either by
 * phone and code or with the fields of a WxEntryBean, and fetches the user record. Both login
 * calls add the channel from CommonUtils and the package name of the injected Application.
 * getUserData decrypts the server body with SignUtil's public key, stores that decrypted JSON in
 * the user cache, and parses the same string into a BaseResponse of UserInfo.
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
import com.calvitor.cliped.basic.utils.SignUtil;
import com.calvitor.cliped.mvp.contract.NewLoginContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.LoginService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;
import com.calvitor.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class NewLoginModel extends BaseModel implements NewLoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getVCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getVCode(phone);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(String phone, String code, String inviteCode) {
        // mApplication is read while the Observable is being built, not on subscribe. A call after
        // onDestroy therefore fails at once, at the latest on getPackageName.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(phone, code, CommonUtils.getChannelName(mApplication), mApplication.getPackageName(), inviteCode);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxEntryBean, String inviteCode) {
        // Arguments are positional and must keep this order to line up with LoginService.login:
        // uid, openid, name, iconurl, channel, package name, inviteCode.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(
                        wxEntryBean.getUid(),
                        wxEntryBean.getOpenid(),
                        wxEntryBean.getName(),
                        wxEntryBean.getIconurl(),
                        CommonUtils.getChannelName(mApplication),
                        mApplication.getPackageName(),
                        inviteCode);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String userId) {
        CommonService service = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // string() consumes the body, so it can be read only once. An exception from it or from
        // decryption becomes an onError on the returned stream.
        return service.getUserInfo(userId).flatMap((Function<ResponseBody, ObservableSource<String>>) responseBody -> {
            return Observable.just(SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey));
        }).flatMap((Function<String, ObservableSource<BaseResponse<UserInfo>>>) s -> {
            // EvictProvider(true) makes the cache drop its entry and store the decrypted JSON s.
            // The reply it emits is ignored, and s itself is parsed.
            return mRepositoryManager.obtainCacheService(CommonCache.class)
                    .getUserInfo(Observable.just(s), new EvictProvider(true))
                    .map(stringReply -> new GsonBuilder()
                            .serializeNulls()
                            .enableComplexMapKeySerialization()
                            .create()
                            .<BaseResponse<UserInfo>>fromJson(s, new TypeToken<BaseResponse<UserInfo>>(){}.getType()));
        });
    }
}
