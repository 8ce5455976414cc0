/*
 * Declares the activity-scoped graph for NewSplashActivity, combining NewSplashModule with
 * AppComponent's exposed services.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.NewSplashModule;
import com.calvitor.cliped.mvp.ui.activity.NewSplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewSplashModule.class, dependencies = AppComponent.class)
public interface NewSplashComponent {
    void inject(NewSplashActivity activity);
}
