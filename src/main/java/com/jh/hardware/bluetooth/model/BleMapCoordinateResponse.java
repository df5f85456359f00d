/*
 * Decodes a reply that lists cars as map points: the same status envelope as the other map
 * responses, with Content as a list of ContentDTO entries, each giving a car id, an integer state
 * and one FenceCoordinateDTO position. Gson matches the @SerializedName keys, so those strings
 * must stay in step with the JSON; the accessors only read and write fields.
 */
package com.jh.hardware.bluetooth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BleMapCoordinateResponse {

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
     * A list, one element per car in JSON array order; it is null, not empty, when the key is
     * absent.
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

        @SerializedName("CarId")
        private String CarId;
        /**
         * Primitive int, so a missing or null State decodes to 0.
         */
        @SerializedName("State")
        private int State;
        @SerializedName("FenceCoordinate")
        private FenceCoordinateDTO FenceCoordinate;

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public FenceCoordinateDTO getFenceCoordinate() {
            return FenceCoordinate;
        }

        public void setFenceCoordinate(FenceCoordinateDTO FenceCoordinate) {
            this.FenceCoordinate = FenceCoordinate;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        /**
         * Structurally the same as the point class in BleMapCarResponse but a separate type; both
         * coordinates are boxed Doubles, so either can be null and unboxing it throws
         * NullPointerException.
         */
        public static class FenceCoordinateDTO implements Serializable {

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
