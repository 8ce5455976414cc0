// Stand-in for MVPArms (com.jess.arms): hook for a screen-adaptation layout library; none is used here.
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    /** No auto-layout library is present, so no view is replaced: always null (the caller then inflates normally). */
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
