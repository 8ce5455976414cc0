// Stand-in for MVPArms (com.jess.arms): the AppComponent, built by hand from the GlobalConfigModule; each object is made once, on first use.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.integration.cache.LruCache;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Cache.Factory mCacheFactory;
    private final Cache<String, Object> mExtras;
    private final ImageLoader mImageLoader;
    private final Provider<Gson> mGson;
    private final Provider<OkHttpClient> mOkHttpClient;
    private final Provider<IRepositoryManager> mRepositoryManager;
    private final Provider<RxErrorHandler> mRxErrorHandler;

    @SuppressWarnings("unchecked")
    public AppComponentImpl(final Application application, final GlobalConfigModule config) {
        mApplication = application;
        mAppManager = AppManager.getAppManager().init(application);
        mCacheFactory = type -> {
            switch (type) {
                case EXTRAS:
                case ACTIVITY_CACHE:
                    // The default factory in MVPArms also gives fragment caches an
                    // IntelligentCache and sizes every cache from the device's memory.
                    return new IntelligentCache<>(type.getMaxSize());
                default:
                    return new LruCache<>(type.getMaxSize());
            }
        };
        mExtras = mCacheFactory.build(CacheType.EXTRAS);
        mImageLoader = new ImageLoader();
        mGson = once(() -> AppModule.provideGson(application, config.provideGsonConfiguration()));
        // In MVPArms the client also gets a logging RequestInterceptor, extra interceptors, an
        // executor and an OkHttp configuration; this stub sets only the timeouts and the handler.
        mOkHttpClient = once(() -> ClientModule.provideClient(new OkHttpClient.Builder(), config.provideGlobalHttpHandler()));
        // The Retrofit configuration here is always null, while MVPArms passes the one set on
        // GlobalConfigModule.
        final Provider<Retrofit> retrofit = once(() -> ClientModule.provideRetrofit(application, null, new Retrofit.Builder(), mOkHttpClient.get(),
                config.provideBaseUrl(), mGson.get()));
        final Provider<RxCache> rxCache = once(() -> ClientModule.provideRxCache(config.provideRxCacheDirectory(application), mGson.get()));
        mRepositoryManager = once(() -> new RepositoryManager(retrofit, rxCache, mCacheFactory));
        mRxErrorHandler = once(() -> RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build());
    }

    /** The provider's value, made on the first get() and kept. */
    private static <T> Provider<T> once(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient.get();
    }

    @Override
    public Gson gson() {
        return mGson.get();
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return mCacheFactory;
    }
}
