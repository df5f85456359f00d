/*
 * Callbacks for the settle-type lookup. The failure callback carries no message or cause.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.net.resp.SettleTypeResponse;

/**
 * 入驻方式
 */
public interface EasySettledPlatfromView {
    void getSettleTypeSuccess(SettleTypeResponse response);

    void getSettleTypeFail();
}
