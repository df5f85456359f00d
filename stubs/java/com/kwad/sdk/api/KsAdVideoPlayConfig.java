package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's feed video play options.
 */
public class KsAdVideoPlayConfig {
    private boolean dataFlowAutoStart;
    private int videoAutoPlayType;

    /**
     * Never read here; the real SDK applies these options.
     */
    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder dataFlowAutoStart(boolean autoStart) {
            config.dataFlowAutoStart = autoStart;
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            config.videoAutoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
