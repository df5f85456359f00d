/*
 * Gathers every value of an order request into one object. It holds header ids (storeId, shopId,
 * mainOrderId, no), member data (memberMobile, smsCode), roleName and remark, and the amounts and
 * fees as doubles. It also holds a CateringBean for table and diner details, lists of ItemsBean
 * and DiscountsBean, and one RequestGiftBean. Nothing here computes any amount, so totalAmount,
 * realAmount and the fees hold only what the caller sets. The nested classes are also plain
 * holders, and ItemsBean reuses CombosBean for set meal parts.
 */
package com.jh.waiterorder.bean.request;

import com.jh.waiterorder.bean.response.CombosBean;
import com.jh.waiterorder.bean.response.RequestGiftBean;
import java.util.List;

/**
 * An order to place, or to price (init) before placing: its goods, the chosen discounts and gifts, the fees and the table.
 */
public class ConfirmOrderRequestBean {
    private String storeId;
    private String shopId;
    private String mainOrderId;
    private String no;
    /**
     * An int code that starts at zero; nothing here checks its range.
     */
    private int type;
    /**
     * Starts false, so the request carries init false unless setInit(true) is called.
     */
    private boolean init;
    private String memberMobile;
    /**
     * A String stored and returned as given; no format is checked here.
     */
    private String smsCode;
    private String roleName;
    private String remark;
    /**
     * The amounts are doubles and no rounding is done here, so 0.1 + 0.2 stored as a total reads
     * back as 0.30000000000000004.
     */
    private double totalAmount;
    private double realAmount;
    private double otherFee;
    private double serviceFee;
    /**
     * additionalFeeTitle labels additionalFee. The two are set separately, so the object can hold
     * a fee without a title or a title with a zero fee.
     */
    private String additionalFeeTitle;
    private double additionalFee;
    /**
     * Null until setCatering is called. It holds the closing mode, dine way, diner count, table id
     * and number, and the appointment fields.
     */
    private CateringBean catering;
    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show up in the request.
     */
    private List<ItemsBean> items;
    /**
     * Null until set, like items; each entry names one discount by type, couponId and count.
     */
    private List<DiscountsBean> discounts;
    /**
     * A single gift object, not a list, so a request carries at most one.
     */
    private RequestGiftBean gift;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public double getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getAdditionalFeeTitle() {
        return additionalFeeTitle;
    }

    public void setAdditionalFeeTitle(String additionalFeeTitle) {
        this.additionalFeeTitle = additionalFeeTitle;
    }

    public double getAdditionalFee() {
        return additionalFee;
    }

    public void setAdditionalFee(double additionalFee) {
        this.additionalFee = additionalFee;
    }

    public CateringBean getCatering() {
        return catering;
    }

    public void setCatering(CateringBean catering) {
        this.catering = catering;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<DiscountsBean> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<DiscountsBean> discounts) {
        this.discounts = discounts;
    }

    public RequestGiftBean getGift() {
        return gift;
    }

    public void setGift(RequestGiftBean gift) {
        this.gift = gift;
    }

    /**
     * Table and dining details: int codes for closingMode, dineWay and appointmentType, the int
     * dinerCount, the table's id and number as Strings, and appointmentTime as text.
     */
    public static class CateringBean {
        private int closingMode;
        private int dineWay;
        /**
         * Starts at zero; nothing here requires it to be positive.
         */
        private int dinerCount;
        private String diningTableId;
        private String diningTableNo;
        private int appointmentType;
        /**
         * A String, so its format is whatever the caller writes.
         */
        private String appointmentTime;

        public int getClosingMode() {
            return closingMode;
        }

        public void setClosingMode(int closingMode) {
            this.closingMode = closingMode;
        }

        public int getDineWay() {
            return dineWay;
        }

        public void setDineWay(int dineWay) {
            this.dineWay = dineWay;
        }

        public int getDinerCount() {
            return dinerCount;
        }

        public void setDinerCount(int dinerCount) {
            this.dinerCount = dinerCount;
        }

        public String getDiningTableId() {
            return diningTableId;
        }

        public void setDiningTableId(String diningTableId) {
            this.diningTableId = diningTableId;
        }

        public String getDiningTableNo() {
            return diningTableNo;
        }

        public void setDiningTableNo(String diningTableNo) {
            this.diningTableNo = diningTableNo;
        }

        public int getAppointmentType() {
            return appointmentType;
        }

        public void setAppointmentType(int appointmentType) {
            this.appointmentType = appointmentType;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }
    }

    /**
     * One ordered goods row. Here price and mealBoxFee are doubles, while MealShopCartBean keeps
     * price as a String, so a price moved between the two needs a parse.
     */
    public static class ItemsBean {
        private String id;
        private String productId;
        private String productName;
        private String skuId;
        private String skuName;
        private String flavors;
        private double price;
        private int count;
        /**
         * The per-row fee as a double; it is not multiplied by count here.
         */
        private double mealBoxFee;
        /**
         * The set meal parts as CombosBean, the same type used by MealShopCartBean.comList and the
         * dish list rows.
         */
        private List<CombosBean> combos;
        /**
         * Held as a String while price is a double, so applying it to a price needs a parse first.
         */
        private String discountOff;
        /**
         * activityId is a String that starts null and activityType an int that starts zero;
         * neither is checked here.
         */
        private String activityId;
        private int activityType;
        private int type;
        /**
         * numberOfCopies and realNumberOfCopies have the same names and int type as the fields of
         * the gift item beans, so values can be copied across field by field.
         */
        private int numberOfCopies;
        private int realNumberOfCopies;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getMealBoxFee() {
            return mealBoxFee;
        }

        public void setMealBoxFee(double mealBoxFee) {
            this.mealBoxFee = mealBoxFee;
        }

        public List<CombosBean> getCombos() {
            return combos;
        }

        public void setCombos(List<CombosBean> combos) {
            this.combos = combos;
        }

        public String getDiscountOff() {
            return discountOff;
        }

        public void setDiscountOff(String discountOff) {
            this.discountOff = discountOff;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

    /**
     * One chosen discount: an int type code, a couponId that starts null and an int count that
     * starts zero.
     */
    public static class DiscountsBean {
        private int type;
        private String couponId;
        /**
         * An int count for that coupon; nothing here keeps it positive or limits it.
         */
        private int count;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
