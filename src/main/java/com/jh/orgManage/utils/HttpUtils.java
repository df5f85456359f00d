/*
 * Builds the endpoint URLs for the org-management module by joining a base address from
 * AddressConfig with a fixed service path. Several bases are read once into static fields when the
 * class loads. Other getters query AddressConfig on every call, so they follow address changes
 * made after load. The class has a private constructor and is used only through its static
 * methods.
 */
package com.jh.orgManage.utils;

import com.jh.common.app.application.AddressConfig;

public class HttpUtils {
    /**
     * Read once at class load; the getters built on these fields keep the address that was set at
     * that moment.
     */
    private static final String BASE_URL_FORM_WORK_TASK = AddressConfig.getInstance().getAddress("LayoutTaskAddress");
    private static final String URL_BASE = AddressConfig.getInstance().getAddress("EBCAddress");
    private static final String URL_BASE_URL = AddressConfig.getInstance().getAddress("EBC-UIAddress");
    private static final String TVDEVICE_BASE_URL = AddressConfig.getInstance().getAddress("TVDeviceAddress"); //终端后台tv服务地址
    /**
     * Public and not final, so reassigning these changes what getExamScoreInfo, getTrainInfo and
     * any other user of them return.
     */
    public static String WebTpwxAddress =  AddressConfig.getInstance().getAddress("WebTpwxAddress");//门店考试成绩信息接口
    public static String WebNtppsAddress =  AddressConfig.getInstance().getAddress("WebNtppsAddress");//门店培训信息接口
    public static String WebNtppAddress =  AddressConfig.getInstance().getAddress("WebNtppAddress");

    private HttpUtils() {
    }

    /**
     * Query values are appended exactly as given: id 12 and name Sales give base +
     * "OrgEmployee/OrgEmployee?orgId=12&orgName=Sales&hideShare".
     */
    public static String getOrganizationStructureInfoUrl(String currentTreeModuleId, String currentTreeModuleName) {
        return URL_BASE_URL + "OrgEmployee/OrgEmployee?orgId=" + currentTreeModuleId
                + "&orgName=" + currentTreeModuleName + "&hideShare";
    }

    public static String getPersonalInfoUrl(String modelBasicData) {
        // The id is appended as given and followed by the hideShare flag, as in the organization
        // page URL.
        return URL_BASE_URL + "OrgEmployee/PersonalInfo?EmployeeId=" + modelBasicData + "&hideShare";
    }

    public static String getDepartmentAndEmployeeListUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.DepartmentBP.svc/GetDepartmentAndEmployeeListV2";
    }

    /**
     * Returns the same URL as getEmpInfo.
     */
    public static String getEmployeeInfoByIdUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.SV.OrganizationInfoSV.svc/GetEmployeeInfoById";
    }

    public static String getDisableEmployeesInfoByIdsUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.SV.OrganizationInfoSV.svc/DisableEmployeesInfoByIds";
    }

    public static String getDeleteLinkTel() {
        return TVDEVICE_BASE_URL + "BusinessLayOutDiode/DeleteLinkTel ";
    }

    // 门店商业伙伴设置接口（分享和取消分享）
    public static String RemoveStoreRelation() {
        // The base comes from getMainUrl, so it is looked up again on each call.
        return getMainUrl() + "MSC/api/Partners/DelSharingRelationships";
    }

    public static String getDeptInfoUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.DepartmentBP.svc/GetDeptInfo";
    }

    public static String getAllPositionUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.PositionBP.svc/GetAllPosition";
    }

    public static String getAddDepartmentbyMobileUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.DepartmentBP.svc/AddDepartmentbyMobile";
    }

    public static String getUpdateDepartmentbyMobileUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.DepartmentBP.svc/UpdateDepartmentbyMobile";
    }

    public static String getDelDepartmentbyMobileUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.DepartmentBP.svc/DelDepartmentbyMobile";
    }

    public static String getIsAdminByIdUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.SV.OrganizationInfoSV.svc/IsAdminById";
    }

    /**
     * Reads the ShopGoodsAddress entry on every call instead of caching it.
     */
    private static String getMainUrl() {
        return AddressConfig.getInstance().getAddress("ShopGoodsAddress");
    }

    // 添加员工信息接口
    public static String getAddEmployeesInfoByMobileUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.EmployeeBP.svc/AddEmployeesInfoByMobile";
    }

    public static String AddStoreRelationUrl() {
        return getMainUrl() + "MSC/api/Partners/SaveSharingRelationships";
    }

    public static String getUpdateEmployeesInfoByMobileUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.EmployeeBP.svc/UpdateEmployeesInfoByMobile";
    }

    public static String getGetCustomRoleInfoByOrgIdUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.BP.RoleBP.svc/GetCustomAndAminRoleByOrgId";
    }

    public static String getSearchEmployeeByNameUrl() {
        return URL_BASE + "Pelmedor.AMP.EBC.SV.EmployeeQuerySV.svc/SearchEmployeV2";
    }

    //员工列表
    public static String getEmployList() {
        // Uses the IuStoreAddressNew base, which no static field holds, and reads it on each call.
        return AddressConfig.getInstance().getAddress("IuStoreAddressNew") + "Pelmedor.AMP.Store.SV.EmployeeFilesSV.svc/employList";
    }

    public static String getEmpInfo() {
        return URL_BASE + "Pelmedor.AMP.EBC.SV.OrganizationInfoSV.svc/GetEmployeeInfoById";
    }

    //员工档案详情接口
    public static String getHealCer() {
        // Uses the same address key as TVDEVICE_BASE_URL, but reads it on each call instead of
        // using the field.
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "EmployeeFiles/employeeFilesDetails";
    }

    //员工健康证资料列表接口
    public static String getCertificateListUrl() {
        return TVDEVICE_BASE_URL + "EmployeeFiles/GetEmployeeCertificateList";
    }

    public static String GetPhoneCode() {
        // The base comes from AddressConfig's dedicated getCBCAddress, not from a keyed getAddress
        // lookup.
        return AddressConfig.getInstance().getCBCAddress() + "Pelmedor.AMP.CBC.SV.UserSV.svc/GetPhoneCode";
    }

    public static String GetHsDetectInfo() {
        // The HealthCertificate base is looked up on each call; GetHsDetectInfo and
        // InsertHsDetectInfo share it.
        return AddressConfig.getInstance().getAddress("HealthCertificate") + "api/Heal/GetHsDetectInfo";
    }

    public static String InsertHsDetectInfo() {
        return AddressConfig.getInstance().getAddress("HealthCertificate") + "api/Heal/InsertHsDetectInfo";
    }

    //健康证u-server
    public static String getEmployeeHealthSubmitUrl() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "EmployeeFiles/submitHealthCertificate";
    }

    public static String getTaskCount(){
        // Built on the task address field that was read at class load.
        return BASE_URL_FORM_WORK_TASK+"api/Work/GetAlWorkList";
    }
    //考试成绩接口
    public static String getExamScoreInfo(){
        // Reads the public field when called, so it reflects any reassignment of WebTpwxAddress.
        return WebTpwxAddress+"api/TMTpp/AnswerDetailsList";
    }
    //培训信息接口
    public static String getTrainInfo(){
        return WebNtppsAddress+"api/TrainingRPT/GetTrainingTrainPersonal";
    }

    //获取部门列表树形结构
    public static String getDeptTreeMobile(){
        // Same base as the other department endpoints; only the service path differs.
        return  URL_BASE+"Pelmedor.AMP.EBC.BP.DepartmentBP.svc/GetDeptTreeMobile";
    }
}
