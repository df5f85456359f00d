/*
 * Builds the settle-in service addresses, each by appending a fixed controller/action path to the
 * base address from the inherited getTVDeviceAddress(). The string is built afresh on every call,
 * so a changed base address shows up in the next address asked for. The paths fall under four
 * controllers: BusinessEnterAudit for auditing applications and business status, BusinessEnter for
 * the form, store and account steps, BusinessEnterQuery for applied stores, and BusinessChain for
 * group relations between firms.
 */
package com.jh.einfo.utils;

/**
 * The settle-in services' addresses; the live part's HttpUtils holds the shared ones.
 */
public class HttpUtils extends com.jh.live.utils.HttpUtils {

    /** 入驻审核列表 */
    public static String getBusinessEnterAuditList() {
        // No slash is added between base and path, so the base address must end with one for the
        // two to join correctly.
        return getTVDeviceAddress() + "BusinessEnterAudit/getBusinessEnterAuditList";
    }

    /** 入驻审核详情 */
    public static String getBusinessEnterAuditDetail() {
        return getTVDeviceAddress() + "BusinessEnterAudit/getBusinessEnterAuditDetail";
    }

    /** 入驻审核 */
    public static String autoAudit() {
        return getTVDeviceAddress() + "BusinessEnterAudit/autoAudit";
    }

    /** 修改待审核的入驻信息 */
    public static String updateNotAuditStoreInfo() {
        return getTVDeviceAddress() + "BusinessEnterAudit/updateNotAuditStoreInfo";
    }

    /** 业态与兼营范围 */
    public static String getRipxAuthInfo() {
        return getTVDeviceAddress() + "BusinessEnterAudit/getRipxAuthInfo";
    }

    /** 营业状态审核列表 */
    public static String getBusinessStatusAuditList() {
        // List, log and audit action for business status share the BusinessEnterAudit controller
        // with the settle-in audit actions above.
        return getTVDeviceAddress() + "BusinessEnterAudit/getBusinessStatusAuditList";
    }

    /** 营业状态审核日志 */
    public static String getGetStoreBusinessStatusLogList() {
        return getTVDeviceAddress() + "BusinessEnterAudit/getGetStoreBusinessStatusLogList";
    }

    /** 审核营业状态 */
    public static String doAuditBusinessStatus() {
        return getTVDeviceAddress() + "BusinessEnterAudit/doAuditBusinessStatus";
    }

    /** 入驻入口 */
    public static String getSettleEntrances() {
        return getTVDeviceAddress() + "BusinessEnter/getSettleEntrances";
    }

    /** 入驻类型 */
    public static String getSettleType() {
        return getTVDeviceAddress() + "BusinessEnter/getSettleType";
    }

    /** 已申请入驻的门店 */
    public static String getReplyStores() {
        // The method name and the path differ: the action is getCooperBusReplyLists, the only one
        // on BusinessEnterQuery, and StoreJoinApplyPresenter posts to it.
        return getTVDeviceAddress() + "BusinessEnterQuery/getCooperBusReplyLists";
    }

    /** 省市编码 */
    public static String getProvinceAndCityCode() {
        return getTVDeviceAddress() + "BusinessEnter/getProvinceAndCityCode";
    }

    /** 一级业态 */
    public static String getOperateTypeByFirst() {
        return getTVDeviceAddress() + "BusinessEnter/getOperateTypeByFirst";
    }

    /** 二级业态 */
    public static String getOperateTypeBySecond() {
        // First- and second-level operate types come from separate actions on BusinessEnter.
        return getTVDeviceAddress() + "BusinessEnter/getOperateTypeBySecond";
    }

    /** 按名称匹配业态 */
    public static String GetAutoMatchOper() {
        // The path keeps the capital first letter as written, unlike the other actions.
        return getTVDeviceAddress() + "BusinessEnter/GetAutoMatchOper";
    }

    /** 下级区域 */
    public static String getLeaveAreaList() {
        return getTVDeviceAddress() + "BusinessEnter/getLeaveAreaList";
    }

    /** 信用代码查询 */
    public static String getEncrypt() {
        // The credit-code lookup goes through the action named getEncrypt, used as it stands.
        return getTVDeviceAddress() + "BusinessEnter/getEncrypt";
    }

    /** 服务协议地址 */
    public static String getServiceUrl() {
        return getTVDeviceAddress() + "BusinessEnter/getServiceUrl";
    }

    /** 提交入驻信息 */
    public static String commit() {
        return getTVDeviceAddress() + "BusinessEnter/commit";
    }

    /** 入驻表单的可选项 */
    public static String getSimpleModuleList() {
        return getTVDeviceAddress() + "BusinessEnter/getSimpleModuleList";
    }

    /** 重新创建门店 */
    public static String regenerate() {
        return getTVDeviceAddress() + "BusinessEnter/regenerate";
    }

    /** 门店创建结果 */
    public static String checkCreateResult() {
        // Pairs with regenerate above: one re-creates the store, this one asks for the creation
        // result.
        return getTVDeviceAddress() + "BusinessEnter/checkCreateResult";
    }

    /** 注册门店账号 */
    public static String register() {
        return getTVDeviceAddress() + "BusinessEnter/register";
    }

    /** 兼营范围标签 */
    public static String getLabel() {
        return getTVDeviceAddress() + "BusinessEnter/getLabel";
    }

    /** 入驻人信息 */
    public static String getPersonInfo() {
        return getTVDeviceAddress() + "BusinessEnter/getPersonInfo";
    }

    /** 保存入驻人信息 */
    public static String savePersonInfo() {
        // Saves to the same BusinessEnter controller that getPersonInfo reads from.
        return getTVDeviceAddress() + "BusinessEnter/savePersonInfo";
    }

    /** 保存分享关系 */
    public static String saveSharingRelationships() {
        return getTVDeviceAddress() + "BusinessEnter/saveSharingRelationships";
    }

    /** 企业主页信息 */
    public static String getStoreSchemaInfo() {
        return getTVDeviceAddress() + "BusinessEnter/getStoreSchemaInfo";
    }

    /** 企业监管人 */
    public static String getSupervisor() {
        return getTVDeviceAddress() + "BusinessEnter/getSupervisor";
    }

    /** 门店的组织 */
    public static String getStoreOrgByIdInfo() {
        return getTVDeviceAddress() + "BusinessEnter/getStoreOrgByIdInfo";
    }

    /** 应用的入驻权限 */
    public static String getAppAuth() {
        return getTVDeviceAddress() + "BusinessEnter/getAppAuth";
    }

    /** 门店经营状态 */
    public static String getStoreBusinessStatus() {
        return getTVDeviceAddress() + "BusinessEnter/getStoreBusinessStatus";
    }

    /** 修改门店经营状态 */
    public static String submitStoreBusinessStatus() {
        // Pairs with getStoreBusinessStatus: one reads the status, this one submits a change to
        // it.
        return getTVDeviceAddress() + "BusinessEnter/submitStoreBusinessStatus";
    }

    /** 经营范围 */
    public static String getChooseScope() {
        return getTVDeviceAddress() + "BusinessEnter/getChooseScope";
    }

    /** 已存在的门店 */
    public static String getStoreExisted() {
        return getTVDeviceAddress() + "BusinessEnter/getStoreExisted";
    }

    /** 加入已存在的门店 */
    public static String joinExistedStore() {
        return getTVDeviceAddress() + "BusinessEnter/joinExistedStore";
    }

    /** 上级单位 */
    public static String getEnterChainList() {
        // The BusinessChain actions below cover group relations: upper and lower units, joining,
        // leaving and changing the upper unit.
        return getTVDeviceAddress() + "BusinessChain/getEnterChainList";
    }

    /** 下级单位 */
    public static String getEnterChainSonList() {
        return getTVDeviceAddress() + "BusinessChain/getEnterChainSonList";
    }

    /** 删除集团关系 */
    public static String delFirmChain() {
        return getTVDeviceAddress() + "BusinessChain/delFirmChain";
    }

    /** 可加入集团的企业 */
    public static String getFirmChainList() {
        return getTVDeviceAddress() + "BusinessChain/getFirmChainList";
    }

    /** 加入集团 */
    public static String addEnterChain() {
        return getTVDeviceAddress() + "BusinessChain/addEnterChain";
    }

    /** 更换上级单位 */
    public static String modifyFirmChain() {
        return getTVDeviceAddress() + "BusinessChain/modifyFirmChain";
    }

    /** 识别营业执照的信用代码 */
    public static String ocrCreditCode() {
        // Both recognition actions, credit code and licence number, sit on BusinessEnter rather
        // than a separate controller.
        return getTVDeviceAddress() + "BusinessEnter/ocrCreditCode";
    }

    /** 识别许可证号 */
    public static String ocrLicense() {
        return getTVDeviceAddress() + "BusinessEnter/ocrLicense";
    }
}
