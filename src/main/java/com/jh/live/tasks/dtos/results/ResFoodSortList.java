/*
 * Holds a success flag, a message, and content with a list of map annotation entries.
 */
package com.jh.live.tasks.dtos.results;

import com.jh.liveinterface.dto.ChangeMapCommonData;

import java.util.List;

/**
 * The stores of a food category page: groups of map annotations.
 */
public class ResFoodSortList {
    private boolean IsSuccess;
    private String Message;
    private ContentBean Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {
        private List<MapAnnotationInfoListBean> MapAnnotationInfoList;

        public List<MapAnnotationInfoListBean> getMapAnnotationInfoList() {
            return MapAnnotationInfoList;
        }

        /**
         * Extends ChangeMapCommonData.MapAnnotationInfoListBean and adds no members, so all its
         * fields and methods come from that class.
         */
        public static class MapAnnotationInfoListBean extends ChangeMapCommonData.MapAnnotationInfoListBean {
        }
    }
}
