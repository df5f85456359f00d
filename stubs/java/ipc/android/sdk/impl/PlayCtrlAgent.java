// Stand-in for the IPC camera SDK's decoder (ipc.android.sdk.impl.PlayCtrlAgent): ports are handed
// out, but nothing is decoded, so no frame callback is ever made.
package ipc.android.sdk.impl;

public class PlayCtrlAgent {
    private static final PlayCtrlAgent instance = new PlayCtrlAgent();
    private int nextPort;

    public static PlayCtrlAgent getInstance() {
        return instance;
    }

    public interface IPlayCtrlAgentCB {
        int decDataCB(int wPort, byte[] fData, int nSize, int width, int height, int nTimestamp, int nVideoFmt,
                      int nFrameRate, int nFrameType, byte[] reserved);
    }

    public void setIPlayCtrlAgentCB(IPlayCtrlAgentCB cb) {
    }

    public synchronized int GetProtAgent() {
        // Ports count up from 0, one per call; FreeProtAgent gives none back in this stub, so a
        // port is never handed out twice.
        return nextPort++;
    }

    public int FreeProtAgent(int port) {
        return 0;
    }

    public int OpenStreamAgent(int port, byte[] head, int len, int mode, int bufferSize) {
        return -1;
    }

    public int PlayAgent(int port, int wnd) {
        return -1;
    }

    public int StopAgent(int port) {
        return 0;
    }

    public int InputVideoDataAgent(int port, byte[] buf, int len, int frameNo, int ts) {
        return -1;
    }

    public int InputAudioDataAgent(int port, byte[] buf, int len, int ts) {
        return -1;
    }
}
