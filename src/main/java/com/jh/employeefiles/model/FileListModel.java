/*
 * Holds one employee row for file and health-certificate lists as plain fields with getters and
 * setters, and no logic or validation. Several fields are public, so they can be read and written
 * both directly and through accessors. Unset values stay at the Java defaults: null for strings,
 * false for booleans, 0 for ints.
 */
package com.jh.employeefiles.model;

public class FileListModel {



    private String headIcon;				//人员头像
    private String userId;					//人员ID
    private String storeId;					//门店ID
    private String storeName;				//门店名称
    private String orgId;					//组织ID
    private String userName;				//人员姓名
    private String userPhone;				//人员手机号
    private String healthTime;				//有效时间
    private String userTime;				//入职时间
    private String positionName;			//岗位名称
    private String HiredateStr;				//入职时间字符串
    private boolean isQualified;			//"健康证领用资格",	true:"是" false:"否
    private String claimResult;			//"不合格原因",
    /**
     * Public and also exposed through getIdyNum/setIdyNum; both paths touch the same field.
     */
    public  String idyNum;
    public boolean isHasHealthCertificate;//是否申请过证书
    public  String examImg;//证书图片

    /**
     * Only 1 and 2 carry a meaning, so an unset value of 0 matches neither case.
     */
    private int isReport;//是否上报(1:是 2：否)

    public String  examOrg;
    public String  healNum;
    /**
     * Defaults to 0 when never set, which cannot be told apart from zero days remaining.
     */
    private int healDays;//剩余天数
    /**
     * Because 0 means the certificate exists and 0 is the int default, a model that was never
     * filled in reads as having one.
     */
    private int isHave;//健康证是否存在 0:存在 1：不存在
    private String examName;

    public String getHiredateStr() {
        return HiredateStr;
    }

    /**
     * The field name starts with a capital letter and the setter matches it; renaming either
     * changes the bean property name.
     */
    public void setHiredateStr(String HiredateStr) {
        this.HiredateStr = HiredateStr;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }
    public String getHeadIcon() {
        return headIcon;
    }

    public void setHealthTime(String healthTime) {
        this.healthTime = healthTime;
    }

    public String getHealthTime() {
        return healthTime;
    }

    /**
     * This pair and isQualified/setQualified below read and write the same isQualified field, so
     * either pair can be used.
     */
    public void setIsQualified(boolean isQualified) {
        this.isQualified = isQualified;
    }

    public boolean getIsQualified() {
        return isQualified;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public String getUserTime() {
        return userTime;
    }

    public int getHealDays() {
        return healDays;
    }

    public void setHealDays(int healDays) {
        this.healDays = healDays;
    }

    public String getClaimResult() {
        return claimResult;
    }

    public void setClaimResult(String claimResult) {
        this.claimResult = claimResult;
    }

    public String getIdyNum() {
        return idyNum;
    }

    public void setIdyNum(String idyNum) {
        this.idyNum = idyNum;
    }

    /**
     * Same value as getIsQualified; both getters return the one isQualified field.
     */
    public boolean isQualified() {
        return isQualified;
    }

    public void setQualified(boolean qualified) {
        isQualified = qualified;
    }

    public String getExamImg() {
        return examImg;
    }

    public void setExamImg(String examImg) {
        this.examImg = examImg;
    }

    public String getExamOrg() {
        return examOrg;
    }

    public void setExamOrg(String examOrg) {
        this.examOrg = examOrg;
    }

    public String getHealNum() {
        return healNum;
    }

    public void setHealNum(String healNum) {
        this.healNum = healNum;
    }

    /**
     * Reads the public field isHasHealthCertificate, which callers can also change without this
     * setter pair.
     */
    public boolean isHasHealthCertificate() {
        return isHasHealthCertificate;
    }

    public void setHasHealthCertificate(boolean hasHealthCertificate) {
        isHasHealthCertificate = hasHealthCertificate;
    }

    /**
     * Returns the stored int as is; see the field comment for the meaning of 1 and 2.
     */
    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    /**
     * Compare against 0 and 1 as the field comment defines; other values have no meaning given
     * here.
     */
    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }
    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }
}
