// Stand-in for the video editing SDK's downloader: downloads the URL to the path for real with
// OkHttp on a background thread (into "<path>.tmp", renamed when complete), reporting to the
// listener on the main thread.
package com.rd.downfile.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final long id;
    private final String url;
    private final String path;
    /** Smallest progress step (percent) that is reported. */
    private int interval = 1;
    /** Shortest time (ms) between two progress reports. */
    private int itemTime = 0;
    private volatile boolean canceled;
    private Call call;

    public DownLoadUtils(Context context, long id, String url, String path) {
        this.id = id;
        this.url = url;
        this.path = path;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setItemTime(int itemTime) {
        this.itemTime = itemTime;
    }

    public void setCancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    public void DownFile(final IDownListener listener) {
        call = CLIENT.newCall(new Request.Builder().url(url).build());
        new Thread(() -> {
            File dest = new File(path);
            File tmp = new File(path + ".tmp");
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    post(() -> listener.onFailed(id, response.code()));
                    return;
                }
                dest.getParentFile().mkdirs();
                long total = response.body().contentLength();
                long done = 0;
                int lastPercent = 0;
                long lastTime = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        long now = SystemClock.uptimeMillis();
                        if (percent - lastPercent >= interval && now - lastTime >= itemTime) {
                            lastPercent = percent;
                            lastTime = now;
                            final int p = percent;
                            post(() -> listener.onProgress(id, p));
                        }
                    }
                }
                if (canceled) {
                    tmp.delete();
                    post(() -> listener.Canceled(id));
                } else if (tmp.renameTo(dest)) {
                    post(() -> listener.Finished(id, path));
                } else {
                    tmp.delete();
                    post(() -> listener.onFailed(id, 0));
                }
            } catch (IOException e) {
                tmp.delete();
                if (canceled) {
                    post(() -> listener.Canceled(id));
                } else {
                    post(() -> listener.onFailed(id, -1));
                }
            }
        }).start();
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
