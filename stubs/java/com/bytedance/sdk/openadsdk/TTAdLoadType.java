package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's request purpose.
 */
public enum TTAdLoadType {
    LOAD, PRELOAD
}
