/*
 * Keeps task engine notices in private shared preferences as one JSON list per side key, oldest
 * first. add loads the side's list, appends the new notices, trims the list to the newest 200 and
 * writes it back. load turns the stored JSON back into a list.
 */
package com.jh.precisecontrolcom.message.modle;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jh.precisecontrolcom.message.message.TaskEngineDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The task engine notices received on this device, oldest first, kept per side ("B" or "G").
 */
public class TaskEngineMessageStore {
    private static final String NAME = "precise_task_engine_messages";
    /**
     * Cap per side. Example: 190 stored plus 20 new makes 210, so the first 10 are dropped and 200
     * are kept.
     */
    private static final int MAX_COUNT = 200;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static List<TaskEngineDTO> load(Context context, String side) {
        String json = preferences(context).getString(side, null);
        List<TaskEngineDTO> list = json == null ? null
                : new Gson().<List<TaskEngineDTO>>fromJson(json, new TypeToken<List<TaskEngineDTO>>() {
                }.getType());
        // Never returns null. A side never written, or JSON that parses to null, gives a fresh
        // empty list the caller may change.
        return list == null ? new ArrayList<TaskEngineDTO>() : list;
    }

    public static void add(Context context, String side, List<TaskEngineDTO> messages) {
        List<TaskEngineDTO> list = load(context, side);
        list.addAll(messages);
        if (list.size() > MAX_COUNT) {
            // Keeps the last MAX_COUNT entries, which are the newest, since new ones are appended
            // at the end.
            list = list.subList(list.size() - MAX_COUNT, list.size());
        }
        // apply writes to disk in the background, but a following load in this process already
        // sees the new value.
        preferences(context).edit().putString(side, new Gson().toJson(list)).apply();
    }
}
