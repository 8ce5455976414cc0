package com.calvitor.cliped.app;

import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.jess.arms.integration.AppManager;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as a new process starts it. Robolectric builds a new App for every test in one JVM, where the statics that a
 * process keeps (App's once-only init, the memory cache, the event bus, the activity stack, the double-click guard) would carry over from
 * the test before; this clears them, then App.onCreate runs as written. Robolectric also ends each test with
 * onTerminate, which a device never calls and which App answers with System.exit: the test JVM has to live on.
 */
public class FreshProcessApp extends App {
    @Override
    public void onCreate() {
        isInit = false;
        getActivitys().clear();
        try {
            ((Map<?, ?>) field(MemoryCacheDouCe.class, "CACHE").get(null)).clear();
            field(EventBus.class, "sDefault").set(null, null);
            field(AppManager.class, "sAppManager").set(null, null);
            field(CommonUtils.class, "sLastClickTime").set(null, -1L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
