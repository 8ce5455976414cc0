/*
 * Declares the activity-scoped graph that injects SearchActivity from SearchModule, AppComponent
 * and a view bound through the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.SearchModule;
import com.calvitor.cliped.mvp.contract.SearchContract;
import com.calvitor.cliped.mvp.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live as long as the component instance, so building one component per activity
 * keeps them per activity.
 */
@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
