/*
 * Declares the fragment-scoped graph that injects StickingPointFragment from StickingPointModule,
 * AppComponent and a StickingPointContract.View supplied to the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.StickingPointModule;
import com.calvitor.cliped.mvp.contract.StickingPointContract;
import com.calvitor.cliped.mvp.ui.fragment.StickingPointFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings under this scope are created once per component instance, so each newly built component
 * starts with fresh scoped objects.
 */
@FragmentScope
@Component(modules = StickingPointModule.class, dependencies = AppComponent.class)
public interface StickingPointComponent {
    void inject(StickingPointFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        StickingPointComponent.Builder view(StickingPointContract.View view);

        StickingPointComponent.Builder appComponent(AppComponent appComponent);

        StickingPointComponent build();
    }
}
