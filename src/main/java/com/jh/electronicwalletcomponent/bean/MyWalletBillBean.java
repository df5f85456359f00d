/*
 * Holds one page of bills in two levels: month groups (ItemsBeanX) with income and expenditure
 * strings, each with its own entries (ItemsBean). Entries are read-only except parentClass, the
 * one field with a setter, which outside code can write after the data arrives.
 */
package com.jh.electronicwalletcomponent.bean;

import java.util.List;

/**
 * One page of bills, grouped by month.
 */
public class MyWalletBillBean {
    /**
     * An int that reads 0 when absent. Which count it gives is not defined here.
     */
    private int total;
    private List<ItemsBeanX> items;

    public int getTotal() {
        return total;
    }

    public List<ItemsBeanX> getItems() {
        return items;
    }

    /**
     * One group. Its name labels the group, and its totals are strings shown as given.
     */
    public static class ItemsBeanX {
        private String name;
        private String income;
        private String expenditure;
        /**
         * May be null for a group that has no entries.
         */
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public String getIncome() {
            return income;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String id;
            private String name;
            private String time;
            private int type;
            private String amount;
            private String orderCode;
            /**
             * The only field in these classes that outside code can change after parsing.
             */
            private String parentClass;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            public String getAmount() {
                return amount;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getParentClass() {
                return parentClass;
            }

            /**
             * Overwrites any value that was there, including one that came with the data.
             */
            public void setParentClass(String parentClass) {
                this.parentClass = parentClass;
            }
        }
    }
}
