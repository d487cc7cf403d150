/* Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. */
package com.bytedance.sdk.openadsdk;

/**
 * A load hands the listener a stand-in ad; before TTAdSdk.init it reports an error instead.
 */
public class TTAdNative {

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (TTAdSdk.appId == null) {
            listener.onError(-1, "广告SDK未初始化");
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(adSlot.codeId));
        listener.onFullScreenVideoCached();
    }
}
