// Stand-in for DragFlowLayout: DragItemManager, adds, removes and lists the items of a DragFlowLayout.
package com.heaven7.android.dragflowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DragItemManager {

    private final DragFlowLayout mLayout;

    DragItemManager(DragFlowLayout layout) {
        mLayout = layout;
    }

    public void addItems(List<?> datas) {
        for (Object data : datas) {
            mLayout.addItemView(data);
        }
    }

    public void replaceAll(List<?> datas) {
        mLayout.removeAllViews();
        if (datas != null) {
            addItems(datas);
        }
    }

    public void removeItem(View itemView) {
        mLayout.removeView(itemView);
    }

    /**
     * The items in their current order, read back through the adapter's getData.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        List<T> items = new ArrayList<>();
        DragAdapter<Object> adapter = mLayout.getDragAdapter();
        for (int i = 0; i < mLayout.getChildCount(); i++) {
            items.add((T) adapter.getData(mLayout.getChildAt(i)));
        }
        return items;
    }
}
