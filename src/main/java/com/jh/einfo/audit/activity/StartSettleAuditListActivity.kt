/*
 * Entry point for the settle-audit list: a logged-in user goes straight to
 * SettleAuditListActivity, and anyone else is sent into the login flow instead.
 */
package com.jh.einfo.audit.activity

import android.content.Context
import com.jh.common.login.ILoginService
import com.jh.common.login.LoginManagerUtil

/**
 * 入驻审核列表
 */
class StartSettleAuditListActivity {


    /**
     * 对外提供判断用户是否登录并执行后续逻辑
     */
    fun viewActivity(context: Context) {
        if (ILoginService.getIntance().isUserLogin) {
            SettleAuditListActivity.startActivity(context)
        } else {
            LoginManagerUtil.getInstance().startLogin(context)
        }
    }
}
