/*
 * Runs the splash screen: it settles a lasting device id, starts SDK setup, fetches the user, then
 * either opens the welcome screen or shows a cached ad with a skip countdown before opening main.
 * Control goes from checkPermission to initSDK when storage can be read, or to
 * noPermissionCreateUUID when it cannot, and both paths end in getUserToNext, then toNext, then
 * loadAd, then timeCount and goToMain. The id is kept as JSON with "uuid" and "time" keys in the
 * "uuid" preferences and, with permission, mirrored to /ud/UUID.dat on external storage.
 * saveUUID2Memory hands it to the memory cache and HTTP handler. The id work runs on io threads
 * that nobody waits for, so the user request can start before the id is cached.
 */
package com.calvitor.cliped.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.GlobalHttpHandlerImpl;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.basic.utils.PermissionUtils;
import com.calvitor.cliped.mvp.contract.NewSplashContract;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.WelcomeActivity;
import com.calvitor.cliped.utils.AdUtils;
import com.rd.lib.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class NewSplashPresenter extends BasePresenter<NewSplashContract.Model, NewSplashContract.View> {
    /**
     * Passed to the permission request and to the user subscriber; onDestroy nulls it, and
     * getUserToNext then skips the request.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Only read by the null guard in getUserToNext; the request itself uses Schedulers.io
     * directly.
     */
    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Created on the first checkPermission from the view's activity and reused by later calls.
     */
    RxPermissions rxPermissions;

    @Inject
    public NewSplashPresenter(NewSplashContract.Model model, NewSplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Drops the injected references; a later getUserToNext sees the null mErrorHandler and goes
     * straight to toNext.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Only READ_EXTERNAL_STORAGE is tested; when it is already granted, no request is shown.
     * Denial by either failure callback still continues, with an id kept only in preferences;
     * never-ask-again also shows a long toast saying storage access is off.
     */
    @SuppressLint("CheckResult")
    public void checkPermission() {
        Log.e(TAG, "checkPermission");
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mRootView.getActivity());
        }
        if (PermissionUtils.isPermissionValid(mRootView.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            initSDK();
        } else {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {

                @Override
                public void onRequestPermissionSuccess() {
                    initSDK();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    noPermissionCreateUUID();
                    getUserToNext();
                    Log.e(TAG, "onRequestPermissionFailure");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Toast.makeText(App.getInstance(), "您没有打开存储权限，会严重影响该App的使用体验", Toast.LENGTH_LONG).show();
                    noPermissionCreateUUID();
                    getUserToNext();
                }
            }, rxPermissions, mErrorHandler);
        }
    }

    /**
     * Runs every time saveUUID2Memory does, on that caller's io thread, so it repeats if an id is
     * saved twice in one launch.
     */
    private void initDeviceInfo() {
        MemoryCacheDouCe.put("MODEL", String.valueOf(Build.MODEL));
        MemoryCacheDouCe.put("MANUFACTURER", String.valueOf(Build.MANUFACTURER));
        MemoryCacheDouCe.put("HARDWARE", String.valueOf(Build.HARDWARE));
        MemoryCacheDouCe.put("Build.TAGS", String.valueOf(Build.TAGS));
        MemoryCacheDouCe.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        MemoryCacheDouCe.put("packageName", mApplication.getPackageName());
        MemoryCacheDouCe.put("app", "calvitor");
        ApplicationInfo appInfo = mApplication.getApplicationInfo();
        // The channel is recorded only when the manifest has a meta-data bundle; a missing key
        // stores null.
        if (appInfo != null && appInfo.metaData != null) {
            MemoryCacheDouCe.put("channel", appInfo.metaData.getString("UMENG_CHANNEL"));
        }
        String info = Build.DISPLAY;
        if (null != info)
            MemoryCacheDouCe.put("display", info);
        info = mApplication.getResources().getConfiguration().locale.getCountry();
        if (null != info)
            MemoryCacheDouCe.put("country", info);
        info = Settings.Secure.getString(mApplication.getContentResolver(), Settings.Secure.ANDROID_ID); //设备唯一识别码
        if (info != null) {
            MemoryCacheDouCe.put("ANDROID_ID", info);
        }
    }

    /**
     * Without storage access the id lives only in preferences, with no file copy. An existing JSON
     * value is reused. Otherwise the id is the Android id, then Build.SERIAL, then a random UUID,
     * joined with nothing between them, saved with its creation time in milliseconds.
     */
    @SuppressLint("HardwareIds")
    private void noPermissionCreateUUID() {
        // Fire-and-forget on an io thread: the emitter never emits, and any exception is printed
        // and swallowed, so on failure no id reaches the memory cache.
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            try {
                SharedPreferences preferences = App.getInstance().getSharedPreferences("uuid", Context.MODE_PRIVATE);
                String uuidJson = preferences.getString("uuid", null);
                Gson gson = new Gson();
                if (uuidJson != null) {
                    Map<String, String> map = gson.fromJson(uuidJson, Map.class);
                    String uuid = map.get("uuid");
                    saveUUID2Memory(uuid);
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    String androidId = Settings.System.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
                    stringBuffer.append(androidId);
                    stringBuffer.append(Build.SERIAL);
                    stringBuffer.append(UUID.randomUUID().toString());
                    Map<String, String> saveMap = new HashMap<>();
                    String uuid = stringBuffer.toString();
                    saveMap.put("uuid", uuid);
                    saveMap.put("time", String.valueOf(System.currentTimeMillis()));
                    uuidJson = gson.toJson(saveMap);
                    // commit writes synchronously, so the value is on disk before the id is
                    // published to memory.
                    preferences.edit().putString("uuid", uuidJson).commit();
                    saveUUID2Memory(uuid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Starts two independent io tasks, one for the id and one for SDK setup, then moves on at
     * once. Their order relative to each other and to the user request is not fixed.
     */
    private void initSDK() {
        //存储所需信息
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            try {
                SharedPreferences preferences = App.getInstance().getSharedPreferences("uuid", Context.MODE_PRIVATE);
                String uuidJson = preferences.getString("uuid", null);
                Gson gson = new Gson();
                Map<String, String> map = null;
                if (uuidJson != null) {
                    map = gson.fromJson(uuidJson, Map.class);
                }
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/ud/UUID.dat");
                // mkdir creates only the last folder, which is enough since external storage root
                // already exists.
                final File destFile = new File(Environment.getExternalStorageDirectory().getPath() + "/ud/");
                if (!destFile.exists()) {
                    destFile.mkdir();
                }
                // The file wins when present: checkUUID reconciles it with preferences. Without a
                // file, new ids go to both stores, and an existing preferences value is copied out
                // to a new file.
                if (file.exists()) {
                    checkUUID(preferences, gson, map, file);
                } else {
                    if (map == null) {
                        StringBuffer stringBuffer = new StringBuffer();
                        String androidId = Settings.System.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
                        stringBuffer.append(androidId);
                        stringBuffer.append(Build.SERIAL);
                        stringBuffer.append(UUID.randomUUID().toString());
                        Map<String, String> saveMap = new HashMap<>();
                        String uuid = stringBuffer.toString();
                        saveMap.put("uuid", uuid);
                        saveMap.put("time", String.valueOf(System.currentTimeMillis()));
                        uuidJson = gson.toJson(saveMap);
                        preferences.edit().putString("uuid", uuidJson).commit();
                        file.createNewFile();
                        FileUtils.writeText2File(uuidJson, file.getPath());
                        saveUUID2Memory(uuid);
                    } else {
                        File f = new File(file.getPath());
                        f.createNewFile();
                        FileUtils.writeText2File(uuidJson, f.getPath());
                        saveUUID2Memory(map.get("uuid"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).subscribe();

        //初始化所有sdk
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            // SDK setup failures are printed only and never stop the splash flow.
            try {
                ((App) mApplication).initializeSdk();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
        // Called without waiting for either task, so navigation does not depend on the id or SDK
        // work finishing.
        getUserToNext();
        Log.e(TAG, "onRequestPermissionSuccess");
    }

    /**
     * Order matters only loosely: the id goes to the memory cache and HTTP handler before device
     * fields are added alongside it.
     */
    private void saveUUID2Memory(String uuid) {
        MemoryCacheDouCe.put("uuid", uuid);
        GlobalHttpHandlerImpl.setUUID(uuid);
        initDeviceInfo();
    }

    /**
     * Treats the file as the source of truth. Empty file text leaves both stores untouched and no
     * id is published. With preferences present, matching uuid and time reuse the id; any mismatch
     * copies the file JSON over preferences. For example, preferences time "100" and file time
     * "200" make preferences take the file text and its uuid.
     */
    private void checkUUID(SharedPreferences preferences, Gson gson, Map<String, String> map, File file) {
        String readText = FileUtils.readTxtFile(file.getPath());
        if (!android.text.TextUtils.isEmpty(readText)) {
            if (map != null) {
                try {
                    Map<String, String> fileMap = gson.fromJson(readText, Map.class);
                    String uuid = fileMap.get("uuid");
                    String time = fileMap.get("time");
                    if (TextUtils.equals(uuid, map.get("uuid")) && TextUtils.equals(time, map.get("time"))) {
                        saveUUID2Memory(fileMap.get("uuid"));
                        Log.e("uuid", fileMap.get("uuid"));
                    } else {
                        preferences.edit().putString("uuid", readText).commit();
                        saveUUID2Memory(fileMap.get("uuid"));
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    // An unparsable file is deleted and rewritten from the preferences, which
                    // are present here.
                    File file1 = new File(file.getPath());
                    if (file1.exists()) {
                        file1.delete();
                    }
                    FileUtils.writeText2File(preferences.getString("uuid", null), file.getPath());
                    saveUUID2Memory(map.get("uuid"));
                }
            } else {
                try {
                    // Parsed before it is kept, so unparsable text never reaches the preferences.
                    Map<String, String> readmap = gson.fromJson(readText, Map.class);
                    preferences.edit().putString("uuid", readText).commit();
                    if (readmap != null)
                        saveUUID2Memory(readmap.get("uuid"));
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    // An unparsable file with no preferences copy is deleted and a new id is made.
                    file.delete();
                    noPermissionCreateUUID();
                }
            }
        }
    }

    /**
     * Any missing dependency skips the request and goes on at once. Otherwise the user is fetched
     * on io and handled on the main thread, and both success and error end in toNext, so the
     * splash always moves on.
     */
    private void getUserToNext() {
        if (mModel == null || schedulerProvider == null || mRootView == null || mErrorHandler == null) {
            toNext();
            return;
        }
        mModel.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo userInfo) {
                        // The user is cached only when it carries a non-empty user key; otherwise
                        // loadAd later finds no user and opens the welcome screen.
                        if (userInfo != null && userInfo.getUserInfo() != null && !TextUtils.isEmpty(userInfo.getUserInfo().getUserKey())) {
                            LoginCacheUtils.cacheUserInfo(userInfo, App.getInstance());
                        }
                        toNext();
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        toNext();
                    }
                });
    }

    /**
     * Countdown of the shown ad. clickAd disposes it when it opens the ad, so the timed jump to main
     * does not also fire.
     */
    private Disposable countdown;

    /**
     * Single hand-off point that getUserToNext uses on every path.
     */
    private void toNext() {
        loadAd();
    }

    /**
     * 展示缓存的开屏广告，未登录时跳转欢迎页
     */
    public void loadAd() {
        // Logged-in state is judged only from the "user" entry in the memory cache having non-null
        // user info.
        DetailUserInfo detailUserInfo = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if (detailUserInfo == null || detailUserInfo.getUserInfo() == null) {
            // With a view, welcome is started from the activity, which is then finished. Without
            // one, the application context needs FLAG_ACTIVITY_NEW_TASK because it has no task of
            // its own.
            if (mRootView != null) {
                Intent intent = new Intent(mRootView.getActivity(), WelcomeActivity.class);
                intent.putExtra("init", "");
                mRootView.getActivity().startActivity(intent);
                mRootView.getActivity().finish();
            } else {
                Application application = App.getInstance();
                Intent intent = new Intent(application, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("init", "");
                application.startActivity(intent);
            }
            return;
        }
        // The splash was closed before the user was known: there is no screen to show an ad on.
        if (mRootView == null) return;
        // Ad cache: type -1, the default, or an empty path means no ad is stored.
        SharedPreferences preferences = mApplication.getApplicationContext().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
        String path = preferences.getString("path", null);
        int adType = preferences.getInt("type", -1);

        if (adType == -1 || TextUtils.isEmpty(path)) {
            mRootView.emptyAd();
            // Emits the single value 1 after one second, then completes and opens main. The
            // lifecycle binding stops the jump if the view is torn down first.
            Flowable.intervalRange(1, 1, 1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnNext(aLong -> {
                    })
                    .doOnComplete(() -> goToMain())
                    .subscribe();
        } else {
            // Type 0 is an image with 3 seconds and type 1 a video with 5. Any other type shows
            // the skip label but starts no countdown, so nothing jumps to main on its own.
            mRootView.showJumpTime();
            if (adType == 0) {//图片
                mRootView.showAdTypeImage(path);
                timeCount(3);
            } else if (adType == 1) {//视频
                mRootView.showAdTypeVideo(path);
                timeCount(5);
            }
        }
    }


    /**
     * Needs a live view; main is started before the splash closes itself.
     */
    public void goToMain() {
        mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), MainActivity.class));
        mRootView.killMyself();
    }

    /**
     * The label starts at the full time. intervalRange emits 1..time from second 0, one per
     * second. For time 3 the label shows "2s", "1s" and "0s" at seconds 0, 1 and 2, then
     * completion opens main, about two seconds after the start. The lifecycle binding cancels the
     * jump if the view goes away.
     */
    public void timeCount(int time) {
        mRootView.setJumpTime(time + "s 跳过");
        countdown = Flowable.intervalRange(1, time, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(aLong -> mRootView.setJumpTime((time - aLong) + "s 跳过"))
                .doOnComplete(() -> goToMain())
                .subscribe();
    }

    public void clickAd() {
        SharedPreferences preferences = mApplication.getApplicationContext().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
        String url = null;
        // jumpType 1 uses htmlUrl and 2 uses androidUrl; any other type, or a missing URL, returns
        // without navigating, and the countdown goes on to main.
        int jumpType = preferences.getInt("jumpType", -1);

        if (jumpType == 1) {
            url = preferences.getString("htmlUrl", null);
        } else if (jumpType == 2) {
            url = preferences.getString("androidUrl", null);
        }
        if (url == null) {
            return;
        }
        Timber.e("clickAd " + url);
        // A null intent from AdUtils leaves the countdown running to main.
        Intent adIntent = AdUtils.goToAdDetail(mRootView.getActivity(), jumpType, url);
        if (adIntent != null) {
            // Disposing first stops doOnComplete from opening main a second time. startActivities
            // puts main under the ad, so back from the ad lands on main.
            if (countdown != null)
                countdown.dispose();
            mRootView.getActivity().startActivities(new Intent[]{new Intent(mRootView.getActivity(), MainActivity.class), adIntent});
            mRootView.killMyself();
        }
    }
}
