/*
 * Holds a reply whose Content object gathers a current store id, two related store ids, a purchase
 * flag, lists of titled links for punishments and rewards, nearby stores with distances, and photo
 * strings. Status, message, code and count fields sit at the top level.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResGetScanStoreDetail {

    /**
     * The primitive int and boolean fields read 0 and false when the reply omits them, while the
     * Object and String fields stay null.
     */
    private int TotalCount;
    /**
     * Data, StatusCode and ResultCode are typed Object, so they hold whatever the deserializer
     * builds for the incoming value, and callers must check the runtime type before casting.
     */
    private Object Data;
    private ContentBean Content;
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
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
     * Each list here is null when absent, so callers iterating PunishList, RewardList,
     * NearStoreList or WuDingPhotoList must guard against null first.
     */
    public static class ContentBean {

        /**
         * Store ids are plain strings; the three ids are independent, and nothing here ties them
         * to entries in NearStoreList.
         */
        private String CurrentStoreId;
        private String NearRewardStoreId;
        private String NearHasEquStoreId;
        /**
         * The accessors are named isIsPurchaseZhenChaBao and setIsPurchaseZhenChaBao, so bean
         * tooling sees the property as isPurchaseZhenChaBao.
         */
        private boolean IsPurchaseZhenChaBao;
        private List<PunishListBean> PunishList;
        private List<RewardListBean> RewardList;
        private List<NearStoreListBean> NearStoreList;
        private List<String> WuDingPhotoList;

        public boolean isIsPurchaseZhenChaBao() {
            return IsPurchaseZhenChaBao;
        }

        public void setIsPurchaseZhenChaBao(boolean IsPurchaseZhenChaBao) {
            this.IsPurchaseZhenChaBao = IsPurchaseZhenChaBao;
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

        public void setWuDingPhotoList(List<String> WuDingPhotoList) {
            this.WuDingPhotoList = WuDingPhotoList;
        }

        /**
         * PunishListBean and RewardListBean have the same Title and Url shape but are separate
         * types, so one can't be passed where the other is expected.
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

        /**
         * Distance is text, so sorting stores by it needs parsing first. Comparing the strings
         * directly orders by character, which puts "10" before "9".
         */
        public static class NearStoreListBean {

            private String Title;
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
