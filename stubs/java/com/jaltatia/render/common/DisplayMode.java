package com.jaltatia.render.common;

/**
 * Stands in for the camera SDK renderer's fisheye display mode.
 */
public enum DisplayMode {
    ORIGINAL(0), TOP_FOUR(1), WALL_PANORAMA(2);

    private final int value;

    DisplayMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
