// Stand-in for the QQ open SDK: the listener that login and user-info requests report to.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
