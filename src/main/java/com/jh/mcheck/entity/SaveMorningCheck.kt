/*
 * Bundles user, org and sub ids with two check images; only HandCheckImg may be null.
 */
package com.jh.mcheck.entity

data class SaveMorningCheck(
    var UserId: String,
    var OrgId: String,
    var SubId: String,
    var HandCheckImg: String?,
    var WorkclothesCheckImg: String
)
