// Stand-in for QMUI 1.x: QMUIDialogAction, one button of a QMUIDialog.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    /**
     * QMUI uses the same values for positive and negative, plus a neutral value of 1 that is not
     * defined here.
     */
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    final int mIconRes;
    final CharSequence mText;
    final int mProp;
    final ActionListener mListener;

    public QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        mIconRes = iconRes;
        mText = text;
        mProp = prop;
        mListener = listener;
    }
}
