/*
 * Declares the listener that the audit detail presenter reports to. Each request kind has a
 * success method with the parsed payload and an error method with a message string. The credit
 * code lookup is the exception: it reports through one method that may receive null.
 */
package com.jh.einfo.audit.callback;

import com.jh.einfo.audit.data.BaseSettleAuditRes;
import com.jh.einfo.audit.data.SettleAuditData;
import com.jh.einfo.settledIn.entity.AreaLevel;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.model.DataModel;
import com.jh.einfo.settledIn.net.resp.CreditCodeResult;

import java.util.List;

public interface ISettleAuditDetailCallBack {
    void getSettleAuditDetailSuccess(SettleAuditData data);
    void getSettleAuditDetailError(String error);

    void updateSettleAuditDetailSuccess(BaseSettleAuditRes baseSettleAuditRes);
    void updateSettleAuditDetailError(String error);

    void auditSuccess(BaseSettleAuditRes baseSettleAuditRes);
    void auditError(String error);

    /**
     * isShowDialog is handed back unchanged from the argument given to the presenter's
     * getUsedAndMoreData.
     */
    void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> storeEnterEntranceDtos, boolean isShowDialog);
    void getUsedAndMoreDataError(String error);

    void onTypeSuccess(List<DataModel> list, boolean autoShow);
    void onTypeError(String error);

    /**
     * leave is the area level that was requested, so replies for different levels can be told
     * apart. list is null when the reply body was null.
     */
    void onLeaveAreaSuccess(int leave, List<AreaLevel> list, boolean autoShow);
    void onLeaveError(String error);

    void onCreditCodeData(CreditCodeResult.BodyInfo bodyInfo);
}
