/*
 * Wraps the pay screen's remote calls as RxJava Observables. Most methods pass their arguments
 * unchanged to a Retrofit service that they obtain from the repository manager. getUserData chains
 * several steps instead: it fetches the encrypted body, decrypts it, stores the text in the
 * RxCache user entry, and parses the cached reply. The injected Gson and Application are set after
 * construction and cleared in onDestroy, and no method here reads them.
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
import com.calvitor.cliped.mvp.contract.PayActivityContract;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.api.service.MineService;
import com.calvitor.cliped.mvp.model.api.service.MyCollectService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Model behind the VIP purchase screen: the fresh user (encrypted user/info2, re-cached like
 * WebViewModel does), the price list, the recommended templates and the order request.
 */
@ActivityScope
public class PayActivityModel extends BaseModel implements PayActivityContract.Model {
    /**
     * Injected after the constructor returns; getUserData builds its own Gson rather than using
     * this one.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, and then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Decrypts the body, replaces the cached user entry with it, then parses the reply.
     */
    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUserData(String token) {
        // Decryption runs inside the flatMap lambda, so an IOException from responseBody.string()
        // or a decryption failure reaches subscribers as onError.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(token)
                .flatMap(responseBody -> Observable.just(SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey)))
                .flatMap(streamStr -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getUserInfo(Observable.just(streamStr), new EvictProvider(true))
                        .map(reply -> {
                            // A new Gson is built for every reply and only used to parse this one
                            // response.
                            Gson gson = new GsonBuilder()
                                    .serializeNulls()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            // Parses reply.getData(), the string that RxCache stored and emitted,
                            // so the result is read back through the cache layer.
                            BaseResponse<DetailUserInfo> response = gson.fromJson(reply.getData(),
                                    new TypeToken<BaseResponse<DetailUserInfo>>() {
                                    }.getType());
                            return response;
                        }));
    }

    @Override
    public Observable<BaseResponse<List<VipPriceBean>>> getVipList(String token) {
        // The token goes to the service unchanged; any check on it happens on the server.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getVipList(token);
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String updateTime, int tagId) {
        // updateTime and tagId are passed through unchanged to the home waterfall endpoint.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeWaterFall(updateTime, tagId);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int template_id) {
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getTemplateDetail(template_id);
    }

    /**
     * userKey, payType (2 Alipay, 1 WeChat) and vipType (0 year, 1 season, 2 month), in that order.
     */
    @Override
    public Observable<BaseResponse<String>> buyVip(String goodId, int payType, int tenMonths) {
        // Arguments are passed by position, so goodId, payType and tenMonths must stay in the
        // order the service declares.
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyVip(goodId, payType, tenMonths);
    }
}
