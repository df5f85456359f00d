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
    private final Map<String, Map<String, Integer>> stored = new HashMap<>();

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
        Map<String, Integer> nums = stored.get(group);
        if (nums != null) {
            shown.putAll(nums);
        }
    }

    synchronized void notifyRedNum(String group, String key, int num) {
        Map<String, Integer> nums = stored.get(group);
        if (nums == null) {
            nums = new HashMap<>();
            stored.put(group, nums);
        }
        nums.put(key, num);
        if (group.equals(this.group)) {
            shown.put(key, num);
        }
    }
}
