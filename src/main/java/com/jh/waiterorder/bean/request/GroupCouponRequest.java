/*
 * Mutable holder pairing a group coupon id with a use count, built either through the two-argument
 * constructor or empty and then filled through the setters.
 */
package com.jh.waiterorder.bean.request;

public class GroupCouponRequest {
    /**
     * No range check is made, so a zero or negative count is stored as given.
     */
    private int useCount;
    private String groupCouponId;

    public GroupCouponRequest() {
    }

    public GroupCouponRequest(int useCount, String groupCouponId) {
        this.useCount = useCount;
        this.groupCouponId = groupCouponId;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public String getGroupCouponId() {
        return groupCouponId;
    }

    public void setGroupCouponId(String groupCouponId) {
        this.groupCouponId = groupCouponId;
    }
}
