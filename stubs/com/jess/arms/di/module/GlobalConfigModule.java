// Stand-in for MVPArms (com.jess.arms): the options a ConfigModule sets in applyOptions, read when the AppComponent is built.
package com.jess.arms.di.module;

import android.app.Application;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.File;

import me.jessyan.rxerrorhandler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public final class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final AppModule.GsonConfiguration mGsonConfiguration;

    private GlobalConfigModule(Builder builder) {
        mApiUrl = builder.apiUrl;
        mHandler = builder.handler;
        mErrorListener = builder.responseErrorListener;
        mGsonConfiguration = builder.gsonConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The base URL; null when none was set or it did not parse. */
    @Nullable
    public HttpUrl provideBaseUrl() {
        // This gives null when no URL is set, while MVPArms falls back to a built-in default URL
        // and also accepts a BaseUrl object.
        return mApiUrl;
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    @Nullable
    public ResponseErrorListener provideResponseErrorListener() {
        // MVPArms returns ResponseErrorListener.EMPTY here instead of null.
        return mErrorListener;
    }

    /** The RxCache records live in <cacheDir>/RxCache. */
    public File provideRxCacheDirectory(Application application) {
        // MVPArms also creates this directory before returning it, which this stub does not.
        return new File(application.getCacheDir(), "RxCache");
    }

    @Nullable
    public AppModule.GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.apiUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
