/*
 * Holds one answer of a nearby goods search: data carries the goods found, and filter carries the
 * shops that can narrow the search. Only getters are declared, so the fields get their values by
 * reflection, as a JSON parser fills them, and they stay null when the answer lacks them.
 */
package com.jh.nearbygoodscomponent.bean;

import java.util.List;

/**
 * A page of goods found nearby, and the shops they come from to filter by.
 */
public class GoodsSearchListBean {
    private DataBean data;
    private FilterBean filter;

    public DataBean getData() {
        return data;
    }

    public FilterBean getFilter() {
        return filter;
    }

    /**
     * Nothing here sets a default, so items may be null as well as empty, and callers should check
     * both.
     */
    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /** A good with its prices and shop. */
        public static class ItemsBean {
            private String id;
            private String name;
            private String picture;
            /**
             * Each price is kept as a double next to a name of its own, so a screen can show the
             * label beside the number, e.g. 12.5 beside the market price name.
             */
            private double marketPrice;
            private String marketPriceName;
            private double discountPrice;
            private String discountPriceName;
            /**
             * The shop an item belongs to, given by the same kind of id and name that
             * FilterBean.ShopsBean holds.
             */
            private String shopId;
            private String shopName;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public String getMarketPriceName() {
                return marketPriceName;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public String getDiscountPriceName() {
                return discountPriceName;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }
        }
    }

    public static class FilterBean {
        private List<ShopsBean> shops;

        public List<ShopsBean> getShops() {
            return shops;
        }

        /** A shop to filter the goods by. */
        public static class ShopsBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
