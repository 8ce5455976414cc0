// Stand-in for MVPArms (com.jess.arms): what a fragment offers the framework; FragmentLifecycle injects it and registers it on the bus.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IFragment {
    /** Called after Fragment.onCreate (before onCreateView) to run the fragment's Dagger injection. */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** When true the fragment is registered on the EventBus from onCreate to onDestroy. */
    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    void setData(@Nullable Object data);
}
