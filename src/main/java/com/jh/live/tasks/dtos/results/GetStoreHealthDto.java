/*
 * Holds a success flag and a list of entries, each with a front image string and a back image
 * string.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/** The answer of api/Heal/HealthImgList: each certificate's front and back pictures. */
public class GetStoreHealthDto {
    private boolean IsSuccess;
    /**
     * Content may be null when it is unset, so check it before iterating.
     */
    private List<StoreHealthDetail> Content;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public List<StoreHealthDetail> getContent() {
        return Content;
    }

    public static class StoreHealthDetail {
        /**
         * Either image may be null on its own.
         */
        private String FrontImg;
        private String BackImg;

        public String getFrontImg() {
            return FrontImg;
        }

        public String getBackImg() {
            return BackImg;
        }
    }
}
