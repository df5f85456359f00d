package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent GDT ad SDK's feed ad size (dp; AUTO_HEIGHT lets the ad choose).
 */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
