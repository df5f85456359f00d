package com.jh.ssquareinterfacecomponent.dto;

/**
 * One kind of level badge: its picture and how many of it the user has.
 */
public class UserLevelGrowValueImageDTO {
    private String ImageUrl;
    private int ImageCount;

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getImageCount() {
        return ImageCount;
    }
}
