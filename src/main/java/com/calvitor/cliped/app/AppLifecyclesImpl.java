/*
 * Sets up debug tooling and logging from its onCreate hook. Debuggable builds enable ButterKnife
 * debug output and plant a Timber tree that forwards debug, info, warn and error messages to
 * android.util.Log. Other builds plant a tree that discards everything. Finally it stores a
 * disabled RefWatcher in the app component's extras, so any lookup of the leak watcher there gets
 * a no-op one.
 */
package com.calvitor.cliped.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull final Application application) {
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            LeakCanary.isInAnalyzerProcess(application);
            ButterKnife.setDebug(true);
        }

        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Messages at VERBOSE or ASSERT priority match no case and are dropped; the inner flag
            // check repeats the outer one.
            Timber.plant(new Timber.DebugTree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        switch (priority) {
                            case Log.DEBUG:
                                if (t == null) {
                                    Log.d(tag, message);
                                } else {
                                    Log.d(tag, message, t);
                                }
                                break;
                            case Log.INFO:
                                if (t == null) {
                                    Log.i(tag, message);
                                } else {
                                    Log.i(tag, message, t);
                                }
                                break;
                            case Log.WARN:
                                if (t == null) {
                                    Log.w(tag, message);
                                } else {
                                    Log.w(tag, message, t);
                                }
                                break;
                            case Log.ERROR:
                                if (t == null) {
                                    Log.e(tag, message);
                                } else {
                                    Log.e(tag, message, t);
                                }
                                break;
                        }
                    }
                }
            });
        } else {
            // A tree that drops every message keeps Timber calls anywhere in the app from writing
            // output in non-debuggable builds.
            Timber.plant(new Timber.DebugTree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    // 非调试包不输出日志
                }
            });
        }

        // Stored under IntelligentCache's keep key for the RefWatcher class name, so code reading
        // that entry from the extras gets RefWatcher.DISABLED.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
