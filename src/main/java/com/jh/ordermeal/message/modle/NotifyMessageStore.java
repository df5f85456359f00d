/*
 * Keeps notices as one JSON array per channel number in a private preferences file, keyed by the
 * number as text. add puts the new batch in front of what is stored and keeps at most MAX_COUNT
 * entries, so the oldest fall off.
 */
package com.jh.ordermeal.message.modle;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jh.ordermeal.message.message.MessageDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices received on this device, newest first, kept per channel.
 */
public class NotifyMessageStore {
    private static final String NAME = "ordermeal_notify_messages";
    private static final int MAX_COUNT = 200;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static List<MessageDTO> load(Context context, int flag) {
        String json = preferences(context).getString(String.valueOf(flag), null);
        List<MessageDTO> list = json == null ? null
                : new Gson().<List<MessageDTO>>fromJson(json, new TypeToken<List<MessageDTO>>() {
                }.getType());
        // Never returns null: an empty list stands in when nothing is stored for the channel.
        return list == null ? new ArrayList<MessageDTO>() : list;
    }

    public static void add(Context context, int flag, List<MessageDTO> messages) {
        List<MessageDTO> list = new ArrayList<>(messages);
        list.addAll(load(context, flag));
        if (list.size() > MAX_COUNT) {
            // For example, 150 stored plus 60 new makes 210, which is trimmed to the 60 new
            // notices and the 140 newest old ones.
            list = list.subList(0, MAX_COUNT);
        }
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // a load straight after sees the new list.
        preferences(context).edit().putString(String.valueOf(flag), new Gson().toJson(list)).apply();
    }
}
