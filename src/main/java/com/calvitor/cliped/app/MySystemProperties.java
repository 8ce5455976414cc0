package com.calvitor.cliped.app;

import java.lang.reflect.Method;

/**
 * Reads android.os.SystemProperties, which is hidden from apps, through reflection.
 */
public class MySystemProperties {

    /**
     * The property value, or "" when it is unset or cannot be read.
     */
    public static String get(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
