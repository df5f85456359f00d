// Stand-in for the IPC camera SDK's stream header (ipc.android.sdk.com.TPS_VIDEO_PARAM). Its binary
// layout belongs to the SDK, which is not here.
package ipc.android.sdk.com;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TPS_VIDEO_PARAM {
    private int stream_index;
    private byte[] video_encoder;
    private int width;
    private int height;
    private int framerate;
    private int intraframerate;
    private int bitrate;
    private byte[] config;
    private int config_len;

    public void setStream_index(int stream_index) {
        this.stream_index = stream_index;
    }

    public void setVideo_encoder(byte[] video_encoder) {
        this.video_encoder = video_encoder;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public void setIntraframerate(int intraframerate) {
        this.intraframerate = intraframerate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setConfig(byte[] config) {
        this.config = config;
    }

    public void setConfig_len(int config_len) {
        this.config_len = config_len;
    }

    /**
     * In this stub every call throws UnsupportedOperationException, so no header is ever built
     * from the values set above.
     */
    public ByteBuffer objectToByteBuffer(ByteOrder order) {
        throw new UnsupportedOperationException("no IPC camera SDK: no stream header layout");
    }
}
