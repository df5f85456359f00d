package com.jh.qgp.dto;

import java.util.List;

/**
 * The answer to a product check: success, code, message and the checked products with their
 * current prices (or the message that tells why one fails).
 */
public class SmartResponseBean {
    private boolean isSuccess;
    private int code;
    private String message;
    private List<DataBean> data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String skuId;
        private String price;
        private String discountPrice;
        private String message;

        public String getId() {
            return id;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getMessage() {
            return message;
        }
    }
}
