/*
 * Sends socket commands about the stored push token whenever the message socket opens or closes,
 * with events delivered through EventControler after HwPushApp registers an instance. Opening
 * sends REGISTER_HWTOKEN and closing sends REMOVE_HWTOKEN; both maps carry the same keys and
 * values except cmd.
 */
package com.pelmedor.hwpush.googlepush;

import com.jh.common.messagecenter.protocal.SocketApi;
import com.jh.common.messagecenter.protocal.SocketCloseEvent;
import com.jh.common.messagecenter.protocal.SocketInitEvent;
import com.pelmedor.hwpush.SharedPreferencesUtils;

import java.util.HashMap;

public class GTServiceImpl {
    public void onEvent(SocketInitEvent socketInitEvent) {
        com.jh.common.messagecenter.protocal.SocketApi socketApi =
                socketInitEvent.getSocketApi();
        String userId = socketInitEvent.getUserId();
        String appId = socketInitEvent.getAppId();
        HashMap<String, String> sendMap =
                new HashMap<String, String>();
        // The map is the whole command: router namespace, command name, user and app ids, client
        // type "8" and the token.
        sendMap.put("xns", "XNS_ROUTER");
        sendMap.put("cmd", "REGISTER_HWTOKEN");
        sendMap.put("userid", userId);
        sendMap.put("appid", appId);
        sendMap.put("clienttype", "8");
        // The token is read fresh from SharedPreferencesUtils on each event rather than kept in a
        // field.
        String token = SharedPreferencesUtils.getToken();
        sendMap.put("token", token);
        socketApi.sendMessage(userId, appId, sendMap);
    }

    public void onEvent(SocketCloseEvent socketCloseEvent) {
        com.jh.common.messagecenter.protocal.SocketApi socketApi = socketCloseEvent
                .getSocketApi();
        String userId = socketCloseEvent.getUserId();
        String appId = socketCloseEvent.getAppId();
        HashMap<String, String> sendMap = new HashMap<String, String>();
        sendMap.put("xns", "XNS_ROUTER");
        // Built the same way as the register message so the server can match the token being
        // removed.
        sendMap.put("cmd", "REMOVE_HWTOKEN");
        sendMap.put("userid", userId);
        sendMap.put("appid", appId);
        sendMap.put("clienttype", "8");
        String token = SharedPreferencesUtils.getToken();
        sendMap.put("token", token);
        socketApi.sendMessage(userId, appId, sendMap);
    }

}
