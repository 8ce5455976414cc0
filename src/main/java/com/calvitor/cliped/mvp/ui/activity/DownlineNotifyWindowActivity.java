/*
 * Shows a notice window. The activity gets its presenter from a Dagger component, whose module is
 * built with this activity. When its data setup runs, it asks the presenter to clear data. A
 * non-empty "from" extra swaps in a different description text. Its three buttons close the
 * window, open AddWeChatServiceActivity, or copy the "userId" extra to the clipboard.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerDownlineNotifyWindowComponent;
import com.calvitor.cliped.di.module.DownlineNotifyWindowModule;
import com.calvitor.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.calvitor.cliped.mvp.presenter.DownlineNotifyWindowPresenter;

import timber.log.Timber;

public class DownlineNotifyWindowActivity extends BaseActivity<DownlineNotifyWindowPresenter> implements DownlineNotifyWindowContract.View {


    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDownlineNotifyWindowComponent
                .builder()
                .appComponent(appComponent)
                .downlineNotifyWindowModule(new DownlineNotifyWindowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_downline_notify_window;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        Timber.e("initView");
        // Both a missing intent and an empty or missing "from" extra leave the layout's default
        // description in place.
        if(getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("from"))){
            tvDesc.setText("请确认您的存储权限已经开启，或因您的账户频繁切换设备，导致该设备已冻结如有需要请联系客服");
        }
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter is asked to clear data as soon as the window's data setup runs.
        mPresenter.clearData();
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.copy_id, R.id.call_server, R.id.cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                finish();
                break;
            case R.id.call_server:
                // Goes through launchActivity, so the intent passes its null check before
                // ArmsUtils.startActivity.
                launchActivity(new Intent(this, AddWeChatServiceActivity.class));
                break;
            case R.id.copy_id:
                // Control then falls into default, which only breaks.
                copyUserId();
            default:
                break;
        }
    }

    private void copyUserId() {

        Intent intent = getIntent();
        // Without a "userId" extra nothing is copied, and the failure toast is shown instead.
        if (intent.hasExtra("userId")) {
            String userId = intent.getStringExtra("userId");
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", userId));
            // The toast confirms the copy after the clip has been set.
            Toast.makeText(this, "已复制用户ID到剪贴板~",Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "粘贴失败~",Toast.LENGTH_SHORT).show();
        }

    }
}
