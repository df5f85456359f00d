package com.jh.einfo.claim;

import com.jh.einfo.utils.HttpUtils;

/**
 * The claim services' addresses.
 */
public class ConstantUrl {
    /** 待认领企业列表 */
    public static final String GetSheltersList = HttpUtils.getTVDeviceAddress() + "Claim/GetSheltersList";
    /** 按企业名称或信用代码查询待认领企业 */
    public static final String InputSheltersList = HttpUtils.getTVDeviceAddress() + "Claim/InputSheltersList";
    /** 按许可证号查询许可证信息 */
    public static final String NmLicenceInfo = HttpUtils.getTVDeviceAddress() + "Claim/NmLicenceInfo";
    /** 认领企业 */
    public static final String ClaimCompany = HttpUtils.getTVDeviceAddress() + "Claim/ClaimCompany";
    /** 保存门店的许可证信息 */
    public static final String SupNmLic = HttpUtils.getTVDeviceAddress() + "Claim/SupNmLic";
}
