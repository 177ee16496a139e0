/*
 * Reports connectivity changes to a listener on the main thread. Once registered with
 * ConnectivityManager, NetworkStateCallback updates isConnected and calls notifyListener through
 * runOnMainThread. When a network is lost, the listener is told only if AppUtils reports no
 * network still available, so losing one of several networks is not reported, though isConnected
 * is still set to false.
 */
package com.syretro.services;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import unnamed.AppUtils;

public class NetworkStateReceiver {

    public interface OnNetworkStateChange {

        public void onConnectionChanged(boolean isConnected);
    }

    public final String logTag = NetworkStateReceiver.class.getSimpleName();

    /**
     * Held weakly so this object does not keep the context alive; get() may return null later, and
     * that null is passed to isNetworkAvailable.
     */
    public WeakReference<Context> weakContext;

    public boolean isRegistered = false;
    public boolean isConnected;

    public IntentFilter intentFilter;
    public NetworkStateCallback networkCallback;
    public OnNetworkStateChange listener;

    public NetworkStateReceiver(Context context, OnNetworkStateChange listener) {
        this.weakContext = new WeakReference<Context>(context);
        this.listener = listener;
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.networkCallback = new NetworkStateCallback();
    }

    /**
     * Runs the callback at once when already on the main thread and posts it there otherwise, so
     * the listener always runs on the main thread.
     */
    public final void runOnMainThread(final Runnable callback) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            callback.run();
        } else {
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }

    public void notifyListener() {
        if (listener != null) {
            listener.onConnectionChanged(isConnected);
        }
    }

    public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            NetworkStateReceiver.this.isConnected = true;
            // notifyListener reads isConnected when the posted runnable runs, not at post time, so
            // a change made in between is what gets reported.
            runOnMainThread(() -> notifyListener());
        }

        @Override
        public void onLost(Network network) {
            NetworkStateReceiver.this.isConnected = false;
            AppUtils.logInfo(logTag, "Network onLost: "+network.toString());
            if (!AppUtils.isNetworkAvailable(weakContext.get()))
                runOnMainThread(() -> notifyListener());
        }
    }

}
