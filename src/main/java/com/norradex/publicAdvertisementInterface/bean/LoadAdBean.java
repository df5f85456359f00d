/*
 * Describes one third-party ad request through a fluent builder. creat fixes the ad id and the ad
 * type for good, and chained setters then add the serving platform and, for a feed ad, the size
 * and the container. build returns the same object without checking anything. Any field not set
 * keeps its default: null for the platform and the container, 0 for width and height.
 */
package com.norradex.publicAdvertisementInterface.bean;

import android.view.ViewGroup;

/**
 * One request for a third-party ad: the ad id, the kind of ad, the platform that serves it and,
 * for a feed ad, the container and size it fills.
 */
public class LoadAdBean {
    public enum AdTypeEnum {
        INTERSTITIAL, FULLSCREENVOD, REWARDVOD, INFO_FLOW
    }

    public enum AdAllPlatformEnum {
        AD_SHU_YIN, AD_KUAI_YOU, AD_MOBILE, AD_BEI_ZI, AD_CHUAN_SJ, AD_YOU_LH, AD_KUAI_SHOU
    }

    /**
     * Final, so it is set only once, through creat.
     */
    private final String ad;
    private final AdTypeEnum adTypeEnum;
    private AdAllPlatformEnum adAllPlatform;
    private int width;
    private int height;
    private ViewGroup viewContainer;

    private LoadAdBean(String ad, AdTypeEnum adTypeEnum) {
        this.ad = ad;
        this.adTypeEnum = adTypeEnum;
    }

    /**
     * The only way to make an instance, since the constructor is private.
     */
    public static LoadAdBean creat(String ad, AdTypeEnum adTypeEnum) {
        return new LoadAdBean(ad, adTypeEnum);
    }

    /**
     * Returns this, so calls can be chained, as in creat(id,
     * INFO_FLOW).setWidth(300).setHeight(200).
     */
    public LoadAdBean setWidth(int width) {
        this.width = width;
        return this;
    }

    public LoadAdBean setHeight(int height) {
        this.height = height;
        return this;
    }

    public LoadAdBean setViewContainer(ViewGroup viewContainer) {
        this.viewContainer = viewContainer;
        return this;
    }

    public LoadAdBean setAdAllPlatform(AdAllPlatformEnum adAllPlatform) {
        this.adAllPlatform = adAllPlatform;
        return this;
    }

    /**
     * Does not copy or check anything, so a later setter call on the same object still changes
     * what was built.
     */
    public LoadAdBean build() {
        return this;
    }

    public String getAd() {
        return ad;
    }

    public AdTypeEnum getAdTypeEnum() {
        return adTypeEnum;
    }

    public AdAllPlatformEnum getAdAllPlatform() {
        return adAllPlatform;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ViewGroup getViewContainer() {
        return viewContainer;
    }
}
