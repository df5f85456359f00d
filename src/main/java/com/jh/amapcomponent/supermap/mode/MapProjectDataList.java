package com.jh.amapcomponent.supermap.mode;

import java.util.HashMap;
import java.util.Map;

/**
 * The map pages' states, one MapProjectData per page key (the page's uuid). One instance is the
 * shared one; a page puts its own back when it returns.
 */
public class MapProjectDataList {

    private static MapProjectDataList instance;

    private final Map<String, MapProjectData> dataMap = new HashMap<>();

    public static synchronized MapProjectDataList getInstance() {
        if (instance == null) {
            instance = new MapProjectDataList();
        }
        return instance;
    }

    public static synchronized void setMapProjectDataList(MapProjectDataList list) {
        instance = list;
    }

    public MapProjectData getMapProjectData(String key) {
        return dataMap.get(key);
    }

    public void setMapProjectData(String key, MapProjectData data) {
        dataMap.put(key, data);
    }

    public void removeDataByKey(String key) {
        dataMap.remove(key);
    }
}
