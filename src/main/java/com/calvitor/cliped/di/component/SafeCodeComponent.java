/*
 * Declares the activity-scoped graph that injects SafeCodeActivity from SafeCodeModule,
 * AppComponent and a SafeCodeContract.View given to the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.SafeCodeModule;
import com.calvitor.cliped.mvp.contract.SafeCodeContract;
import com.calvitor.cliped.mvp.ui.activity.SafeCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SafeCodeModule.class, dependencies = AppComponent.class)
public interface SafeCodeComponent {
    void inject(SafeCodeActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        SafeCodeComponent.Builder view(SafeCodeContract.View view);

        /**
         * Only what AppComponent exposes through its methods can be used by this graph; its other
         * internal bindings stay hidden.
         */
        SafeCodeComponent.Builder appComponent(AppComponent appComponent);

        SafeCodeComponent build();
    }
}
