/* Stand-in for AndroidFire's common module (com.jaydenxiao.common), which no registry serves. */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean and int values in one preferences file. A missing value reads false or 0.
 */
public class SPUtils {
    private static final String FILE_NAME = "config";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void setSharedIntData(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static int getSharedIntData(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }
}
