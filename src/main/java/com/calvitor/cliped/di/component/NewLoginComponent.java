/*
 * Declares the activity-scoped graph that injects NewLoginActivity, built from NewLoginModule,
 * AppComponent and a view bound at build time.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.NewLoginModule;
import com.calvitor.cliped.mvp.contract.NewLoginContract;
import com.calvitor.cliped.mvp.ui.activity.NewLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewLoginModule.class, dependencies = AppComponent.class)
public interface NewLoginComponent {
    void inject(NewLoginActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        NewLoginComponent.Builder view(NewLoginContract.View view);

        NewLoginComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build() fails with IllegalStateException unless both view and appComponent were set
         * beforehand.
         */
        NewLoginComponent build();
    }
}
