package com.jh.wmenucompoent.view;

import com.jh.wmenucompoent.resp.PagePermissionResult;

/**
 * 获取页面权限
 */
public interface IWorkMenuPermissonView {
    /**
     * 返回结果成功
     * @param result
     */
    void pagePermissionCallBack(PagePermissionResult result);

    /**
     * 返回结果失败
     * @param msg
     */
    void onWorkMenuPerFail(String msg);

}
