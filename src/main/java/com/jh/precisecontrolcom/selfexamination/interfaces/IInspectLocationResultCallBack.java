/*
 * Receives the outcome of one location attempt: the address and fix, a failure, or a timeout.
 */
package com.jh.precisecontrolcom.selfexamination.interfaces;

import com.jh.locationcomponentinterface.dto.LocationInfo;

public interface IInspectLocationResultCallBack {
    void success(String addressInfo, LocationInfo info);

    void fail();

    void timeOut();
}
