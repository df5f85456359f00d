package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's constants that the app passes.
 */
public interface TTAdConstant {
    int HORIZONTAL = 1;
    int VERTICAL = 2;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
