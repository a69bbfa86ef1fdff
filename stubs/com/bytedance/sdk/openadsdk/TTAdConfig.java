package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's configuration; the stand-in serves every app id alike.
 */
public class TTAdConfig {
    private TTAdConfig() {}

    public static class Builder {
        /**
         * The app id is ignored here, unlike in the CSJ SDK.
         */
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
