package com.jh.amapcomponent.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * The maps whose interstitial ad the user has closed in this run (by map id).
 */
public class AmapAdvertisVisitCacheUtils {

    private static final AmapAdvertisVisitCacheUtils instance = new AmapAdvertisVisitCacheUtils();

    private final Set<String> visited = new HashSet<>();

    public static AmapAdvertisVisitCacheUtils getInstance() {
        return instance;
    }

    public boolean isAdvertisVisit(String mapId) {
        return visited.contains(mapId);
    }

    public void setAmapAdvertisVisitCache(String mapId) {
        visited.add(mapId);
    }
}
