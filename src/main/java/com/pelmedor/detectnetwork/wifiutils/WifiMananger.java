/*
 * Gives the Wi-Fi name and the device's IPv4 address as text; intToIp also serves DnsUtil for the
 * DHCP addresses.
 */
package com.pelmedor.detectnetwork.wifiutils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 当前Wi-Fi的名称与本机IP地址
 */
public class WifiMananger {

    private static WifiInfo wifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /**
     * Wi-Fi的名称，去掉系统加上的引号；取不到时为空串
     */
    public static String getWifiNick(Context context) {
        WifiInfo info = wifiInfo(context);
        // UNKNOWN_SSID is what the system reports when the name cannot be read, so it is treated
        // like having no connection.
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        return info.getSSID().replace("\"", "");
    }

    /**
     * Wi-Fi的IP地址；未连Wi-Fi时取第一个非回环的IPv4地址
     */
    public static String getIpAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        // 0 means the Wi-Fi has no address, so the scan of all interfaces below is used instead;
        // the first non-loopback IPv4 address in enumeration order wins, else 127.0.0.1.
        if (info != null && info.getIpAddress() != 0) {
            return intToIp(info.getIpAddress());
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }

    /**
     * Android以小端序保存IPv4地址
     */
    static String intToIp(int ip) {
        // Each byte is masked after shifting, so negative ints still give parts of 0 to 255:
        // 0x0100A8C0 becomes 192.168.0.1.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
