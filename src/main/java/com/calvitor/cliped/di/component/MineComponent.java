/*
 * Declares the graph that injects MineActivity, taking its view and its AppComponent dependency
 * through the Builder below.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.MineModule;
import com.calvitor.cliped.mvp.contract.MineContract;
import com.calvitor.cliped.mvp.ui.activity.MineActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        MineComponent.Builder view(MineContract.View view);

        /**
         * AppComponent is a component dependency, not a module: only the objects it exposes
         * through its own methods are visible here.
         */
        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
