// Stand-in for MVPArms (com.jess.arms): what an activity offers the framework; ActivityLifecycle injects it and registers it on the bus.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IActivity {
    @NonNull
    Cache<String, Object> provideCache();

    /** Called from Activity.onCreate (before the layout is set up) to run the activity's Dagger injection. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** When true the activity is registered on the EventBus while it is alive. */
    boolean useEventBus();

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** When true the framework watches this activity's fragments (FragmentLifecycle). */
    boolean useFragment();
}
