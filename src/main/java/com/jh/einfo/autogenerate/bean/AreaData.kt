package com.jh.einfo.autogenerate.bean

/**
 * 门店地址：省市区、街道、社区、详细地址与定位
 */
data class AreaData(
    var province: String = "",
    var provincecode: String = "",
    var city: String = "",
    var citycode: String = "",
    var district: String = "",
    var districtcode: String = "",
    var street: String = "",
    var streetcode: String = "",
    var community: String = "",
    var communitycode: String = "",
    var address: String = "",
    var locataddress: String = "",
    var latitude: String = "",
    var longitude: String = ""
)
