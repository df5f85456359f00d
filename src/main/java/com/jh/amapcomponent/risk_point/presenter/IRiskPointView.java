/*
 * Callbacks for the answers to the risk point requests. Each request has a success method with its
 * parsed response and a fail method with an error message: the totals, the three choice lists and
 * a page of the list.
 */
package com.jh.amapcomponent.risk_point.presenter;

import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem1Response;
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem2Response;
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem3Response;
import com.jh.amapcomponent.risk_point.bean.RiskPointListDataResponse;
import com.jh.amapcomponent.risk_point.bean.RiskPointStatisticalDataResponse;

/**
 * A screen of the risk point list: it hears the presenter's answers.
 */
public interface IRiskPointView {
    void onGetStatisticalSuccess(RiskPointStatisticalDataResponse response);

    void onGetStatisticalFail(String errorMsg);

    /**
     * Besides the response, it passes back the onlyGetData flag that getRiskPointChooseItem1 took,
     * so one callback serves both kinds of item-1 request.
     */
    void onGetChooseItem1Success(RiskPointChooseItem1Response response, boolean onlyGetData);

    void onGetChooseItem1Fail(String errorMsg);

    void onGetChooseItem2Success(RiskPointChooseItem2Response response);

    void onGetChooseItem2Fail(String errorMsg);

    void onGetChooseItem3Success(RiskPointChooseItem3Response response);

    void onGetChooseItem3Fail(String errorMsg);

    void onGetListDataSuccess(RiskPointListDataResponse response);

    void onGetListDataFail(String errorMsg);
}
