package com.jh.wmenucompoent.view;

import com.jh.wmenucompoent.resp.SubordinateWorkResult;

/**
 * Delivers subordinate work data on success, or a message and a flag on failure.
 */
public interface ISubordinateWorkView  {
    /**
     * 成功
     * @param checkInBeans
     */
    void success(SubordinateWorkResult checkInBeans);

    /**
     * 返回结果失败
     * @param msg  描述
     * @param isAcqual
     */
    void fail(String msg, boolean isAcqual);
}
