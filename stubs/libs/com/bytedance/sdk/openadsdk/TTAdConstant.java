/* Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
