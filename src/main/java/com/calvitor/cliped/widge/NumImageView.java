package com.calvitor.cliped.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws a red unread dot at its top-right corner while setShow(true).
 */
public class NumImageView extends AppCompatImageView {

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isShow = false;

    public NumImageView(Context context) {
        this(context, null);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotPaint.setColor(Color.parseColor("#FF3B30"));
        mDotPaint.setStyle(Paint.Style.FILL);
    }

    public void setShow(boolean show) {
        if (isShow != show) {
            isShow = show;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShow) {
            // The dot's radius is a sixth of the smaller side, at least 3dp.
            float min = 3 * getResources().getDisplayMetrics().density;
            float radius = Math.max(Math.min(getWidth(), getHeight()) / 6f, min);
            canvas.drawCircle(getWidth() - radius, radius, radius, mDotPaint);
        }
    }
}
