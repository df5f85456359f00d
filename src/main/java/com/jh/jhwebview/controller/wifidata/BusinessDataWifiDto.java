/*
 * Request shape for the Wi-Fi controller: a businessType string plus a nested businessJson object
 * holding an action code and an SSID. It is filled by parsing the request JSON.
 */
package com.jh.jhwebview.controller.wifidata;

public class BusinessDataWifiDto {
    private String businessType;
    private BusinessJsonBean businessJson;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public BusinessJsonBean getBusinessJson() {
        return businessJson;
    }

    public void setBusinessJson(BusinessJsonBean businessJson) {
        this.businessJson = businessJson;
    }

    public static class BusinessJsonBean {
        /**
         * doWhat： 1-扫描
         * doWhat： 2-保存 ssid
         * doWhat： 3-获取保存的ssid
         */
        private String doWhat;
        /**
         * Read only for action 2, where it is the SSID to store; actions 1 and 3 ignore it.
         */
        private String ssid;

        public String getDoWhat() {
            return doWhat;
        }

        public void setDoWhat(String doWhat) {
            this.doWhat = doWhat;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }
}
