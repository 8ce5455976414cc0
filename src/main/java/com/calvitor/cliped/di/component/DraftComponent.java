/*
 * Declares the fragment-scoped graph that injects DraftFragment from DraftModule and
 * AppComponent's exposed services, with the view supplied at build time.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.DraftModule;
import com.calvitor.cliped.mvp.contract.DraftContract;
import com.calvitor.cliped.mvp.ui.fragment.DraftFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DraftModule.class, dependencies = AppComponent.class)
public interface DraftComponent {
    void inject(DraftFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the passed object itself as DraftContract.View for anything in this graph that
         * asks for that type.
         */
        @BindsInstance
        DraftComponent.Builder view(DraftContract.View view);

        DraftComponent.Builder appComponent(AppComponent appComponent);

        DraftComponent build();
    }
}
