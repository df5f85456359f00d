/*
 * Request for store details, made of BaseDto's own fields plus one ConfigPara block. That block
 * holds app, store, shop and operator ids, a version type, a layout value, a store state and a
 * store name. The outer object only holds the block, which is null until setConfigPara is called,
 * so callers fill ConfigPara through its setters and then attach it.
 */
package com.jh.live.tasks.dtos.requests;

import com.jh.live.tasks.dtos.BaseDto;

/***
 * 店铺详情请求参数Dto
 */
public class ReqLiveStoreDetailSubDto extends BaseDto {
    private ConfigPara configPara;

    public void setConfigPara(final ConfigPara configPara) {
        this.configPara = configPara;
    }

    public ConfigPara getConfigPara() {
        return configPara;
    }

    /**
     * Every field has a getter and setter and no initializer, so unset strings stay null and
     * storeState stays 0.
     */
    public static class ConfigPara {

        /**
         * appId, storeAppId and shopAppId are three separate fields, and nothing here copies one
         * into another.
         */
        private String appId;
        private String storeAppId;
        private String versionType;
        private String operId;
        private String storeId;

        public String getIsnewLayOut() {
            return isnewLayOut;
        }
        public String getVersionType() {
            return versionType;
        }

        public void setVersionType(String versionType) {
            this.versionType = versionType;
        }
        public void setIsnewLayOut(String isnewLayOut) {
            this.isnewLayOut = isnewLayOut;
        }

        private String shopAppId;

        /**
         * Kept as a String rather than a boolean, so readers compare its value as text.
         */
        private String isnewLayOut;
        private int storeState;
        private String  storeName;

        public String getOperId() {
            return operId;
        }

        public void setOperId(String operId) {
            this.operId = operId;
        }
        public void setAppId(String appId) {
            this.appId = appId;
        }
        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }


        public String getStoreAppId() {
            return storeAppId;
        }

        public void setStoreAppId(final String storeAppId) {
            this.storeAppId = storeAppId;
        }

        public int getStoreState() {
            return storeState;
        }

        public void setStoreState(int storeState) {
            this.storeState = storeState;
        }

        public String getAppId() {
            return appId;
        }

        public void setStoreId(final String storeId) {
            this.storeId = storeId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setShopAppId(String shopAppId) {
            this.shopAppId = shopAppId;
        }

        public String getShopAppId() {
            return shopAppId;
        }
    }
}
