/*
 * Parsing target for the payload handled by FamilySettleChargeController, with businessJson mapped
 * as a nested object rather than a string. Only appBusinessType is read there: for the two listed
 * app ids, 2 selects the property input screen.
 */
package com.jh.jhwebview.controller.charge;

public class FamilySettleBean {
    /**
     * businessJson : {"appBusinessType":1}
     * businessType : 0
     */

    private BusinessJsonBean businessJson;
    /**
     * businessType is parsed but FamilySettleChargeController never reads it.
     */
    private int businessType;


    public BusinessJsonBean getBusinessJson() {
        return businessJson;
    }

    public void setBusinessJson(BusinessJsonBean businessJson) {
        this.businessJson = businessJson;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public static class BusinessJsonBean {
        /**
         * appBusinessType : 1
         */

        private int appBusinessType;

        public int getAppBusinessType() {
            return appBusinessType;
        }

        public void setAppBusinessType(int appBusinessType) {
            this.appBusinessType = appBusinessType;
        }
    }
}
