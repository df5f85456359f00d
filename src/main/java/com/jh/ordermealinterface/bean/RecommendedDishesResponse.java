package com.jh.ordermealinterface.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A store's recommended dishes, as the server answers them.
 */
public class RecommendedDishesResponse implements Serializable {
    private boolean IsSuccess;
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A dish. Seeing it may need a member benefit: BenefitStatus is the benefit's code, and
     * HasBenefitPermission whether the user has it.
     */
    public static class DataBean implements Serializable {
        private String Id;
        private String Picture;
        private int BenefitStatus;
        private boolean HasBenefitPermission;

        public String getId() {
            return Id;
        }

        public String getPicture() {
            return Picture;
        }

        public int getBenefitStatus() {
            return BenefitStatus;
        }

        public boolean isHasBenefitPermission() {
            return HasBenefitPermission;
        }
    }
}
