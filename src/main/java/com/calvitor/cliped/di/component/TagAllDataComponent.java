/*
 * Declares the activity-scoped graph that injects TagAllDataActivity from TagAllDataModule,
 * AppComponent and a view bound through the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.TagAllDataModule;
import com.calvitor.cliped.mvp.contract.TagAllDataContract;
import com.calvitor.cliped.mvp.ui.activity.TagAllDataActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TagAllDataModule.class, dependencies = AppComponent.class)
public interface TagAllDataComponent {
    void inject(TagAllDataActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        TagAllDataComponent.Builder view(TagAllDataContract.View view);

        /**
         * AppComponent is a dependency rather than a module, so only the services it exposes
         * through its methods reach this graph.
         */
        TagAllDataComponent.Builder appComponent(AppComponent appComponent);

        TagAllDataComponent build();
    }
}
