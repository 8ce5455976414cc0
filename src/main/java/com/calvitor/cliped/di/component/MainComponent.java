/*
 * Declares the activity-scoped graph that injects MainActivity, taking its view and its
 * AppComponent dependency through the Builder below.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.MainModule;
import com.calvitor.cliped.mvp.contract.MainContract;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        /**
         * Both setters must be called before build(), which otherwise fails with
         * IllegalStateException naming the missing input.
         */
        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
