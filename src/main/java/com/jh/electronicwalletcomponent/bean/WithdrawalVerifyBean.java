/*
 * Holds a parsed withdrawal-check reply: a numeric code and a message, plus a nested data object
 * with an app id and a user's nick name and head image url. Only getters are declared and nothing
 * here assigns a field, so each one stays 0 or null unless the code that builds the object fills
 * it.
 */
package com.jh.electronicwalletcomponent.bean;

/**
 * The answer to a withdrawal check: the WeChat app id and the bound WeChat user, if any.
 */
public class WithdrawalVerifyBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * getData may return null, because nothing here assigns data, so check it before reading the
     * app id or the user.
     */
    public static class DataBean {
        private String weixinAppId;
        private WeixinUserInfoBean weixinUserInfoBean;

        public String getWeixinAppId() {
            return weixinAppId;
        }

        public WeixinUserInfoBean getWeixinUserInfoBean() {
            return weixinUserInfoBean;
        }

        /**
         * Both text fields may be null, as nothing in this class assigns them.
         */
        public static class WeixinUserInfoBean {
            private String nickName;
            private String headImgUrl;

            public String getNickName() {
                return nickName;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }
        }
    }
}
