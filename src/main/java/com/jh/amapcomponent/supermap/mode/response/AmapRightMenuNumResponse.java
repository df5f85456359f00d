/*
 * Returns a success flag and one entry per button code with its count. The request's CodeListDTO
 * carries the same Code and Count pair plus a Type.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The counts of the map's right-hand buttons by code.
 */
public class AmapRightMenuNumResponse {
    private boolean IsSuccess;
    private List<ContentDTO> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public List<ContentDTO> getContent() {
        return Content;
    }

    public void setContent(List<ContentDTO> content) {
        this.Content = content;
    }

    /**
     * Code is a String, and Count is an int that stays 0 when unset.
     */
    public static class ContentDTO {
        private String Code;
        private int Count;

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            this.Code = code;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            this.Count = count;
        }
    }
}
