/*
 * Declares the activity-scoped graph that injects SettingActivity from SettingModule, AppComponent
 * and a SettingContract.View given to the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.SettingModule;
import com.calvitor.cliped.mvp.contract.SettingContract;
import com.calvitor.cliped.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    /**
     * Fills the activity's injected members from this graph; building a new component per activity
     * gives it fresh activity-scoped objects.
     */
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        SettingComponent.Builder view(SettingContract.View view);

        SettingComponent.Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
