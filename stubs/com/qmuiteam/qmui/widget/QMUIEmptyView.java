// Stand-in for QMUI 1.x: QMUIEmptyView, a centred "nothing here" title.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Only a title is shown; QMUI's empty view can also show a loading spinner, detail text and a
 * button.
 */
public class QMUIEmptyView extends FrameLayout {

    private final TextView mTitleView;

    public QMUIEmptyView(Context context) {
        this(context, null);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleView.setTextColor(0xFF999999);
        mTitleView.setVisibility(GONE);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitleText(String text) {
        mTitleView.setText(text);
        mTitleView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}
