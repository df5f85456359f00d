/*
 * Holds request result codes and app-wide flags shared by the org-management module; ISFAMILY is
 * computed only once.
 */
package com.jh.orgManage.utils;

import com.jh.common.app.application.AppSystem;
import com.jh.jhjsoncom.config.Constans;

/**
 * Constants
 *
 */
public class Constants {
    // 请求返回成功
    public static final int SUCCESS = 0;
    // 请求返回失败
    public static final int FAIL = 1;
    // 请求返回提示
    public static final int NOTIFY = 2;

    public static boolean managing = false;
    /**
     * Evaluated once when the class loads, so later changes to the app id or operate id are not
     * seen; the second literal is the same as FAMILY_SALE.
     */
    public static Boolean ISFAMILY = "66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppId())||Constans.cuurentStopOperateid.equals("05188175-4de3-4663-957f-a610148a86a6");
    public static String FAMILY_SALE = "05188175-4de3-4663-957f-a610148a86a6";
}
