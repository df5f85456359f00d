package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's interstitial play options.
 */
public class KsVideoPlayConfig {
    private boolean videoSoundEnable = true;
    private boolean showLandscape;

    /**
     * Never read here; the real SDK applies these options.
     */
    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            config.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
