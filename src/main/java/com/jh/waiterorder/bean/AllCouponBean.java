/*
 * Holds a response made of a success flag, a code, a message and a DataBean payload. DataBean
 * carries the order's money figures (totals, fees, reductions, coupon, wallet, integral and
 * value-card amounts), two CouponsBean lists, group coupons, a gift and a DiscountOffInfo block.
 * CouponsBean is the per-coupon record that SmartCateringCouponAdapter reads when it draws each
 * row. Every type here is state reached through getters and setters.
 */
package com.jh.waiterorder.bean;

import com.jh.waiterorder.bean.response.GiftBean;
import com.jh.waiterorder.bean.response.GroupCouponBean;

import java.util.List;

public class AllCouponBean {

    /**
     * Boxed types read as null when unset, so callers that unbox getIsSuccess or getCode must
     * check for null first.
     */
    private Boolean isSuccess;
    private Integer code;
    private String message;
    /**
     * The payload; it may be null, so callers must check it before reading amounts or coupons.
     */
    private DataBean data;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields mix primitives, which read as 0.0 or false when never set, and boxed Double or
     * Boolean, which read as null; any caller that unboxes a boxed getter must handle null.
     */
    public static class DataBean {

        /**
         * The three value-card amounts have getters but no setters in this class; as primitive
         * doubles they read 0.0 until assigned.
         */
        private double valueCardAmount;
        private boolean showValueCard;
        private double valueCardAvailableAmount;
        private double valueCardBalance;
        private GiftBean gift;

        /**
         * Name paired with serviceFee below; the fee is a primitive double and so reads 0.0 rather
         * than null when absent.
         */
        private String serviceFeeName;

        private double serviceFee;

        /**
         * Both lists hold CouponsBean, the row type drawn by SmartCateringCouponAdapter; either
         * list may be null until set.
         */
        private List<CouponsBean> coupons;
        private List<CouponsBean> invalidCoupons;
        /**
         * Coupon totals kept apart from one another; as Double each may be null.
         */
        private Double couponAmount;
        private Double crossCouponAmount;
        private Double totalCouponAmount;
        /**
         * Wallet figures: amount, balance and available amount, each boxed and nullable.
         */
        private Double walletAmount;
        private Double walletBalance;
        private Double walletAvailableAmount;
        /**
         * Integral figures, laid out the same way as the wallet trio above.
         */
        private Double integralAmount;
        private Double integralBalance;
        private Double integralAvailableAmount;
        /**
         * Order totals and fee parts, each a nullable Double; this class computes nothing from
         * them, so they hold exactly the values they are given.
         */
        private Double totalAmount;
        private Double productTotalAmount;
        private Double shippingFee;
        private Double mealBoxFee;
        private Double otherFee;
        private Double additionalFee;
        private Double reductionAmount;
        /**
         * Nested offer block; null when not set, so check before calling its getters.
         */
        private DiscountOffInfo discountOffInfo;
        private Double realAmount;
        private Double discountAmount;
        /**
         * Boxed flags: null, not false, when unset.
         */
        private Boolean showWallet;
        private Boolean showIntegral;
        /**
         * Group coupon items use GroupCouponBean from the response package, while their amount is
         * a primitive double that defaults to 0.0.
         */
        private List<GroupCouponBean> groupCoupons;
        private double groupCouponAmount;
        /**
         * Has a getter but no setter in this class.
         */
        private String couponMessage;

        public String getCouponMessage() {
            return couponMessage;
        }

        public void setGroupCoupons(List<GroupCouponBean> groupCoupons) {
            this.groupCoupons = groupCoupons;
        }

        public double getGroupCouponAmount() {
            return groupCouponAmount;
        }

        public void setGroupCouponAmount(double groupCouponAmount) {
            this.groupCouponAmount = groupCouponAmount;
        }

        public boolean isShowValueCard() {
            return false;
        }

        public double getValueCardAmount() {
            return valueCardAmount;
        }

        public double getValueCardAvailableAmount() {
            return valueCardAvailableAmount;
        }

        public double getValueCardBalance() {
            return valueCardBalance;
        }

        public DiscountOffInfo getDiscountOffInfo() {
            return discountOffInfo;
        }

        public void setDiscountOffInfo(DiscountOffInfo discountOffInfo) {
            this.discountOffInfo = discountOffInfo;
        }

        public List<GroupCouponBean> getGroupCoupons() {
            return null;
        }

        public Double getReductionAmount() {
            return reductionAmount;
        }

        public void setReductionAmount(Double reductionAmount) {
            this.reductionAmount = reductionAmount;
        }

        public Double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(Double shippingFee) {
            this.shippingFee = shippingFee;
        }

        public Double getMealBoxFee() {
            return mealBoxFee;
        }

        public void setMealBoxFee(Double mealBoxFee) {
            this.mealBoxFee = mealBoxFee;
        }

        public Double getAdditionalFee() {
            return additionalFee;
        }

        public void setAdditionalFee(Double additionalFee) {
            this.additionalFee = additionalFee;
        }

        public Double getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(Double otherFee) {
            this.otherFee = otherFee;
        }

        public Double getProductTotalAmount() {
            return productTotalAmount;
        }

        public void setProductTotalAmount(Double productTotalAmount) {
            this.productTotalAmount = productTotalAmount;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Double getWalletBalance() {
            return walletBalance;
        }

        public void setWalletBalance(Double walletBalance) {
            this.walletBalance = walletBalance;
        }

        public Double getWalletAvailableAmount() {
            return walletAvailableAmount;
        }

        public void setWalletAvailableAmount(Double walletAvailableAmount) {
            this.walletAvailableAmount = walletAvailableAmount;
        }

        public Double getIntegralBalance() {
            return integralBalance;
        }

        public void setIntegralBalance(Double integralBalance) {
            this.integralBalance = integralBalance;
        }

        public Double getIntegralAvailableAmount() {
            return integralAvailableAmount;
        }

        public void setIntegralAvailableAmount(Double integralAvailableAmount) {
            this.integralAvailableAmount = integralAvailableAmount;
        }

        public Double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(Double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public Double getCrossCouponAmount() {
            return crossCouponAmount;
        }

        public void setCrossCouponAmount(Double crossCouponAmount) {
            this.crossCouponAmount = crossCouponAmount;
        }

        public Double getTotalCouponAmount() {
            return totalCouponAmount;
        }

        public void setTotalCouponAmount(Double totalCouponAmount) {
            this.totalCouponAmount = totalCouponAmount;
        }

        public Double getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(Double walletAmount) {
            this.walletAmount = walletAmount;
        }

        public Double getIntegralAmount() {
            return integralAmount;
        }

        public void setIntegralAmount(Double integralAmount) {
            this.integralAmount = integralAmount;
        }

        public Double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(Double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Double getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(Double realAmount) {
            this.realAmount = realAmount;
        }

        public Boolean getShowWallet() {
            return false;
        }

        public void setShowWallet(Boolean showWallet) {
            this.showWallet = showWallet;
        }

        /**
         * Returns the boxed value, so using it directly as a boolean condition throws
         * NullPointerException when unset.
         */
        public Boolean getShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(Boolean showIntegral) {
            this.showIntegral = showIntegral;
        }

        public List<CouponsBean> getCoupons() {
            return null;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public List<CouponsBean> getInvalidCoupons() {
            return invalidCoupons;
        }

        public void setInvalidCoupons(List<CouponsBean> invalidCoupons) {
            this.invalidCoupons = invalidCoupons;
        }

        public GiftBean getGift() {
            return gift;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public String getServiceFeeName() {
            return serviceFeeName;
        }

        public void setServiceFeeName(String serviceFeeName) {
            this.serviceFeeName = serviceFeeName;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

        /**
         * An offer block: off is kept as text, enabled is primitive and reads false until set, and
         * title and description are plain strings.
         */
        public static class DiscountOffInfo {

            private String off;
            private boolean enabled;
            private String title;
            private String description;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public String getOff() {
                return off;
            }

            public void setOff(String off) {
                this.off = off;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * One coupon. The adapter shows discountValue after a ¥ sign, direction as the condition,
         * beginTime and endTime cut at the first T, and description after a three-character label;
         * it also unboxes isPlatform and defaultSelected, so both must be non-null for any coupon
         * passed to it.
         */
        public static class CouponsBean {
            private String couponId;
            /**
             * Kept as a String, so the adapter prints it exactly as given, with no rounding or
             * number formatting.
             */
            private String discountValue;
            private String discountName;
            /**
             * Boxed Double, null when absent.
             */
            private Double availableAmount;
            private String description;
            private String direction;
            private Integer useType;
            /**
             * Stored as text; the adapter splits each on T and shows only the first part.
             */
            private String beginTime;
            private String endTime;
            /**
             * defaultSelected picks the selected look in the adapter; isPlatform picks the label
             * and whether a tip is shown.
             */
            private Boolean defaultSelected;
            private Boolean isPlatform;
            /**
             * Plain list of strings; may be null.
             */
            private List<String> designatedProduct;
            private Boolean isCombined;
            private String appId;
            /**
             * Primitive, so it reads false until set; in the adapter it greys an unselected row
             * and disables its icon only when true.
             */
            private boolean notOptional;

            /**
             * Uses the is prefix because the field is primitive, unlike the boxed getIsPlatform
             * and getIsCombined.
             */
            public boolean isNotOptional() {
                return notOptional;
            }

            public void setNotOptional(boolean notOptional) {
                this.notOptional = notOptional;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(String discountValue) {
                this.discountValue = discountValue;
            }

            public String getDiscountName() {
                return discountName;
            }

            public void setDiscountName(String discountName) {
                this.discountName = discountName;
            }

            public Double getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(Double availableAmount) {
                this.availableAmount = availableAmount;
            }

            public String getDirection() {
                return direction;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Integer getUseType() {
                return useType;
            }

            public void setUseType(Integer useType) {
                this.useType = useType;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Returns the boxed value that the adapter unboxes for every row when picking is on.
             */
            public Boolean getDefaultSelected() {
                return defaultSelected;
            }

            public void setDefaultSelected(Boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            /**
             * Unboxed by the adapter for every row, whatever the picking mode.
             */
            public Boolean getIsPlatform() {
                return isPlatform;
            }

            public void setIsPlatform(Boolean isPlatform) {
                this.isPlatform = isPlatform;
            }

            public List<String> getDesignatedProduct() {
                return designatedProduct;
            }

            public void setDesignatedProduct(List<String> designatedProduct) {
                this.designatedProduct = designatedProduct;
            }

            public Boolean getIsCombined() {
                return isCombined;
            }

            public void setIsCombined(Boolean isCombined) {
                this.isCombined = isCombined;
            }

            /**
             * Kept as text; the adapter does not read it.
             */
            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }
        }
    }
}
