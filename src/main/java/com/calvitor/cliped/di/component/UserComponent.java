/*
 * Declares the activity-scoped graph that injects UserActivity from UserModule, AppComponent and a
 * UserContract.View given to the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.UserModule;
import com.calvitor.cliped.mvp.contract.UserContract;
import com.calvitor.cliped.mvp.ui.activity.UserActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are single within one component instance, so each activity that builds its own
 * component gets its own copies.
 */
@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        UserComponent.Builder view(UserContract.View view);

        UserComponent.Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
