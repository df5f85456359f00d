/*
 * Holds one settle-audit list entry as seventeen non-null String fields, with only the members a
 * data class generates.
 */
package com.jh.einfo.audit.data

/**
 * Equality and hashCode compare all seventeen values, so entries sharing an Id but differing
 * elsewhere are unequal.
 */
data class SettleAuditListData(
  val Address: String,
  val AuditUserName: String,
  val AuditorUserId: String,
  val AudtiTime: String,
  val CompanyName: String,
  val CreditCode: String,
  val Id: String,
  val LinkTel: String,
  val OperTypeOneId: String,
  val OperTypeOneName: String,
  val OperTypeTwoId: String,
  val OperTypeTwoName: String,
  val StoreImg: String,
  val StoreName: String,
  val SubTime: String,
  val NoPassReason: String,
  val PlaceId: String

)
