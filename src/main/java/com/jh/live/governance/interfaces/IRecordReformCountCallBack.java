/*
 * Receives per-state reform counts or an error. RecordSearchManagerFragment implements it to fill
 * its tab badges.
 */
package com.jh.live.governance.interfaces;

import com.jh.live.governance.net.ResRecordReformNum;

import java.util.List;

public interface IRecordReformCountCallBack {
    void getAIReformCountSuccess(List<ResRecordReformNum.ContentBean> list);

    void getAIReformCountError(String err);
}
