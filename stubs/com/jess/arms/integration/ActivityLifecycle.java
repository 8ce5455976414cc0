// Stand-in for MVPArms (com.jess.arms): drives IActivity injection, EventBus registration, the AppManager and the ActivityEvent subject.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on the Application. In onActivityCreated (i.e. inside the activity's super.onCreate, before its layout
 * is set up), for an {@link IActivity}: registers it on the EventBus when useEventBus(), calls
 * setupActivityComponent(appComponent) (the activity's Dagger injection), and, when useFragment() and it is a
 * FragmentActivity, registers the FragmentLifecycle plus the ConfigModules' fragment callbacks on its fragment
 * manager. onActivityDestroyed unregisters it from the EventBus. Every activity is tracked by the AppManager, and an
 * {@link ActivityLifecycleable} gets each step on its subject.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final Application mApplication;
    private final AppComponent mAppComponent;
    private final List<ConfigModule> mModules;
    private final FragmentLifecycle mFragmentLifecycle = new FragmentLifecycle();
    private List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, Application application, AppComponent appComponent,
                             List<ConfigModule> modules) {
        mAppManager = appManager;
        mApplication = application;
        mAppComponent = appComponent;
        mModules = modules;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
        publish(activity, ActivityEvent.CREATE);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBusManager.getInstance().register(activity);
            }
            iActivity.setupActivityComponent(mAppComponent);
            if (iActivity.useFragment() && activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles()) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }
    }

    private List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles() {
        if (mFragmentLifecycles == null) {
            mFragmentLifecycles = new ArrayList<>();
            for (ConfigModule module : mModules) {
                module.injectFragmentLifecycle(mApplication, mFragmentLifecycles);
            }
        }
        return mFragmentLifecycles;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        publish(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mAppManager.setCurrentActivity(activity);
        publish(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        publish(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
        publish(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mAppManager.removeActivity(activity);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBusManager.getInstance().unregister(activity);
            }
            // The fragment callbacks stay registered: the activity's fragments are destroyed only after this call
            // (FragmentActivity.onDestroy runs super.onDestroy first), and the fragment manager goes with the activity.
        }
        publish(activity, ActivityEvent.DESTROY);
    }

    private static void publish(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
