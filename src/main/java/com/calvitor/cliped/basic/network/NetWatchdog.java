/*
 * Reports loss and return of the network. startWatch records the current state as a baseline, then
 * listens through a default-network callback on API 24+ or the connectivity broadcast below that.
 * Every event goes through onStateChanged, which drops non-changes and updates mConnected and
 * mEverConnected before calling the listener.
 */
package com.calvitor.cliped.basic.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the network and tells the listener, on the main thread, when it goes away and when it
 * comes back. Only changes are reported, not the state found when watching starts.
 */
public class NetWatchdog {

    public interface NetConnectedListener {
        /**
         * @param isReconnect true when the network had been there before and was lost since
         */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final Context mContext;
    private final ConnectivityManager mConnectivityManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private NetConnectedListener mListener;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private BroadcastReceiver mReceiver;
    private boolean mConnected;
    private boolean mEverConnected;

    public NetWatchdog(Context context) {
        // Holds the application context so a long-lived watcher keeps no Activity alive. The
        // caller's context is used when there is no application context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        // A second startWatch call is ignored. So is a device without a connectivity service.
        if (mConnectivityManager == null || mNetworkCallback != null || mReceiver != null) {
            return;
        }
        // The baseline for change detection. If the network is up at start, the first later
        // reconnection is reported as a reconnect.
        mConnected = isConnected();
        mEverConnected = mConnected;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // The callback runs off the main thread. Posting keeps mConnected and the
                    // listener on the main thread.
                    mMainHandler.post(() -> onStateChanged(true));
                }

                @Override
                public void onLost(Network network) {
                    // Another network may still be up; the check runs on the main thread.
                    mMainHandler.post(() -> onStateChanged(isConnected()));
                }
            };
            mConnectivityManager.registerDefaultNetworkCallback(mNetworkCallback);
        } else {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A receiver registered without a handler already runs on the main thread, so
                    // no post is needed here.
                    onStateChanged(isConnected());
                }
            };
            mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Example: started offline, so both flags are false. The network comes up:
     * onReNetConnected(false), and mEverConnected becomes true. It drops: onNetUnConnected. It
     * returns: onReNetConnected(true).
     */
    private void onStateChanged(boolean connected) {
        if (connected == mConnected) {
            return;
        }
        mConnected = connected;
        // mConnected is updated even without a listener. A listener set later only hears the next
        // change after that.
        if (mListener == null) {
            return;
        }
        if (connected) {
            mListener.onReNetConnected(mEverConnected);
            mEverConnected = true;
        } else {
            mListener.onNetUnConnected();
        }
    }

    private boolean isConnected() {
        // getActiveNetworkInfo gives null when no network is active, and that counts as
        // disconnected.
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
