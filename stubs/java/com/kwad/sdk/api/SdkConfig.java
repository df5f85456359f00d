package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's set-up: the app id and the set-up callbacks.
 */
public class SdkConfig {
    String appId;
    KsInitCallback initCallback;
    KsInitCallback startCallback;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            config.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
