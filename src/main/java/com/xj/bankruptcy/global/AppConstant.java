package com.xj.bankruptcy.global;

public class AppConstant {
    /**
     * Declared as Object, but the concatenation still yields the string "bankrupt_law".
     */
    public static final Object APP_CODE = "bankrupt_" + "law";
    public static final String DEVER_NAME = "Paper";

    public static final String APP_AD_ID = "1";

    public static final String APP_AD_SPLASH_ID = "1";
}
