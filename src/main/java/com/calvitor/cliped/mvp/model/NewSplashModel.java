/*
 * Resolves the current user at startup. getUser reads the cached user JSON without evicting it and
 * reduces it to a DetailUserInfo that holds only the user key. When a key is present, it fetches
 * the full record from CommonService, decrypts it with SignUtil's public key, rewrites the cache
 * and emits the parsed data. When no key is found, it emits what it already has, which is a new
 * empty DetailUserInfo if nothing was cached. The network request is chained after the cache read.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.basic.utils.SignUtil;
import com.calvitor.cliped.mvp.contract.NewSplashContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@ActivityScope
public class NewSplashModel extends BaseModel implements NewSplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewSplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DetailUserInfo> getUser() {
        CommonCache cache = mRepositoryManager.obtainCacheService(CommonCache.class);
        CommonService service = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // The loader is the JSON of an empty BaseResponse built from DetailUserInfo.class, and
        // with EvictProvider(false) a stored entry wins over it. mGson is read while building this
        // chain, so getUser must run before onDestroy.
        return cache.getUserInfo(Observable.just(mGson.toJson(new BaseResponse(DetailUserInfo.class))), new EvictProvider(false)).map((Function<Reply<String>, DetailUserInfo>) stringReply -> {
            // A null reply or an empty data string yields a blank DetailUserInfo, and no key is
            // read from it.
            if (stringReply == null || TextUtils.isEmpty(stringReply.getData())) {
                return new DetailUserInfo();
            }
            BaseResponse<DetailUserInfo> baseResponse = getUserInfoBaseResponse(stringReply.getData());
            // getUserInfoBaseResponse always sets data and its userInfo, so this chain cannot hit
            // a null. The key is empty when the cached JSON had none, and then a blank
            // DetailUserInfo is emitted.
            if (baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData().getUserInfo().getUserKey())) {
                return baseResponse.getData();
            } else {
                return new DetailUserInfo();
            }
        }).flatMap((Function<DetailUserInfo, ObservableSource<DetailUserInfo>>) detailUserInfo -> {
            // The null checks repeat before the key is used, because only the key decides whether
            // the network is called.
            boolean canNet = detailUserInfo != null && detailUserInfo.getUserInfo() != null && !TextUtils.isEmpty(detailUserInfo.getUserInfo().getUserKey());
            if (canNet) {
                return service.getUserInfo(detailUserInfo.getUserInfo().getUserKey())
                        .flatMap((Function<ResponseBody, ObservableSource<DetailUserInfo>>) responseBody -> {
                            // Without a body, the key-only info from the cache is emitted
                            // unchanged.
                            if(responseBody == null){
                                return Observable.just(detailUserInfo);
                            }
                            // string() consumes the body. A decryption failure becomes an error on
                            // the stream.
                            String json = SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey);
                            // This cache write is subscribed with no handlers and does not delay
                            // the emission below. EvictProvider(true) makes the cache replace its
                            // entry with json, and an error there goes to RxJava's global error
                            // handler.
                            cache.getUserInfo(Observable.just(json), new EvictProvider(true)).subscribe();
                            Timber.e("update user info~");
                            return Observable.just(mGson.<BaseResponse<DetailUserInfo>>fromJson(json, new TypeToken<BaseResponse<DetailUserInfo>>() {
                            }.getType()).getData());
                        });
            }
            return Observable.just(detailUserInfo);
        });

    }

    @NotNull
    private static BaseResponse<DetailUserInfo> getUserInfoBaseResponse(String cachedJson) throws JSONException {
        JSONObject json = new JSONObject(cachedJson);
        JSONObject data = json.optJSONObject("data");
        String userKey;
        if (data == null) {
            userKey = "";
        } else if (data.optJSONObject("base") != null) {
            userKey = data.optJSONObject("base").optString("userKey");
        } else {
            userKey = data.optString("userKey");
        }
        // Builds a new response that carries only the key, so every other user field keeps its
        // defaults.
        BaseResponse<DetailUserInfo> baseResponse = new BaseResponse<>();
        DetailUserInfo detailUserInfo = new DetailUserInfo();
        UserInfo userInfo = new UserInfo();
        userInfo.setUserKey(userKey);
        detailUserInfo.setUserInfo(userInfo);
        baseResponse.setData(detailUserInfo);
        return baseResponse;
    }
}
