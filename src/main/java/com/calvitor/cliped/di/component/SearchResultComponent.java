/*
 * Declares the fragment-scoped graph that injects SearchResultFragment from SearchResultModule,
 * AppComponent and a SearchResultContract.View supplied to the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.SearchResultModule;
import com.calvitor.cliped.mvp.contract.SearchResultContract;
import com.calvitor.cliped.mvp.ui.fragment.SearchResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchResultModule.class, dependencies = AppComponent.class)
public interface SearchResultComponent {
    void inject(SearchResultFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound by instance, so the exact object passed here is injected; a null
         * argument is rejected at this call.
         */
        @BindsInstance
        SearchResultComponent.Builder view(SearchResultContract.View view);

        SearchResultComponent.Builder appComponent(AppComponent appComponent);

        SearchResultComponent build();
    }
}
