package com.calvitor.cliped.app;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request before it is sent and every response after it arrives. Once the splash has
 * settled the device uuid, each request carries it in the "uuid" header, and while a user is signed
 * in, the user's key in the "userKey" header.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private static volatile String sUUID;
    private final Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    public static void setUUID(String uuid) {
        sUUID = uuid;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        Request.Builder builder = request.newBuilder();
        // The bind requests (user/bindPhone, user/bindPart) send no userKey field (their callers pass
        // null), so the signed-in user's key also travels in the "userKey" header.
        Object user = MemoryCacheDouCe.getObject("user");
        if (user instanceof DetailUserInfo && ((DetailUserInfo) user).getUserInfo() != null
                && !TextUtils.isEmpty(((DetailUserInfo) user).getUserInfo().getUserKey())) {
            builder.header("userKey", ((DetailUserInfo) user).getUserInfo().getUserKey());
        }
        String uuid = sUUID;
        if (!TextUtils.isEmpty(uuid)) {
            builder.header("uuid", uuid);
        }
        return builder.build();
    }
}
