/*
 * View contract that a presenter calls back into during the settle-in input flow. It covers
 * pending-company lookups by name or by credit code, option and type lists, area levels, commit
 * results, licence and credit-code data, and a service URL. Each lookup has a success callback
 * that carries its response object. The two pending-company lookups have their own failure
 * callbacks, and onFail carries a general error message. onOptionalResult takes an int type, and
 * the interface defines the constants 0 and 1 for it.
 */
package com.jh.einfo.settledIn.interfaces.view;

import com.jh.einfo.bases.ResApplyCommentDto;
import com.jh.einfo.claim.entity.PendingCompanyResult;
import com.jh.einfo.settledIn.entity.AreaLevel;
import com.jh.einfo.settledIn.entity.res.NmLicenceInfoResult;
import com.jh.einfo.settledIn.model.DataModel;
import com.jh.einfo.settledIn.net.resp.CreditCodeResult;
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateResBase;

import java.util.List;

public interface EasySettleInputView {
    int optional_type_credit_code=0;
    int optional_type_license=1;
    void onWaitingDataCompany(PendingCompanyResult data);
    void onWaitingFail(String message);
    void onWaitingDataCreditCode(PendingCompanyResult data);
    void onWaitingCreditCodeFail(String message);
    void onOptionalList(List<String> leftStable,List<String> leftOther);
    void onTypeSuccess(List<DataModel> dataList,boolean isFinish);
    void onTypeBySecondSuccess(StoreBaseInfoOprateResBase res);
    void onOptionalResult(int type,boolean canDirectEnter);
    void onLeaveAreaSuccess(int targetLevel,List<AreaLevel>list,boolean canEnter);
    void onCommitSuccess(ResApplyCommentDto dto);
    void onCommitJoinStore(ResApplyCommentDto dto);
    void onCreditCodeData(CreditCodeResult.BodyInfo info);
    void onLicenseSuccess(NmLicenceInfoResult result);
    void onServiceUrlSuccess(String url);
    void onFail(String message);
}
