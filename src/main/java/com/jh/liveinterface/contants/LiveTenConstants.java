package com.jh.liveinterface.contants;

public class LiveTenConstants {
    /** the Tencent live component (same as LiveContants.LIVETENCENTCOMCONTANTS) */
    public static final String LIVETENCONTANTS = LiveContants.LIVETENCENTCOMCONTANTS;
}
