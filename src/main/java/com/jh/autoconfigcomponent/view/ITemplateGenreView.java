/*
 * Callback contract for a template builder: it receives generated BaseView parameter lists, a JSON
 * string for generateSIDs, wallet balance, a growth level string and level info results.
 */
package com.jh.autoconfigcomponent.view;

import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;

import java.util.List;

public interface ITemplateGenreView {

    void generateViewCallback(List<BaseView> viewParamsList);

    void generateSIDs(String jsonData);

    void onWalletBalanceCallBack(WalletBalanceBean items);
    void onGrowthLevelCallBack(String data);
    void onResLevelInfoCallback(ResLevelInfoData resLevelInfoData);
}
