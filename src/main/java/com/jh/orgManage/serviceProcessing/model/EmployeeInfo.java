/*
 * Plain holder for one employee record used by the organization screens, which pass lists of it to
 * the batch-delete fragment. It carries identity, department, role, admin and leader flags, and
 * display fields, with a getter and setter for each field and no validation or derived values.
 * There are two parallel sets of fields: the older DeptId, DeptName, UserId and LoginAccount, and
 * the DepartmentId, DepartmentName, EmployeeId and Account group further down. Nothing in the
 * class copies one set into the other, so code must read whichever set its source filled.
 */
package com.jh.orgManage.serviceProcessing.model;

public class EmployeeInfo {
    private String AreaCode;

    private String UserId;

    private String HeaderIcon;

    private String Remarks;

    /**
     * Primitive booleans such as IsEnable, IsLeaders and IsAdmin default to false, so an unset or
     * absent value reads as false and cannot be told apart from an explicit false.
     */
    private boolean IsEnable;

    private boolean IsLeaders;

    private String HeadImg;

    private String SubId;

    /**
     * Role and RoleInfo are separate strings; setting one leaves the other unchanged.
     */
    private String Role;

    private String Id;

    private String DeptId;

    private String DeptName;

    private String LoginAccount;

    private String RoleInfo;

    private String OrgId;

    private boolean IsAdmin;

    /**
     * SortNum is kept as a String, so any ordering on it compares text unless a caller converts
     * it: "10" sorts before "9".
     */
    private String SortNum;

    private String EmpRelationCode;

    /**
     * isSelect is the only lowercase field; its accessors are isSelect and setSelect rather than
     * the isIs... pattern the other flags use.
     */
    private boolean isSelect;

    /***组织结构响应新增字段*****/
    private String DepartmentId;//部门id
    private String DepartmentName;//部门名字
    private String EmployeeId;//员工id
    /**
     * Gender is a free String, and the class imposes no fixed set of values.
     */
    private String Gender;
    private String Name;//员工名字
    private String PositionId;//岗位id
    private String PositionName;//岗位名字
    private String Account;//员工account

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getHeaderIcon() {
        return HeaderIcon;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setHeaderIcon(String headerIcon) {
        HeaderIcon = headerIcon;
    }

    /**
     * Names such as isIsEnable come from putting "is" in front of the capitalised field name.
     * JavaBeans-based tools derive the property name from the accessor, so renaming one changes
     * that property name.
     */
    public boolean isIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(boolean isEnable) {
        IsEnable = isEnable;
    }

    public boolean isIsLeaders() {
        return IsLeaders;
    }

    public void setIsLeaders(boolean isLeaders) {
        IsLeaders = isLeaders;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getSubId() {
        return SubId;
    }

    public void setSubId(String subId) {
        SubId = subId;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getLoginAccount() {
        return LoginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        LoginAccount = loginAccount;
    }

    public String getRoleInfo() {
        return RoleInfo;
    }

    public void setRoleInfo(String roleInfo) {
        RoleInfo = roleInfo;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public boolean isIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        IsAdmin = isAdmin;
    }

    public String getSortNum() {
        return SortNum;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    public String getEmpRelationCode() {
        return EmpRelationCode;
    }

    public void setEmpRelationCode(String empRelationCode) {
        EmpRelationCode = empRelationCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * DepartmentId has no link to DeptId; setting one leaves the other untouched.
     */
    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPositionId() {
        return PositionId;
    }

    public void setPositionId(String positionId) {
        PositionId = positionId;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }
}
