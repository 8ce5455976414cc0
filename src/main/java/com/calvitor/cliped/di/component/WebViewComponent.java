/*
 * Declares the activity-scoped Dagger graph for WebViewActivity. It takes shared bindings from
 * AppComponent and bindings from WebViewModule, and it gets the screen's view through its builder.
 */
package com.calvitor.cliped.di.component;

import com.calvitor.cliped.di.module.WebViewModule;
import com.calvitor.cliped.mvp.contract.WebViewContract;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The object passed here becomes the binding for WebViewContract.View, so the presenter
         * can receive it.
         */
        @BindsInstance
        WebViewComponent.Builder view(WebViewContract.View view);

        WebViewComponent.Builder appComponent(AppComponent appComponent);

        WebViewComponent build();
    }
}
