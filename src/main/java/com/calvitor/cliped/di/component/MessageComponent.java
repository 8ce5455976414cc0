/*
 * Declares the activity-scoped graph that fills MessageActivity's injected members from
 * MessageModule and AppComponent's exposed services.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.MessageModule;
import com.calvitor.cliped.mvp.contract.MessageContract;
import com.calvitor.cliped.mvp.ui.activity.MessageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked with this scope get one instance per component instance, so a component built
 * anew for a new activity gets fresh ones.
 */
@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        MessageComponent.Builder view(MessageContract.View view);

        MessageComponent.Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
