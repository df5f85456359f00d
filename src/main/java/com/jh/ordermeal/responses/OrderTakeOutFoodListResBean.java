/*
 * Carries one page of a take-out order list as plain get/set beans. The top level holds a numeric
 * status code and a message, a DataBean with the total and the page's orders, and a list pairing
 * order states with counts. Each order nests its cost, its receiver, three map locations and its
 * goods lines as static inner classes, so any of them can be built without an outer instance. No
 * method here computes or checks anything except IsSuccess. Every other member only stores or
 * returns a field, and lists pass by reference in both directions.
 */
package com.jh.ordermeal.responses;

import java.util.List;

/** A page of take-out orders (code 200 is success), with the count of orders in each state. */
public class OrderTakeOutFoodListResBean {
    /**
     * Numeric here, unlike the text code of OrderOperationResponse, so success is compared as the
     * number 200 rather than the text "200"; a code that was never set stays 0.
     */
    private int code;
    private String message;
    /**
     * Stays null until set, so a caller reading data.getItems() must check both this field and the
     * list it returns for null.
     */
    private DataBean data;
    /**
     * Counts per state sit beside data rather than inside it, so they are read separately from the
     * page of orders; the list stays null until set.
     */
    private List<StateDataBean> stateData;

    public boolean IsSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this response.
     */
    public List<StateDataBean> getStateData() {
        return stateData;
    }

    public void setStateData(List<StateDataBean> stateData) {
        this.stateData = stateData;
    }

    /** The page's orders. */
    public static class DataBean {
        /**
         * The count of all matching orders, kept apart from items. Nothing ties it to
         * items.size(), so a page of 10 items may carry a total of 35, and the list length alone
         * cannot tell how many orders exist.
         */
        private int total;
        /**
         * Holds only the orders of this page and is null until set; an empty list simply means the
         * page has no orders.
         */
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Like getStateData, hands back the stored list itself.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /** A take-out order: its state (20 to accept, 30 to ship, 40 delivering...), goods, costs, receiver and places. */
        public static class ItemsBean {
            private String id;
            /**
             * An order code in text, separate from the response's numeric status code of the same
             * name; nothing here compares it with id.
             */
            private String code;
            /**
             * The numeric state, for comparisons in code. It defaults to 0 when unset, so an order
             * without a state cannot be told from one explicitly given 0.
             */
            private int state;
            /**
             * Display text for the state, stored on its own. Setting state does not change this
             * text, so the two can disagree if only one of them is set.
             */
            private String strState;
            /**
             * The payment state exists on the order only as display text; unlike OrderStateBean's
             * paymentState, there is no numeric payment field here.
             */
            private String strOrderPayState;
            /**
             * Submit, print, ship and refund times arrive as ready-made text and are never parsed
             * here. Ordering or comparing them needs parsing by the caller, and each stays null
             * when it has not been set.
             */
            private String strSubTime;
            private String strPrintTime;
            private String strShipTime;
            private String strRefundTime;
            /**
             * Starts at 0 and changes only through setPrintCount; nothing here increments it.
             */
            private int printCount;
            /**
             * Kept apart from orderItems, and nothing sums the counts of the goods lines into it.
             * For example, two lines with counts 2 and 3 do not by themselves make this 5.
             */
            private int productCount;
            /**
             * A second numeric state for delivery, independent of state; progressName is its own
             * text field and is not derived from either.
             */
            private int deliveryState;
            private String progressName;
            private String remark;
            /**
             * Held as text, not a number, so any arithmetic on it needs parsing first.
             */
            private String tablewareNum;
            /**
             * The money values on the order, here and in OrderCostBean, are all strings, so no
             * rounding or summing happens in these classes; a price of "12.50" stays exactly that
             * text.
             */
            private String totalProductPrice;
            /**
             * The nested beans stay null until set, so reading orderCost.getPrice() on an order
             * without cost data throws a NullPointerException.
             */
            private OrderCostBean orderCost;
            private ReceiptInfoBean receiptInfo;
            /**
             * One LocationBean type serves the shop, the customer and the rider, so each of the
             * three can be filled or left null on its own.
             */
            private LocationBean shopLocation;
            private LocationBean userLocation;
            private LocationBean riderLocation;
            /**
             * The goods lines of the order, stored and returned by reference like the other lists.
             */
            private List<OrderItemsBean> orderItems;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getStrState() {
                return strState;
            }

            public void setStrState(String strState) {
                this.strState = strState;
            }

            public String getStrOrderPayState() {
                return strOrderPayState;
            }

            public void setStrOrderPayState(String strOrderPayState) {
                this.strOrderPayState = strOrderPayState;
            }

            public String getStrSubTime() {
                return strSubTime;
            }

            public void setStrSubTime(String strSubTime) {
                this.strSubTime = strSubTime;
            }

            public String getStrPrintTime() {
                return strPrintTime;
            }

            public void setStrPrintTime(String strPrintTime) {
                this.strPrintTime = strPrintTime;
            }

            public String getStrShipTime() {
                return strShipTime;
            }

            public void setStrShipTime(String strShipTime) {
                this.strShipTime = strShipTime;
            }

            public String getStrRefundTime() {
                return strRefundTime;
            }

            public void setStrRefundTime(String strRefundTime) {
                this.strRefundTime = strRefundTime;
            }

            public int getPrintCount() {
                return printCount;
            }

            public void setPrintCount(int printCount) {
                this.printCount = printCount;
            }

            public int getProductCount() {
                return productCount;
            }

            public void setProductCount(int productCount) {
                this.productCount = productCount;
            }

            public int getDeliveryState() {
                return deliveryState;
            }

            public void setDeliveryState(int deliveryState) {
                this.deliveryState = deliveryState;
            }

            public String getProgressName() {
                return progressName;
            }

            public void setProgressName(String progressName) {
                this.progressName = progressName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTablewareNum() {
                return tablewareNum;
            }

            public void setTablewareNum(String tablewareNum) {
                this.tablewareNum = tablewareNum;
            }

            public String getTotalProductPrice() {
                return totalProductPrice;
            }

            public void setTotalProductPrice(String totalProductPrice) {
                this.totalProductPrice = totalProductPrice;
            }

            public OrderCostBean getOrderCost() {
                return orderCost;
            }

            public void setOrderCost(OrderCostBean orderCost) {
                this.orderCost = orderCost;
            }

            public ReceiptInfoBean getReceiptInfo() {
                return receiptInfo;
            }

            public void setReceiptInfo(ReceiptInfoBean receiptInfo) {
                this.receiptInfo = receiptInfo;
            }

            public LocationBean getShopLocation() {
                return shopLocation;
            }

            public void setShopLocation(LocationBean shopLocation) {
                this.shopLocation = shopLocation;
            }

            public LocationBean getUserLocation() {
                return userLocation;
            }

            public void setUserLocation(LocationBean userLocation) {
                this.userLocation = userLocation;
            }

            public LocationBean getRiderLocation() {
                return riderLocation;
            }

            public void setRiderLocation(LocationBean riderLocation) {
                this.riderLocation = riderLocation;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            /** What the order costs and how it was paid. */
            public static class OrderCostBean {
                /**
                 * The price and the real price are separate texts. Nothing here derives realPrice
                 * from price less couponPrice or eWalletPrice, so each must be supplied as given.
                 */
                private String price;
                private String realPrice;
                private String lunchBoxPrice;
                private String freight;
                private String couponPrice;
                private String eWalletPrice;
                private String strPaymentTime;
                private String strPaymentType;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRealPrice() {
                    return realPrice;
                }

                public void setRealPrice(String realPrice) {
                    this.realPrice = realPrice;
                }

                public String getLunchBoxPrice() {
                    return lunchBoxPrice;
                }

                public void setLunchBoxPrice(String lunchBoxPrice) {
                    this.lunchBoxPrice = lunchBoxPrice;
                }

                public String getFreight() {
                    return freight;
                }

                public void setFreight(String freight) {
                    this.freight = freight;
                }

                public String getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(String couponPrice) {
                    this.couponPrice = couponPrice;
                }

                /**
                 * Under the JavaBeans naming rule this getter names a property EWalletPrice,
                 * because two leading capitals are not lowercased, while the field itself is
                 * eWalletPrice.
                 */
                public String getEWalletPrice() {
                    return eWalletPrice;
                }

                public void setEWalletPrice(String eWalletPrice) {
                    this.eWalletPrice = eWalletPrice;
                }

                public String getStrPaymentTime() {
                    return strPaymentTime;
                }

                public void setStrPaymentTime(String strPaymentTime) {
                    this.strPaymentTime = strPaymentTime;
                }

                public String getStrPaymentType() {
                    return strPaymentType;
                }

                public void setStrPaymentType(String strPaymentType) {
                    this.strPaymentType = strPaymentType;
                }
            }

            /** Who receives the order, where and when; deliveryType 10 is self pick-up, 20 delivery. */
            public static class ReceiptInfoBean {
                private String receiptUserName;
                private String receiptPhone;
                /**
                 * Defaults to 0 when unset, which is neither 10 nor 20. The strDeliveryType text
                 * beside it is not derived from this number.
                 */
                private int deliveryType;
                private String strDeliveryType;
                /**
                 * deliveryTime and strDeliveryTime are both strings stored separately, so one may
                 * be set while the other stays null.
                 */
                private String deliveryTime;
                private String strDeliveryTime;
                private String strRealDeliveryTime;
                private String strReceiptAddress;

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

                public int getDeliveryType() {
                    return deliveryType;
                }

                public void setDeliveryType(int deliveryType) {
                    this.deliveryType = deliveryType;
                }

                public String getStrDeliveryType() {
                    return strDeliveryType;
                }

                public void setStrDeliveryType(String strDeliveryType) {
                    this.strDeliveryType = strDeliveryType;
                }

                public String getDeliveryTime() {
                    return deliveryTime;
                }

                public void setDeliveryTime(String deliveryTime) {
                    this.deliveryTime = deliveryTime;
                }

                public String getStrDeliveryTime() {
                    return strDeliveryTime;
                }

                public void setStrDeliveryTime(String strDeliveryTime) {
                    this.strDeliveryTime = strDeliveryTime;
                }

                public String getStrRealDeliveryTime() {
                    return strRealDeliveryTime;
                }

                public void setStrRealDeliveryTime(String strRealDeliveryTime) {
                    this.strRealDeliveryTime = strRealDeliveryTime;
                }

                public String getStrReceiptAddress() {
                    return strReceiptAddress;
                }

                public void setStrReceiptAddress(String strReceiptAddress) {
                    this.strReceiptAddress = strReceiptAddress;
                }
            }

            /** A place on the delivery map (shop, customer or rider). */
            public static class LocationBean {
                private String title;
                /**
                 * Distance comes as text with a separate describing text, so nothing here can
                 * compare or sort places by distance without parsing.
                 */
                private String distance;
                private String distanceDescribe;
                private String pictureUrl;
                /**
                 * Coordinates are primitive doubles, so an unset location reads 0.0, 0.0 rather
                 * than null and cannot be told from a real point at those coordinates.
                 */
                private double latitude;
                private double longitude;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDistance() {
                    return distance;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public String getDistanceDescribe() {
                    return distanceDescribe;
                }

                public void setDistanceDescribe(String distanceDescribe) {
                    this.distanceDescribe = distanceDescribe;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public double getLatitude() {
                    return latitude;
                }

                public void setLatitude(double latitude) {
                    this.latitude = latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public void setLongitude(double longitude) {
                    this.longitude = longitude;
                }
            }

            /** A goods item of the order. */
            public static class OrderItemsBean {
                private String productName;
                private String productPic;
                private String skuName;
                private String flavors;
                private String cookName;
                /**
                 * A text price beside a numeric count, so any line total must be parsed and
                 * multiplied by the caller; "8.00" with a count of 3 gives 24.00 only after
                 * parsing.
                 */
                private String price;
                private int count;

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getProductPic() {
                    return productPic;
                }

                public void setProductPic(String productPic) {
                    this.productPic = productPic;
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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }
        }
    }

    /** How many orders stand in one state. */
    public static class StateDataBean {
        /**
         * One row of the per-state tallies, pairing an order state with how many orders stand in
         * it. Both fields default to 0, and nothing here keeps a state from appearing twice in the
         * list.
         */
        private int state;
        private int count;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
