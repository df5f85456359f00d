package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

/**
 * Stand-in for the Kuaishou ad SDK's ad request: the ad place.
 */
public class KsScene {
    private long posId;
    private int width;
    private int adNum = 1;
    private NativeAdExtraData nativeAdExtraData;

    public long getPosId() {
        return posId;
    }

    public void setPosId(long posId) {
        this.posId = posId;
    }

    /**
     * Values are kept but never sent, since this stub requests nothing.
     */
    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder setNativeAdExtraData(NativeAdExtraData data) {
            scene.nativeAdExtraData = data;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
