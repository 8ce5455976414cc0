package com.calvitor.cliped.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvitor.cliped.app.utils.CommonUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * WeChat SDK callback screen. WeChat opens it with the answer to a request; an authorization
 * answer (SendAuth.Resp) is posted with the tag "wx_login" to the screens that asked for it.
 * It shows nothing and closes right away.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), false);
        // handleIntent returns false when the intent carries no WeChat answer; nothing is left to do then.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The subscribers read errCode and code of the SendAuth.Resp themselves.
        if (baseResp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(baseResp, "wx_login");
        }
        finish();
    }
}
