/* Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

/**
 * Showing the stand-in ad only logs that it was shown.
 */
public class TTFullScreenVideoAd {
    private final String codeId;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        Log.i(TTAdSdk.TAG, "full-screen video ad " + codeId + " shown in " + activity.getClass().getSimpleName() + " for " + scene);
    }
}
