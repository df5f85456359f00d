/*
 * Mirrors a write-off list answer: a success flag and a message around a data part that holds
 * overall counts and the page's items. Each item lists its codes, the product, prices as text, who
 * verified it and when, and any gifts. Fields have no defaults beyond Java's, so objects and lists
 * stay null until set, and getters hand back the stored objects.
 */
package com.jh.writeoff.bean;

import java.util.List;

/** One page of write-off records, with the totals of all of them. */
public class WriteOffRecordBean {
    /**
     * Read through isIsSuccess, a name built from the field name; false until set.
     */
    private boolean isSuccess;
    private String message;
    /**
     * Null until set, so check it before reading totals or items.
     */
    private DataBean data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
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

    public static class DataBean {
        /**
         * Need not equal the size of items, which holds only one page.
         */
        private int totalWriteOffs;
        /**
         * Held as a double, unlike the item prices, which are strings.
         */
        private double totalAmount;
        private List<ItemsBean> items;

        public int getTotalWriteOffs() {
            return totalWriteOffs;
        }

        public void setTotalWriteOffs(int totalWriteOffs) {
            this.totalWriteOffs = totalWriteOffs;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            /**
             * Whether this write-off may be undone; false until set.
             */
            private boolean canCancel;
            /**
             * One record can carry several codes; null until set.
             */
            private List<String> codes;
            private int productType;
            /**
             * Prices stay as the text received, so any arithmetic needs parsing first and has to
             * handle a null or non-numeric value.
             */
            private String purchasePrice;
            private String exchangeAmount;
            /**
             * The time and the user name are kept as received text; nothing here parses them.
             */
            private String verificationTime;
            private String productName;
            private String verificationUserName;
            /**
             * Extra goods, each with a name and a count; null when none were set.
             */
            private List<GiftsBean> gifts;

            public boolean isCanCancel() {
                return canCancel;
            }

            public void setCanCancel(boolean canCancel) {
                this.canCancel = canCancel;
            }

            public List<String> getCodes() {
                return codes;
            }

            public void setCodes(List<String> codes) {
                this.codes = codes;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public String getExchangeAmount() {
                return exchangeAmount;
            }

            public void setExchangeAmount(String exchangeAmount) {
                this.exchangeAmount = exchangeAmount;
            }

            public String getVerificationTime() {
                return verificationTime;
            }

            public void setVerificationTime(String verificationTime) {
                this.verificationTime = verificationTime;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getVerificationUserName() {
                return verificationUserName;
            }

            public void setVerificationUserName(String verificationUserName) {
                this.verificationUserName = verificationUserName;
            }

            public List<GiftsBean> getGifts() {
                return gifts;
            }

            public void setGifts(List<GiftsBean> gifts) {
                this.gifts = gifts;
            }

            /**
             * A gift line: its name and how many; count is 0 until set.
             */
            public static class GiftsBean {
                private String name;
                private int count;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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
}
