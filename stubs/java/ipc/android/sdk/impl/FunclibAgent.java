// Stand-in for the IPC camera P2P SDK's function library (ipc.android.sdk.impl.FunclibAgent):
// the members that the playback controller calls. There is no camera to reach here: login and P2P
// fail (-1), every command is refused (-1), and no callback is ever made.
package ipc.android.sdk.impl;

public class FunclibAgent {
    private static final FunclibAgent instance = new FunclibAgent();

    public static FunclibAgent getInstance() {
        return instance;
    }

    public interface IFunclibAgentCB {
        int cmdRspCB(int nMsgType, String MsgTime, String szOut);

        int msgRspCB(int MsgType, byte[] szOut, int nlen);

        void logMsgCB(int MsgType, String szout);

        int mediaRecvCB(byte[] szDevId, int nDataType, byte[] pBuf, int nDataLen, int nFrameNO, double ts);
    }

    public void setIFunclibAgentCB(IFunclibAgentCB cb) {
    }

    public int initExAgent(int mode) {
        return 0;
    }

    public int SetRelayParam(int count, String relays, String user, String pwd) {
        return 0;
    }

    public int FreeAgent() {
        return 0;
    }

    public int LoginAgent(String userName, String userPwd, String devId, short port) {
        return -1;
    }

    public int StartP2P(String devId) {
        return -1;
    }

    public int P2PDevSystemControl(String devId, int type, String param) {
        return -1;
    }

    public int GetP2PDevConfig(String devId, int type) {
        return -1;
    }

    public int SetAutoRecvAlm(String devId, int on) {
        return -1;
    }

    public int ControlReplay(String devId, int type, int rate) {
        return -1;
    }

    public int ReplayDeviceFile(String devId, String fileName) {
        return -1;
    }
}
