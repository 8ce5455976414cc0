/*
 * Uploads a local file to a bucket and reports progress, the resulting URL or an error through a
 * listener. initOss stores a client and a normalised endpoint in static fields under the class
 * lock. uploadFile copies both under that same lock, so one upload always uses a matching client
 * and endpoint even if initOss runs meanwhile. initOss must have run at least once before an
 * upload can start.
 */
package com.calvitor.cliped.basic.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads files to object storage with the temporary credential the server hands out. The
 * listener is called on the upload thread.
 */
public class OssUtils {
    private static OSS sOss;
    /**
     * Endpoint with one trailing slash removed: "host/" becomes "host" and "host//" becomes
     * "host/". This keeps the URL built on success to a single separator.
     */
    private static String sEndpoint;

    public interface OnUploadListener {
        void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize);

        /**
         * @param url where the file now is: endpoint/bucket/objectKey
         */
        void onUploadSucc(String url);

        void onUploadFail(String msg);
    }

    /**
     * Sets up the client used by the following uploads, replacing the previous one.
     */
    public static synchronized void initOss(Context context, String keyId, String keySecret, String endpoint, String securityToken) {
        // The application context is used so the client, kept in a static field, does not hold on
        // to a caller's activity.
        sOss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSStsTokenCredentialProvider(keyId, keySecret, securityToken));
        sEndpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
    }

    public static void uploadFile(String bucket, String objectKey, String localPath, OnUploadListener listener) {
        OSS oss;
        String endpoint;
        synchronized (OssUtils.class) {
            oss = sOss;
            endpoint = sEndpoint;
        }
        // This failure is reported at once on the calling thread, unlike the asynchronous outcomes
        // below.
        if (oss == null) {
            listener.onUploadFail("OSS is not initialised");
            return;
        }
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        request.setProgressCallback(listener::onUploadProgress);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putRequest, PutObjectResult result) {
                // Uses the endpoint captured when the upload began. With endpoint "host", bucket
                // "b" and key "v/1.mp4" the URL is "host/b/v/1.mp4".
                listener.onUploadSucc(endpoint + "/" + bucket + "/" + objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest putRequest, ClientException clientException, ServiceException serviceException) {
                // A client-side error takes precedence over a service error. A service error is
                // reported as its status code, for example "403", followed by the raw message.
                if (clientException != null) {
                    listener.onUploadFail(clientException.getMessage());
                } else {
                    listener.onUploadFail(serviceException == null ? "upload failed"
                            : serviceException.getStatusCode() + " " + serviceException.getRawMessage());
                }
            }
        });
    }
}
