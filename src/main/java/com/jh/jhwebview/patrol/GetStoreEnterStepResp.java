/*
 * Response body of the cooperate step list request: the store's business status, its step list, a
 * protocol URL, the store id and licence state, added to whatever StoreEnterBaseResp carries. The
 * device controls in this package read only getSteps and scan it for the step coded
 * "se_equipment".
 */
package com.jh.jhwebview.patrol;

import java.util.List;

public class GetStoreEnterStepResp extends StoreEnterBaseResp {
    private static final long serialVersionUID = 1L;
    private int businessStatus;// 营业状态
    /**
     * Kept in the order received; callers walk it by index and act on each matching step.
     */
    private List<StoreEnterStepDto> Steps;
    private String protocolUrl;
    private String storeId;
    private String licenceStateText;
    private String licenceState;

    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    /**
     * Returns the stored list itself, so callers iterating it see any later setSteps only if they
     * call again.
     */
    public List<StoreEnterStepDto> getSteps() {
        return Steps;
    }

    public void setSteps(List<StoreEnterStepDto> steps) {
        Steps = steps;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getLicenceStateText() {
        return licenceStateText;
    }

    public void setLicenceStateText(String licenceStateText) {
        this.licenceStateText = licenceStateText;
    }

    public String getLicenceState() {
        return licenceState;
    }

    public void setLicenceState(String licenceState) {
        this.licenceState = licenceState;
    }
}
