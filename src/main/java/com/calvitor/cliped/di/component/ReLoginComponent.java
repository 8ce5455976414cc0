/*
 * Declares the activity-scoped graph that injects ReLoginActivity from ReLoginModule, AppComponent
 * and a view bound at build time.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.ReLoginModule;
import com.calvitor.cliped.mvp.contract.ReLoginContract;
import com.calvitor.cliped.mvp.ui.activity.ReLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReLoginModule.class, dependencies = AppComponent.class)
public interface ReLoginComponent {
    void inject(ReLoginActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The object passed here is what any request for ReLoginContract.View in this graph
         * receives, unchanged.
         */
        @BindsInstance
        ReLoginComponent.Builder view(ReLoginContract.View view);

        ReLoginComponent.Builder appComponent(AppComponent appComponent);

        ReLoginComponent build();
    }
}
