/*
 * Declares the fragment-scoped graph for MyReleaseFragment from MyReleaseModule and AppComponent.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.MyReleaseModule;
import com.calvitor.cliped.mvp.ui.fragment.MyReleaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyReleaseModule.class, dependencies = AppComponent.class)
public interface MyReleaseComponent {
    /**
     * No builder is declared, so nothing is bound by instance at build time.
     */
    void inject(MyReleaseFragment fragment);
}
