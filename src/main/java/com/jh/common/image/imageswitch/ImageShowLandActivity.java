package com.jh.common.image.imageswitch;

/**
 * The audit pages' name for the picture viewer: its startViewPic opens ImageShowActivity.
 */
public class ImageShowLandActivity extends ImageShowActivity {
}
