/*
 * Carries every parameter a web page may pass when opening a native screen, as one flat set of
 * fields covering store, commodity, menu level, business links and order, mini program, shop, corp
 * and a plain url. The class has only getters, so nothing here sets a value. Any field the page
 * did not supply reads as null for Strings and 0 for the two ints.
 */
package com.jh.jhwebview.qgp.bean;

/**
 * What a web page passes when it asks to open a native screen; each screen reads its own fields.
 */
public class JumpInterParamsBean {
    private String storeAppId;
    private String storeId;
    /**
     * status is an int, so a missing value reads as 0 rather than null, and a screen cannot tell 0
     * apart from absent.
     */
    private int status;
    private String storeName;
    /**
     * isOpenECGoodsDetail is a String, not a boolean, so callers compare its text rather than test
     * it.
     */
    private String isOpenECGoodsDetail;
    private String commodityId;
    private String skuId;
    private String commodityName;
    private String commodityAppId;
    private String title;
    private String menuId;
    private String levelId;
    private String levelName;
    /**
     * businessType is a String here, unlike the int businessType of WVBusinessDTO.
     */
    private String businessType;
    private String businessHomeLink;
    private String businessViewOrderLink;
    private String openUIType;
    private String businessOrderId;
    /**
     * miniprogramType is the other int field, so it too reads as 0 when the page leaves it out.
     */
    private int miniprogramType;
    private String wxAppId;
    private String originId;
    private String path;
    private String shopId;
    private String signShopModel;
    private String corpId;
    private String url;

    public String getStoreAppId() {
        return storeAppId;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getIsOpenECGoodsDetail() {
        return isOpenECGoodsDetail;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityAppId() {
        return commodityAppId;
    }

    public String getTitle() {
        return title;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessHomeLink() {
        return businessHomeLink;
    }

    public String getBusinessViewOrderLink() {
        return businessViewOrderLink;
    }

    public String getOpenUIType() {
        return openUIType;
    }

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getOriginId() {
        return originId;
    }

    public String getPath() {
        return path;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSignShopModel() {
        return signShopModel;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getUrl() {
        return url;
    }
}
