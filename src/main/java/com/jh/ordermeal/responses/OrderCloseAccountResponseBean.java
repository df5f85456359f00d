/*
 * Models a result object holding a success flag, a numeric code and a message, wrapping one
 * DataBean of settlement figures for an order. DataBean holds separate fee amounts, product, total
 * and real amounts, coupon, wallet, integral and discount deductions, wallet and integral
 * balances, display flags, and lists of discount entries and of valid and invalid coupons. Every
 * field has a plain getter and setter, and no method computes or checks anything. Any relation
 * between the amounts must therefore be kept by whoever fills the object. All fields are wrapper,
 * string or list types, so a value never set reads as null rather than zero or false.
 */
package com.jh.ordermeal.responses;

import java.util.List;

/**
 * isSuccess, code and message are not checked against data or each other, so data can be null even
 * when isSuccess is true.
 */
public class OrderCloseAccountResponseBean {

    /**
     * Boolean wrapper: an unset flag reads as null, and unboxing getIsSuccess() into a boolean
     * then throws NullPointerException.
     */
    private Boolean isSuccess;
    private Integer code;
    private String message;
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
     * Static nested class, so it can be created without an outer instance. The outer object only
     * holds a reference to it through data.
     */
    public static class DataBean {

        /**
         * The four fee fields are independent Doubles that nothing here adds up. A caller summing
         * them must handle null for any fee that was never set.
         */
        private Double shippingFee;
        private Double mealBoxFee;
        private Double additionalFee;
        private Double otherFee;
        /**
         * productTotalAmount, totalAmount and realAmount are stored exactly as given. No code here
         * derives one from another, so totalAmount is not checked against productTotalAmount plus
         * the fees.
         */
        private Double productTotalAmount;
        private Double totalAmount;
        /**
         * Deduction amounts for coupon, wallet, integral and discount. Each is set on its own and
         * is not compared with the wallet and integral balances or available amounts declared
         * further down.
         */
        private Double couponAmount;
        private Double walletAmount;
        private Double integralAmount;
        private Double discountAmount;
        private Double realAmount;
        /**
         * Boolean wrappers that read as null when unset. getIsSettlement keeps the is prefix in
         * its accessor name, while showWallet and showIntegral do not.
         */
        private Boolean isSettlement;
        private Boolean showWallet;
        private Boolean showIntegral;
        /**
         * discounts, coupons and invalidCoupons are held by reference. The setter stores the
         * caller's list and the getter returns that same list, so a change made through either
         * side is seen by both.
         */
        private List<DiscountsBean> discounts;
        private List<CouponsBean> coupons;
        /**
         * Shares the CouponsBean type with coupons, so entries in both lists are read through the
         * same accessors.
         */
        private List<CouponsBean> invalidCoupons;
        private String memberMobile;

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        /**
         * Reads submitType, which is declared only after these accessors. Java lets a method use a
         * field declared later in the same class.
         */
        public Integer getSubmitType() {
            return submitType;
        }

        public void setSubmitType(Integer submitType) {
            this.submitType = submitType;
        }

        private Integer submitType;

    /**
     * Despite the shallower indentation, these wallet and integral accessors still belong to
     * DataBean, not the outer class. The braces, not the indentation, decide which class holds
     * them.
     */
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

    /**
     * Declared after the accessors that use them. Like the other amounts they are Double and start
     * as null.
     */
    private Double walletBalance;
        private Double walletAvailableAmount;
        private Double integralBalance;
        private Double integralAvailableAmount;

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

        public Double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(Double couponAmount) {
            this.couponAmount = couponAmount;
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

        public List<DiscountsBean> getDiscounts() {
            return discounts;
        }

        public void setDiscounts(List<DiscountsBean> discounts) {
            this.discounts = discounts;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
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

        public Boolean getIsSettlement() {
            return isSettlement;
        }

        public void setIsSettlement(Boolean isSettlement) {
            this.isSettlement = isSettlement;
        }

        public Boolean getShowWallet() {
            return showWallet;
        }

        public void setShowWallet(Boolean showWallet) {
            this.showWallet = showWallet;
        }

        public Boolean getShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(Boolean showIntegral) {
            this.showIntegral = showIntegral;
        }

        /**
         * One discount entry with an Integer type and a couponId string, both nullable. Nothing
         * here links couponId to any CouponsBean in the coupons lists.
         */
        public static class DiscountsBean {

            private Integer type;
            private String couponId;

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }
        }

        /**
         * One coupon entry with its discount terms, time window, usage flags and amounts. Every
         * field is a nullable wrapper, string or list, read and written through plain accessors.
         */
        public static class CouponsBean {

            private Integer ratio;
            private String direction;
            /**
             * id and couponId are separate fields, and no code here ties them to each other or to
             * orderId.
             */
            private String id;
            private Integer discountType;
            private String couponId;
            private Double discountValue;
            private String discountName;
            /**
             * Begin and end times are kept as raw strings. No parsing or ordering check is done,
             * so an end time earlier than the begin time is stored as given.
             */
            private String beginTime;
            private String endTime;
            private String description;
            private Boolean isRefund;
            private Boolean isRefundStore;
            private Integer useType;
            /**
             * used and storeUsed are separate Boolean flags, each set on its own with no check
             * that keeps them consistent.
             */
            private Boolean used;
            private Boolean storeUsed;
            /**
             * usedIntegral is an Integer, while availableAmount, usedAmount and discountValue are
             * Doubles.
             */
            private Integer usedIntegral;
            private Double availableAmount;
            private Boolean useWithCoupon;
            private Boolean useWithIntegral;
            private Boolean defaultSelected;
            /**
             * Stored and returned by reference, like the DataBean lists. A null list and an empty
             * list are both possible and are not the same.
             */
            private List<String> designatedProduct;
            private String orderId;
            private Double usedAmount;

            public String getDirection() {
                return direction;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Integer getDiscountType() {
                return discountType;
            }

            public void setDiscountType(Integer discountType) {
                this.discountType = discountType;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public Double getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(Double discountValue) {
                this.discountValue = discountValue;
            }

            public String getDiscountName() {
                return discountName;
            }

            public void setDiscountName(String discountName) {
                this.discountName = discountName;
            }

            public Double getUsedAmount() {
                return usedAmount;
            }

            public void setUsedAmount(Double usedAmount) {
                this.usedAmount = usedAmount;
            }

            public Double getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(Double availableAmount) {
                this.availableAmount = availableAmount;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Boolean getIsRefund() {
                return isRefund;
            }

            public void setIsRefund(Boolean isRefund) {
                this.isRefund = isRefund;
            }

            public Boolean getIsRefundStore() {
                return isRefundStore;
            }

            public void setIsRefundStore(Boolean isRefundStore) {
                this.isRefundStore = isRefundStore;
            }

            public Integer getUseType() {
                return useType;
            }

            public void setUseType(Integer useType) {
                this.useType = useType;
            }

            public Boolean getUsed() {
                return used;
            }

            public void setUsed(Boolean used) {
                this.used = used;
            }

            public Boolean getStoreUsed() {
                return storeUsed;
            }

            public void setStoreUsed(Boolean storeUsed) {
                this.storeUsed = storeUsed;
            }

            public Integer getUsedIntegral() {
                return usedIntegral;
            }

            public void setUsedIntegral(Integer usedIntegral) {
                this.usedIntegral = usedIntegral;
            }
            public List<String> getDesignatedProduct() {
                return designatedProduct;
            }

            public void setDesignatedProduct(List<String> designatedProduct) {
                this.designatedProduct = designatedProduct;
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

            public Boolean getUseWithCoupon() {
                return useWithCoupon;
            }

            public void setUseWithCoupon(Boolean useWithCoupon) {
                this.useWithCoupon = useWithCoupon;
            }

            public Boolean getUseWithIntegral() {
                return useWithIntegral;
            }

            public void setUseWithIntegral(Boolean useWithIntegral) {
                this.useWithIntegral = useWithIntegral;
            }

            public Boolean getDefaultSelected() {
                return defaultSelected;
            }

            public void setDefaultSelected(Boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            public Integer getRatio() {
                return ratio;
            }

            public void setRatio(Integer ratio) {
                this.ratio = ratio;
            }
        }
    }
}
