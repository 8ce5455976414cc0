// Stand-in for the project's patched SmartRefreshLayout 1.x: LoadMoreViewHideCallback, told when the
// footer has gone after a load-more finished.
package com.scwang.smartrefresh.layout.api;

public interface LoadMoreViewHideCallback {
    void onHide();
}
