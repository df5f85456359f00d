/*
 * Callbacks for the entrance screen. The loading message is shown and hidden, a failure carries a
 * network flag, and there are separate results for entrances, the province code and the companies
 * waiting to be claimed.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;

import java.util.List;

/**
 * 入驻入口：可入驻的门店类型、待认领企业与所在省市
 */
public interface EasySettleEntrancesView {
    void showLoadDataMes(String message);

    void hidenLoadDataMes();

    void showLoadDataFailView(String message, boolean networkUnavailable);

    void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> entrances);

    void getProvinceAndCityCodeSuccess(String provinceCode);

    void getWaitingClaim(List<String> companies);
}
