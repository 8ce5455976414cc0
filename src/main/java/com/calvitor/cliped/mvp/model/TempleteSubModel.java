/*
 * Serves a template sub-screen. User details pass through a cache layer, while the waterfall feed
 * and template detail come straight from the home service. getUser is the only method here that
 * uses Gson: it turns a BaseResponse built for DetailUserInfo into JSON for the cache call and
 * parses the cached reply back into a typed response. Both injected fields are nulled in
 * onDestroy.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.contract.TempleteSubContract;
import com.calvitor.cliped.mvp.model.api.service.HomeService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TempleteSubModel extends BaseModel implements TempleteSubContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TempleteSubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DetailUserInfo>> getUser() {
        // Built with only the DetailUserInfo class and then serialized. Its JSON becomes the
        // source Observable handed to the cache call.
        BaseResponse response = new BaseResponse(DetailUserInfo.class);
        String json = mGson.toJson(response);
        // With RxCache, EvictProvider(false) asks for no eviction, so a stored entry can be
        // replied instead of the source. The anonymous TypeToken keeps the full generic type
        // BaseResponse<DetailUserInfo> at runtime, which a plain class literal would lose to
        // erasure. mGson is read inside map when the reply is emitted, so the result must be
        // consumed before onDestroy clears it.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(json), new EvictProvider(false))
                .map((Reply<String> reply) -> mGson.fromJson(reply.getData(), new TypeToken<BaseResponse<DetailUserInfo>>() {
                }.getType()));
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String updateTime, int tagId) {
        // updateTime and tagId go out unchanged, with no null or range checks.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeWaterFall(updateTime, tagId);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {

        // templateId is forwarded unchecked to HomeService. This differs from StickingPointModel's
        // method of the same name, which calls HomeAETemplateService.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTemplateDetail(templateId);
    }
}
