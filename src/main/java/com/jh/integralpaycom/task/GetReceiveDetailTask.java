/*
 * Holds the StoreExposure/getStorePayDetail address, built from the configured "TVDeviceAddress"
 * base when an instance is created; success() and fail() pass straight through to JHBaseTask.
 */
package com.jh.integralpaycom.task;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.exception.JHException;

public class GetReceiveDetailTask extends JHBaseTask {

    private String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "StoreExposure/getStorePayDetail";

    public GetReceiveDetailTask() {

    }

    @Override
    public void doTask() throws JHException {

    }

    @Override
    public void success() {
        super.success();
    }

    @Override
    public void fail(String msg) {
        super.fail(msg);
    }
}
