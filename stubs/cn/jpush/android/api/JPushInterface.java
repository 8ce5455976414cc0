// Stand-in for the JPush SDK: a plain push stand-in. There is no push service here, so it
// registers nothing and has no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    /**
     * Empty: without a push service no registration id is ever issued.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
