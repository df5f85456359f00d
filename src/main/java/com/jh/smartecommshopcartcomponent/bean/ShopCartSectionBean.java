/*
 * Entry for the sectioned cart list. The five-argument constructor builds a header row with the
 * shop name, app id, invalid flag and merchant type. The one-argument constructor wraps a
 * ProductListBean as an item row. The adapter reads isInvalidData, isSelected and getMerchantType
 * on headers, and getAppId on item rows.
 */
package com.jh.smartecommshopcartcomponent.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ShopCartSectionBean extends SectionEntity<ProductListBean> {

    /**
     * Defaults to false, so a row made with the product constructor counts as valid unless
     * setInvalidData is called.
     */
    private boolean isInvalidData = false;
    private boolean isSelected = false;
    /**
     * Set only by the header constructor or setAppId. An item row built from a product has null
     * here until setAppId is called, and the adapter then uses "¥".
     */
    private String appId;
    private String id;

    private int merchantType;

    /**
     * Passes isHeader and the header text to SectionEntity. The adapter shows that header text as
     * the shop name.
     */
    public ShopCartSectionBean(boolean isHeader, String header,String appId, boolean isInvalidData,int merchantType) {
        super(isHeader, header);
        this.isInvalidData = isInvalidData;
        this.appId = appId;
        this.merchantType = merchantType;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Item-row constructor. The product becomes SectionEntity's t, and the other fields keep their
     * defaults.
     */
    public ShopCartSectionBean(ProductListBean pro) {
        super(pro);
    }

    public boolean isInvalidData() {
        return isInvalidData;
    }

    public void setInvalidData(boolean invalidData) {
        isInvalidData = invalidData;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    @Override
    public String toString() {
        return "ShopCartSectionBean{" +
                "isInvalidData=" + isInvalidData +
                ", isSelected=" + isSelected +
                ", appId='" + appId + '\'' +
                ", id='" + id + '\'' +
                ", merchantType=" + merchantType +
                '}';
    }
}
