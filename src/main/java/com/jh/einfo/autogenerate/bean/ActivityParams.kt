package com.jh.einfo.autogenerate.bean

/**
 * @property storeType Int?
 * @property status Int?
 * @property storeId String?
 * @property isOneLevel Int?
 * @property moduleId String?
 * @property levelId String?
 * @property cooperlayOutId String?
 * @property moduleName String?
 * @property stepCode String?
 * @property storeAreaName String?
 * @property storeAreaLevel String?
 * @property storeAreaCode String?
 * @property isRead Boolean
 * @property appBusinessType Int
 */
class ActivityParams(
    var storeType: Int? = 0,
    var status: Int? = 0,
    var storeId: String? = "",
    var isOneLevel: Int? = 0,
    var moduleId: String? = "",
    var levelId: String? = "",
    var cooperlayOutId: String? = "",
    var moduleName: String? = "",
    var stepCode: String? = "",
    var storeAreaName: String? = "",
    var storeAreaLevel: String? = "",
    var storeAreaCode: String? = "",
    var isRead: Boolean = false,
    var appBusinessType: Int = -1
)
