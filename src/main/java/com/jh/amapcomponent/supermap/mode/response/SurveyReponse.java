/*
 * Carries one answer about survey types: a success flag and a list of entries, each a type's id,
 * remark and number. Both classes only store values through plain getters and setters.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The survey types of the chosen project with their counts.
 */
public class SurveyReponse {
    private boolean IsSuccess;
    private List<ContentDTO> Content;

    public boolean getIsSuccess() {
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
     * One survey type of the list. TypeNumber holds the type's count, and TypeRemark is the text
     * shown for the type.
     */
    public static class ContentDTO {
        private int TypeId;
        private String TypeRemark;
        private int TypeNumber;

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int typeId) {
            this.TypeId = typeId;
        }

        public String getTypeRemark() {
            return TypeRemark;
        }

        public void setTypeRemark(String typeRemark) {
            this.TypeRemark = typeRemark;
        }

        public int getTypeNumber() {
            return TypeNumber;
        }

        public void setTypeNumber(int typeNumber) {
            this.TypeNumber = typeNumber;
        }
    }
}
