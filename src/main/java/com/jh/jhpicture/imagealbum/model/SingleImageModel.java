package com.jh.jhpicture.imagealbum.model;

import java.io.Serializable;

/**
 * One item that the album picker hands back under "ALBUM_RESULT_DATA"/"bundle": its local path and
 * its kind (1 image, 2 video).
 */
public class SingleImageModel implements Serializable {
    public String path;
    public int type;

    public SingleImageModel(String path, int type) {
        this.path = path;
        this.type = type;
    }
}
