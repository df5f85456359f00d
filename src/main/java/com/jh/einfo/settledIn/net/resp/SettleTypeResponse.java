/*
 * Settle-in mode of a place, read by EasySettledPlatfromPresenter.checkSettleStytle. Its view
 * receives the whole object only when isSuccess is true.
 */
package com.jh.einfo.settledIn.net.resp;

/**
 * 入驻方式：simple 为 1 是简易入驻，operMore 为 1 可多业态
 */
public class SettleTypeResponse {
    private boolean IsSuccess;
    private String Code;
    private int OperMore;
    private int Simple;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public int getOperMore() {
        return OperMore;
    }

    public int getSimple() {
        return Simple;
    }
}
