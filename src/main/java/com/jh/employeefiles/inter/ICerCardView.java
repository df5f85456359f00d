package com.jh.employeefiles.inter;

import com.jh.employeefiles.model.ResGetExportData;
import com.jh.employeefiles.tasks.res.CerCardListRes;
import com.jh.employeefiles.tasks.res.ResGetGCertCardListNum;

/**
 * Describe: 证书信息接口视图类
 *
 */

public interface ICerCardView {
    /***
     * 获取证书信息接口成功
     */
    void getGCertCardListSuccess(CerCardListRes res);
    /***
     * 获取证书信息接口失败
     */
    void gGetGCertCardListError(String msg);

    /***
     * 获取证书列表条目个数接口成功
     */
    void getGCertCardListNumSuccess(ResGetGCertCardListNum res);
    /***
     * 获取证书列表条目个数接口失败
     */
    void gGetGCertCardListNumError(String msg);

    /***
     * 获取导出接口成功
     */
    void getExportSuccess(ResGetExportData res);
    /***
     * 获取导出接口失败
     */
    void getExportDataFail(String msg);
}
