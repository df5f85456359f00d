package com.jh.amapcomponent.supermap.ui.eventdto;

import java.util.HashMap;
import java.util.Map;

/**
 * The safety indexes of the stores that have been looked up in this run, by store id.
 */
public class StoreInfoAnkangCache {

    private static final StoreInfoAnkangCache instance = new StoreInfoAnkangCache();

    private final Map<String, StoreInfoAnkangIndexCacheData> cache = new HashMap<>();

    public static StoreInfoAnkangCache getInstance() {
        return instance;
    }

    public synchronized void putCache(String storeId, StoreInfoAnkangIndexCacheData data) {
        cache.put(storeId, data);
    }

    public synchronized StoreInfoAnkangIndexCacheData getCache(String storeId) {
        return cache.get(storeId);
    }
}
