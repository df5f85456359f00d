package com.jh.employeefiles.inter;

import com.jh.employeefiles.tasks.res.BaseHealthRes;

/**
 * Describe: 创建/更新健康证照信息接口视图类
 *
 */

public interface ICreateOrUpdateHealView {

    /***
     * 创建/更新健康证照信息接口成功
     */
    void getCreateOrUpdateHealSuccess(BaseHealthRes res);
    /***
     * 创建/更新健康证照信息接口失败
     */
    void getCreateOrUpdateHealError(String msg);

}
