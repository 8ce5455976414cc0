// Stand-in for the QQ open SDK's user-info request: a plain sign-in stand-in. With no QQ app
// there is no user to read, so the request reports that QQ isn't installed.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(Tencent.MSG_QQ_NOT_INSTALLED));
        }
    }
}
