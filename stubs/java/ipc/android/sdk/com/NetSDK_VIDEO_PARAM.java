// Stand-in for the IPC camera SDK's video settings (ipc.android.sdk.com.NetSDK_VIDEO_PARAM).
package ipc.android.sdk.com;

public class NetSDK_VIDEO_PARAM {
    private String codec;
    private int width;
    private int height;
    private int framerate;
    private int bitrate;
    private String vol_data;
    private int vol_length;

    public String getCodec() {
        return codec;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFramerate() {
        return framerate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getVol_data() {
        return vol_data;
    }

    public int getVol_length() {
        return vol_length;
    }
}
