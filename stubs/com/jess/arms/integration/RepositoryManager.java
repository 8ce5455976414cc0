// Stand-in for MVPArms (com.jess.arms): creates Retrofit services and RxCache providers once each and hands out the same ones.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import javax.inject.Provider;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> mRetrofit;
    private final Provider<RxCache> mRxCache;
    private final Cache<String, Object> mRetrofitServiceCache;
    private final Cache<String, Object> mCacheServiceCache;

    @SuppressWarnings("unchecked")
    public RepositoryManager(Provider<Retrofit> retrofit, Provider<RxCache> rxCache, Cache.Factory cacheFactory) {
        mRetrofit = retrofit;
        mRxCache = rxCache;
        mRetrofitServiceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE);
        mCacheServiceCache = cacheFactory.build(CacheType.CACHE_SERVICE_CACHE);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            // The service Retrofit creates is cached and returned as it is, unlike MVPArms, which
            // hands out a wrapper that defers each call's Observable.
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        T cacheService = (T) mCacheServiceCache.get(cache.getCanonicalName());
        if (cacheService == null) {
            cacheService = mRxCache.get().using(cache);
            mCacheServiceCache.put(cache.getCanonicalName(), cacheService);
        }
        return cacheService;
    }
}
