/*
 * Dagger component for BindPhoneNumActivity, scoped to one activity. It merges BindPhoneNumModule
 * with AppComponent's exports, and the builder binds the given view as an instance and needs the
 * AppComponent too.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.BindPhoneNumModule;
import com.calvitor.cliped.mvp.contract.BindPhoneNumContract;
import com.calvitor.cliped.mvp.ui.activity.BindPhoneNumActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindPhoneNumModule.class, dependencies = AppComponent.class)
public interface BindPhoneNumComponent {
    void inject(BindPhoneNumActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        BindPhoneNumComponent.Builder view(BindPhoneNumContract.View view);

        BindPhoneNumComponent.Builder appComponent(AppComponent appComponent);

        BindPhoneNumComponent build();
    }
}
