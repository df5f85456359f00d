package com.jh.esplanadecomponet.entity

/**
 * Equality, hashCode and copy cover every field, including isNew and PicList contents. TalkInfo()
 * resolves to the no-arg constructor, so Name is "" rather than null; isNew stays true and all
 * other fields stay null.
 */
data class TalkInfo(
    var Id: String? = null,
    var isNew : Boolean = true,
    var AppId: String? = null,
    var ContentTxt: String? = null,
    var UserId: String? = null,
    var IsAnonymousUser : Boolean? = null,//是否匿名用户
    var ClientType : Int? = null,//客户端类型
    var Name: String? = null,
    var Html : String? = null,//用于html显示的文字
    var MediaFileId: String? = null,
    var MediaType: Int? = null,//媒体类型
    var Seconds: Int? = null,
    var MediaUrl: String? = null,
    var MediaFileName: String? = null,
    var MediaFileSize: Int? = null,
    var PartId: String? = null,
    var ParentId: String? = null,
    var NewsPartType: String? = null,//文章类型
    var NewsPartId: String? = null,//对应Part主键
    var NewsPartParentId: String? = null,//对应Part父main主键
    var UserName: String? = null,
    var Identity: Int? = null,//用户身份
    var OrgId: String? = null,//用户所属组织
    var PicList: ArrayList<TalkImage>? = null,
    var PartName: String? = null,//自定义圈名
    var IsPublishByTemplate: Boolean? = null,//是否使用模板
    var ThumbnailUrl: String? = null,//缩略图
    var CoverUrl: String? = null,//封面
    var Longitude: String? = null,
    var Latitude: String? = null,
    var DistrictCode: String? = null,
    var ProvinceCode: String? = null,
    var CityCode: String? = null,
    var LocationAddress: String? = null
        ) {
    // 无参构造时Name为空字符串，其余取默认值
    constructor() : this(Name = "")
}
