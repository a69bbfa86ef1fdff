package com.dorverel.kaixinzhuangyuan;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the CSJ ad SDK once per process. The app id must be replaced with a real value before
 * ads can load.
 */
public class AdUtils {
    /**
     * Each call builds a fresh config with the same app id and passes it to TTAdSdk.init.
     */
    public static void init(Context context) {
        // BaseAds asks TTAdSdk.getAdManager() for its ad native, so this must run before any ad is
        // constructed.
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("YOUR_CSJ_APP_ID").build());
    }
}
