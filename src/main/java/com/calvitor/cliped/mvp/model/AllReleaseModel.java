/*
 * Supplies the data for the release list screen. queryMyReleaseData reads the cached user record
 * from CommonCache and parses it back into a BaseResponse of UserInfo. It then sends that record's
 * user key and the paging values as a query map to MineService. flatMap chains the two steps, so
 * the network request is built only after the cache emits. batchUnCollect forwards to
 * HomeService.batchDelPublish.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.mvp.contract.AllReleaseContract;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.api.service.MineService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AllReleaseModel extends BaseModel implements AllReleaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int pageNum, int pageSize) {
        // The Observable passed in serves as the data source: an empty BaseResponse serialized to
        // JSON. EvictProvider(false) tells RxCache not to evict, so a user record that is already
        // stored is emitted in place of that empty one.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(
                App.getGson().toJson(new BaseResponse<UserInfo>(UserInfo.class))), new EvictProvider(false))
                .flatMap(new Function<Reply<String>, ObservableSource<BaseResponse<MyReleaseListMode>>>() {
                    @Override
                    public ObservableSource<BaseResponse<MyReleaseListMode>> apply(Reply<String> baseResponseReply) throws Exception {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseResponse<UserInfo>, which erasure would lose with a plain class
                        // literal.
                        BaseResponse<UserInfo> result = App.getGson().fromJson(baseResponseReply.getData()
                                , new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType());
                        // Sized for the three query parameters put below.
                        Map<String, String> map = new HashMap<>(3);
                        // With no cached user the key is empty, and the server answers that a
                        // login is needed.
                        map.put("userKey", result.getData() == null ? "" : result.getData().getUserKey());
                        // Paging values travel as strings. For example, page 2 with size 20
                        // becomes pageNum "2" and pageSize "20".
                        map.put("pageNum", String.valueOf(pageNum));
                        map.put("pageSize", String.valueOf(pageSize));
                        return mRepositoryManager.obtainRetrofitService(MineService.class)
                                .queryMyReleaseData(map);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<Boolean>> batchUnCollect(String userKey, String collectIdVal) {
        // Forwards to batchDelPublish, so on this screen the batch call removes published items.
        // collectIdVal is passed through untouched.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).batchDelPublish(userKey,collectIdVal);
    }
}
