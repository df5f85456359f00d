package com.jh.reddotcomponent.manager;

import com.jh.reddotcomponentinterface.model.RedDotNumModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The red points that a page shows: the page's group and the numbers of its keys.
 */
public class RedDotViewManager {
    private static RedDotViewManager instance;
    private String group;
    private final Map<String, Integer> shown = new HashMap<>();

    public static synchronized RedDotViewManager getInstance() {
        if (instance == null) {
            instance = new RedDotViewManager();
        }
        return instance;
    }

    /** The page of that group shows its red points from now on. */
    public synchronized void initData(String group) {
        this.group = group;
        shown.clear();
    }

    synchronized void notifyRedNum(String group, String key, int num) {
        if (group.equals(this.group)) {
            shown.put(key, num);
        }
    }
}
