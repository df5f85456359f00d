package com.jh.precisecontrolcom.patrol.net;

import com.jh.common.app.application.AddressConfig;

/**
 * Addresses of the patrol check report's services.
 */
public class PatrolCheckManagerContants {

    /** The share link of a check's result record form. */
    public static String ExprotResultRecordForm() {
        return AddressConfig.getInstance().getAddress("PatrolCheckAddress") + "api/PatrolCheck/ExprotResultRecordForm";
    }
}
