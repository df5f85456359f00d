package com.jh.integral.entity.dto;

/**
 * One benefit of a member level; BenefitId is the decimal value of AddStoreIntegralTypeContants.
 */
public class UserBenefitListBean {
    private String BenefitId;
    private String BenefitName;
    private String BenefitIcon;
    private boolean IsEnabled;

    public String getBenefitId() {
        return BenefitId;
    }

    public String getBenefitName() {
        return BenefitName;
    }

    public String getBenefitIcon() {
        return BenefitIcon;
    }

    public boolean isIsEnabled() {
        return IsEnabled;
    }
}
