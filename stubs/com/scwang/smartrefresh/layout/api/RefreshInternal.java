// Stand-in for SmartRefreshLayout 1.x: RefreshInternal, what headers and footers share.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    @NonNull
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState newState);

    /**
     * @return how long, in ms, the finished look stays before the view hides
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
