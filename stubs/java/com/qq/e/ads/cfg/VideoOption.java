package com.qq.e.ads.cfg;

/**
 * Stand-in for the Tencent GDT ad SDK's video ad options.
 */
public class VideoOption {
    private boolean autoPlayMuted;
    private int autoPlayPolicy;

    /**
     * Never read here; the real SDK applies these options.
     */
    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
