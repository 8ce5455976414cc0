// Stand-in for QMUI 1.x: QMUIDialog with its MessageDialogBuilder (title, message, a row of actions).
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class MessageDialogBuilder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private final List<QMUIDialogAction> mActions = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            mContext = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            mMessage = mContext.getString(resId);
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            return addAction(0, text, QMUIDialogAction.ACTION_PROP_POSITIVE, listener);
        }

        public MessageDialogBuilder addAction(int iconRes, CharSequence text, int prop, QMUIDialogAction.ActionListener listener) {
            mActions.add(new QMUIDialogAction(iconRes, text, prop, listener));
            return this;
        }

        public QMUIDialog create(int style) {
            final QMUIDialog dialog = new QMUIDialog(mContext, style);
            int padding = QMUIDisplayHelper.dp2px(mContext, 20);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, QMUIDisplayHelper.dp2px(mContext, 8));
            root.setMinimumWidth(QMUIDisplayHelper.dp2px(mContext, 280));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(QMUIDisplayHelper.dp2px(mContext, 8));
            root.setBackground(background);
            if (mTitle != null) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                title.setTextColor(Color.BLACK);
                title.getPaint().setFakeBoldText(true);
                root.addView(title);
            }
            if (mMessage != null) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                message.setTextColor(0xFF666666);
                message.setPadding(0, QMUIDisplayHelper.dp2px(mContext, 12), 0, QMUIDisplayHelper.dp2px(mContext, 12));
                root.addView(message);
            }
            LinearLayout actions = new LinearLayout(mContext);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < mActions.size(); i++) {
                final QMUIDialogAction action = mActions.get(i);
                final int index = i;
                TextView button = new TextView(mContext);
                button.setText(action.mText);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // Only the negative prop gets its own colour, and every other value gets the same
                // blue; QMUI reads both colours from the dialog's theme attributes.
                button.setTextColor(action.mProp == QMUIDialogAction.ACTION_PROP_NEGATIVE ? 0xFFFA3A3A : 0xFF1A8CFF);
                int p = QMUIDisplayHelper.dp2px(mContext, 12);
                button.setPadding(p, p, p, p);
                if (action.mIconRes != 0) {
                    button.setCompoundDrawablesWithIntrinsicBounds(action.mIconRes, 0, 0, 0);
                }
                button.setOnClickListener(v -> {
                    if (action.mListener != null) {
                        action.mListener.onClick(dialog, index);
                    }
                });
                actions.addView(button);
            }
            root.addView(actions);
            dialog.setContentView(root);
            return dialog;
        }
    }
}
