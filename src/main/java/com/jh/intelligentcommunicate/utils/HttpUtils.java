/*
 * Builds the service URLs by looking up a base address in AddressConfig and appending a fixed
 * path. The lookup happens on every call, so a changed configuration takes effect on the next URL
 * that is built. The paths have no leading slash, so each base address must end with one.
 */
package com.jh.intelligentcommunicate.utils;

import com.jh.common.app.application.AddressConfig;

/**
 * The addresses of the communication notices' services (CommunicateAddress) and of the file
 * server (UpFileServerAddress).
 */
public class HttpUtils {

    /**
     * Private: the four communication endpoints below share this base address.
     */
    private static String communicate() {
        return AddressConfig.getInstance().getAddress("CommunicateAddress");
    }

    /**
     * Returns the file server's base address as configured, with no path added.
     */
    public static String getUpFileServerAddress() {
        return AddressConfig.getInstance().getAddress("UpFileServerAddress");
    }

    /** 发布通知 */
    public static String releaseConvey() {
        // The base plus the path; a null base would appear in the result as the text "null".
        return communicate() + "api/Communicate/ReleaseConvey";
    }

    /** 消息已读上传 */
    public static String updateReleaseReadStatusUrl() {
        return communicate() + "api/Communicate/UpdateReleaseReadStatus";
    }

    /** 确认、反馈通知 */
    public static String setCommunicateState() {
        return communicate() + "api/Communicate/SetCommunicateState";
    }

    /** 通知的已读状态 */
    public static String ReadState() {
        return communicate() + "api/Communicate/ReadState";
    }
}
