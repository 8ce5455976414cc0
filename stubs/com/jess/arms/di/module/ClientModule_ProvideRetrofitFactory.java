// Stand-in for MVPArms (com.jess.arms): the generated-style static entry to ClientModule.provideRetrofit.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Unlike Dagger's generated factory, this has no create or get; it keeps only the static proxy.
 */
public final class ClientModule_ProvideRetrofitFactory {

    private ClientModule_ProvideRetrofitFactory() {
    }

    public static Retrofit proxyProvideRetrofit(Application application,
                                                ClientModule.RetrofitConfiguration configuration,
                                                Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        return ClientModule.provideRetrofit(application, configuration, builder, client, httpUrl, gson);
    }
}
