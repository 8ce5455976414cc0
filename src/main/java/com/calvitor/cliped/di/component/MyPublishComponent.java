/*
 * Declares the fragment-scoped graph for MyPublishFragment, built from MyPublishModule,
 * AppComponent and the view handed to its Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.MyPublishModule;
import com.calvitor.cliped.mvp.contract.MyPublishContract;
import com.calvitor.cliped.mvp.ui.fragment.MyPublishFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyPublishModule.class, dependencies = AppComponent.class)
public interface MyPublishComponent {
    void inject(MyPublishFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        MyPublishComponent.Builder view(MyPublishContract.View view);

        MyPublishComponent.Builder appComponent(AppComponent appComponent);

        MyPublishComponent build();
    }
}
