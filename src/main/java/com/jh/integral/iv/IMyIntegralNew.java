/*
 * Lists the callbacks through which MyIntegralNewP fills the member centre: a loading pair around
 * the benefit check, plus result and error pairs for the benefit switch, the level and the tasks.
 */
package com.jh.integral.iv;

import com.jh.integral.entity.resp.GetIntegralTaskRes;
import com.jh.integral.entity.resp.GetMyLevelRes;
import com.jh.integral.entity.resp.IntegralBaseResp;

/**
 * The member centre, as its presenter fills it.
 */
public interface IMyIntegralNew {
    void showLoadData();

    void hidenLoadData();

    void getMyLevelSuccess(GetMyLevelRes.DataBean myLevelRes);

    void getMyLevelError(String msg);

    void getMyTaskSuccess(GetIntegralTaskRes res);

    void getMyTaskError(String msg);

    void getMyFunctionError(String msg);

    void getMyFunctionSuccess();

    /**
     * Called only when the server reports success.
     */
    void userBenefitOpen(IntegralBaseResp res);

    /**
     * Gets the server message when the switch is off, or the failure message, which is then also
     * toasted.
     */
    void userBenefitUnOpen(String msg);

    void showToastMsg(String msg);
}
