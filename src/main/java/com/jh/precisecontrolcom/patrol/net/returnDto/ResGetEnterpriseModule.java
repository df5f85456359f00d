/*
 * Maps the enterprise modules answer. Its Data reuses the store detail's Sections type, so each
 * module has the same shape as a store detail section; Data stays null when the answer carries
 * none.
 */
package com.jh.precisecontrolcom.patrol.net.returnDto;

import com.jh.precisecontrolcom.patrol.model.res.ResLiveStoreNewDetailDto;

import java.util.List;

/**
 * The enterprise's modules: the actions each store of the list offers.
 */
public class ResGetEnterpriseModule {
    private boolean IsSuccess;
    private String Message;
    private List<ResLiveStoreNewDetailDto.Sections> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<ResLiveStoreNewDetailDto.Sections> getData() {
        return Data;
    }
}
