/*
 * Callbacks for a store's settling steps: loading shown and hidden, the step list, or a failure
 * message flagged when it is a network error.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.entity.StoreEnterStepDto;

import java.util.List;

/**
 * 门店入驻步骤页
 */
public interface IStoreEnterStep {
    void showLoadDataMes(String message);

    void hidenLoadDataMes();

    void setData(List<StoreEnterStepDto> steps);

    void showLoadDataFailView(String message, boolean isNetError);
}
