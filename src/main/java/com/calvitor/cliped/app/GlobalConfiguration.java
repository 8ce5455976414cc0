/*
 * Supplies the MVPArms global settings: the API base URL from assets/config.properties, the HTTP
 * handler that adds headers, a listener that logs failed requests and toasts them, and the Gson
 * options. It also adds AppLifecyclesImpl to the app lifecycle hooks and adds no activity or
 * fragment hooks.
 */
package com.calvitor.cliped.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.calvitor.cliped.app.utils.CommonUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * The app's MVPArms configuration, named in the manifest as
 * <meta-data android:name="com.calvitor.cliped.app.GlobalConfiguration" android:value="ConfigModule"/>.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Uses the Context overload because applyOptions runs before App.getInstance() is
        // available. A missing API_URL key gives an empty base URL.
        builder.baseurl(CommonUtils.getPropertiesValue(context, "API_URL"))
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener((ctx, t) -> {
                    // Errors that a subscriber leaves unhandled are logged and shown to the user.
                    Timber.e(t, "request failed");
                    // An IOException (no connection, timeout) gets a fixed network-error text. Any
                    // other error shows its own message, and a null or empty message shows no
                    // toast.
                    String message = t instanceof IOException ? "网络异常，请检查网络" : t.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        // The listener may run on a worker thread, and a Toast needs a looper
                        // thread, so showing it is posted to the main looper.
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show());
                    }
                })
                // The same settings as App.getGson().
                .gsonConfiguration((ctx, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // The only app lifecycle hook this configuration adds.
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Adds nothing to the list.
     */
    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
