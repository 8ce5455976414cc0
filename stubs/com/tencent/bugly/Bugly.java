// Stand-in for Bugly's Bugly class (the served crashreport AAR has CrashReport but not this one):
// a plain stand-in. It starts no reporting, as crash reports would go to the vendor's servers.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
    }
}
