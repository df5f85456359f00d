/*
 * Keeps one message connection for the app, shared by everything that calls getInstance.
 * initSocket stores the user and app ids, sets init and starts DefaultGetMsgTask. heartBeatTask
 * then calls pull, which posts the ids to the "Pull" address and turns the answer into
 * MessagePackets. On success, dispatch hands each packet to the handler chain, which is built once
 * from the components' DefaultMessageHandler impls. closeSocket posts its event and stops the
 * fetching, and while the connection is closed no pulls or sends run.
 */
package com.jh.common.messagecenter.protocal;

import android.content.Context;
import android.util.Log;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.socketc.jni_socket_api;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's connection to the message center (address "MessageCenterAddress"): opened by
 * initSocket, it pulls the user's packets at each heartbeat (DefaultGetMsgTask) and hands each to
 * the chain of message handlers, one a component: the components.xml entry
 * {@code <impl interface="DefaultMessageHandler" class="..."/>}. Messages to the center are sent
 * as their key-value maps.
 */
public class SocketApi {
    private static final String TAG = "SocketApi";
    private static SocketApi instance;

    private final Context context;
    /**
     * Volatile because the heartbeat, the tick receiver and senders read it from other threads
     * than the one that sets it.
     */
    private volatile boolean init;
    private String appId;
    private String userId;
    /**
     * The head of the handler chain, built on the first dispatch and kept from then on.
     */
    private DefaultMessageHandler handlers;

    /** Pulls the packets that wait for the user and hands them to the handlers. */
    public final JHBaseTask heartBeatTask = new JHBaseTask() {
        // Filled in doTask, read in success; null means nothing is to be dispatched.
        private List<MessagePacket> packets;

        @Override
        public void doTask() throws JHException {
            // The init check lets a heartbeat that runs after closeSocket skip the pull.
            packets = init ? pull() : null;
        }

        @Override
        public void success() {
            // Packets go to the handlers one by one, in the order the center returned them.
            if (packets != null) {
                for (MessagePacket packet : packets) {
                    dispatch(packet);
                }
            }
        }
    };

    private SocketApi(Context context) {
        // The application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is the one kept, and later contexts are ignored.
     */
    public static synchronized SocketApi getInstance(Context context) {
        if (instance == null) {
            instance = new SocketApi(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public boolean isInit() {
        return init;
    }

    /**
     * Calling it again while open replaces the ids and starts the fetching again.
     */
    public synchronized void initSocket(String appId, String userId) {
        // The earlier state becomes SocketInitSuccessEvent's reRequest: true when the connection
        // was already open.
        boolean again = init;
        this.appId = appId;
        this.userId = userId;
        // init is set before the fetching starts, so the first heartbeat already pulls.
        init = true;
        DefaultGetMsgTask.getInstance(context).startGet();
        EventControler.getDefault().post(new SocketInitEvent(this, userId, appId));
        EventControler.getDefault().post(new SocketInitSuccessEvent(again));
    }

    /**
     * A second close, or a close before any open, returns without posting an event.
     */
    public synchronized void closeSocket() {
        if (!init) {
            return;
        }
        // The event goes out while init is still true, so listeners can still use the connection.
        EventControler.getDefault().post(new SocketCloseEvent(this, userId, appId));
        DefaultGetMsgTask.getInstance(context).stopGet();
        init = false;
    }

    /**
     * Sends a message, as its key-value map, for the user.
     *
     * @return whether the center took it (false without a connection); called off the main thread
     */
    public boolean sendKeyMessage(String userId, String appId, HashMap<String, String> message) {
        // Returns false at once when closed, without any request.
        if (!init) {
            return false;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("userid", userId);
        body.put("appid", appId);
        // The map is nested as it is, so its keys and values go out as one JSON object.
        body.put("message", message);
        try {
            SendResult result = GsonUtil.parseMessage(new JHHttpClient().request(address("Send"),
                    GsonUtil.format(body)), SendResult.class);
            return result != null && result.IsSuccess;
        } catch (JHException | GsonUtil.JSONException e) {
            Log.w(TAG, "sending " + message, e);
            return false;
        }
    }

    /** Sends a message in the background. */
    public void sendMessage(final String userId, final String appId, final HashMap<String, String> message) {
        // Each call starts a new thread, and its result is dropped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendKeyMessage(userId, appId, message);
            }
        }).start();
    }

    static class SendResult {
        boolean IsSuccess;
    }

    static class PullResult {
        List<Packet> Packets;
    }

    static class Packet {
        long PacketId;
        String ProductType;
        String ProductSecondType;
        Map<String, String> Commands;
        List<String> Messages;
    }

    /**
     * For example, "Send" gives the configured MessageCenterAddress followed by "Msg/Send".
     */
    private String address(String method) {
        return AddressConfig.getInstance().getAddress("MessageCenterAddress") + "Msg/" + method;
    }

    private List<MessagePacket> pull() throws JHException {
        Map<String, String> body = new HashMap<>();
        body.put("userid", userId);
        body.put("appid", appId);
        PullResult result;
        try {
            result = GsonUtil.parseMessage(new JHHttpClient().request(address("Pull"), GsonUtil.format(body)),
                    PullResult.class);
        } catch (GsonUtil.JSONException e) {
            throw new JHException("bad message packets");
        }
        List<MessagePacket> packets = new ArrayList<>();
        // A null answer or a null Packets list yields an empty list, not null.
        if (result != null && result.Packets != null) {
            for (Packet packet : result.Packets) {
                MessagePacket messagePacket = new MessagePacket();
                messagePacket.setPacketId(packet.PacketId);
                messagePacket.setProductType(packet.ProductType);
                messagePacket.setProductSecondType(packet.ProductSecondType);
                // Each packet's Commands map goes to the native layer under its packet id before
                // the packet is dispatched.
                jni_socket_api.setCommands(packet.PacketId, packet.Commands);
                // Each text becomes one JHMessage, so a packet with two texts carries two
                // messages; a null list leaves none.
                if (packet.Messages != null) {
                    for (String content : packet.Messages) {
                        JHMessage message = new JHMessage();
                        message.setContent(content);
                        messagePacket.getMessages().add(message);
                    }
                }
                packets.add(messagePacket);
            }
        }
        return packets;
    }

    private void dispatch(MessagePacket packet) {
        // Components are linked in the registry's order, skipping those without a
        // DefaultMessageHandler impl. With A and C having handlers and B none, the chain is A then
        // C.
        if (handlers == null) {
            DefaultMessageHandler last = null;
            ImplerControl registry = ImplerControl.getInstance();
            for (String component : registry.getComponents()) {
                Object handler = registry.getImpl(component, "DefaultMessageHandler", null);
                if (handler instanceof DefaultMessageHandler) {
                    if (last == null) {
                        handlers = (DefaultMessageHandler) handler;
                    } else {
                        last.setNextHandler((DefaultMessageHandler) handler);
                    }
                    last = (DefaultMessageHandler) handler;
                }
            }
            // With no handlers found, a bare handler takes the packets and does nothing with them.
            if (handlers == null) {
                handlers = new DefaultMessageHandler();
            }
        }
        handlers.handleMessage(packet);
    }
}
