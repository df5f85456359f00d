/*
 * Holds the result of a user device-list query: status fields, a total count and a list of DataDTO
 * entries. Each DataDTO extends LiveStoreVideoModel.Datas with a store id, name and icon, an
 * offline image and an integer equipment state. The classes only read and write fields.
 */
package com.jh.live.tasks.dtos.results;

import com.jh.live.livegroup.model.LiveStoreVideoModel;

import java.util.List;

public class ResultGetUserDeviceListGDto {

    /**
     * Content, StatusCode and ResultCode are typed Object, so callers must check the runtime type
     * before casting.
     */
    private Object Content;
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    /**
     * TotalCount is stored separately from Data. Nothing here keeps it equal to Data's size, for
     * example when results are paged.
     */
    private int TotalCount;
    private List<DataDTO> Data;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public Object getContent() {
        return Content;
    }

    public void setContent(Object content) {
        Content = content;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * The getter name isIsSuccess makes the bean property "isSuccess".
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object statusCode) {
        StatusCode = statusCode;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object resultCode) {
        ResultCode = resultCode;
    }

    public List<DataDTO> getData() {
        return Data;
    }

    public void setData(List<DataDTO> data) {
        Data = data;
    }

    public static class DataDTO extends LiveStoreVideoModel.Datas {

        private String liveOfflineImage;
        private String storeIcon;
        private String storeId;
        private String storeName;
        /**
         * This is a primitive int, so a missing value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int equipmentState;

        public String getLiveOfflineImage() {
            return liveOfflineImage;
        }

        public void setLiveOfflineImage(String liveOfflineImage) {
            this.liveOfflineImage = liveOfflineImage;
        }

        public String getStoreIcon() {
            return storeIcon;
        }

        public void setStoreIcon(String storeIcon) {
            this.storeIcon = storeIcon;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getEquipmentState() {
            return equipmentState;
        }

        public void setEquipmentState(int equipmentState) {
            this.equipmentState = equipmentState;
        }
    }
}
