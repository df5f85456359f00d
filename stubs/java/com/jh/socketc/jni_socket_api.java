package com.jh.socketc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the message socket's native library (com.jh.socketc): the command fields (e.g.
 * "touid", the user a packet is for) of the packets that the message connection pulled, which
 * the connection hands it (setCommands); a field that a packet lacks answers "".
 */
public class jni_socket_api {
    private static final Map<Long, Map<String, String>> commands = new ConcurrentHashMap<>();

    public static void setCommands(long packetId, Map<String, String> fields) {
        if (fields != null) {
            commands.put(packetId, fields);
        }
    }

    public static String GetCommand(long packetId, String key) {
        Map<String, String> fields = commands.get(packetId);
        String value = fields == null ? null : fields.get(key);
        return value == null ? "" : value;
    }
}
