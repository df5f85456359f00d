/*
 * Carries one page of violations as a list under Content, inside the Code, Message and IsSuccess
 * envelope. Each ContentBean is one row. StickyBottomSheetFragment.setViolationList copies a list
 * of them into its own list, so adding or removing items here afterwards does not change the
 * sheet.
 */
package com.jh.hardware.bluetooth.model;

import java.util.List;

import java.io.Serializable;

/**
 * One page of a store's car violations.
 */
public class GetCarStoreViolationListResponse implements Serializable {
    private String Code;
    private String Message;
    private boolean IsSuccess;
    /**
     * May be null; when passed to setViolationList, a null list and an empty list both leave the
     * sheet empty.
     */
    private List<ContentBean> Content;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    /**
     * One violation: the car, its state, what happened, when, who and its picture.
     */
    public static class ContentBean implements Serializable {
        /**
         * All six values are strings kept as sent; Time is not parsed, and PlateState is not
         * checked against any set of values.
         */
        private String PlateNumber;
        private String PlateState;
        private String Title;
        private String Time;
        private String Name;
        private String Picture;

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.PlateNumber = plateNumber;
        }

        public String getPlateState() {
            return PlateState;
        }

        public void setPlateState(String plateState) {
            this.PlateState = plateState;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            this.Title = title;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            this.Time = time;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }
    }
}
