package com.calvitor.cliped.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.utils.AdUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * App-wide helpers: the settings file (assets/config.properties), channel and version, phone
 * number check, click throttling, sharing and jumps.
 */
public class CommonUtils {
    private static final String CONFIG_FILE = "config.properties";
    /**
     * Mainland mobile numbers: 11 digits, starting 13 to 19.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Two clicks closer than this count as a double click.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500;

    private static Properties sProperties;
    private static long sLastClickTime = -1;

    /**
     * Reads the settings file once and keeps it. A missing key gives "".
     */
    public static String getPropertiesValue(String key) {
        return getPropertiesValue(App.getInstance(), key);
    }

    /**
     * For callers that run before App.getInstance() is set (the ConfigModule).
     */
    public static String getPropertiesValue(Context context, String key) {
        return getProperties(context).getProperty(key, "");
    }

    public static String getWXIDProperties(String key) {
        return getPropertiesValue(key);
    }

    public static String getWXKeyProperties(String key) {
        return getPropertiesValue(key);
    }

    private static synchronized Properties getProperties(Context context) {
        if (sProperties == null) {
            Properties properties = new Properties();
            try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
                properties.load(in);
            } catch (IOException e) {
                Timber.e(e, "cannot read " + CONFIG_FILE);
            }
            sProperties = properties;
        }
        return sProperties;
    }

    /**
     * The UMENG_CHANNEL meta-data of the manifest, "" when absent.
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getChannel(Context context) {
        return getChannelName(context);
    }

    public static String getJpushRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    /**
     * The installed version code, 0 when it cannot be read.
     */
    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean phoneValidation(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * True when the previous call was less than DOUBLE_CLICK_INTERVAL ago. Every call counts as
     * a click.
     */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean isDouble = sLastClickTime >= 0 && now - sLastClickTime < DOUBLE_CLICK_INTERVAL;
        sLastClickTime = now;
        return isDouble;
    }

    public static int Dp2Px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens QQ on the group join page. The argument is either the group key or a complete link.
     * False when QQ cannot take the intent.
     */
    public static boolean joinQQGroup(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        String link = key.contains("://") ? key
                : "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + Uri.encode(key);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares the link of the ShareBean as a web page: title (app name when empty), message and
     * image.
     */
    public static void settingShare(Activity activity, SHARE_MEDIA media, ShareBean shareBean, UMShareListener listener) {
        UMWeb web = new UMWeb(shareBean.getShareLink());
        web.setTitle(TextUtils.isEmpty(shareBean.getShareTitle()) ? activity.getString(R.string.app_name) : shareBean.getShareTitle());
        web.setDescription(TextUtils.isEmpty(shareBean.getShareMsg()) ? " " : shareBean.getShareMsg());
        if (!TextUtils.isEmpty(shareBean.getShareImg())) {
            web.setThumb(new UMImage(activity, shareBean.getShareImg()));
        }
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }

    /**
     * Shares the official image of the settings; nothing happens when there is none.
     */
    public static void share(Activity activity, SHARE_MEDIA media, SettingsBean settingsBean, UMShareListener listener) {
        if (settingsBean == null || TextUtils.isEmpty(settingsBean.getOfficialImg())) {
            return;
        }
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(new UMImage(activity, settingsBean.getOfficialImg()))
                .setCallback(listener)
                .share();
    }

    /**
     * Opens an ad or banner target: jumpType 1 the web page htmlUrl in the app, 2 androidUrl with
     * the system; any other type does nothing.
     */
    public static void bannerTurn(Context context, int jumpType, String htmlUrl, String androidUrl) {
        String url = jumpType == 1 ? htmlUrl : jumpType == 2 ? androidUrl : null;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = AdUtils.goToAdDetail(context, jumpType, url);
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "no app for " + url);
        }
    }
}
