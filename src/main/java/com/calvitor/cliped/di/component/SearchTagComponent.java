/*
 * Declares the fragment-scoped graph that injects SearchTagFragment from SearchTagModule,
 * AppComponent and a view bound through the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.SearchTagModule;
import com.calvitor.cliped.mvp.contract.SearchTagContract;
import com.calvitor.cliped.mvp.ui.fragment.SearchTagFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchTagModule.class, dependencies = AppComponent.class)
public interface SearchTagComponent {
    void inject(SearchTagFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        SearchTagComponent.Builder view(SearchTagContract.View view);

        SearchTagComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was never set; each call yields
         * a separate component with its own scoped instances.
         */
        SearchTagComponent build();
    }
}
