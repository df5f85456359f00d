/*
 * Wraps an int code and one data object with a name, description, buy flag and background image
 * string; the outcome is carried by the code rather than a boolean.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class MemberRenewResponse {
    private int code;
    /**
     * data stays null when the response has none, so check it before reading its fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String desc;
        /**
         * showBuy is a primitive boolean and reads false when never set.
         */
        private boolean showBuy;
        private String backgroundImg;
    
        public String getName() {
            return name;
        }
    
        public void setName(String name) {
            this.name = name;
        }
    
        public String getDesc() {
            return desc;
        }
    
        public void setDesc(String desc) {
            this.desc = desc;
        }
    
        public boolean isShowBuy() {
            return showBuy;
        }
    
        public void setShowBuy(boolean showBuy) {
            this.showBuy = showBuy;
        }
    
        public String getBackgroundImg() {
            return backgroundImg;
        }
    
        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }
    }
}
