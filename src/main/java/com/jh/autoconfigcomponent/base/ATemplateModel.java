package com.jh.autoconfigcomponent.base;

import com.jh.autoconfigcomponent.network.requestbody.RequestHistoricals;
import com.jh.autoconfigcomponent.network.requestbody.RequestTaskBean;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;

/**
 * 初始化Model
 */
public abstract class ATemplateModel {


    /**
     * 初始化已选的模版布局
     */
    public abstract void requestFormWork(String localStoreId, String localRoleType, int type);


    /**
     * 获取合并的角色数
     */
    public abstract void requestMergeRoleFormWork();

    /**
     * 获取模版布局
     */
    public abstract void requestMergeRoleFormWork(String fwsid);

    /**
     * 获取模版布局
     */
    public abstract void requestTemplateLayout();

    /**
     * 获取模块数据
     */
    public abstract void requestMergeFormWork(RoleBean roleBean, int forming);

    /**
     * 获取访客数据
     */
    public abstract void requestVisitorFormWork();


    /**
     * 访客数据
     */
    public abstract void requestTemplateData(String url);


    /**
     * 获取钱包余额
     */
    public abstract void requestWalletBalance();

    /**
     * 获取信用等级
     */
    public abstract void requestSignLevel();

    /**
     * 获取成长等级
     */
    public abstract void requestGrowthLevel();


    /**
     * 获取私信及个人文件
     */
    public abstract void requestPersonFilesTask(RequestTaskBean requestTaskBean);


    /**
     * 获取历史页面管理
     */
    public abstract void requestHisoricalScreen(RequestHistoricals param);

}
