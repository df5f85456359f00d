/*
 * Holds filter selections: seven mutable String lists plus an Int pageType, defaulting to empty
 * lists and zero.
 */
package com.jh.einfo.audit.data

/**
 * Lists and properties are mutable, so equality and hashCode change with their contents; an
 * instance edited after hashing won't be found again.
 */
data class SettleAuditScreen(
  var CityCodes: MutableList<String> = mutableListOf(),
  var CommunityIds: MutableList<String> = mutableListOf(),
  var DistrictCodes: MutableList<String> = mutableListOf(),
  var LocationIds: MutableList<String> = mutableListOf(),
  var MainIds: MutableList<String> = mutableListOf(),
  var OperateIds: MutableList<String> = mutableListOf(),
  var ProvinceCodes: MutableList<String> = mutableListOf(),
  var pageType: Int = 0,
)
