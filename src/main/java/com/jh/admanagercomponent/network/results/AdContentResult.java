/*
 * Response holder for the ad content request: an envelope of a count, a boolean result, a message,
 * an extra string and a status, plus a list of ads. Each DataBean describes one ad by link, image
 * URL, text, name, id, version, product type and a public-ad flag. Nothing is validated, and
 * getData returns null when no list was set, so readers must handle null as well as an empty list.
 */
package com.jh.admanagercomponent.network.results;

import java.util.List;

public class AdContentResult {

    /**
     * Kept apart from the list; nothing here checks that it equals the list size.
     */
    private int Total;
    private boolean Ret;
    private String Msg;
    private String Obj;
    private String Status;
    private List<DataBean> Data;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public boolean isRet() {
        return Ret;
    }

    public void setRet(boolean Ret) {
        this.Ret = Ret;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getObj() {
        return Obj;
    }

    public void setObj(String Obj) {
        this.Obj = Obj;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * URL and ImageUrl are plain strings; no parsing or checking of them happens here.
         */
        private String URL;
        private int Version;
        private String Content;
        private String ImageUrl;
        private String Name;
        private boolean IsPublicAd;
        /**
         * An int here as in RequestAdContent, where requests always send 2.
         */
        private int ProductType;
        private String ADId;

        public String getADId() {
            return ADId;
        }

        public void setADId(String ADId) {
            this.ADId = ADId;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsPublicAd() {
            return IsPublicAd;
        }

        public void setIsPublicAd(boolean IsPublicAd) {
            this.IsPublicAd = IsPublicAd;
        }

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }

        public int getVersion() {
            return Version;
        }

        /**
         * Sets Version; an ad with no version set reads back 0.
         */
        public void setVersion(int version) {
            Version = version;
        }
    }
}
