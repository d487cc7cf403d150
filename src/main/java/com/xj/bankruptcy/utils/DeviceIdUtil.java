/*
 * Returns the device's ANDROID_ID secure setting; under Robolectric one has to be put there first.
 */
package com.xj.bankruptcy.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {

    /**
     * The device's Android ID.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
