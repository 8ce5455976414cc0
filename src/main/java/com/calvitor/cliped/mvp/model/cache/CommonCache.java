package com.calvitor.cliped.mvp.model.cache;

import com.calvitor.cliped.mvp.model.BottomTabBarModel;

import java.util.List;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

/**
 * RxCache providers kept on disk. Each takes the value to use when nothing is stored (or when the
 * EvictProvider evicts) and answers the stored value.
 */
public interface CommonCache {

    /**
     * The JSON of the signed-in user's info response.
     */
    Observable<Reply<String>> getUserInfo(Observable<String> userInfo, EvictProvider evictProvider);

    /**
     * The bottom tabs of the home screen.
     */
    Observable<Reply<List<BottomTabBarModel>>> tabBarsHome(Observable<List<BottomTabBarModel>> tabBars, EvictProvider evictProvider);
}
