/*
 * Dagger component injecting AllCollectActivity within an activity scope. It joins
 * AllCollectModule's bindings with AppComponent's exported objects, and its builder takes the view
 * as a bound instance plus the AppComponent.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.AllCollectModule;
import com.calvitor.cliped.mvp.contract.AllCollectContract;
import com.calvitor.cliped.mvp.ui.activity.AllCollectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllCollectModule.class, dependencies = AppComponent.class)
public interface AllCollectComponent {
    void inject(AllCollectActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        AllCollectComponent.Builder view(AllCollectContract.View view);

        AllCollectComponent.Builder appComponent(AppComponent appComponent);

        AllCollectComponent build();
    }
}
