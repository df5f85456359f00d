// Stand-in for the IPC camera SDK's replay answer (ipc.android.sdk.com.TPS_ReplayDevFileRsp). The
// stand-in SDK sends no answers, so there is nothing to read.
package ipc.android.sdk.com;

import java.nio.ByteBuffer;

public class TPS_ReplayDevFileRsp {
    private String szDevId;
    private int nResult;
    private int nActionType;
    private NetSDK_VIDEO_PARAM videoParam;

    public static Object createObjectByByteBuffer(ByteBuffer buffer) {
        throw new UnsupportedOperationException("no IPC camera SDK: no replay answer");
    }

    public String getSzDevId() {
        return szDevId;
    }

    public int getnResult() {
        return nResult;
    }

    public int getnActionType() {
        return nActionType;
    }

    public NetSDK_VIDEO_PARAM getVideoParam() {
        return videoParam;
    }
}
