// Stand-in for the IPC camera SDK's decoded frame (com.android.opengles.FrameBuffer).
package com.android.opengles;

public class FrameBuffer {
    public final int width;
    public final int height;
    public byte[] fData;
    private int nTimestamp;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setnTimestamp(int nTimestamp) {
        this.nTimestamp = nTimestamp;
    }
}
