/*
 * Entry naming a company to bind into a chain, written through setters only. The capitalised
 * fields have no getters.
 */
package com.jh.einfo.settledIn.net;

/**
 * 要加入集团的企业
 */
public class BindStoreListBeanDto {
    private String BindId;
    private String CompanyName;

    public void setBindId(String BindId) {
        this.BindId = BindId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }
}
