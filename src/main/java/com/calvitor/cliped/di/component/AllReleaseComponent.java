/*
 * Dagger component injecting AllReleaseActivity within an activity scope. It joins
 * AllReleaseModule's bindings with AppComponent's exported objects, and its builder takes the view
 * as a bound instance plus the AppComponent.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.AllReleaseModule;
import com.calvitor.cliped.mvp.contract.AllReleaseContract;
import com.calvitor.cliped.mvp.ui.activity.AllReleaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllReleaseModule.class, dependencies = AppComponent.class)
public interface AllReleaseComponent {
    void inject(AllReleaseActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        AllReleaseComponent.Builder view(AllReleaseContract.View view);

        AllReleaseComponent.Builder appComponent(AppComponent appComponent);

        AllReleaseComponent build();
    }
}
