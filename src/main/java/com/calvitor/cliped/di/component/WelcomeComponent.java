/*
 * Declares the activity-scoped Dagger graph for WelcomeActivity. It takes shared bindings from
 * AppComponent and bindings from WelcomeModule, and it gets the screen's view through its builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.WelcomeModule;
import com.calvitor.cliped.mvp.contract.WelcomeContract;
import com.calvitor.cliped.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {
    void inject(WelcomeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The object passed here becomes the binding for WelcomeContract.View, so the presenter
         * can receive it.
         */
        @BindsInstance
        WelcomeComponent.Builder view(WelcomeContract.View view);

        WelcomeComponent.Builder appComponent(AppComponent appComponent);

        WelcomeComponent build();
    }
}
