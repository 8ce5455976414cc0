// Stand-in for MVPArms (com.jess.arms): builds the app's OkHttpClient, Retrofit and RxCache.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ClientModule {
    private static final int TIME_OUT = 10;

    /**
     * Base URL and client set, then the configuration (may be null) applied, then the RxJava2 call adapter and the
     * Gson converter added.
     */
    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                           Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        builder.baseUrl(httpUrl).client(client);
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    /**
     * 10 s connect/read/write timeouts; when a handler is given, an interceptor lets it change each request and
     * see each response with its body text.
     */
    public static OkHttpClient provideClient(OkHttpClient.Builder builder, @Nullable final GlobalHttpHandler handler) {
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        if (handler != null) {
            builder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                String body = null;
                if (response.body() != null && isText(response.body().contentType())) {
                    body = response.peekBody(Long.MAX_VALUE).string();
                }
                return handler.onHttpResultResponse(body, chain, response);
            });
        }
        return builder.build();
    }

    private static boolean isText(@Nullable MediaType type) {
        if (type == null) {
            return true;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }

    /** The cache keeps its records in cacheDirectory, written with gson. */
    public static RxCache provideRxCache(File cacheDirectory, Gson gson) {
        return new RxCache.Builder().persistence(cacheDirectory, gson);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }
}
