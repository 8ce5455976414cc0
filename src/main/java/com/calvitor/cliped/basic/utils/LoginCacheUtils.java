package com.calvitor.cliped.basic.utils;

import android.content.Context;

import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.mvp.model.cache.CommonCache;
import com.doushi.cliped.basic.network.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

/**
 * Keeps the signed-in user: in memory under "user" and on disk in the CommonCache user entry.
 */
public class LoginCacheUtils {

    /**
     * A user is put in memory. The disk entry already holds that user: every caller stores the
     * server's JSON there before calling, and that JSON is kept as it is, since it can carry more
     * than DetailUserInfo models. Null signs out: the user leaves memory and the disk entry is
     * replaced by the empty placeholder.
     */
    public static void cacheUserInfo(DetailUserInfo userInfo, Context context) {
        if (userInfo != null) {
            MemoryCacheDouCe.put("user", userInfo);
            return;
        }
        MemoryCacheDouCe.remove("user");
        String placeholder = new Gson().toJson(new BaseResponse<>(DetailUserInfo.class));
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(placeholder), new EvictProvider(true))
                .subscribe(reply -> {
                }, Throwable::printStackTrace);
    }
}
