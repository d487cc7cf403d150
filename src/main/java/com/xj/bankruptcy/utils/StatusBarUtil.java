/*
 * Sets the status bar colour from a colour resource. It can also switch the bar's icons between
 * dark and light by toggling one system-UI flag and keeping the others. setStatusBarMode applies
 * the colour before the flag.
 */
package com.xj.bankruptcy.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    /**
     * Colours the status bar; dark asks for dark icons, for a light bar colour.
     */
    public static void setStatusBarMode(Activity activity, boolean dark, int colorId) {
        setStatusBarColor(activity, colorId);
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags first keeps any flags already set; only
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is added or cleared.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarColor(Activity activity, int colorId) {
        // colorId is a resource id resolved to an ARGB value here; passing a colour value instead
        // of an id makes the lookup fail.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
