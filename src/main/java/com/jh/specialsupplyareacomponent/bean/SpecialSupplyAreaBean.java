/*
 * Models the special supply area answer as one tree: a SpecialTypeBean with two sections, one for
 * meal enterprises and one for employees, plus a list of rule lines. Each section holds an
 * actionName, a cmsUrl and a list of groups, and each group holds a title, an enabled flag, a
 * description and its goods. Both sections share their group and good shape through the generic
 * GroupBean and the base CommodityBean. The nested subclasses only fix the generic types, so each
 * section's list is fully typed. There are no setters, so everything here is read-only to outside
 * code.
 */
package com.jh.specialsupplyareacomponent.bean;

import java.util.List;

/**
 * The special supply area: the goods of the meal enterprises and of the employees, in groups, and
 * the activity's rules.
 */
public class SpecialSupplyAreaBean {
    /**
     * Either part may be null if it was never filled, so callers must check before walking into
     * it.
     */
    private SpecialTypeBean specialType;
    private ActivityRulesDtoBean activityRulesDto;

    public SpecialTypeBean getSpecialType() {
        return specialType;
    }

    public ActivityRulesDtoBean getActivityRulesDto() {
        return activityRulesDto;
    }

    public static class ActivityRulesDtoBean {
        /**
         * Each string is one rule line, shown in list order.
         */
        private List<String> rulesContent;

        public List<String> getRulesContent() {
            return rulesContent;
        }
    }

    /** An attribute of a good (e.g. its size), shown as a label. */
    public static class CustomAttributeBean {
        /**
         * Only the second attribute is kept, and it is the text shown as the label.
         */
        private String secondAttribute;

        public String getSecondAttribute() {
            return secondAttribute;
        }
    }

    /** A good of a group at its special price. */
    public static class CommodityBean {
        /**
         * commodityId names the good and commodityStockId names its stock entry; the flattened row
         * keeps commodityStockId under the same name.
         */
        private String commodityId;
        private String commodityStockId;
        private String name;
        private String picturePath;
        private double price;
        /**
         * Both prices are primitive doubles, so an absent price reads as 0.0 rather than null.
         */
        private double specialPrice;
        private List<CustomAttributeBean> customAttribute;

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityStockId() {
            return commodityStockId;
        }

        public String getName() {
            return name;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public double getPrice() {
            return price;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public List<CustomAttributeBean> getCustomAttribute() {
            return customAttribute;
        }
    }

    /** A group of goods; a group that is not enabled tells why in its description. */
    public static class GroupBean<M extends CommodityBean> {
        private String title;
        private boolean enabled;
        private String description;
        private List<M> specialCommoditiesMsgs;

        public String getTitle() {
            return title;
        }

        /**
         * The getter is getEnabled, not isEnabled; when a group is disabled, description carries
         * the reason.
         */
        public boolean getEnabled() {
            return enabled;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the typed list of goods as is, so edits by a caller change this bean as well.
         */
        public List<M> getSpecialCommoditiesMsgs() {
            return specialCommoditiesMsgs;
        }
    }

    public static class SpecialTypeBean {
        /**
         * The two section fields and their getters keep the spelling Mployee, and both sections
         * are built the same way.
         */
        private SpecialGoodMealEnterpriseBean specialGoodMealEnterprise;
        private SpecialGoodMployeeEnterpriseBean specialGoodMployeeEnterprise;

        public SpecialGoodMealEnterpriseBean getSpecialGoodMealEnterprise() {
            return specialGoodMealEnterprise;
        }

        public SpecialGoodMployeeEnterpriseBean getSpecialGoodMployeeEnterprise() {
            return specialGoodMployeeEnterprise;
        }

        public static class SpecialGoodMealEnterpriseBean {
            private String actionName;
            private String cmsUrl;
            private List<GoodMealEnterpriseBean> goodMealEnterprise;

            public String getActionName() {
                return actionName;
            }

            public String getCmsUrl() {
                return cmsUrl;
            }

            public List<GoodMealEnterpriseBean> getGoodMealEnterprise() {
                return goodMealEnterprise;
            }

            /**
             * This empty subclass fixes M to its own nested good type, so a reader that inspects
             * the declared generic superclass can see the element type of specialCommoditiesMsgs.
             */
            public static class GoodMealEnterpriseBean extends GroupBean<GoodMealEnterpriseBean.SpecialCommoditiesMsgsBean> {
                public static class SpecialCommoditiesMsgsBean extends CommodityBean {
                }
            }
        }

        public static class SpecialGoodMployeeEnterpriseBean {
            private String actionName;
            private String cmsUrl;
            private List<GoodMployeeBean> goodMployee;

            public String getActionName() {
                return actionName;
            }

            public String getCmsUrl() {
                return cmsUrl;
            }

            public List<GoodMployeeBean> getGoodMployee() {
                return goodMployee;
            }

            /**
             * Mirrors the meal enterprise group for employees; the nested good subclass has the
             * same name but is a distinct type.
             */
            public static class GoodMployeeBean extends GroupBean<GoodMployeeBean.SpecialCommoditiesMsgsBean> {
                public static class SpecialCommoditiesMsgsBean extends CommodityBean {
                }
            }
        }
    }
}
