package com.norradex.publicAdvertisementInterface.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The ad service's answer: the ads of a place, and how to show them.
 */
public class AdvertiseResponseBean implements Serializable {
    private List<AdvertiseResponseDTO> Data;
    /** 0 the platform's own ads, 1 a third party's */
    private int PlatformType;
    /** width over height of the ad's area; 0 when not set */
    private double AspectRatio;
    private boolean AutoPlayAble;
    /** milliseconds between ads */
    private int AutoPlayInterval;

    public List<AdvertiseResponseDTO> getData() {
        return Data;
    }

    public int getPlatformType() {
        return PlatformType;
    }

    public double getAspectRatio() {
        return AspectRatio;
    }

    public boolean isAutoPlayAble() {
        return AutoPlayAble;
    }

    public int getAutoPlayInterval() {
        return AutoPlayInterval;
    }
}
