/* Stand-in for AndroidFire's common module (com.jaydenxiao.common), which no registry serves. */
package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the common utilities.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
