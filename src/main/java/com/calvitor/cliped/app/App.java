/*
 * Sets up the process once at startup and keeps a process-wide list of live activities. onCreate
 * installs an RxJava error handler and configures the image pipeline and activity tracking on the
 * main thread. It then runs push, refresh-header, network-watch, sharing/analytics/crash-report
 * and video SDK setup on an IO thread. The activity list filled by the lifecycle callbacks is what
 * networkCallback fans network events out to, and what onError uses as the starter for
 * DownlineNotifyWindowActivity. Static accessors expose the instance, a shared Gson and the
 * tracked activities to the rest of the app.
 */
package com.calvitor.cliped.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import cn.jpush.android.api.JPushInterface;

import com.doushi.cliped.basic.network.DownlineCallback;
import com.doushi.cliped.basic.network.DownlineUserMode;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseApplication;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.rdsdk.FaceHandler;
import com.calvitor.cliped.app.rdsdk.SdkHandler;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.manager.VideoCacheManager;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.network.NetWatchdog;
import com.calvitor.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.utils.MyOkHttpImagePipelineConfigFactory;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.OkHttpClient;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class App extends BaseApplication implements DownlineCallback, Application.ActivityLifecycleCallbacks {
    /**
     * Set by initJpush only when the push SDK already returns a non-empty registration ID;
     * otherwise it stays null.
     */
    public static String registrationId;//极光
    /**
     * Activities in creation order, added in onActivityCreated and removed in onActivityDestroyed;
     * the copy-on-write list lets network callbacks iterate while activities are created or
     * destroyed on the main thread.
     */
    static CopyOnWriteArrayList<Activity> activitys = new CopyOnWriteArrayList<>();
    private static App instance;
    private static Gson gson;
    /**
     * Assigned as the last step of the background block in onCreate, so it stays null until that
     * block finishes, and also stays null if an earlier unguarded step in the block throws.
     */
    private static MemoryCacheDouCe memoryCache;
    static NetWatchdog mNetWatchdog;
    /**
     * Absolute path of the video SDK working directory, set in initializeSdk and returned by
     * getCustomPath; null before initializeSdk runs.
     */
    private String mStrCustomPath;

    /**
     * Built lazily on first call; serializeNulls writes null fields, and complex map key
     * serialization writes maps with non-string keys as arrays of key/value pairs.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        }
        return gson;
    }

    public synchronized static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static CopyOnWriteArrayList<Activity> getActivitys() {
        return activitys;
    }

    /**
     * Static guard so the startup body below runs at most once per process even if onCreate is
     * entered again.
     */
    static boolean isInit = false;

    @Override
    public void onCreate() {
        super.onCreate();

        if (!isInit) {
            // Installed first so that errors RxJava cannot deliver are printed instead of crashing
            // the process; this includes a failure inside the background block, which is
            // subscribed without an error callback.
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    e.printStackTrace();
                }
            });
            isInit = true;

            // Must be assigned before initFresco and the other steps, since they read instance
            // rather than this.
            instance = this;
            initFresco();

            QMUISwipeBackActivityManager.init(instance);
            registerActivityLifecycleCallbacks(this);

            // Goes through getInstance, so it depends on instance having been assigned above.
            VideoCacheManager.initProxy(App.getInstance());


            //子线程初始化
            Observable.create(emitter -> {
                //初始化极光推送
                initJpush();
                //启用资源中的矢量图兼容
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

                //设置全局的Header构建器
                SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
                    layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.black);//全局设置主题颜色
                    return new MaterialHeader(context);
                });
                //设置网络监听回调
                networkCallback();

                // Not wrapped in try like initializeSdk below, so an exception here ends the
                // background block and skips the SDK setup and memory cache assignment that
                // follow.
                initPUBSdk();
                /**
                 * 视音频SDK相关
                 */
                try {
                    // Guarded so a failure in the video SDK setup is only printed and the block
                    // still reaches the memory cache assignment.
                    initializeSdk();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LeakCanary.isInAnalyzerProcess(instance);

                //初始化全局内存缓存
                memoryCache = MemoryCacheDouCe.getInstance();
            }).subscribeOn(Schedulers.io()).subscribe();


            // Registered on the main thread right after the background block is scheduled, so
            // onError is hooked up whether or not that block has finished.
            ErrorHandleSubscriber.setDownlineCallback(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        System.exit(-438);
    }

    @Override
    public void onError(DownlineUserMode downlineUserMode) {
        // The user ID comes from the cached user first; an empty result or "0" falls back to the
        // ID carried in downlineUserMode, and if both are missing the intent goes out without a
        // userId extra.
        DetailUserInfo detailUserInfo = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        String userId = null;
        if (detailUserInfo != null && detailUserInfo.getUserInfo() != null) {
            userId = String.valueOf(detailUserInfo.getUserInfo().getUserId());
        }

        if (TextUtils.isEmpty(userId) || TextUtils.equals("0", userId)) {
            if (downlineUserMode != null) {
                DownlineUserMode.DataBean data = downlineUserMode.getData();
                if (data != null) {
                    userId = data.getUserId();
                }
            }
        }

        //先获取当前Activity
        if (activitys != null && activitys.size() > 0) {
            // The last element is the most recently created activity still alive; when no activity
            // is tracked, nothing is launched.
            Activity currentActivity = activitys.get(activitys.size() - 1);
            if (currentActivity != null) {
                Intent intent = new Intent(currentActivity, DownlineNotifyWindowActivity.class);
                if (!TextUtils.isEmpty(userId)) {
                    intent.putExtra("userId", userId);
                }
                currentActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(this, DownlineNotifyWindowActivity.class);
                if (!TextUtils.isEmpty(userId)) {
                    intent.putExtra("userId", userId);
                }
                startActivity(intent);
            }
        }
    }

    /**
     * 图片加载控件初始化，按堆内存上限选择缓存大小
     */
    public static void initFresco() {
        // Reads the per-app heap limit as a string such as "256m"; when it is empty or contains no
        // "m", the 64 default is kept.
        String heapgrowthlimit = MySystemProperties.get("dalvik.vm.heapgrowthlimit");
        long heapLimit = 64;
        if (!TextUtils.isEmpty(heapgrowthlimit) && heapgrowthlimit.contains("m")) {
            // For example "512m" becomes 512, which selects the 100 MB, ARGB_8888 branch below.
            heapLimit = Long.parseLong(heapgrowthlimit.replace("m", ""));
        }

        //ALPHA_8,ARGB_4444,ARGB_8888，RGBA_F16，RGB_565, A（Alpha透明度）R（Red红色） G（Green绿色）B（ Blue蓝色）
        //支持透明，每个像素使用RGB三个颜色分量以及A透明度分量来表达透明度，分别4 bit，每个像素占2字节。
        //最通用的位图格式，占4字节，Alpha、Red、Green、Blue每个占8位，提供了最好的视觉效果。
        Bitmap.Config config;
        long maxMemory;

        // The heap limit picks the bitmap cache size. Up to 128 gives 60 MB with the
        // 2-byte-per-pixel ARGB_4444 format, up to 256 gives 80 MB, up to 512 gives 100 MB and
        // anything larger 120 MB, the last three with ARGB_8888.
        if (heapLimit <= 128) {
            maxMemory = 60 * 1024 * 1024; //60M
            config = Bitmap.Config.ARGB_4444;
            Timber.e("ALPHA_8");
        } else if (heapLimit <= 256) {
            maxMemory = 80 * 1024 * 1024; //80M
            config = Bitmap.Config.ARGB_8888;
            Timber.e("ARGB_4444");
        } else if (heapLimit <= 512) {
            maxMemory = 100 * 1024 * 1024; //100M
            config = Bitmap.Config.ARGB_8888;
            Timber.e("ARGB_8888");
        } else {
            maxMemory = 120 * 1024 * 1024; //120M
            config = Bitmap.Config.ARGB_8888;
            Timber.e("ARGB_8888");
        }
        //创建一个内存缓存配置对象
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                (int) maxMemory,            //内存缓存的最大大小
                Integer.MAX_VALUE,          //内存缓存中最大的缓存数量
                524288,                     //内存缓存中准备清除的总图片的最大大小
                5,                          //内存缓存中准备清除但尚未被删除的条目数
                Integer.MAX_VALUE           //内存缓存中单个图片的最大大小。
        );
        //设置一个内存缓存参数的构造器
        Supplier<MemoryCacheParams> bitmapCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                // Returns the same fixed params on every call, so the cache limits chosen above
                // never change while the app runs.
                return bitmapCacheParams;
            }
        };

        //有可用的 okhttp 客户端时用它来请求网络图片
        OkHttpClient httpClient = MyOkHttpImagePipelineConfigFactory.getHttpClient();
        ImagePipelineConfig.Builder imagePineConfig = null;
        // Uses the OkHttp-backed builder when the factory supplies a client, otherwise Fresco's
        // default builder.
        if (httpClient != null) {
            imagePineConfig = MyOkHttpImagePipelineConfigFactory.newBuilder(instance, httpClient);
        } else {
            imagePineConfig = ImagePipelineConfig.newBuilder(instance);
        }

        imagePineConfig.setBitmapMemoryCacheParamsSupplier(bitmapCacheParamsSupplier);  //设置图片缓存配置
        imagePineConfig.setBitmapsConfig(config);                           //设置全局图像配置
        imagePineConfig.setDownsampleEnabled(true);                         //开启下采样
        // Runs on the main thread in onCreate, before any activity exists, because Fresco must be
        // initialized before drawee views inflate.
        Fresco.initialize(instance, imagePineConfig.build());
        Timber.e("" + maxMemory);
    }

    /**
     * Returns the system-wide available memory in bytes as reported by ActivityManager, not the
     * app's own heap.
     */
    public static long getFreeMem(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    /**
     * 网络检查
     */
    private void networkCallback() {
        mNetWatchdog = new NetWatchdog(instance);
        // Each watcher event is forwarded to every tracked activity that implements
        // NetConnectedListener; other activities are skipped.
        mNetWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                for (Activity activity : App.getActivitys()) {
                    if (activity instanceof NetWatchdog.NetConnectedListener) {
                        ((NetWatchdog.NetConnectedListener) activity).onReNetConnected(isReconnect);
                    }
                }
            }

            @Override
            public void onNetUnConnected() {
                for (Activity activity : App.getActivitys()) {
                    if (activity instanceof NetWatchdog.NetConnectedListener) {
                        ((NetWatchdog.NetConnectedListener) activity).onNetUnConnected();
                    }
                }
            }
        });
        mNetWatchdog.startWatch();
    }

    public void initializeSdk() {
        SdkEntry.enableDebugLog(true);

        // The working directory is the app-specific external "calvitor" folder, or a folder of the
        // same name under shared external storage when that one is unavailable.
        mStrCustomPath = getExternalFilesDirEx(this, "calvitor").getAbsolutePath();
        // Key and secret are read from app properties through CommonUtils.
        SdkEntry.initialize(this, mStrCustomPath, CommonUtils.getPropertiesValue("RD_KEY"), CommonUtils.getPropertiesValue("RD_SECRET"), new SdkHandler().getCallBack());
        FaceHandler.initialize(this);
    }

    private void initPUBSdk() {
        PlatformConfig.setWeixin(CommonUtils.getWXIDProperties("ID_WEIXIN"), CommonUtils.getWXKeyProperties("KEY_WEIXIN"));
        PlatformConfig.setQQZone(CommonUtils.getPropertiesValue("QQ_APPID"), CommonUtils.getPropertiesValue("QQ_APPKEY"));

        initUM();

        //初始化腾讯 Bugly 崩溃上报
        initBugly();
    }

    /**
     * 初始化推送jiguang
     */
    private void initJpush() {
        JPushInterface.init(this);
        // The registration ID can still be empty right after init. In that case nothing is stored
        // or posted; the EventBus event tagged "j_push" carrying true is sent only when an ID
        // exists.
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(instance))) {
            registrationId = JPushInterface.getRegistrationID(instance);
            EventBus.getDefault().post(true, "j_push");
            Timber.e("initJpush " + registrationId);
        }
    }

    /**
     * 初始化友盟统计
     */
    private void initUM() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, CommonUtils.getPropertiesValue("YOUMENG_KEY"));
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化腾讯 Bugly
     */
    private void initBugly() {
        Context context = instance;
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // The channel name from CommonUtils is attached to every crash report.
        strategy.setAppChannel(CommonUtils.getChannelName(context));
        // Only the process whose name equals the package name uploads reports, or any process
        // whose name can't be read. For example a "com.calvitor.cliped:remote" process does not
        // match, so it gets false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        // 初始化Bugly
        Bugly.init(context, CommonUtils.getPropertiesValue("BUGLY_APPID"), (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, strategy);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Timber.e("onActivityCreated " + activity.getLocalClassName());
        // Adding at creation keeps the list in creation order, which onError relies on when it
        // takes the last entry.
        activitys.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activitys.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public String getCustomPath() {
        return mStrCustomPath;
    }

    /**
     * Prefers the app-specific external directory for type. It falls back to a folder of that name
     * under the external storage root when storage isn't mounted or that directory is missing, and
     * the fallback File is not created here.
     */
    private File getExternalFilesDirEx(Context context, String type) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File filesDir = context.getExternalFilesDir(type);
            if (filesDir != null && filesDir.isDirectory()) {
                return filesDir;
            }
        }
        return new File(Environment.getExternalStorageDirectory(), type);
    }

    /**
     * Reads /proc/<pid>/cmdline, whose arguments are NUL-separated. readLine returns the whole
     * first line, and String.trim strips the trailing NULs because it removes every char up to
     * U+0020. Returns null when the file can't be read or has no content.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The reader is closed in finally whether reading succeeded or threw.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
