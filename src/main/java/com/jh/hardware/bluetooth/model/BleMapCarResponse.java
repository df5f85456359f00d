/*
 * Holds the decoded reply for one car on the map: a status envelope (message, success flag, code,
 * untyped data and detail) wrapping one ContentDTO that describes the car, which in turn holds one
 * FenceCoordinateDTO point. Gson fills the fields by reflection using the @SerializedName keys, so
 * those capitalised strings must match the JSON exactly, while Java field and accessor names can
 * change freely. The getters and setters only read and write fields; nothing is validated or
 * derived.
 */
package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BleMapCarResponse {

    /**
     * A single object here, whereas the coordinate and map responses declare Content as a list;
     * Gson fails to parse a JSON array under this key.
     */
    @SerializedName("Content")
    private ContentDTO Content;
    @SerializedName("Message")
    private String Message;
    /**
     * Boxed Boolean, so it stays null when the key is absent, and unboxing it straight into a
     * boolean then throws NullPointerException.
     */
    @SerializedName("IsSuccess")
    private Boolean IsSuccess;
    @SerializedName("Code")
    private String Code;
    /**
     * Data and Detail are typed Object, so Gson fills them with whatever arrives: a String, a
     * number as Double, a map for an object, a list for an array, or null.
     */
    @SerializedName("Data")
    private Object Data;
    @SerializedName("Detail")
    private Object Detail;

    public ContentDTO getContent() {
        return Content;
    }

    public void setContent(ContentDTO Content) {
        this.Content = Content;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Named isIsSuccess rather than getIsSuccess, and returns the boxed value, which can be null.
     */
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

    /**
     * Serializable, as is the nested FenceCoordinateDTO, so a decoded content object can be
     * written with Java serialization.
     */
    public static class ContentDTO implements Serializable {

        @SerializedName("Id")
        private String Id;
        @SerializedName("StoreId")
        private String StoreId;
        @SerializedName("Code")
        private String Code;
        @SerializedName("Name")
        private String Name;
        @SerializedName("TypeName")
        private String TypeName;
        @SerializedName("Condition")
        private String Condition;
        @SerializedName("OutageTime")
        private String OutageTime;
        @SerializedName("OutageReason")
        private String OutageReason;
        /**
         * Primitive int: a missing or null State leaves 0, so 0 cannot be told apart from an
         * absent value.
         */
        @SerializedName("State")
        private int State;
        @SerializedName("StateTime")
        private String StateTime;
        /**
         * Typed Object, so Gson stores the raw JSON value here without turning it into a date
         * type.
         */
        @SerializedName("UseCarTime")
        private Object UseCarTime;
        @SerializedName("FenceCoordinate")
        private FenceCoordinateDTO FenceCoordinate;
        /**
         * Images, the three ElectronicFences lists and WarnImages are all lists of strings; each
         * is null, not empty, when its key is absent.
         */
        @SerializedName("Images")
        private List<String> Images;
        @SerializedName("ElectronicFences")
        private List<String> ElectronicFences;
        /**
         * Gson matches keys character for character, so the annotation has to keep the spelling
         * ElectronicFencesDatail to pick up this list.
         */
        @SerializedName("ElectronicFencesDatail")
        private List<String> ElectronicFencesDatail;
        @SerializedName("ElectronicFencesName")
        private List<String> ElectronicFencesName;
        @SerializedName("WarnImages")
        private List<String> WarnImages;
        @SerializedName("StatePeople")
        private String StatePeople;

        /**
         * Accessors for the last-declared field come first; the order of fields and methods has no
         * effect on Gson matching.
         */
        public String getStatePeople() {
            return StatePeople;
        }

        public void setStatePeople(String statePeople) {
            // Assigns without this. because the lower-case parameter does not shadow the field.
            StatePeople = statePeople;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String StoreId) {
            this.StoreId = StoreId;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getCondition() {
            return Condition;
        }

        public void setCondition(String Condition) {
            this.Condition = Condition;
        }

        public String getOutageTime() {
            return OutageTime;
        }

        public void setOutageTime(String OutageTime) {
            this.OutageTime = OutageTime;
        }

        public String getOutageReason() {
            return OutageReason;
        }

        public void setOutageReason(String OutageReason) {
            this.OutageReason = OutageReason;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateTime() {
            return StateTime;
        }

        public void setStateTime(String StateTime) {
            this.StateTime = StateTime;
        }

        public Object getUseCarTime() {
            return UseCarTime;
        }

        public void setUseCarTime(Object UseCarTime) {
            this.UseCarTime = UseCarTime;
        }

        public FenceCoordinateDTO getFenceCoordinate() {
            return FenceCoordinate;
        }

        public void setFenceCoordinate(FenceCoordinateDTO FenceCoordinate) {
            this.FenceCoordinate = FenceCoordinate;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }

        public List<String> getElectronicFences() {
            return ElectronicFences;
        }

        public void setElectronicFences(List<String> ElectronicFences) {
            this.ElectronicFences = ElectronicFences;
        }

        public List<String> getElectronicFencesDatail() {
            return ElectronicFencesDatail;
        }

        public void setElectronicFencesDatail(List<String> ElectronicFencesDatail) {
            this.ElectronicFencesDatail = ElectronicFencesDatail;
        }

        public List<String> getElectronicFencesName() {
            return ElectronicFencesName;
        }

        public void setElectronicFencesName(List<String> ElectronicFencesName) {
            this.ElectronicFencesName = ElectronicFencesName;
        }

        public List<String> getWarnImages() {
            return WarnImages;
        }

        public void setWarnImages(List<String> WarnImages) {
            this.WarnImages = WarnImages;
        }

        /**
         * Same two fields as the point classes in the coordinate and map responses, but a separate
         * type, so values must be copied to move between them.
         */
        public static class FenceCoordinateDTO implements Serializable {

            /**
             * Boxed Doubles, so either coordinate is null when missing, and unboxing it into a
             * double throws NullPointerException.
             */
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
