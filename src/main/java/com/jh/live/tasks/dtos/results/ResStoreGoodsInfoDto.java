/*
 * Carries a pharmacy's drugs as rows of name, specification, quantity, supplier and date, with
 * lowercase field names. Every field, quantity and date included, is a String, so arithmetic or
 * sorting needs parsing first. The list is null when the answer omits it.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A pharmacy's drugs: what it sells, or what it bought and from whom.
 */
public class ResStoreGoodsInfoDto {
    private List<DrugsInfoBean> drugsInfo;

    public List<DrugsInfoBean> getDrugsInfo() {
        return drugsInfo;
    }

    public static class DrugsInfoBean {
        private String drugName;
        private String specs;
        private String num;
        private String supplier;
        private String date;

        public String getDrugName() {
            return drugName;
        }

        public String getSpecs() {
            return specs;
        }

        public String getNum() {
            return num;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getDate() {
            return date;
        }
    }
}
