package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's ad request: the ad place.
 */
public class KsScene {
    private long posId;

    public long getPosId() {
        return posId;
    }

    public void setPosId(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public KsScene build() {
            return scene;
        }
    }
}
