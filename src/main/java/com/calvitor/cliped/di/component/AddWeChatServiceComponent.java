/*
 * Dagger component for AddWeChatServiceActivity, scoped to one activity. It draws bindings from
 * AddWeChatServiceModule and from AppComponent, and build needs the view and the AppComponent to
 * have been passed to the builder first.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.AddWeChatServiceModule;
import com.calvitor.cliped.mvp.contract.AddWeChatServiceContract;
import com.calvitor.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddWeChatServiceModule.class, dependencies = AppComponent.class)
public interface AddWeChatServiceComponent {
    void inject(AddWeChatServiceActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        AddWeChatServiceComponent.Builder view(AddWeChatServiceContract.View view);

        AddWeChatServiceComponent.Builder appComponent(AppComponent appComponent);

        AddWeChatServiceComponent build();
    }
}
