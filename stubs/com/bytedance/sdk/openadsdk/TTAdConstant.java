package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK constants (com.bytedance.sdk.openadsdk.TTAdConstant) the app reads. */
public interface TTAdConstant {
    int INTERACTION_TYPE_BROWSER = 2;
    int INTERACTION_TYPE_LANDING_PAGE = 3;
    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
