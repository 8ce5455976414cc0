/*
 * Dagger component for ClassifyChildFragment, living for one fragment scope. It merges
 * ClassifyChildModule with AppComponent's exports, and the builder binds the given view as an
 * instance and needs the AppComponent too.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.ClassifyChildModule;
import com.calvitor.cliped.mvp.contract.ClassifyChildContract;
import com.calvitor.cliped.mvp.ui.fragment.ClassifyChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ClassifyChildModule.class, dependencies = AppComponent.class)
public interface ClassifyChildComponent {
    void inject(ClassifyChildFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        ClassifyChildComponent.Builder view(ClassifyChildContract.View view);

        ClassifyChildComponent.Builder appComponent(AppComponent appComponent);

        ClassifyChildComponent build();
    }
}
