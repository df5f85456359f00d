/*
 * Models the server-set home layout as nested beans, one per section. Banners, grid entries, the
 * notice and floating buttons all extend LinkBean. Each therefore carries the same code, business
 * id and link that decide what a tap opens. Headline items carry their own business id and link
 * but no code. The category tab's select flag is the only value that can change after parsing, so
 * a caller can mark which tab is chosen.
 */
package com.jh.smartecommercehomecomponent.bean;

import java.util.List;

/**
 * The home layout that the server sets: banners, icon grid, headlines, notice, category tabs, float menu and title bar.
 */
public class ShowLayoutBean {
    /**
     * No defaults are set, so any section the layout leaves out reads as null and callers must
     * check before use.
     */
    private List<CarouselsBean> carousels;
    private List<DiamondZoneBean> diamondZone;
    private HeadlineBean headline;
    private InfoBean info;
    private List<ProductLabelsBean> productLabels;
    private List<FloatMenusBean> floatMenus;
    private TopMenuBean topMenu;

    public List<CarouselsBean> getCarousels() {
        return carousels;
    }

    public List<DiamondZoneBean> getDiamondZone() {
        return diamondZone;
    }

    public HeadlineBean getHeadline() {
        return headline;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<ProductLabelsBean> getProductLabels() {
        return productLabels;
    }

    public List<FloatMenusBean> getFloatMenus() {
        return floatMenus;
    }

    public TopMenuBean getTopMenu() {
        return topMenu;
    }
    /**
     * What a tapped entry opens: its code, business id and link.
     */
    public static class LinkBean {
        /**
         * The code is an int here, while AdBean holds its code as text.
         */
        private int code;
        private String businessId;
        private String link;

        public int getCode() {
            return code;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * A banner picture.
     */
    public static class CarouselsBean extends LinkBean {
        private String name;
        private String picture;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }
    }

    /**
     * An entry of the icon grid.
     */
    public static class DiamondZoneBean extends LinkBean {
        /**
         * This id is the entry's own, separate from the inherited business id.
         */
        private String id;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * The news headlines row.
     */
    public static class HeadlineBean {
        private String logo;
        /**
         * Null when the layout gives no headlines; the logo is a separate field from the items.
         */
        private List<ItemsBean> items;

        public String getLogo() {
            return logo;
        }

        public List<ItemsBean> getItems() {
            return items;
        }
        /**
         * One headline.
         */
        public static class ItemsBean {
            /**
             * Not a LinkBean, so a headline has a business id and a link but no code.
             */
            private String id;
            private String title;
            private String businessId;
            private String link;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBusinessId() {
                return businessId;
            }

            public String getLink() {
                return link;
            }
        }

    }

    /**
     * The notice row: a picture, else a styled text.
     */
    public static class InfoBean extends LinkBean {
        private String name;
        private String picture;
        /**
         * Null when the notice comes as a picture only.
         */
        private TextBean text;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public TextBean getText() {
            return text;
        }
        /**
         * The notice text and its style.
         */
        public static class TextBean {
            private String content;
            /**
             * fontSize reads 0 when unset, and fontColor is kept as text in whatever form the
             * layout sends.
             */
            private int fontSize;
            private String fontColor;

            public String getContent() {
                return content;
            }

            public int getFontSize() {
                return fontSize;
            }

            public String getFontColor() {
                return fontColor;
            }
        }

    }

    /**
     * A goods category tab.
     */
    public static class ProductLabelsBean {
        private String code;
        private String name;
        private String icon;
        private String description;
        /**
         * The only field with a setter, so a caller can change which tab is chosen after parsing;
         * it starts false.
         */
        private boolean select;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getDescription() {
            return description;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A floating button.
     */
    public static class FloatMenusBean extends LinkBean {
        private String icon;
        /**
         * An int that stays 0 when the layout leaves it out.
         */
        private int badge;

        public String getIcon() {
            return icon;
        }

        public int getBadge() {
            return badge;
        }
    }

    /**
     * The title bar: title, search, message, location and profile.
     */
    public static class TopMenuBean {
        private String title;
        /**
         * Each show flag reads false when the layout omits it.
         */
        private boolean showSearch;
        private String searchText;
        private boolean showMessage;
        /**
         * An int code for the location display; its values are not defined in this class.
         */
        private int locationShowType;
        /**
         * The bar's background is given as text, like the profile background below.
         */
        private String backgroundImg;
        private boolean showProfile;
        private String profileBackgroundImg;

        public String getTitle() {
            return title;
        }

        public boolean isShowSearch() {
            return showSearch;
        }

        public String getSearchText() {
            return searchText;
        }

        public boolean isShowMessage() {
            return showMessage;
        }

        public int getLocationShowType() {
            return locationShowType;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public boolean isShowProfile() {
            return showProfile;
        }

        public String getProfileBackgroundImg() {
            return profileBackgroundImg;
        }
    }

}
