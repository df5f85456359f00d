package com.jh.qgp.utils

import com.jh.common.app.application.AppSystem
import com.umeng.analytics.MobclickAgent

/**
 * Reports a tracked event of the smart e-commerce screens, with its module and page.
 */
fun smartBuriedPoint(moduleName: String?, pageName: String, eventName: String) {
    val values = HashMap<String, Any>()
    values["module"] = moduleName ?: ""
    values["page"] = pageName
    MobclickAgent.onEventObject(AppSystem.getInstance().context, eventName, values)
}
