package com.jaltatia.render.common;

/**
 * Stands in for the camera SDK renderer's video scale mode.
 */
public enum ScaleMode {
    Fill, Fit
}
