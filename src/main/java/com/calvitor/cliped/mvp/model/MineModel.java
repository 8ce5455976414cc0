/*
 * Serves the profile screen. It reads or resets the RxCache user entry, caches bottom tab bar
 * data, and forwards settings, share, collection and getQqKeFu requests to Retrofit services.
 * Cached user reads build a local Gson and parse into BaseResponse<DetailUserInfo>.
 * queryMyReleaseData instead parses the cached UserInfo and uses flatMap to feed its key into the
 * release query. Gson and Application are field-injected after construction and set to null in
 * onDestroy.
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
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.mvp.contract.MineContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.MineService;
import com.calvitor.cliped.mvp.model.api.service.MyCollectService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;
import com.calvitor.cliped.mvp.model.entity.QqKeFuBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After base cleanup, both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUser() {
        // serializeNulls keeps null fields in the JSON that may be written to the cache, and
        // complex map keys are serialized as arrays.
        final Gson gson = new GsonBuilder().serializeNulls()
                .enableComplexMapKeySerialization()
                .create();

        // With EvictProvider(false) an existing entry wins. The serialized BaseResponse built from
        // DetailUserInfo.class is emitted and stored only when the cache holds nothing.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(DetailUserInfo.class))), new EvictProvider(false))
                .map(new Function<Reply<String>, BaseResponse<DetailUserInfo>>() {
                    @Override
                    public BaseResponse<DetailUserInfo> apply(@NonNull final Reply<String> reply) throws Exception {
                        // The TypeToken subclass captures BaseResponse<DetailUserInfo> in full,
                        // which erasure would otherwise lose, so data becomes a DetailUserInfo
                        // rather than a map.
                        return gson.fromJson(reply.getData(), new TypeToken<BaseResponse<DetailUserInfo>>() {
                        }.getType());
                    }
                });
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        // Returned unchanged from the service. Threading and errors are left to the subscriber, as
        // with the other pass-through calls here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData(int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareData(type);
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> logOut() {
        final Gson gson = new GsonBuilder().serializeNulls()
                .enableComplexMapKeySerialization()
                .create();

        // EvictProvider(true) removes the stored user and caches the JSON built from
        // UserInfo.class instead. Later non-evicting reads then get that value rather than the
        // previous user.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(true))
                .map(new Function<Reply<String>, BaseResponse<DetailUserInfo>>() {
                    @Override
                    public BaseResponse<DetailUserInfo> apply(Reply<String> reply) throws Exception {
                        // Parsed into the same response type that getUser emits, so callers handle
                        // both streams alike.
                        final Type type = new TypeToken<BaseResponse<DetailUserInfo>>() {
                        }.getType();
                        return gson.fromJson(reply.getData(), type);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUserForRxCache() {
        final Gson gson = new GsonBuilder().serializeNulls()
                .enableComplexMapKeySerialization()
                .create();

        // Same cache read as getUser: no eviction, a DetailUserInfo fallback and the same parse
        // type.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(DetailUserInfo.class))), new EvictProvider(false))
                .map(new Function<Reply<String>, BaseResponse<DetailUserInfo>>() {
                    @Override
                    public BaseResponse<DetailUserInfo> apply(@NonNull final Reply<String> reply) throws Exception {
                        return gson.fromJson(reply.getData(), new TypeToken<BaseResponse<DetailUserInfo>>() {
                        }.getType());
                    }
                });
    }

    @Override
    public Observable<Reply<List<BottomTabBarModel>>> tabNameForCache(Observable<List<BottomTabBarModel>> list, EvictProvider evictProvider) {
        // The caller supplies both the loader and the EvictProvider, so it decides whether stored
        // tab bars are reused or replaced. The Reply is returned without unwrapping.
        return mRepositoryManager.obtainCacheService(CommonCache.class).tabBarsHome(list, evictProvider);
    }

    @Override
    public Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int pageNum, int pageSize) {
        // The cached user is read without eviction, and the release query runs only after this
        // emits.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(App.getGson().toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(false))
                .flatMap(new Function<Reply<String>, Observable<BaseResponse<MyReleaseListMode>>>() {
                    @Override
                    public Observable<BaseResponse<MyReleaseListMode>> apply(Reply<String> userInfo) throws Exception {
                        // With no cached user the key is empty, and the server answers that a
                        // login is needed.
                        BaseResponse<UserInfo> userInfoBaseResponse = App.getGson().fromJson(userInfo.getData(),
                                new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType());
                        // A capacity of 3 gives a table of 4 with a resize threshold of 3 at the
                        // default load factor, so the three entries below fit without a resize.
                        HashMap<String, String> queryMap = new HashMap<>(3);
                        queryMap.put("userKey", userInfoBaseResponse.getData() == null ? "" : userInfoBaseResponse.getData().getUserKey());
                        // Paging values are sent as strings: pageNum 2 and pageSize 10 become "2"
                        // and "10".
                        queryMap.put("pageNum",String.valueOf(pageNum));
                        queryMap.put("pageSize",String.valueOf(pageSize));
                        return mRepositoryManager.obtainRetrofitService(MineService.class).queryMyReleaseData(queryMap);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userKey, int pageNum, int pageSize) {
        // Unlike queryMyReleaseData, the user key comes from the caller instead of the cache and
        // is sent as given.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getMyCollect(userKey,pageNum,pageSize);
    }

    @Override
    public Observable<BaseResponse<QqKeFuBean>> getQqKeFu() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getQqKeFu();
    }


}
