/*
 * Holds the app's custom push-message permission name as a compile-time string constant.
 */
package com.calvitor.cliped;

public final class Manifest {
    public final static class permission {
        public static final java.lang.String JPUSH_MESSAGE = "com.calvitor.cliped.permission.JPUSH_MESSAGE";       
    }
}
