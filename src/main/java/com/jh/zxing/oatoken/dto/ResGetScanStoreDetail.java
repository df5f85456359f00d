/*
 * Models a response envelope made of a success flag, a message, a total count and several code
 * fields, wrapped around a ContentBean that holds store ids, a name, coordinates and four lists.
 * Every type here is plain getter-and-setter state, with nothing validated or derived. The nested
 * bean types describe the entries of three of those lists.
 */
package com.jh.zxing.oatoken.dto;

import java.util.List;

/**
 * The capitalised field names are kept as written. A reflective binder such as Gson matches JSON
 * keys against field names, not accessor names, so renaming a field changes which key fills it.
 */
public class ResGetScanStoreDetail {

    /**
     * Data, StatusCode and ResultCode are typed Object, so callers must check the runtime type
     * before casting, while Code here is a String.
     */
    private Object Data;
    private ContentBean Content;
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;

    /**
     * TotalCount is a primitive int, so an absent value reads as 0 rather than null.
     */
    private int TotalCount;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * The doubled Is in isIsSuccess comes from the field name IsSuccess; this getter and
     * setIsSuccess share that one field.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object StatusCode) {
        this.StatusCode = StatusCode;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object ResultCode) {
        this.ResultCode = ResultCode;
    }

    /**
     * ContentBean carries the payload. Its list fields stay null until they are set, so callers
     * need a null check before iterating them.
     */
    public static class ContentBean {

        private String CurrentStoreId;
        private String NearRewardStoreId;
        private String NearHasEquStoreId;
        private String StoreName;
        /**
         * Both isIsPurchaseZhenChaBao/setIsPurchaseZhenChaBao and
         * isPurchaseZhenChaBao/setPurchaseZhenChaBao below read and write this one field, so a
         * write through either pair is seen by both getters.
         */
        private boolean IsPurchaseZhenChaBao;
        private String AppId;
        /**
         * Longitude and Latitude are primitive doubles, so an unset position reads as 0.0 and
         * cannot be told apart from a real zero coordinate.
         */
        private double Longitude;
        private double Latitude;
        private List<PunishListBean> PunishList;
        private List<RewardListBean> RewardList;
        private List<NearStoreListBean> NearStoreList;
        /**
         * These entries are plain strings, unlike the other three lists, which hold bean types.
         */
        private List<String> WuDingPhotoList;

        public boolean isIsPurchaseZhenChaBao() {
            return IsPurchaseZhenChaBao;
        }

        public void setIsPurchaseZhenChaBao(boolean isPurchaseZhenChaBao) {
            IsPurchaseZhenChaBao = isPurchaseZhenChaBao;
        }

        public String getCurrentStoreId() {
            return CurrentStoreId;
        }

        public void setCurrentStoreId(String CurrentStoreId) {
            this.CurrentStoreId = CurrentStoreId;
        }

        public String getNearRewardStoreId() {
            return NearRewardStoreId;
        }

        public void setNearRewardStoreId(String NearRewardStoreId) {
            this.NearRewardStoreId = NearRewardStoreId;
        }

        public String getNearHasEquStoreId() {
            return NearHasEquStoreId;
        }

        public void setNearHasEquStoreId(String NearHasEquStoreId) {
            this.NearHasEquStoreId = NearHasEquStoreId;
        }

        public List<PunishListBean> getPunishList() {
            return PunishList;
        }

        public void setPunishList(List<PunishListBean> PunishList) {
            this.PunishList = PunishList;
        }

        public List<RewardListBean> getRewardList() {
            return RewardList;
        }

        public void setRewardList(List<RewardListBean> RewardList) {
            this.RewardList = RewardList;
        }

        public List<NearStoreListBean> getNearStoreList() {
            return NearStoreList;
        }

        public void setNearStoreList(List<NearStoreListBean> NearStoreList) {
            this.NearStoreList = NearStoreList;
        }

        public List<String> getWuDingPhotoList() {
            return WuDingPhotoList;
        }

        public void setWuDingPhotoList(List<String> wuDingPhotoList) {
            WuDingPhotoList = wuDingPhotoList;
        }

        public boolean isPurchaseZhenChaBao() {
            return IsPurchaseZhenChaBao;
        }

        public void setPurchaseZhenChaBao(boolean purchaseZhenChaBao) {
            IsPurchaseZhenChaBao = purchaseZhenChaBao;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String AppId) {
            this.AppId = AppId;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            StoreName = storeName;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        /**
         * PunishListBean and RewardListBean share the Title and Url shape but are separate types,
         * so a list of one cannot be assigned to a field typed for the other.
         */
        public static class PunishListBean {

            private String Title;
            private String Url;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }

        public static class RewardListBean {

            private String Title;
            private String Url;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }

        public static class NearStoreListBean {

            private String Title;
            /**
             * Distance is a String, so sorting or comparing by distance needs parsing first.
             */
            private String Distance;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }
        }
    }
}
