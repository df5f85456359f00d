package com.jh.live.shot.view;

/**
 * The paging snap helper under the name the device lists import.
 */
public class GallerySnapHelper extends LiveManageGallerySnapHelper {
}
