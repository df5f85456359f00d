/*
 * Holds one gift goods entry for display in a single flat object. It has every field of
 * FullGiftProductsBean.ItemsBean, plus description, enabled and limit, which FullGiftProductsBean
 * also has, and a defaultSelect flag of its own. All values go through plain accessors except
 * enabled, which has a second, null-safe getter.
 */
package com.jh.waiterorder.bean.adapterdata;

/** A gift goods row as the coupon goods adapters show it. */
public class CouponGoodsAdapterBean {
    private String productId;
    private String productName;
    private String productPicture;
    private String skuId;
    private String skuName;
    private int count;
    private double price;
    /**
     * A boxed Boolean, so it has three states: null, true and false.
     */
    private Boolean enabled;
    /**
     * A primitive that starts false; it is separate from enabled and is not derived from it.
     */
    private boolean defaultSelect;
    private String id;
    private String description;
    private String flavors;
    private int type;
    private int limit;
    private int numberOfCopies;
    private int realNumberOfCopies;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Returns the raw value, which may be null; isEnabled gives the null-safe reading.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Treats null as false and returns true only when enabled is set and true. For example, null
     * gives false, FALSE gives false and TRUE gives true. This avoids the NullPointerException
     * that unboxing getEnabled would throw on null.
     */
    public boolean isEnabled() {
        return enabled != null && enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFlavors() {
        return flavors;
    }

    public void setFlavors(String flavors) {
        this.flavors = flavors;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getNumberOfCopies() {
        return numberOfCopies;
    }

    public void setNumberOfCopies(int numberOfCopies) {
        this.numberOfCopies = numberOfCopies;
    }

    public int getRealNumberOfCopies() {
        return realNumberOfCopies;
    }

    public void setRealNumberOfCopies(int realNumberOfCopies) {
        this.realNumberOfCopies = realNumberOfCopies;
    }
}
