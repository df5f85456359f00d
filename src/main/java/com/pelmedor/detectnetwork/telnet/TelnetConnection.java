/*
 * Tests whether a TCP port on a host accepts connections: connect opens a fresh socket and waits
 * up to five seconds, throwing IOException on refusal or timeout, and disconnect closes it and can
 * be repeated, doing nothing once closed.
 */
package com.pelmedor.detectnetwork.telnet;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 到一个主机端口的TCP连接，用于检查端口能否连通
 */
public class TelnetConnection {
    private static final int CONNECT_TIMEOUT = 5000;

    private final String host;
    private final int port;
    private Socket socket;

    public TelnetConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void connect() throws IOException {
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
    }

    public void disconnect() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
