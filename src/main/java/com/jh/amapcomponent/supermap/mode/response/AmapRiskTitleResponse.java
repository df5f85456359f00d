/*
 * Holds a success flag and a list of risk type entries. Each entry pairs a code and a name with a
 * count and two icon strings, one for the selected state and one for the unselected state.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The risk types of the title strip with their counts and icons.
 */
public class AmapRiskTitleResponse {
    private boolean IsSuccess;
    /**
     * Null until set, and getContent then returns null rather than an empty list.
     */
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
     * One risk type. RiskTypeCount is an int that reads 0 when unset, while the code, the name and
     * the icons stay null.
     */
    public static class ContentDTO {
        private String RiskTypeCode;
        private String RiskTypeName;
        private int RiskTypeCount;
        /**
         * The pair gives one icon string for each selection state; this class stores both and
         * chooses neither.
         */
        private String SelectIcon;
        private String NotSelectIcon;

        public String getRiskTypeCode() {
            return RiskTypeCode;
        }

        public void setRiskTypeCode(String riskTypeCode) {
            this.RiskTypeCode = riskTypeCode;
        }

        public String getRiskTypeName() {
            return RiskTypeName;
        }

        public void setRiskTypeName(String riskTypeName) {
            this.RiskTypeName = riskTypeName;
        }

        public int getRiskTypeCount() {
            return RiskTypeCount;
        }

        public void setRiskTypeCount(int riskTypeCount) {
            this.RiskTypeCount = riskTypeCount;
        }

        public String getSelectIcon() {
            return SelectIcon;
        }

        public void setSelectIcon(String selectIcon) {
            this.SelectIcon = selectIcon;
        }

        public String getNotSelectIcon() {
            return NotSelectIcon;
        }

        public void setNotSelectIcon(String notSelectIcon) {
            this.NotSelectIcon = notSelectIcon;
        }
    }
}
