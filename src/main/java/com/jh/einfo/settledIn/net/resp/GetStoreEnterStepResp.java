/*
 * Response for a store's settling steps: the store id, the step list, a protocol URL, the licence
 * state with display text, and the business status as an int. Unlike most responses here, it has
 * no success flag or message.
 */
package com.jh.einfo.settledIn.net.resp;

import com.jh.einfo.settledIn.entity.StoreEnterStepDto;
import java.util.List;

/**
 * 门店的入驻步骤与门店状态
 */
public class GetStoreEnterStepResp {
    private String StoreId;
    private List<StoreEnterStepDto> Steps;
    private String ProtocolUrl;
    private String LicenceState;
    private String LicenceStateText;
    private int BusinessStatus;

    public String getStoreId() {
        return StoreId;
    }

    public List<StoreEnterStepDto> getSteps() {
        return Steps;
    }

    public String getProtocolUrl() {
        return ProtocolUrl;
    }

    public String getLicenceState() {
        return LicenceState;
    }

    public String getLicenceStateText() {
        return LicenceStateText;
    }

    public int getBusinessStatus() {
        return BusinessStatus;
    }
}
