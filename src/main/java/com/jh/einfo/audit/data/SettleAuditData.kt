/*
 * Holds one settlement audit record as a data class, grouping company, licence, contact, label,
 * catering-type, coordinate and region fields.
 */
package com.jh.einfo.audit.data

import com.jh.einfo.settledIn.net.resp.ResBusinessLabel

/**
 * Every property is a non-null var with no default, so callers must supply all values; equality,
 * hashCode and copy cover every field, including the lists.
 */
data class SettleAuditData(
   var Abode:String,
   var Address:String,
   var CateringTypeIds:List<CateringTypeId>,
   var CommunityId:String,
   var CompanyName:String,
   var CreditCode:String,
   var Id:String,
   var LabelList: List<ResBusinessLabel>,
   var Latitude:String,
   var LicenceCode:String,
   var LinkTel:List<String>,
   var LocationAddress:String,
   var LocationId:String,
   var Longitude:String,
   var Name:String,
   var OperTypeOneId:String,
   var OperTypeOneName:String,
   var OperTypeTwoId:String,
   var OperTypeTwoName:String,
   var RegistAuth:String,
   var StoreImg:String,
   var Province:String,
   var City:String,
   var District:String,
   var ProvinceCode:String,
   var CityCode:String,
   var DistrictCode:String,
   var LocationName:String
)
