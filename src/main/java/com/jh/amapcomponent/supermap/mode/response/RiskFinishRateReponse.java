/*
 * Wraps a success flag and a ContentDTO that holds two totals, Total and Altotal, as strings.
 */
package com.jh.amapcomponent.supermap.mode.response;

/**
 * A store's risk point totals (as text).
 */
public class RiskFinishRateReponse {
    /**
     * A Boolean object rather than a primitive, so it is null until set, and unboxing a null, as
     * in if (getIsSuccess()), throws NullPointerException.
     */
    private Boolean IsSuccess;
    private ContentDTO Content;

    public Boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public ContentDTO getContent() {
        return Content;
    }

    public void setContent(ContentDTO content) {
        this.Content = content;
    }

    public static class ContentDTO {
        private String Total;
        /**
         * A String like Total, so the two totals cannot be added or compared without parsing them
         * first.
         */
        private String Altotal;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            this.Total = total;
        }

        public String getAltotal() {
            return Altotal;
        }

        public void setAltotal(String altotal) {
            this.Altotal = altotal;
        }
    }
}
