/*
 * Plain stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
 * no ads are fetched. Only the members this app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    static final String TAG = "TTAdSdk";
    private static final TTAdManager MANAGER = new TTAdManager();
    static String appId;

    public static void init(Context context, TTAdConfig config) {
        appId = config.appId;
        Log.i(TAG, "initialised with app id " + appId);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
