/*
 * Models the menu as a two-level tree: a first-level category holds its own products and a list of
 * second-level categories, each with its own products. Both levels reuse ProductsBeanX, which
 * carries a product's display and ordering values. It offers three optional ways to pick a
 * variant: flavors (named groups of text values), skuSpec (one named group of SKUs, each with its
 * own price and stock) and combos (set-meal groups from CombosBean). To gather every product of a
 * category, a reader has to walk the top-level products list and also each child's list.
 */
package com.jh.waiterorder.bean.response;

import java.util.List;

/**
 * A first-level category of the menu: its products, and its second-level categories with theirs.
 */
public class MealShopListBean {
    private String id;
    private String name;
    /**
     * Products placed directly under this category. It may be null or empty even when the children
     * hold products.
     */
    private List<ProductsBeanX> products;
    /**
     * The tree has no parent pointer. A product keeps only categoryLv1Id to name its first-level
     * category.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProductsBeanX> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBeanX> products) {
        this.products = products;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Second-level category. It has no children list of its own, so the tree is at most two levels
     * deep.
     */
    public static class ChildrenBean {
        private String id;
        private String name;
        private List<ProductsBeanX> products;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ProductsBeanX> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBeanX> products) {
            this.products = products;
        }
    }

    /**
     * One menu product, used by both the first-level and second-level product lists.
     */
    public static class ProductsBeanX {
        private String id;
        private String name;
        private String categoryLv1Id;
        private String picture;
        /**
         * Price, stock, status, minimum order quantity and meal box fee are Strings here, while
         * priceType and type are int codes. Any arithmetic or comparison needs parsing first, and
         * the caller must handle null or non-numeric text.
         */
        private String price;
        /**
         * An int code that this class stores without interpreting, like type below.
         */
        private int priceType;
        private String stock;
        private String status;
        private String miniOrderQuantity;
        private String mealBoxFee;
        private int type;
        /**
         * Nothing here ties this flag to the flavors list, so a true flag with a null list, or the
         * reverse, is stored as given.
         */
        private boolean enableFlavor;
        private boolean isMultiSku;
        /**
         * Each entry names a flavor group and lists its text options.
         */
        private List<FlavorsBean> flavors;
        /**
         * A single SKU group, not a list. Its skus carry their own price and stock as text.
         */
        private SkuSpecBean skuSpec;
        /**
         * Set-meal groups, reusing CombosBean from the same package.
         */
        private List<CombosBean> combos;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategoryLv1Id() {
            return categoryLv1Id;
        }

        public void setCategoryLv1Id(String categoryLv1Id) {
            this.categoryLv1Id = categoryLv1Id;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMiniOrderQuantity() {
            return miniOrderQuantity;
        }

        public void setMiniOrderQuantity(String miniOrderQuantity) {
            this.miniOrderQuantity = miniOrderQuantity;
        }

        public String getMealBoxFee() {
            return mealBoxFee;
        }

        public void setMealBoxFee(String mealBoxFee) {
            this.mealBoxFee = mealBoxFee;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isEnableFlavor() {
            return enableFlavor;
        }

        public void setEnableFlavor(boolean enableFlavor) {
            this.enableFlavor = enableFlavor;
        }

        /**
         * The boolean field isMultiSku gets the accessors isIsMultiSku and setIsMultiSku. Under
         * JavaBeans naming, that makes the property name isMultiSku, so anything mapping by bean
         * properties must use that name.
         */
        public boolean isIsMultiSku() {
            return isMultiSku;
        }

        public void setIsMultiSku(boolean isMultiSku) {
            this.isMultiSku = isMultiSku;
        }

        public List<FlavorsBean> getFlavors() {
            return flavors;
        }

        public void setFlavors(List<FlavorsBean> flavors) {
            this.flavors = flavors;
        }

        public SkuSpecBean getSkuSpec() {
            return skuSpec;
        }

        public void setSkuSpec(SkuSpecBean skuSpec) {
            this.skuSpec = skuSpec;
        }

        public List<CombosBean> getCombos() {
            return combos;
        }

        public void setCombos(List<CombosBean> combos) {
            this.combos = combos;
        }

        /**
         * A flavor group: a name plus its values. The values list is stored and returned by
         * reference.
         */
        public static class FlavorsBean {
            private String name;
            private List<String> values;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getValues() {
                return values;
            }

            public void setValues(List<String> values) {
                this.values = values;
            }
        }

        /**
         * groupName labels the one SKU group, and skus lists its choices.
         */
        public static class SkuSpecBean {
            private String groupName;
            private List<SkusBean> skus;

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            /**
             * One SKU choice, with its id, name, price and stock all held as Strings.
             */
            public static class SkusBean {
                private String id;
                private String name;
                /**
                 * Per-SKU price and stock are independent of ProductsBeanX's own price and stock.
                 * Nothing here copies or syncs values between them.
                 */
                private String price;
                private String stock;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }
            }
        }
    }
}
