package com.tencent.rtmp;

/**
 * Stand-in for the Tencent player SDK's event codes (com.tencent.rtmp) that the app checks.
 */
public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final String EVT_DESCRIPTION = "EVT_MSG";
}
