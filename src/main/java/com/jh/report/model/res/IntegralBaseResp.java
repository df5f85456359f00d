package com.jh.report.model.res;

/** The complaint's answer, with the shop page it may lead to. */
public class IntegralBaseResp extends com.jh.supervisecom.entity.resp.IntegralBaseResp {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String ShopUrl;

        public String getShopUrl() {
            return ShopUrl;
        }
    }
}
