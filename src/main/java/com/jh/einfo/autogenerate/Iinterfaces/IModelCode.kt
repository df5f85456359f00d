/*
 * Holds shared integer codes and string keys as compile-time constants in the interface's
 * companion object, so callers reach them as IModelCode.NAME without any instance. The integers
 * fall into a run of 1 to 9 for dictionary and operation kinds, then request codes, and some
 * values repeat across groups. Most strings follow a se_<section>_<field> pattern and are grouped
 * by the section comments above each run.
 */
package com.jh.einfo.autogenerate.Iinterfaces

/**
 * 常用的code
 */
interface IModelCode {
    /**
     * Every member is a const val, so each use is compiled to the literal value. Changing one here
     * takes effect only where the using code is recompiled.
     */
    companion object {

        const val LICENSEPROCESS = 1 // 许可证流程操作
        const val IDENTIFICATION_LOCATION = 2 // 证件所在地
        const val IDENTIFICATION_STATE = 3// 证件状态
        const val IDENTIFICATION_TYPE = 4// 证件类型
        const val IDENTIFICATION_TYPE_2 = 5// 证件类型  测试环境
        const val ADMINISTRATION_AREA = 6//行政区域
        const val MAIN_CATEGORY_CODE = 7//主体类型 code
        const val STORE_TYPE_CODE = 8//业态类型 code
        const val INFO_TYPE_CODE = 9//信息类型 code
        /**
         * MANAGEMENT_RANGE_CODE and REQUEST_CODE_LABEL share the value 1 with LICENSEPROCESS, and
         * REQUEST_CODE_SCOPE shares 2 with IDENTIFICATION_LOCATION. A handler that switches on
         * these values cannot tell the paired names apart by value alone.
         */
        const val MANAGEMENT_RANGE_CODE = 1//经营范围
        const val REQUEST_CODE_LABEL = 1//标签
        const val REQUEST_CODE_SCOPE = 2//经营范围
        const val REQUEST_CODE_DISTRICT = 2325//行政区域
        const val REQUEST_CODE_LOC = 409//物理定位

        /**
         * Uses the same se_ key style as the groups below, but under a foodprd section.
         */
        const val INFO_TYPE = "se_foodprd_infotype"

        const val REQUEST_CODE_STORE_STATUS = 16//选择标签 1 正常，2已变更，3已注销
        const val REQUEST_CODE_STORE_TYPE = 20//选择标签 1 渠道（连锁、电商、中小、集团采购），2供应链（供应链），
        const val REQUEST_TYPE_INFO_CODE = 101//证件类型 code
        /**
         * A string key, not a numeric code, even though it sits among the integer request codes.
         */
        const val INTENT_INT_STORE_STATUS = "intent_int_store_status"

        //主体信息
        const val SE_BASEINFO_COMPANYNAME = "se_baseinfo_companyname"//企业名称
        const val SE_BASEINFO_NAME = "se_baseinfo_name"//门店名称
        const val SE_BASEINFO_LABEL = "se_baseinfo_label"//主体类型
        const val SE_BASEINFO_STATE = "se_baseinfo_state"//主体状态
        const val SE_BASEINFO_LOCATION = "se_baseinfo_location"//主体位置
        const val SE_BASEINFO_AREA = "se_baseinfo_area"//主体行政区域
        const val SE_BASEINFO_POSITION = "se_baseinfo_position"//主体物理位置
        const val SE_BASEINFO_LINKNAME = "se_baseinfo_linkname"//主体联系姓名
        const val SE_BASEINFO_LINKTEL = "se_baseinfo_linktel"//主体联系电话
        const val SE_BASEINFO_OPERONE = "se_baseinfo_operone"//主体经营人1
        const val SE_BASEINFO_OPERTWO = "se_baseinfo_opertwo"//主体经营人2
        const val SE_BASEINFO_STOREIMG = "se_baseinfo_storeimg"//主体门店图

        //主体信息许可证办理
        const val SE_APTITUDE_SIGNDATE = "se_aptitude_signdate"// 许可证
        const val SE_APTITUDE_LICEXPIRE = "se_aptitude_licexpire"// 许可证
        /**
         * The name ends in FOODING but the stored key ends in foodimg. Lookups match on the string
         * value, not on the constant's name.
         */
        const val SE_APTITUDE_FOODING = "se_aptitude_foodimg"// 许可证

        //主体信息等级
        const val SE_LEVEL_LEVELIMG = "se_level_levelimg"// 主体信息等级图片

        //主体信息健康风险等级
        const val SE_RISK_LEVEL = "se_risk_level"// 风险等级
        const val SE_RISK_REMARK = "se_risk_remark"// 备注
        const val SE_RISK_DESC = "se_risk_desc"// 风险描述

        //主体信息健康标签
        const val SE_SATE_SYNTH = "se_sate_synth"// 综合
        const val SE_SATE_FUEL = "se_sate_fuel"// 燃气
        const val SE_SATE_GOVER = "se_sate_gover"// 监管
        const val SE_SATE_DEMO = "se_sate_demo"// 演示

        //证照
        const val SE_LICENCE_ABODE = "se_licence_abode"//证件信息所在地
        const val SE_LICENCE_CREDITCODE = "se_licence_creditcode"//社会信用代码
        /**
         * The key text reads creditnum while the name reads CRETITNUM. Callers compare by the
         * string, so renaming the constant changes nothing at runtime, but editing the string
         * does.
         */
        const val SE_LICENCE_CRETITNUM = "se_licence_creditnum"//执照有效期
        const val SE_LICENCE_CRETITTYPE = "se_licence_credittype"//执照类型
        const val SE_LICENCE_LEGALNAME = "se_licence_legalname"//法人姓名
        const val SE_LICENCE_LEGALTEL = "se_licence_legaltel"//法人电话
        const val SE_LICENCE_LICIMG = "se_licence_licimg"//执照图片

        //零售行业档案
        const val SE_STORETYPE_MEALSIZE = "se_storetype_mealsize"//经营场所面积
        const val SE_STORETYPE_MEALDESC = "se_storetype_mealdesc"//场所描述
        const val SE_STORETYPE_MEALCATE = "se_storetype_mealcate"//经营品类
        const val SE_STORETYPE_MEALITEM = "se_storetype_mealitem"//经营项目
        const val SE_STORETYPE_MEALLABEL = "se_storetype_meallabel"//业态标签
        const val SE_STORETYPE_MEALTIME = "se_storetype_mealtime"//营业时间
        const val SE_STORETYPE_MEALCHAIN = "se_storetype_mealchain"//连锁信息
        const val SE_STORETYPE_MEALCONSUM = "se_storetype_mealconsum"//合作消费者
        const val SE_STORETYPE_MEALTAKE = "se_storetype_mealtake"//自取方式
        const val SE_STORETYPE_MEALMODEL = "se_storetype_mealmodel"//经营模式
        const val SE_STORETYPE_MEALREMM = "se_storetype_mealremm"//推荐信息
        const val SE_STORETYPE_MEALOLD = "se_storetype_mealold"//适老方面
        const val SE_STORETYPE_MEALTEL = "se_storetype_mealtel"//联系电话
        /**
         * Named as a risk key, but its value carries the se_storetype_ prefix like the retail file
         * keys around it rather than se_risk_.
         */
        const val SE_RISK_STORE_TYPE = "se_storetype_mealclass"//风险类型


        //零售动态档案
        const val SE_ADVER_HOMEIMG = "se_adver_homeimg"//首页图片
        const val SE_ADVER_HOMELOGO = "se_adver_homelogo"//首页logo


        //行业排班（体检情况）
        const val SE_MEDICAL_IMG = "se_medical_img"//检验报告
        /**
         * Neither 200 nor 201 repeats any other integer value in this object.
         */
        const val REQUEST_SELECT_STORE_DISTRIBUTION_CODE = 200//门店配送关系搜索code
        const val REQUEST_SELECT_STORE_ENTRUST_CODE = 201//门店从属关系
    }
}
