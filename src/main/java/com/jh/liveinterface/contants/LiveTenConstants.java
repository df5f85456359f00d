package com.jh.liveinterface.contants;

public class LiveTenConstants {
    public static final String LIVETENCONTANTS = "LiveTencentCom";
}
