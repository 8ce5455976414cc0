/*
 * Declares the activity-scoped graph for PayActivity, built from PayActivityModule, AppComponent
 * and a PayActivityContract.View bound through the Builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.PayActivityModule;
import com.calvitor.cliped.mvp.contract.PayActivityContract;
import com.calvitor.cliped.mvp.ui.activity.PayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayActivityModule.class, dependencies = AppComponent.class)
public interface PayActivityComponent {
    void inject(PayActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        PayActivityComponent.Builder view(PayActivityContract.View view);

        /**
         * Each setter returns the builder, so view and appComponent can be chained in either order
         * before build().
         */
        PayActivityComponent.Builder appComponent(AppComponent appComponent);

        PayActivityComponent build();
    }
}
