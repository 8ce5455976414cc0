package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.di.component.DaggerWebViewComponent;
import com.calvitor.cliped.mvp.contract.WebViewContract;
import com.calvitor.cliped.mvp.presenter.WebViewPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.simple.eventbus.EventBus;

import java.util.Map;

/**
 * <p>Description: 网页界面. Shows the Bundle extra "EXTRA_URL" under a top bar titled with
 * "EXTRA_TITLE".
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        String title = extras == null ? null : extras.getString(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBar.setBackgroundDividerEnabled(true);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new PageBridge(), "android");
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /**
     * Called from the Alipay worker thread, possibly with null; the answer is shown on the UI
     * thread. A successful payment reloads the user.
     */
    @Override
    public void payResult(Map<String, String> result) {
        runOnUiThread(() -> {
            String status = result == null ? null : result.get("resultStatus");
            if (TextUtils.equals(status, "9000")) {
                showMessage("支付成功，恭喜成为VIP");
                if (mPresenter != null) mPresenter.getUserData();
            } else if (TextUtils.equals(status, "6001")) {
                showMessage("支付失败，您取消了支付");
            } else {
                showMessage("支付异常");
            }
        });
    }

    /**
     * The refreshed user is cached by the presenter; the other screens reload theirs on
     * "updateUser", and the page is reloaded to show the new state.
     */
    @Override
    public void updateUI(DetailUserInfo data) {
        EventBus.getDefault().post(true, "updateUser");
        if (webView != null) webView.reload();
    }

    /**
     * What a page can ask of the app, as window.android: a VIP order (type 2 Alipay, else WeChat;
     * id the VIP plan), answered through payResult.
     */
    private class PageBridge {
        @JavascriptInterface
        public void buyVip(int type, int id) {
            runOnUiThread(() -> mPresenter.buyVip(type, id));
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached and destroyed before the views are unbound.
        if (webView != null) {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
