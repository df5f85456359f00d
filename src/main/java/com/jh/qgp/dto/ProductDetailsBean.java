package com.jh.qgp.dto;

import java.util.List;

/**
 * A product's details: its SKUs and specifications, the chosen SKU, the minimum order quantity,
 * the special offer and whether the user may buy it.
 */
public class ProductDetailsBean {
    private String skuId;
    private int miniOrderQuantity;
    private List<SmartECommSkuBean> skus;
    private List<SmartECommSkuSpecsBean> skuSpecs;
    private SmartSpecialBean special;
    private UserAuthDtoBean userAuthDto;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getMiniOrderQuantity() {
        return miniOrderQuantity;
    }

    public List<SmartECommSkuBean> getSkus() {
        return skus;
    }

    public List<SmartECommSkuSpecsBean> getSkuSpecs() {
        return skuSpecs;
    }

    public SmartSpecialBean getSpecial() {
        return special;
    }

    public UserAuthDtoBean getUserAuthDto() {
        return userAuthDto;
    }

    public static class UserAuthDtoBean {
        private boolean enabled;
        private String description;

        public boolean getEnabled() {
            return enabled;
        }

        public String getDescription() {
            return description;
        }
    }
}
