/*
 * Response with a success flag, a message, a code and one DragSetting.
 * GetGargSettingInterface.loadListSuccess receives that DragSetting.
 */
package com.jh.live.governance.net;

import java.util.List;
import com.jh.live.governance.model.Violations;

import java.io.Serializable;

/**
 * The audit settings of a picture type: the points earned and the unqualified items to mark.
 */
public class ResDragSettingListDto {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private DragSetting Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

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

    public DragSetting getContent() {
        return Content;
    }

    public void setContent(DragSetting content) {
        Content = content;
    }

    /**
     * DragSetting is Serializable, and its AttrList elements, Violations, are Serializable too,
     * which Java serialization of a whole setting needs.
     */
    public static class DragSetting implements Serializable {
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int EarnIntegral;
        private String IntegralRemark;
        /**
         * getAttrList returns this same list object, so toggling an item's checked flag changes
         * the setting held here.
         */
        private List<Violations> AttrList;
        private String DefaultPicUrl;

        /**
         * DefaultPicUrl has a getter but no setter, so no method of this class fills it.
         */
        public String getDefaultPicUrl() {
            return DefaultPicUrl;
        }

        public int getEarnIntegral() {
            return EarnIntegral;
        }

        public void setEarnIntegral(int earnIntegral) {
            EarnIntegral = earnIntegral;
        }

        public String getIntegralRemark() {
            return IntegralRemark;
        }

        public void setIntegralRemark(String integralRemark) {
            IntegralRemark = integralRemark;
        }

        public List<Violations> getAttrList() {
            return AttrList;
        }

        public void setAttrList(List<Violations> attrList) {
            AttrList = attrList;
        }
    }
}
