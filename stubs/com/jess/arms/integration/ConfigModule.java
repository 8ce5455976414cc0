// Stand-in for MVPArms (com.jess.arms): the app's configuration, named in the manifest by <meta-data android:name="<class>" android:value="ConfigModule"/>.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {

    /** Sets the base URL, HTTP handler, error listener and the Gson/OkHttp/Retrofit/RxCache tweaks. Called in Application.onCreate. */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    /** Adds hooks run in Application.attachBaseContext / onCreate / onTerminate. */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    /** Adds callbacks registered on the Application for every activity. */
    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    /** Adds callbacks registered on the fragment manager of every activity whose useFragment() is true. */
    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
