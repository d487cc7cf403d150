package com.xj.bankruptcy.global;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once, with the app's ad id.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            TTAdSdk.init(MyApplication.context, new TTAdConfig.Builder().appId(AppConstant.APP_AD_ID).build());
            sInit = true;
        }
        return TTAdSdk.getAdManager();
    }
}
