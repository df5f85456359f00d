/*
 * Decodes a reply listing map areas: the shared status envelope with Content as a list of
 * ContentDTO, each carrying ids, a name, an int type, an untyped remark and a list of
 * ElectronicFenceDTO points. Gson fills fields by the @SerializedName keys, and each entry's
 * points keep the order of the JSON array. Accessors only read and write fields.
 */
package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BleMapResponse {

    @SerializedName("Message")
    private String Message;
    @SerializedName("IsSuccess")
    private Boolean IsSuccess;
    @SerializedName("Code")
    private String Code;
    @SerializedName("Data")
    private Object Data;
    @SerializedName("Detail")
    private Object Detail;
    /**
     * Null rather than an empty list when the key is absent, so iterating it needs a null check
     * first.
     */
    @SerializedName("Content")
    private List<ContentDTO> Content;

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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public Object getDetail() {
        return Detail;
    }

    public void setDetail(Object Detail) {
        this.Detail = Detail;
    }

    public List<ContentDTO> getContent() {
        return Content;
    }

    public void setContent(List<ContentDTO> Content) {
        this.Content = Content;
    }

    public static class ContentDTO implements Serializable {

        @SerializedName("Id")
        private String Id;
        @SerializedName("StoreId")
        private String StoreId;
        @SerializedName("Name")
        private String Name;
        /**
         * Primitive int, so a missing or null Type decodes to 0.
         */
        @SerializedName("Type")
        private int Type;
        /**
         * Typed Object, so Gson may give a String, a number as Double, a map, a list, or null.
         */
        @SerializedName("Remark")
        private Object Remark;
        /**
         * Points decoded in JSON array order; an entry without this key has null here.
         */
        @SerializedName("ElectronicFence")
        private List<ElectronicFenceDTO> ElectronicFence;

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String StoreId) {
            this.StoreId = StoreId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public List<ElectronicFenceDTO> getElectronicFence() {
            return ElectronicFence;
        }

        public void setElectronicFence(List<ElectronicFenceDTO> ElectronicFence) {
            this.ElectronicFence = ElectronicFence;
        }

        /**
         * Named differently from the other point classes but holds the same two boxed Doubles; a
         * null value throws NullPointerException if unboxed.
         */
        public static class ElectronicFenceDTO implements Serializable {

            @SerializedName("Longitude")
            private Double Longitude;
            @SerializedName("Latitude")
            private Double Latitude;

            public Double getLongitude() {
                return Longitude;
            }

            public void setLongitude(Double Longitude) {
                this.Longitude = Longitude;
            }

            public Double getLatitude() {
                return Latitude;
            }

            public void setLatitude(Double Latitude) {
                this.Latitude = Latitude;
            }
        }
    }
}
