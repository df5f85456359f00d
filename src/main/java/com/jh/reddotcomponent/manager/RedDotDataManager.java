package com.jh.reddotcomponent.manager;

import com.jh.reddotcomponentinterface.model.RedDotNumModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The red points' numbers, by group and key.
 */
public class RedDotDataManager {
    private static RedDotDataManager instance;
    private final Map<String, RedDotNumModel> numbers = new HashMap<>();

    public static synchronized RedDotDataManager getInstance() {
        if (instance == null) {
            instance = new RedDotDataManager();
        }
        return instance;
    }

    /** Sets the number of the group's key (a model of 0 clears its red point). */
    public synchronized void addRedNum(String group, String key, RedDotNumModel model) {
        numbers.put(group + "/" + key, model);
        RedDotViewManager.getInstance().notifyRedNum(group, key, model.getNum());
    }
}
