/*
 * Request for equipment inspection data; all seven properties are nullable, mutable strings.
 */
package com.jh.live.governance.model

class ReqGetEquiptInspection(
    var AppId: String?,
    var Code: String?,
    var OrgId: String?,
    var RoleName: String?,
    var Type: String?,
    var StoreName: String?,
    var UserId: String?
)
