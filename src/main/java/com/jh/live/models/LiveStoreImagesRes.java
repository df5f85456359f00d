/*
 * Carries a parsed store-picture answer with no setters: getters read the success flag, the total
 * count and the nested data, whose image list gives each picture's title and url. Nothing here
 * sets data or images, so callers should check both for null before reading pictures.
 */
package com.jh.live.models;

import java.util.List;

/** The answer of SynPatrol/GetStoreImage: one page of pictures and the store's total. */
public class LiveStoreImagesRes {
    private boolean success;
    private int totalCount;
    private DataDto data;

    public boolean isSuccess() {
        return success;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public DataDto getData() {
        return data;
    }

    public static class DataDto {
        private List<ImagesDto> images;

        public List<ImagesDto> getImages() {
            return images;
        }
    }

    public static class ImagesDto {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
