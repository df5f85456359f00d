/*
 * Holds one talk entry as exchanged in JSON through Gson, whose SerializedName annotations bind
 * the server's capitalised keys to these properties. Every property is mutable, and all but isNew
 * are nullable and default to null. Author, text, media, picture list, part and location data sit
 * side by side in one flat record.
 */
package com.jh.esplanadecomponet.entity

import com.google.gson.annotations.SerializedName

/**
 * isNew carries no SerializedName and is the only non-null property, starting as true. The
 * secondary no-argument constructor differs from the defaults only by setting name to an empty
 * string. When Gson builds the object through that constructor, any key missing from the JSON
 * keeps these starting values instead of null.
 */
data class TalkInfo(
    @SerializedName("Id") var id: String? = null,
    var isNew : Boolean = true,
    @SerializedName("AppId") var appId: String? = null,
    @SerializedName("ContentTxt") var contentTxt: String? = null,
    @SerializedName("UserId") var userId: String? = null,
    @SerializedName("IsAnonymousUser") var isAnonymousUser : Boolean? = null,//是否匿名用户
    @SerializedName("ClientType") var clientType : Int? = null,//客户端类型
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Html") var html : String? = null,//用于html显示的文字
    @SerializedName("MediaFileId") var mediaFileId: String? = null,
    @SerializedName("MediaType") var mediaType: Int? = null,//媒体类型
    @SerializedName("Seconds") var seconds: Int? = null,
    @SerializedName("MediaUrl") var mediaUrl: String? = null,
    @SerializedName("MediaFileName") var mediaFileName: String? = null,
    @SerializedName("MediaFileSize") var mediaFileSize: Int? = null,
    @SerializedName("PartId") var partId: String? = null,
    @SerializedName("ParentId") var parentId: String? = null,
    @SerializedName("NewsPartType") var newsPartType: String? = null,//文章类型
    @SerializedName("NewsPartId") var newsPartId: String? = null,//对应Part主键
    @SerializedName("NewsPartParentId") var newsPartParentId: String? = null,//对应Part父main主键
    @SerializedName("UserName") var userName: String? = null,
    @SerializedName("Identity") var identity: Int? = null,//用户身份
    @SerializedName("OrgId") var orgId: String? = null,//用户所属组织
    @SerializedName("PicList") var picList: ArrayList<TalkImage>? = null,
    @SerializedName("PartName") var partName: String? = null,//自定义圈名
    @SerializedName("IsPublishByTemplate") var isPublishByTemplate: Boolean? = null,//是否使用模板
    @SerializedName("ThumbnailUrl") var thumbnailUrl: String? = null,//缩略图
    @SerializedName("CoverUrl") var coverUrl: String? = null,//封面
    @SerializedName("Longitude") var longitude: String? = null,
    @SerializedName("Latitude") var latitude: String? = null,
    @SerializedName("DistrictCode") var districtCode: String? = null,
    @SerializedName("ProvinceCode") var provinceCode: String? = null,
    @SerializedName("CityCode") var cityCode: String? = null,
    @SerializedName("LocationAddress") var locationAddress: String? = null
        ) {
    // 无参构造时Name为空字符串，其余取默认值
    constructor() : this(name = "")
}
