/*
 * Application subclass holding process-wide static state: the context, the VIP and ad flags, and
 * the access token loaded from preferences at startup; it also starts Bugly crash reporting.
 */
package com.xj.bankruptcy.global;

import android.content.Context;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.xj.bankruptcy.utils.EncryptUtils;
import com.xj.bankruptcy.utils.PreferenceUtils;

public class MyApplication extends BaseApplication {

    public static Context context;
    public static int isVip;
    public static boolean isOpenAd;
    public static int openVip;

    public static String access_token = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        access_token = PreferenceUtils.getString(this, "token", "");

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Returns the lowercase MD5 string of token, or two spaces when token is empty; token must not
     * be null, since equals is called on it.
     */
    public static String getToken(String token) {
        String tokenMd5 = EncryptUtils.encryptMD5ToString(token);
        if (token.equals("")) {
            return "  ";
        } else {
            return tokenMd5.toLowerCase();
        }
    }

    public static boolean getAdOpen() {
        return isOpenAd;
    }

    /**
     * The VIP and open-VIP flags are ints, and only the value 1 counts as true.
     */
    public static boolean getVip() {
        return isVip == 1;
    }

    public static boolean getOpenVip() {
        return openVip == 1;
    }

}
