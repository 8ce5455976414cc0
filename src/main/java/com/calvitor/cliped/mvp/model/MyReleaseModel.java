/*
 * Loads one page of the signed-in user's releases. queryMyReleaseData reads the cached user entry
 * through CommonCache without evicting it and parses it into a BaseResponse of UserInfo. It then
 * builds a form map of userKey, pageNum and pageSize and sends it to MineService. The network call
 * is chained with flatMap, so it starts only after the cache read emits.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.basic.model.UserInfo;
import com.calvitor.cliped.mvp.contract.MyReleaseContract;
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

@FragmentScope
public class MyReleaseModel extends BaseModel implements MyReleaseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int pageIndex, int pageSize) {
        // The loader given to the cache is the JSON of an empty BaseResponse built from
        // UserInfo.class. With EvictProvider(false) a stored entry is kept and read instead of
        // this loader. Parsing uses App.getGson() rather than mGson, so it still works after
        // onDestroy has cleared that field.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(App.getGson().toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false))
                .flatMap((Function<Reply<String>, ObservableSource<BaseResponse<MyReleaseListMode>>>) stringReply -> {
                    BaseResponse<UserInfo> userInfoBaseResponse = App.getGson().fromJson(stringReply.getData(), new TypeToken<BaseResponse<UserInfo>>(){}.getType());
                    // The capacity of 3 matches the three entries put below.
                    Map<String, String> requestMap = new HashMap<>(3);
                    // With no cached user the key is empty, and the server answers that a login
                    // is needed.
                    requestMap.put("userKey", userInfoBaseResponse.getData() == null ? "" : userInfoBaseResponse.getData().getUserKey());
                    // Paging values travel as strings, so pageIndex 2 and pageSize 20 become "2"
                    // and "20".
                    requestMap.put("pageNum", String.valueOf(pageIndex));
                    requestMap.put("pageSize", String.valueOf(pageSize));
                    return mRepositoryManager.obtainRetrofitService(MineService.class).queryMyReleaseData(requestMap);
                });
    }
}
