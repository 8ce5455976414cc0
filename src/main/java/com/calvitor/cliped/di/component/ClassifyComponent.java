/*
 * Dagger component for ClassifyFragment, scoped to one fragment. It merges ClassifyModule with
 * AppComponent's exports, and its builder needs the view instance and the AppComponent before
 * build.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.ClassifyModule;
import com.calvitor.cliped.mvp.contract.ClassifyContract;
import com.calvitor.cliped.mvp.ui.fragment.ClassifyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ClassifyModule.class, dependencies = AppComponent.class)
public interface ClassifyComponent {
    void inject(ClassifyFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        ClassifyComponent.Builder view(ClassifyContract.View view);

        ClassifyComponent.Builder appComponent(AppComponent appComponent);

        ClassifyComponent build();
    }
}
