package com.jh.live.win.data;

/**
 * The request of WinWin/NearStore: stores near the position, or those whose name holds StoreName.
 */
public class ReqGetNearStore {
    private float Latitude;
    private float Longitude;
    private String StoreName;
    private int PageIndex;
    private int PageSize;

    public void setLatitude(float latitude) {
        Latitude = latitude;
    }

    public void setLongitude(float longitude) {
        Longitude = longitude;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
