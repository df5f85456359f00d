/*
 * Callbacks for the unit home page, with separate success and error pairs for store schema info
 * and supervisors. The supervisor success receives just the Content list, not the whole response.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.entity.res.ResGetSupervisor;
import com.jh.einfo.settledIn.entity.res.ResStoreSchemaInfo;

import java.util.List;

/**
 * 单位主页：单位信息与监管人员
 */
public interface ICompanyHomePageView {
    void getStoreSchemaInfoSuccess(ResStoreSchemaInfo info);

    void getStoreSchemaInfoError(String message);

    void getSupervisorSuccess(List<ResGetSupervisor.ContentBean> supervisors);

    void getSupervisorError(String message);
}
