/*
 * Describes one product page as read from the product details service, on top of the cart's SKU,
 * special and authorization data inherited from com.jh.qgp.dto.ProductDetailsBean. It holds the
 * prices, sales, media links and flags directly, and nests small types for service promises, the
 * sale area, review scores with sample comments, the owning shop and customer service. There are
 * no setters, so outside code can only read these values, and any value that was never filled
 * stays null, false or 0. The list getters hand back the bean's own lists, not copies.
 */
package com.jh.smartecommproductdetailscomponent.bean;

import com.jh.qgp.dto.DiscountTagsBean;

import java.util.List;

/**
 * The product details service's answer: the cart's com.jh.qgp.dto.ProductDetailsBean (SKUs, special,
 * user authorization) with the rest of the product page.
 */
public class ProductDetailsBean extends com.jh.qgp.dto.ProductDetailsBean {
    /**
     * This id and name are declared here, alongside whatever the inherited bean declares; code
     * that reads them should use these getters.
     */
    private String id;
    private String name;
    /**
     * Every price is held as text, not as a number, so it has to be parsed before any arithmetic,
     * and it may be null or empty when a price does not apply.
     */
    private String price;
    private String discountPrice;
    private String marketPrice;
    private String couponPrice;
    private String couponRemainPrice;
    private String exchangePrice;
    private String monthlySales;
    private String videoUrl;
    private String partnerShareTitle;
    private String safetyArchiveDes;
    private String descriptionUrl;
    private String createOrderUrl;
    /**
     * The getter for this flag is getIsMultiSku, not isMultiSku; the boolean getters on this class
     * do not share one naming pattern, so match them exactly when calling them.
     */
    private boolean isMultiSku;
    private boolean showComment;
    private boolean disableCar;
    /**
     * activityType, type, status and stock are ints that default to 0 when absent, so a 0 cannot
     * be told apart from a missing value.
     */
    private int activityType;
    private int type;
    private int status;
    private int stock;
    private List<String> pictures;
    private List<ServiceInterestsBean> serviceInterests;
    private List<DiscountTagsBean> discountTags;
    private ProductsAreaBean productsArea;
    private CommentScoreBean commentScore;
    private ShopInfoBean shopInfo;
    private CustomerServiceBean customerService;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponRemainPrice() {
        return couponRemainPrice;
    }

    public String getExchangePrice() {
        return exchangePrice;
    }

    public String getMonthlySales() {
        return monthlySales;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPartnerShareTitle() {
        return partnerShareTitle;
    }

    public String getSafetyArchiveDes() {
        return safetyArchiveDes;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getCreateOrderUrl() {
        return createOrderUrl;
    }

    public boolean getIsMultiSku() {
        return isMultiSku;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public boolean isDisableCar() {
        return disableCar;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    /**
     * The list is returned as is, so a caller that edits it changes this bean's state as well.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public List<ServiceInterestsBean> getServiceInterests() {
        return serviceInterests;
    }

    public List<DiscountTagsBean> getDiscountTags() {
        return discountTags;
    }

    public ProductsAreaBean getProductsArea() {
        return productsArea;
    }

    public CommentScoreBean getCommentScore() {
        return commentScore;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public CustomerServiceBean getCustomerService() {
        return customerService;
    }

    public static class ServiceInterestsBean {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class ProductsAreaBean {
        /**
         * The sale area is kept as one raw string, so whoever needs its structure must parse it.
         */
        private String mAareJson;

        public String getMAareJson() {
            return mAareJson;
        }
    }

    /**
     * Only the two counts are stored and no ratio is computed; a caller deriving a good-review
     * share, such as 45 of 50 giving 90%, must guard against a totalCount of 0.
     */
    public static class CommentScoreBean {
        private int totalCount;
        private int goodCount;
        private List<CommentsBean> comments;

        public int getTotalCount() {
            return totalCount;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public static class CommentsBean {
            private String icon;
            private String userName;
            private String showTime;
            private String content;
            /**
             * When anonymous is true, the screen showing this comment decides how to treat
             * userName and icon; this bean keeps both regardless.
             */
            private boolean anonymous;
            /**
             * The rating is a float, so it can hold fractions such as 4.5.
             */
            private float score;
            private List<String> skuNames;

            public String getIcon() {
                return icon;
            }

            public String getUserName() {
                return userName;
            }

            public String getShowTime() {
                return showTime;
            }

            public String getContent() {
                return content;
            }

            public boolean getAnonymous() {
                return anonymous;
            }

            public float getScore() {
                return score;
            }

            public List<String> getSkuNames() {
                return skuNames;
            }
        }
    }

    /**
     * A shop carries both its own id and a separate storeId.
     */
    public static class ShopInfoBean {
        private String id;
        private String storeId;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class CustomerServiceBean {
        /**
         * An int whose values are not defined in this bean; together with corpId, url and appId it
         * describes how to reach customer service.
         */
        private int type;
        private String corpId;
        private String url;
        private String appId;

        public int getType() {
            return type;
        }

        public String getCorpId() {
            return corpId;
        }

        public String getUrl() {
            return url;
        }

        public String getAppId() {
            return appId;
        }
    }
}
