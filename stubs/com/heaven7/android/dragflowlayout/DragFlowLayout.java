// Stand-in for DragFlowLayout: DragFlowLayout, a flow layout (items wrap onto new lines) whose items come
// from a DragAdapter; while draggable, a long press picks an item up and dragging moves it among the others.
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class DragFlowLayout extends ViewGroup {

    /** Items can't be dragged. */
    public static final int DRAG_STATE_IDLE = 1;
    /** An item is being dragged. */
    public static final int DRAG_STATE_DRAGGING = 2;
    /** Items can be dragged (drag mode is on, nothing held). */
    public static final int DRAG_STATE_DRAGGABLE = 3;

    public interface OnItemClickListener {
        /**
         * @return true if the click was consumed
         */
        boolean performClick(DragFlowLayout dragFlowLayout, View child, MotionEvent event, int dragState);
    }

    public interface OnDragStateChangeListener {
        void onDragStateChange(DragFlowLayout dragFlowLayout, int dragState);
    }

    private final DragItemManager mItemManager = new DragItemManager(this);
    private DragAdapter<Object> mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private OnDragStateChangeListener mOnDragStateChangeListener;
    private boolean mDraggable;
    private int mDragState = DRAG_STATE_IDLE;
    private MotionEvent mLastDown;
    private View mDragView;
    /** Where in the held item the finger is. */
    private float mGrabX;
    private float mGrabY;

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public <T> void setDragAdapter(DragAdapter<T> adapter) {
        mAdapter = (DragAdapter<Object>) adapter;
    }

    DragAdapter<Object> getDragAdapter() {
        return mAdapter;
    }

    public DragItemManager getDragItemManager() {
        return mItemManager;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) {
        mOnDragStateChangeListener = listener;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    /**
     * Turns drag mode on: items are rebound with DRAG_STATE_DRAGGABLE.
     */
    public void beginDrag() {
        setDragState(DRAG_STATE_DRAGGABLE);
    }

    private void setDragState(int state) {
        if (mDragState == state) {
            return;
        }
        mDragState = state;
        if (mAdapter != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                mAdapter.onBindData(child, state, mAdapter.getData(child));
            }
        }
        if (mOnDragStateChangeListener != null) {
            mOnDragStateChangeListener.onDragStateChange(this, state);
        }
    }

    void addItemView(Object data) {
        View child = LayoutInflater.from(getContext()).inflate(mAdapter.getItemLayoutId(), this, false);
        mAdapter.onBindData(child, mDragState, data);
        child.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.performClick(this, v, mLastDown, mDragState);
            }
        });
        child.setOnLongClickListener(v -> {
            if (!mDraggable) {
                return false;
            }
            mDragView = v;
            mGrabX = mLastDown != null ? mLastDown.getX() - v.getLeft() : 0;
            mGrabY = mLastDown != null ? mLastDown.getY() - v.getTop() : 0;
            v.setTranslationZ(8 * getResources().getDisplayMetrics().density);
            v.setAlpha(0.7f);
            setDragState(DRAG_STATE_DRAGGING);
            return true;
        });
        addView(child);
    }

    // ---- dragging ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (mLastDown != null) {
                mLastDown.recycle();
            }
            mLastDown = MotionEvent.obtain(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDragView == null) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            endDrag();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                View target = findChildUnder(ev.getX(), ev.getY(), mDragView);
                if (target != null) {
                    // The held item takes the place of the item under the finger.
                    int index = indexOfChild(target);
                    removeViewInLayout(mDragView);
                    addViewInLayout(mDragView, index, mDragView.getLayoutParams(), true);
                    requestLayout();
                }
                mDragView.setTranslationX(ev.getX() - mGrabX - mDragView.getLeft());
                mDragView.setTranslationY(ev.getY() - mGrabY - mDragView.getTop());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void endDrag() {
        mDragView.setTranslationX(0);
        mDragView.setTranslationY(0);
        mDragView.setTranslationZ(0);
        mDragView.setAlpha(1f);
        mDragView = null;
        setDragState(DRAG_STATE_DRAGGABLE);
    }

    private View findChildUnder(float x, float y, View except) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != except && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    // ---- flow layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
