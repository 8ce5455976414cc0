// Stand-in for DragFlowLayout: DragAdapter, makes and binds the item views of a DragFlowLayout.
package com.heaven7.android.dragflowlayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DragAdapter<T> {

    /**
     * The layout inflated for every item.
     */
    public abstract int getItemLayoutId();

    /**
     * Shows data in an item view; called again with the new state whenever the drag state changes.
     */
    public abstract void onBindData(@NonNull View itemView, int dragState, @Nullable T data);

    /**
     * The data an item view shows (the layout keeps no data of its own).
     */
    @NonNull
    public abstract T getData(@NonNull View itemView);
}
