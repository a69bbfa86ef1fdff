package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's constants: the scenes a video ad is shown in.
 */
public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
