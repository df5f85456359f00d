package com.jh.employeefiles.inter;

import com.jh.employeefiles.tasks.res.ResGetGStoreHealthList;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthListCount;

/**
 * Describe: 健康证照列表接口视图类
 *
 */

public interface IHealthCertCheckView {
    /***
     * 获取健康证照列表接口成功
     */
    void getGStoreHealthListSuccess(ResGetGStoreHealthList res);
    /***
     * 获取健康证照列表接口失败
     */
    void gGetGStoreHealthListError(String msg);

    /***
     * 获取健康证照列表条目个数接口成功
     */
    void getGStoreHealthListCountSuccess(ResGetGStoreHealthListCount res);
    /***
     * 获取健康证照列表条目个数接口失败
     */
    void gGetGStoreHealthListCountError(String msg);
}
