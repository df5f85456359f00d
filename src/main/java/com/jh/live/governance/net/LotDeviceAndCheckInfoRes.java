/*
 * Models a reply listing stores with their devices and per-device check figures: the outer class
 * holds status fields and a Content list, each content entry names a store and holds an EquList,
 * and each EquList entry carries counts, a status, a time and a serial number. Gson maps the JSON
 * key SN to the field sn; every other key matches its field name.
 */
package com.jh.live.governance.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LotDeviceAndCheckInfoRes {

    private String Message;
    /**
     * Boxed Boolean, so it is null when the key is absent; isIsSuccess returns that null, and
     * unboxing it in a condition throws NullPointerException.
     */
    private Boolean IsSuccess;
    private String Code;
    private String Data;
    private Object Detail;
    /**
     * Null when the reply has no Content key, so check before iterating; an empty JSON array gives
     * an empty list instead.
     */
    private List<LotDeviceContentBean> Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public Object getDetail() {
        return Detail;
    }

    public void setDetail(Object Detail) {
        this.Detail = Detail;
    }

    public List<LotDeviceContentBean> getContent() {
        return Content;
    }

    public void setContent(List<LotDeviceContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable, as is EquListBean, so an entry and its device list can go through Java
     * serialization together; the outer reply class is not Serializable.
     */
    public static class LotDeviceContentBean implements Serializable{

        private String Id;
        private String StoreName;
        private List<EquListBean> EquList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public List<EquListBean> getEquList() {
            return EquList;
        }

        public void setEquList(List<EquListBean> EquList) {
            this.EquList = EquList;
        }

        public static class EquListBean implements Serializable{

            private String StoreId;
            private String Title;
            /**
             * CheckCount, UnqualifiedCount and Status are boxed Integers, so each is null rather
             * than 0 when missing and needs a null check before arithmetic or unboxing.
             */
            private Integer CheckCount;
            private Integer UnqualifiedCount;
            private Integer Status;
            private String CreateTime;
            /**
             * The JSON key is SN while the field and its accessors use sn; with Gson, renaming the
             * field keeps the same key as long as this annotation stays.
             */
            @SerializedName("SN")
            private String sn;

            public String getStoreId() {
                return StoreId;
            }

            public void setStoreId(String StoreId) {
                this.StoreId = StoreId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public Integer getCheckCount() {
                return CheckCount;
            }

            public void setCheckCount(Integer CheckCount) {
                this.CheckCount = CheckCount;
            }

            public Integer getUnqualifiedCount() {
                return UnqualifiedCount;
            }

            public void setUnqualifiedCount(Integer UnqualifiedCount) {
                this.UnqualifiedCount = UnqualifiedCount;
            }

            public Integer getStatus() {
                return Status;
            }

            public void setStatus(Integer Status) {
                this.Status = Status;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}
