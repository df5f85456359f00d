/*
 * Wraps one ConfigPara that names the app, the shop and store apps, the store and its name, the
 * operator, a store state and a layout flag; the outer class only holds and sets it.
 */
package com.jh.amapcomponent.supermap.mode.requset;

/**
 * The page configuration of a live store.
 */
public class LiveStoreDetailSubReq {
    /**
     * The field and its type share the name ConfigPara, which Java allows because fields and types
     * live in separate namespaces.
     */
    private ConfigPara ConfigPara;

    public void setConfigPara(ConfigPara configPara) {
        this.ConfigPara = configPara;
    }

    public static class ConfigPara {
        private String AppId;
        private String ShopAppId;
        private String StoreId;
        private String StoreAppId;
        private String StoreName;
        private String OperId;
        /**
         * StoreState is an int and stays 0 until it is set, while IsnewLayOut is a String and
         * stays null.
         */
        private int StoreState;
        private String IsnewLayOut;

        public void setAppId(String appId) {
            this.AppId = appId;
        }

        public void setShopAppId(String shopAppId) {
            this.ShopAppId = shopAppId;
        }

        public void setStoreId(String storeId) {
            this.StoreId = storeId;
        }

        public void setStoreAppId(String storeAppId) {
            this.StoreAppId = storeAppId;
        }

        public void setStoreName(String storeName) {
            this.StoreName = storeName;
        }

        public void setOperId(String operId) {
            this.OperId = operId;
        }

        public void setStoreState(int storeState) {
            this.StoreState = storeState;
        }

        public void setIsnewLayOut(String isnewLayOut) {
            this.IsnewLayOut = isnewLayOut;
        }
    }
}
