/* Plain stand-in for Umeng analytics (com.umeng.commonsdk), which no registry serves: nothing is sent. */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static final String TAG = "UMConfigure";

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i(TAG, "analytics stand-in initialised for " + context.getPackageName());
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "analytics log " + (enabled ? "on" : "off"));
    }
}
