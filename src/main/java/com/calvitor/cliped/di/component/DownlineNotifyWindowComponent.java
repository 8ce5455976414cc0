/*
 * Declares the activity-scoped graph for DownlineNotifyWindowActivity, combining
 * DownlineNotifyWindowModule with the services AppComponent exposes.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.DownlineNotifyWindowModule;
import com.calvitor.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DownlineNotifyWindowModule.class, dependencies = AppComponent.class)
public interface DownlineNotifyWindowComponent {
    void inject(DownlineNotifyWindowActivity activity);
}
