package com.jh.video.media;

/**
 * A video file's path, rotation, size and length (ms).
 */
public class VideoInfo {
    public String path;
    public int rotation;
    public int width;
    public int height;
    public int duration;
}
