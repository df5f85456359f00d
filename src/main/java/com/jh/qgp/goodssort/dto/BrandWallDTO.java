/*
 * Holds a brand name, which the brand wall lists as text.
 */
package com.jh.qgp.goodssort.dto;

/**
 * 品牌墙的品牌
 */
public class BrandWallDTO {
    private String Name;

    public String getName() {
        return Name;
    }
}
