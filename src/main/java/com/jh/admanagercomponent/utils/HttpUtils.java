/*
 * Builds ad and device service URLs by joining a base address, looked up by key in AddressConfig,
 * to a fixed endpoint path. The lookup runs on every call rather than being cached here. Each
 * endpoint method is built on one of two bases: the "AdAddress" base for ad version and content,
 * and the "TVDeviceAddress" base for the video-config and camera endpoints.
 */
package com.jh.admanagercomponent.utils;

import com.jh.common.app.application.AddressConfig;

public class HttpUtils {

    public static String getAdAddress(){
        return AddressConfig.getInstance().getAddress("AdAddress");
    }

    public static String getAdConfigAddress() {
        return AddressConfig.getInstance().getAddress("IuStoreAddress");
    }

    public static String getTVDeviceAddress() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress");
    }

    public static String getAdVersion(){
        // The path is joined with no separator, so the base address must already end with a slash.
        return getAdAddress()+"Pelmedor.AMP.ADM.SV.AdComponentSV.svc/GetADVersion";
    }

    public static String getAdContent(){
        return getAdAddress()+"Pelmedor.AMP.ADM.SV.AdComponentSV.svc/GetBiddingAD";
    }

    public static String getAdConfig(){
        // Every endpoint from here down uses the TVDeviceAddress base, joined the same way with no
        // separator.
        return getTVDeviceAddress() + "AdvVideoConfig/GetAdvSettingInfoByAppId";
    }

    public static String getAdWList() {
        return getTVDeviceAddress() + "AdvVideoConfig/GetIsWhiteName";
    }

    public static String getVideoPlay() {
        return getTVDeviceAddress() + "AdvVideoConfig/GetPlayVideoInfo";
    }

    public static String getDeivcePayServer() {
        return getTVDeviceAddress() + "AdvVideoConfig/GetDevicePayIsValid";
    }

    public static String getUpdateNum() {
        return getTVDeviceAddress() + "AdvVideoConfig/UpdateAllNum";
    }

    public static String getStartCameraStream() {
        return getTVDeviceAddress() + "LimitStoreCameraConfig/StartStream";
    }

    public static String getAppConcurrencyNum() {
        return getTVDeviceAddress() + "AdvVideoConfig/UpdateAppConcurrencyNum";
    }

}
