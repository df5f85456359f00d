/*
 * Declares the callbacks through which a template model returns parsed results to the screen that
 * asked for them. There is one method for each kind of request, and each receives that request's
 * response object. One group serves template lookup and template data, and the other serves
 * wallet, level, task and screening queries. Nothing here fixes the order in which callbacks
 * arrive, so an implementer should handle each one independently.
 */
package com.jh.autoconfigcomponent.interfaces;

import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseHistoricals;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTaskBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTemplateData;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;

import java.util.List;

public interface ITemplateModelListener {
    /********************************************fragment**********************************************/
    //请求模板地址 会根据门店id和职位编码查找模板数据
    void onReqTemplateListener(List<ResponseSectionGet.DataBean> dataBeans, String strRequest, UserInfoBean userInfoBean);

    //请求模板返回数据
    void onReqTempDataListener(ResponseTemplateData template);

    /********************************************fragment_der**********************************************/

    /********************************************activity**********************************************/
    //查询数字钱包-流水明细
    void onWalletBalanceListener(WalletBalanceBean walletBalance);

    //查询史莱姆等级
    void onGrowthLevelListener(String level);

    //等级信息返回数据
    void onResLevelInfoDataListener(ResLevelInfoData level);

    //查询当前个人档案已经完成的任务数
    void onPersonTaskListener(ResponseTaskBean responseTaskBean);

    /********************************************activity_der**********************************************/

    /*
     * 获取历史筛查
     * */
    void onHistoricalScreenListener(ResponseHistoricals responseHistoricals);
}
