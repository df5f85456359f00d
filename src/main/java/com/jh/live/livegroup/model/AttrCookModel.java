/*
 * Read-only response model. IsSuccess and Data use capitalised names, with getters only. The tag
 * and floor plan lists and the seat and box counts sit in CookEntity.
 */
package com.jh.live.livegroup.model;

import java.util.List;

/**
 * A store's service facilities: labels, floor plans, seats and boxes.
 */
public class AttrCookModel {
    private boolean IsSuccess;
    private CookEntity Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public CookEntity getData() {
        return Data;
    }

    public static class CookEntity {
        private List<String> TagList;
        private List<String> GraphList;
        /**
         * The seat and box counts are held as strings, not numbers.
         */
        private String Seatnum;
        private String Boxnum;

        public List<String> getTagList() {
            return TagList;
        }

        public List<String> getGraphList() {
            return GraphList;
        }

        public String getSeatnum() {
            return Seatnum;
        }

        public String getBoxnum() {
            return Boxnum;
        }
    }
}
