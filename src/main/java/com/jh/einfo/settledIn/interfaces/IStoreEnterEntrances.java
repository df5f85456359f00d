/*
 * Callbacks for the entrance page: loading shown and hidden, the entrance list, or a failure
 * flagged for network unavailability. There are no province or claim callbacks.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;

import java.util.List;

/**
 * 入驻入口页
 */
public interface IStoreEnterEntrances {
    void showLoadDataMes(String message);

    void hidenLoadDataMes();

    void setData(List<StoreEnterEntranceDto> entrances);

    void showLoadDataFailView(String message, boolean networkUnavailable);
}
