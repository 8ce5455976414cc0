/*
 * Declares the fragment-scoped graph that injects PlayFragment from PlayModule and AppComponent.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.PlayModule;
import com.calvitor.cliped.mvp.ui.fragment.PlayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PlayModule.class, dependencies = AppComponent.class)
public interface PlayComponent {
    /**
     * Without a custom builder, no view instance is bound here.
     */
    void inject(PlayFragment fragment);
}
