package com.jh.common.image.imageswitch;

/**
 * Shows a list of pictures and videos; the pictures are shown by ImageShowActivity, which
 * startViewPic opens.
 */
public class ImageAndVideoShowActivity extends ImageShowActivity {
}
