/*
 * App-wide constants; ContactActivity uses APP_CODE in the saved QR image's file name.
 */
package com.xj.bankruptcy.global;

public class AppConstant {
    public static final String APP_CODE = "bankrupt_" + "law";
    public static final String DEVER_NAME = "Paper";

    public static final String APP_AD_ID = "1";

    public static final String APP_AD_SPLASH_ID = "1";
}
