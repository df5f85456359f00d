/*
 * Reads the gateway and the first DNS server from the Wi-Fi DHCP lease, using 0 in their place
 * when the Wi-Fi service or the lease is missing.
 */
package com.pelmedor.detectnetwork.wifiutils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * DHCP分配的网关与DNS
 */
public class DnsUtil {

    private static DhcpInfo dhcpInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getDhcpInfo();
    }

    /**
     * Splits the int low byte first, as WifiMananger.intToIp does, so the array is already in
     * address order.
     */
    private static byte[] toBytes(int ip) {
        return new byte[]{(byte) (ip & 0xFF), (byte) ((ip >> 8) & 0xFF), (byte) ((ip >> 16) & 0xFF), (byte) ((ip >> 24) & 0xFF)};
    }

    public static InetAddress getGateway(Context context) {
        DhcpInfo info = dhcpInfo(context);
        try {
            return InetAddress.getByAddress(toBytes(info == null ? 0 : info.gateway));
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDns(Context context) {
        DhcpInfo info = dhcpInfo(context);
        return WifiMananger.intToIp(info == null ? 0 : info.dns1);
    }
}
