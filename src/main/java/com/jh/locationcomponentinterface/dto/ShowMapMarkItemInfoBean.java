/*
 * Wraps the list of point items shown when a map marker is tapped. The list comes in through the
 * constructor or the setter and goes out through the getter.
 */
package com.jh.locationcomponentinterface.dto;

import java.util.List;

/**
 * describe:真正的地图上对应的此marker点位点击后显示信息的实例，包括多层条目
 *
 */
public class ShowMapMarkItemInfoBean {
    /**
     * The accessors are named ShowMapMarkInfoBeanList, but they read and write this
     * ShowMapMarkInfoItemPointBean list.
     */
    private List<ShowMapMarkInfoItemPointBean> mShowMapMarkInfoItemPointBeanList;

    /**
     * 外部调用的构造方法
     */
    public ShowMapMarkItemInfoBean(List<ShowMapMarkInfoItemPointBean> showMapMarkInfoItemPointBeanList) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show through here; null is stored as is.
        mShowMapMarkInfoItemPointBeanList = showMapMarkInfoItemPointBeanList;
    }


    public List<ShowMapMarkInfoItemPointBean> getShowMapMarkInfoBeanList() {
        return mShowMapMarkInfoItemPointBeanList;
    }

    public void setShowMapMarkInfoBeanList(List<ShowMapMarkInfoItemPointBean> showMapMarkInfoBeanList) {
        mShowMapMarkInfoItemPointBeanList = showMapMarkInfoBeanList;
    }

}
