/*
 * Loads the user's message list and marks messages as read. Each call first reads the cached user
 * entry from RxCache, then sends the MineService request with that user's key. flatMap links the
 * two steps, so the network call starts only after the cache emits. A failing cache read or parse
 * ends the stream as an error, with no request sent. Parsing uses the app-wide Gson from App, not
 * the injected field.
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
import com.calvitor.cliped.mvp.contract.MessageContract;
import com.calvitor.cliped.mvp.model.api.service.MineService;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.calvitor.cliped.mvp.model.entity.MsgBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MsgBean>> getData(int pageNum) {
        // No eviction here, so a stored user is reused. The serialized BaseResponse is emitted and
        // stored only when the entry is missing.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(App.getGson().toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(false))
                .flatMap(new Function<Reply<String>, Observable<BaseResponse<MsgBean>>>() {
                    @Override
                    public Observable<BaseResponse<MsgBean>> apply(Reply<String> reply) throws Exception {
                        // With no cached user the key is empty, and the server answers that a
                        // login is needed.
                        BaseResponse<UserInfo> userInfo = App.getGson().fromJson(reply.getData(),
                                new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType());
                        // The page size is fixed at 9, so getData(3) sends page number 3 with size
                        // 9. Only the page number comes from the caller.
                        return mRepositoryManager.obtainRetrofitService(MineService.class).getMsgList(userInfo.getData() == null ? "" : userInfo.getData().getUserKey(), pageNum, 9);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> readMsg(long id) {

        // Same cached-user lookup as getData, and the same empty-key fallback applies to the id
        // sent.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(App.getGson().toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(false))
                .flatMap(new Function<Reply<String>, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(Reply<String> reply) throws Exception {
                        BaseResponse<UserInfo> userInfo = App.getGson().fromJson(reply.getData(),
                                new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType());
                        return mRepositoryManager.obtainRetrofitService(MineService.class).readMsg(userInfo.getData() == null ? "" : userInfo.getData().getUserKey(), id);
                    }
                });
    }



}
