package com.jh.ordermeal.responses;

import com.jh.bean.ComboCouponsBean;
import com.jh.bean.SmartDiscountBean;
import com.jh.qgp.dto.OperationsBean;
import com.jh.waiterorder.bean.response.GiftBean1;
import java.util.List;

/** A page of orders. */
public class OrderListBean {
    private int totalCount;
    private List<ItemsBean> items;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /** One order, with its dishes, the dishes added later (sub-orders), its fees and payments. */
    public static class ItemsBean {
        private String id;
        private String no;
        private String billNo;
        private String storeId;
        private String storeName;
        private int state;
        private String stateName;
        private int paymentState;
        private String paymentType;
        private String paymentTypeName;
        private String paymentTime;
        private String paymentOnAccountName;
        private String subTime;
        private String memberMobile;
        private String waiterMobile;
        private String subName;
        private String subAccount;
        private String deliveryTime;
        private String deliveryType;
        private String receiptUserName;
        private String receiptPhone;
        private int productCount;
        private double productAmount;
        private double totalAmount;
        private double realAmount;
        private double couponAmount;
        private double platformCouponAmount;
        private double valueCardAmount;
        private double walletAmount;
        private double giftAmount;
        private double reductionAmount;
        private double roundDownAmount;
        private double serviceFee;
        private String serviceFeeName;
        private String integralAmount;
        private String otherFee;
        private String additionalFee;
        private String additionalFeeTitle;
        private String shippingFee;
        private String mealBoxFee;
        private Integer submitType;
        private boolean settlement;
        private String showContent;
        private CateringBean catering;
        private ReceiptInfoBean receiptInfo;
        private List<ItemsBean1> items;
        private List<SubOrderAddDishsBean1> subOrderAddDishs;
        private List<RemarksBean1> remarks;
        private List<OperationsBean> operations;
        private List<PaymentAmountsBean> paymentAmounts;
        private List<ComboCouponsBean> comboCoupons;
        private List<SmartDiscountBean> discounts;
        private GiftBean1 gift;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public int getPaymentState() {
            return paymentState;
        }

        public void setPaymentState(int paymentState) {
            this.paymentState = paymentState;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getPaymentTypeName() {
            return paymentTypeName;
        }

        public void setPaymentTypeName(String paymentTypeName) {
            this.paymentTypeName = paymentTypeName;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getPaymentOnAccountName() {
            return paymentOnAccountName;
        }

        public void setPaymentOnAccountName(String paymentOnAccountName) {
            this.paymentOnAccountName = paymentOnAccountName;
        }

        public String getSubTime() {
            return subTime;
        }

        public void setSubTime(String subTime) {
            this.subTime = subTime;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public String getWaiterMobile() {
            return waiterMobile;
        }

        public void setWaiterMobile(String waiterMobile) {
            this.waiterMobile = waiterMobile;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getSubAccount() {
            return subAccount;
        }

        public void setSubAccount(String subAccount) {
            this.subAccount = subAccount;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getReceiptUserName() {
            return receiptUserName;
        }

        public void setReceiptUserName(String receiptUserName) {
            this.receiptUserName = receiptUserName;
        }

        public String getReceiptPhone() {
            return receiptPhone;
        }

        public void setReceiptPhone(String receiptPhone) {
            this.receiptPhone = receiptPhone;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public double getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(double productAmount) {
            this.productAmount = productAmount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(double realAmount) {
            this.realAmount = realAmount;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public double getPlatformCouponAmount() {
            return platformCouponAmount;
        }

        public void setPlatformCouponAmount(double platformCouponAmount) {
            this.platformCouponAmount = platformCouponAmount;
        }

        public double getValueCardAmount() {
            return valueCardAmount;
        }

        public void setValueCardAmount(double valueCardAmount) {
            this.valueCardAmount = valueCardAmount;
        }

        public double getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(double walletAmount) {
            this.walletAmount = walletAmount;
        }

        public double getGiftAmount() {
            return giftAmount;
        }

        public void setGiftAmount(double giftAmount) {
            this.giftAmount = giftAmount;
        }

        public double getReductionAmount() {
            return reductionAmount;
        }

        public void setReductionAmount(double reductionAmount) {
            this.reductionAmount = reductionAmount;
        }

        public double getRoundDownAmount() {
            return roundDownAmount;
        }

        public void setRoundDownAmount(double roundDownAmount) {
            this.roundDownAmount = roundDownAmount;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getServiceFeeName() {
            return serviceFeeName;
        }

        public void setServiceFeeName(String serviceFeeName) {
            this.serviceFeeName = serviceFeeName;
        }

        public String getIntegralAmount() {
            return integralAmount;
        }

        public void setIntegralAmount(String integralAmount) {
            this.integralAmount = integralAmount;
        }

        public String getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(String otherFee) {
            this.otherFee = otherFee;
        }

        public String getAdditionalFee() {
            return additionalFee;
        }

        public void setAdditionalFee(String additionalFee) {
            this.additionalFee = additionalFee;
        }

        public String getAdditionalFeeTitle() {
            return additionalFeeTitle;
        }

        public void setAdditionalFeeTitle(String additionalFeeTitle) {
            this.additionalFeeTitle = additionalFeeTitle;
        }

        public String getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(String shippingFee) {
            this.shippingFee = shippingFee;
        }

        public String getMealBoxFee() {
            return mealBoxFee;
        }

        public void setMealBoxFee(String mealBoxFee) {
            this.mealBoxFee = mealBoxFee;
        }

        public Integer getSubmitType() {
            return submitType;
        }

        public void setSubmitType(Integer submitType) {
            this.submitType = submitType;
        }

        public boolean isSettlement() {
            return settlement;
        }

        public void setSettlement(boolean settlement) {
            this.settlement = settlement;
        }

        public String getShowContent() {
            return showContent;
        }

        public void setShowContent(String showContent) {
            this.showContent = showContent;
        }

        public CateringBean getCatering() {
            return catering;
        }

        public void setCatering(CateringBean catering) {
            this.catering = catering;
        }

        public ReceiptInfoBean getReceiptInfo() {
            return receiptInfo;
        }

        public void setReceiptInfo(ReceiptInfoBean receiptInfo) {
            this.receiptInfo = receiptInfo;
        }

        public List<ItemsBean1> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean1> items) {
            this.items = items;
        }

        public List<SubOrderAddDishsBean1> getSubOrderAddDishs() {
            return subOrderAddDishs;
        }

        public void setSubOrderAddDishs(List<SubOrderAddDishsBean1> subOrderAddDishs) {
            this.subOrderAddDishs = subOrderAddDishs;
        }

        public List<RemarksBean1> getRemarks() {
            return remarks;
        }

        public void setRemarks(List<RemarksBean1> remarks) {
            this.remarks = remarks;
        }

        public List<OperationsBean> getOperations() {
            return operations;
        }

        public void setOperations(List<OperationsBean> operations) {
            this.operations = operations;
        }

        public List<PaymentAmountsBean> getPaymentAmounts() {
            return paymentAmounts;
        }

        public void setPaymentAmounts(List<PaymentAmountsBean> paymentAmounts) {
            this.paymentAmounts = paymentAmounts;
        }

        public List<ComboCouponsBean> getComboCoupons() {
            return comboCoupons;
        }

        public void setComboCoupons(List<ComboCouponsBean> comboCoupons) {
            this.comboCoupons = comboCoupons;
        }

        public List<SmartDiscountBean> getDiscounts() {
            return discounts;
        }

        public void setDiscounts(List<SmartDiscountBean> discounts) {
            this.discounts = discounts;
        }

        public GiftBean1 getGift() {
            return gift;
        }

        public void setGift(GiftBean1 gift) {
            this.gift = gift;
        }

        /** How the order is served: the way (10 dine-in, 20 pack), table, diners and prints. */
        public static class CateringBean {
            private int dineWay;
            private String diningTableName;
            private String diningTableNo;
            private String dinerCount;
            private String tablewareCount;
            private int printCount;
            private String printTime;

            public int getDineWay() {
                return dineWay;
            }

            public void setDineWay(int dineWay) {
                this.dineWay = dineWay;
            }

            public String getDiningTableName() {
                return diningTableName;
            }

            public void setDiningTableName(String diningTableName) {
                this.diningTableName = diningTableName;
            }

            public String getDiningTableNo() {
                return diningTableNo;
            }

            public void setDiningTableNo(String diningTableNo) {
                this.diningTableNo = diningTableNo;
            }

            public String getDinerCount() {
                return dinerCount;
            }

            public void setDinerCount(String dinerCount) {
                this.dinerCount = dinerCount;
            }

            public String getTablewareCount() {
                return tablewareCount;
            }

            public void setTablewareCount(String tablewareCount) {
                this.tablewareCount = tablewareCount;
            }

            public int getPrintCount() {
                return printCount;
            }

            public void setPrintCount(int printCount) {
                this.printCount = printCount;
            }

            public String getPrintTime() {
                return printTime;
            }

            public void setPrintTime(String printTime) {
                this.printTime = printTime;
            }
        }

        /** Where a delivered order goes. */
        public static class ReceiptInfoBean {
            private String receiptUserName;
            private String receiptPhone;
            private String province;
            private String city;
            private String district;
            private String street;
            private String details;
            private String deliveryTime;
            private int deliveryType;

            public String getReceiptUserName() {
                return receiptUserName;
            }

            public void setReceiptUserName(String receiptUserName) {
                this.receiptUserName = receiptUserName;
            }

            public String getReceiptPhone() {
                return receiptPhone;
            }

            public void setReceiptPhone(String receiptPhone) {
                this.receiptPhone = receiptPhone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public int getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(int deliveryType) {
                this.deliveryType = deliveryType;
            }
        }

        /** A dish of the order. */
        public static class ItemsBean1 {
            private String id;
            private String productId;
            private String productName;
            private String productPicture;
            private String skuId;
            private String skuName;
            private String flavors;
            private String cookName;
            private Integer count;
            private int refundCount;
            private double price;
            private double totalAmount;
            private String activityId;
            private String discountOff;
            private String discountOffAmount;
            private List<String> refundReasons;
            private RefundDetailBean refundDetail;
            private List<OrderCombosBean> combos;
            private List<OperationsBean> operations;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getFlavors() {
                return flavors;
            }

            public void setFlavors(String flavors) {
                this.flavors = flavors;
            }

            public String getCookName() {
                return cookName;
            }

            public void setCookName(String cookName) {
                this.cookName = cookName;
            }

            public Integer getCount() {
                return count;
            }

            public void setCount(Integer count) {
                this.count = count;
            }

            public int getRefundCount() {
                return refundCount;
            }

            public void setRefundCount(int refundCount) {
                this.refundCount = refundCount;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getDiscountOff() {
                return discountOff;
            }

            public void setDiscountOff(String discountOff) {
                this.discountOff = discountOff;
            }

            public String getDiscountOffAmount() {
                return discountOffAmount;
            }

            public void setDiscountOffAmount(String discountOffAmount) {
                this.discountOffAmount = discountOffAmount;
            }

            public List<String> getRefundReasons() {
                return refundReasons;
            }

            public void setRefundReasons(List<String> refundReasons) {
                this.refundReasons = refundReasons;
            }

            public RefundDetailBean getRefundDetail() {
                return refundDetail;
            }

            public void setRefundDetail(RefundDetailBean refundDetail) {
                this.refundDetail = refundDetail;
            }

            public List<OrderCombosBean> getCombos() {
                return combos;
            }

            public void setCombos(List<OrderCombosBean> combos) {
                this.combos = combos;
            }

            public List<OperationsBean> getOperations() {
                return operations;
            }

            public void setOperations(List<OperationsBean> operations) {
                this.operations = operations;
            }
        }

        /** Dishes added to the order later, printed and operated on their own. */
        public static class SubOrderAddDishsBean1 {
            private String id;
            private int sortNo;
            private String orderState;
            private String stateName;
            private String printCount;
            private String printTime;
            private List<OrderItemsBeanX1> orderItems;
            private List<OrderRemarksBeanX1> orderRemarks;
            private List<OperationsBean> operations;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSortNo() {
                return sortNo;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getStateName() {
                return stateName;
            }

            public void setStateName(String stateName) {
                this.stateName = stateName;
            }

            public String getPrintCount() {
                return printCount;
            }

            public void setPrintCount(String printCount) {
                this.printCount = printCount;
            }

            public String getPrintTime() {
                return printTime;
            }

            public void setPrintTime(String printTime) {
                this.printTime = printTime;
            }

            public List<OrderItemsBeanX1> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBeanX1> orderItems) {
                this.orderItems = orderItems;
            }

            public List<OrderRemarksBeanX1> getOrderRemarks() {
                return orderRemarks;
            }

            public void setOrderRemarks(List<OrderRemarksBeanX1> orderRemarks) {
                this.orderRemarks = orderRemarks;
            }

            public List<OperationsBean> getOperations() {
                return operations;
            }

            public void setOperations(List<OperationsBean> operations) {
                this.operations = operations;
            }

            /** A dish of an added sub-order. */
            public static class OrderItemsBeanX1 {
                private String id;
                private String productId;
                private String productName;
                private String productPicture;
                private String skuId;
                private String skuName;
                private String flavors;
                private String cookName;
                private String count;
                private int refundCount;
                private String price;
                private String totalAmount;
                private String activityId;
                private String discountOff;
                private String discountOffAmount;
                private List<String> refundReasons;
                private RefundDetailBean refundDetail;
                private List<OrderCombosBean> combos;
                private List<OperationsBean> operations;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public String getFlavors() {
                    return flavors;
                }

                public void setFlavors(String flavors) {
                    this.flavors = flavors;
                }

                public String getCookName() {
                    return cookName;
                }

                public void setCookName(String cookName) {
                    this.cookName = cookName;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public int getRefundCount() {
                    return refundCount;
                }

                public void setRefundCount(int refundCount) {
                    this.refundCount = refundCount;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(String totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getDiscountOff() {
                    return discountOff;
                }

                public void setDiscountOff(String discountOff) {
                    this.discountOff = discountOff;
                }

                public String getDiscountOffAmount() {
                    return discountOffAmount;
                }

                public void setDiscountOffAmount(String discountOffAmount) {
                    this.discountOffAmount = discountOffAmount;
                }

                public List<String> getRefundReasons() {
                    return refundReasons;
                }

                public void setRefundReasons(List<String> refundReasons) {
                    this.refundReasons = refundReasons;
                }

                public RefundDetailBean getRefundDetail() {
                    return refundDetail;
                }

                public void setRefundDetail(RefundDetailBean refundDetail) {
                    this.refundDetail = refundDetail;
                }

                public List<OrderCombosBean> getCombos() {
                    return combos;
                }

                public void setCombos(List<OrderCombosBean> combos) {
                    this.combos = combos;
                }

                public List<OperationsBean> getOperations() {
                    return operations;
                }

                public void setOperations(List<OperationsBean> operations) {
                    this.operations = operations;
                }
            }

            /** A remark on an added sub-order; source 1 is the shop, any other the customer. */
            public static class OrderRemarksBeanX1 {
                private String content;
                private String source;
                private String subTime;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public String getSubTime() {
                    return subTime;
                }

                public void setSubTime(String subTime) {
                    this.subTime = subTime;
                }
            }
        }

        /** A remark on the order; source 1 is the shop, any other the customer. */
        public static class RemarksBean1 {
            private String content;
            private int source;
            private String subTime;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getSubTime() {
                return subTime;
            }

            public void setSubTime(String subTime) {
                this.subTime = subTime;
            }
        }
    }
}
