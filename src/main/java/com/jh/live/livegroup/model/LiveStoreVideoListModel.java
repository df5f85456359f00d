/*
 * Answer wrapping a list of place videos, each a link, a picture and an area as text, read only
 * through getters.
 */
package com.jh.live.livegroup.model;

import java.util.List;

/**
 * A store's place videos: each with its link, picture and area.
 */
public class LiveStoreVideoListModel {
    /**
     * Null unless the object is filled, so check it before iterating.
     */
    private List<DataBen> Data;

    public List<DataBen> getData() {
        return Data;
    }

    public static class DataBen {
        private String LinkUrl;
        private String ImgUrl;
        private String EquArea;

        public String getLinkUrl() {
            return LinkUrl;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getEquArea() {
            return EquArea;
        }
    }
}
