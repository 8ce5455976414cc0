/*
 * Declares the graph that injects ToolFragment from ToolModule, AppComponent and a
 * ToolContract.View bound through the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.ToolModule;
import com.calvitor.cliped.mvp.contract.ToolContract;
import com.calvitor.cliped.mvp.ui.fragment.ToolFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ToolModule.class, dependencies = AppComponent.class)
public interface ToolComponent {
    void inject(ToolFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        ToolComponent.Builder view(ToolContract.View view);

        ToolComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both view and appComponent were set; each call
         * creates an independent component.
         */
        ToolComponent build();
    }
}
