// Stand-in for the QQ open SDK's constants: the request code of a QQ login.
package com.tencent.connect.common;

public class Constants {

    public static final int REQUEST_LOGIN = 11101;
}
