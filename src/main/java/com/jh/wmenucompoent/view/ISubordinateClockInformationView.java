package com.jh.wmenucompoent.view;

import com.jh.wmenucompoent.resp.WorkListResult;

import java.util.List;

/**
 * 下属打卡信息
 */
public interface ISubordinateClockInformationView  {
    /**
     * 成功
     * @param checkInBeans
     */
    void success(List<WorkListResult.DataListBean> checkInBeans);

    /**
     * 返回结果失败
     * @param msg  描述
     * @param isAcqual
     */
    void fail(String msg, boolean isAcqual);
}
