package com.jh.locationcomponentinterface.dto;

import java.util.List;

/**
 * The polygons that a map draws, one for each item, all with the same stroke and fill.
 */
public class ShowMapPolygonInfoBean {
    private List<ShowMapMarkItemInfoBean> showMapMarkItemInfoBeanList;
    private int strokeWidth;
    private int strokeColor;
    private int fillColor;

    public ShowMapPolygonInfoBean(List<ShowMapMarkItemInfoBean> showMapMarkItemInfoBeanList, int strokeWidth, int strokeColor, int fillColor) {
        this.showMapMarkItemInfoBeanList = showMapMarkItemInfoBeanList;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    public List<ShowMapMarkItemInfoBean> getShowMapMarkItemInfoBeanList() {
        return showMapMarkItemInfoBeanList;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }
}
