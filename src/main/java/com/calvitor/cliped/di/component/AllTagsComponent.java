/*
 * Dagger component for AllTagsActivity, scoped to one activity. It merges AllTagsModule with
 * AppComponent's exports, and its builder needs the view instance and the AppComponent before
 * build.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.AllTagsModule;
import com.calvitor.cliped.mvp.contract.AllTagsContract;
import com.calvitor.cliped.mvp.ui.activity.AllTagsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllTagsModule.class, dependencies = AppComponent.class)
public interface AllTagsComponent {
    void inject(AllTagsActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        AllTagsComponent.Builder view(AllTagsContract.View view);

        AllTagsComponent.Builder appComponent(AppComponent appComponent);

        AllTagsComponent build();
    }
}
