/*
 * Holds the image address that the card page's header view loads.
 */
package com.jh.qgp.goodssort.dto;

/**
 * 分类广告
 */
public class CategoryAdvertiseDTO {
    private String PicUrl;

    public String getPicUrl() {
        return PicUrl;
    }
}
