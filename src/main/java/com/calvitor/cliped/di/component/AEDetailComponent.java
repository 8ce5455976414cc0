/*
 * Dagger component that injects AEDetailActivity for one activity scope. It combines
 * AEDetailModule with objects exported by AppComponent, and its builder must receive both the view
 * and the AppComponent before build.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.AEDetailModule;
import com.calvitor.cliped.mvp.contract.AEDetailContract;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AEDetailModule.class, dependencies = AppComponent.class)
public interface AEDetailComponent {
    void inject(AEDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        AEDetailComponent.Builder view(AEDetailContract.View view);

        AEDetailComponent.Builder appComponent(AppComponent appComponent);

        AEDetailComponent build();
    }
}
