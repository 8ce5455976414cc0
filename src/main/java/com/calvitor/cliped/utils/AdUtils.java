package com.calvitor.cliped.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Ads: where a click on an ad leads, and fetching the splash ad file ahead of time.
 */
public class AdUtils {
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    /**
     * Told when the ad file has been stored.
     */
    public interface OnDownloadListener {
        void onDownloaded();
    }

    /**
     * jumpType 1 opens url in the app's web page (titled by the page), 2 hands url to the system; any other type gives
     * null.
     */
    public static Intent goToAdDetail(Context context, int jumpType, String url) {
        if (jumpType == 1) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WebViewActivity.EXTRA_URL, url);
            return intent;
        } else if (jumpType == 2) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        return null;
    }

    /**
     * Downloads url in the background to path, replacing the file there, then calls the listener
     * (on the download thread). On failure the old file stays and the listener is not called.
     */
    public static void downloadAd(String url, String path, OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            Timber.e(e, "bad ad url " + url);
            return;
        }
        HTTP_CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e(e, "ad download failed: " + url);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        Timber.e("ad download failed: " + url + " " + response.code());
                        return;
                    }
                    File target = new File(path);
                    File temp = new File(path + ".tmp");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Written aside first, so the splash never shows a half-written file.
                    if (!temp.renameTo(target)) {
                        temp.delete();
                        Timber.e("cannot store the ad at " + path);
                        return;
                    }
                    if (listener != null) {
                        listener.onDownloaded();
                    }
                } catch (IOException e) {
                    Timber.e(e, "ad download failed: " + url);
                }
            }
        });
    }
}
