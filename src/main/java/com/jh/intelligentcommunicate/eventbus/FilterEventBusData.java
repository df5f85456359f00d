/*
 * Pairs the chosen areas with the areas of the level they were picked from, both fixed at
 * construction.
 */
package com.jh.intelligentcommunicate.eventbus;

import com.jh.intelligentcommunicate.area.data.AreaInfoData;

import java.util.List;

/**
 * The areas chosen in the area filter, with the areas of the level shown when they were chosen.
 */
public class FilterEventBusData {
    private List<AreaInfoData> searchAreaList;
    private AreaInfoMessage currentAreaInfoMessage;

    /**
     * AreaFilterFragment passes null for both when the whole of the receivers is chosen, and a
     * one-element list otherwise, so readers must handle null.
     */
    public FilterEventBusData(List<AreaInfoData> searchAreaList, AreaInfoMessage currentAreaInfoMessage) {
        this.searchAreaList = searchAreaList;
        this.currentAreaInfoMessage = currentAreaInfoMessage;
    }

    public List<AreaInfoData> getSearchAreaList() {
        return searchAreaList;
    }

    public AreaInfoMessage getCurrentAreaInfoMessage() {
        return currentAreaInfoMessage;
    }

    public static class AreaInfoMessage {
        /**
         * Wraps the list alone, set once in the constructor.
         */
        private List<AreaInfoData> content;

        public AreaInfoMessage(List<AreaInfoData> content) {
            this.content = content;
        }

        public List<AreaInfoData> getContent() {
            return content;
        }
    }
}
