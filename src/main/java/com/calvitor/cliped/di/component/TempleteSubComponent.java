/*
 * Declares the fragment-scoped graph that injects TempleteSubFragment from TempleteSubModule,
 * AppComponent and a TempleteSubContract.View supplied to the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.TempleteSubModule;
import com.calvitor.cliped.mvp.contract.TempleteSubContract;
import com.calvitor.cliped.mvp.ui.fragment.TempleteSubFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TempleteSubModule.class, dependencies = AppComponent.class)
public interface TempleteSubComponent {
    void inject(TempleteSubFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The given object is bound directly as TempleteSubContract.View; passing null is rejected
         * at this call.
         */
        @BindsInstance
        TempleteSubComponent.Builder view(TempleteSubContract.View view);

        TempleteSubComponent.Builder appComponent(AppComponent appComponent);

        TempleteSubComponent build();
    }
}
