/*
 * Query for pending enterprises, built by one of two factories; each factory sets one criterion
 * and leaves the other null.
 */
package com.jh.einfo.claim.entity;

/**
 * 待认领企业的查询：按企业名称或按信用代码
 */
public class PendingCompanyParam {
    /**
     * Names the two query kinds, which match the two factories.
     */
    public enum PendingType {
        type_company_name, type_credit_code
    }

    private String companyName;
    private String creditCode;

    public static PendingCompanyParam queryByCompanyName(String companyName) {
        PendingCompanyParam param = new PendingCompanyParam();
        param.companyName = companyName;
        return param;
    }

    public static PendingCompanyParam queryByCreditcode(String creditCode) {
        PendingCompanyParam param = new PendingCompanyParam();
        param.creditCode = creditCode;
        return param;
    }
}
