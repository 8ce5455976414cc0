// Stand-in for QMUI 1.x: QMUIButton, a button with optional rounded corners and border (qmui_radius,
// qmui_borderWidth, qmui_borderColor) that dims while pressed.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calvitor.cliped.R;

/**
 * Pressed dimming is the only state handled here, with a fixed alpha of 0.5; QMUI reads the
 * pressed alpha from a theme attribute and also dims the button while it is disabled.
 */
public class QMUIButton extends AppCompatButton {

    public QMUIButton(Context context) {
        this(context, null);
    }

    public QMUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QMUIButton);
        int radius = a.getDimensionPixelSize(R.styleable.QMUIButton_qmui_radius, 0);
        int borderWidth = a.getDimensionPixelSize(R.styleable.QMUIButton_qmui_borderWidth, 0);
        int borderColor = a.getColor(R.styleable.QMUIButton_qmui_borderColor, Color.TRANSPARENT);
        a.recycle();
        if (radius > 0 || borderWidth > 0) {
            // The rounded shape takes the fill colour of a plain colour background.
            Drawable background = getBackground();
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT);
            shape.setCornerRadius(radius);
            if (borderWidth > 0) {
                shape.setStroke(borderWidth, borderColor);
            }
            setBackground(shape);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
