/*
 * Builds a full-width payment sheet pinned to the bottom of the screen from a layout, and turns
 * the radio group's checked id into a BuyType when the pay button is tapped. The callback may be
 * given at construction or replaced later through setCallback. The pay listener reads the field at
 * tap time, so the latest callback wins. Title and amount are plain text setters that can be
 * called before or after show.
 */
package com.calvitor.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvitor.cliped.R;

/**
 * Bottom pay dialog: title, amount, a choice between WeChat Pay and Alipay (WeChat preselected)
 * and the pay button. The pay button reports the chosen way to the callback; the dialog stays
 * open until the caller dismisses it.
 */
public class BuyDialog extends Dialog {

    public enum BuyType {
        WECHAT, ALIPAY
    }

    public interface Callback {
        void onBuy(BuyType type);
    }

    private Callback mCallback;
    private TextView tvBuyTitle;
    private TextView tvBuyMoney;
    private RadioGroup rgBuyType;

    public BuyDialog(Context context, Callback callback) {
        super(context, R.style.WidgeDialog);
        mCallback = callback;
        setContentView(R.layout.dialog_buy);
        setCanceledOnTouchOutside(true);
        // getWindow may return null, and then the sizing is skipped. Otherwise the window's
        // attributes are edited in place and set back, so the gravity and size take effect.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        tvBuyTitle = findViewById(R.id.buy_dialog_tv_title);
        tvBuyMoney = findViewById(R.id.buy_dialog_tv_money);
        rgBuyType = findViewById(R.id.buy_dialog_rg_type);
        findViewById(R.id.buy_dialog_tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.buy_dialog_tv_pay).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onBuy(getRadioCheck());
            }
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Any checked id other than the Alipay button maps to WECHAT, including -1 when nothing is
     * checked.
     */
    public BuyType getRadioCheck() {
        return rgBuyType.getCheckedRadioButtonId() == R.id.buy_dialog_rb_alipay ? BuyType.ALIPAY : BuyType.WECHAT;
    }

    public void setTvBuyMoney(String money) {
        tvBuyMoney.setText(money);
    }

    public void setTvBuyTitle(String title) {
        tvBuyTitle.setText(title);
    }
}
