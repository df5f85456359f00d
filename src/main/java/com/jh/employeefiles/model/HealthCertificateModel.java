/*
 * Serializable health-certificate record. It holds company, org and store IDs, front and back
 * image references, a claim result and remaining days, plus two inner classes for the parsed front
 * and back contents. It also carries view-state flags: isShowFront starts true, while isCheckEd
 * and isBinded start false. CertificateFront and CertificateBack are non-static inner classes, so
 * each one needs an enclosing HealthCertificateModel to be created. Java serialization of either
 * one also writes that outer model.
 */
package com.jh.employeefiles.model;

import java.io.Serializable;

public class HealthCertificateModel implements Serializable{

    private String ById;
    /**
     * Stored as a String rather than a boolean, so callers must compare its text value.
     */
    private String isGenerate;
    private String cpyName;
    private String orgId;
    private String storeId;
    private String ExamImg;
    private String ExamImgBack;

    /**
     * Starts true; only setShowFront changes it.
     */
    private boolean isShowFront = true;
    /**
     * The setter assigns this field without this because the parameter name differs only in case.
     */
    private String ClaimResult;
    /**
     * Kept apart from CertificateFront's own RestDays; setting one does not update the other.
     */
    private int RestDays;
    private String late;
    private String hist;
    private boolean isCheckEd = false;
   private String examId;
    /**
     * Both halves stay null until setFront/setBack is called, so readers must check for null
     * first.
     */
    private CertificateFront front;
    private CertificateBack back;
    /**
     * Defaults to false and changes only through setBinded.
     */
    private boolean isBinded = false;

    public String getIsGenerate() {
        return isGenerate;
    }

    public void setIsGenerate(String isGenerate) {
        this.isGenerate = isGenerate;
    }

    public String getCpyName() {
        return cpyName;
    }

    public void setCpyName(String cpyName) {
        this.cpyName = cpyName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getExamImg() {
        return ExamImg;
    }

    public void setExamImg(String ExamImg) {
        this.ExamImg = ExamImg;
    }

    public String getExamImgBack() {
        return ExamImgBack;
    }

    public void setExamImgBack(String ExamImgBack) {
        this.ExamImgBack = ExamImgBack;
    }

    public String getClaimResult() {
        return ClaimResult;
    }

    /**
     * The lowercase parameter cannot shadow the capitalized field, so a plain assignment reaches
     * the field.
     */
    public void setClaimResult(String claimResult) {
        ClaimResult = claimResult;
    }

    public boolean isShowFront() {
        return isShowFront;
    }

    public void setShowFront(boolean showFront) {
        isShowFront = showFront;
    }

    public int getRestDays() {
        return RestDays;
    }

    public void setRestDays(int restDays) {
        RestDays = restDays;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getHist() {
        return hist;
    }

    public void setHist(String hist) {
        this.hist = hist;
    }

    public boolean isCheckEd() {
        return isCheckEd;
    }

    public void setCheckEd(boolean checkEd) {
        isCheckEd = checkEd;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public CertificateFront getFront() {
        return front;
    }

    public void setFront(CertificateFront front) {
        this.front = front;
    }

    public CertificateBack getBack() {
        return back;
    }

    public void setBack(CertificateBack back) {
        this.back = back;
    }

    public boolean isBinded() {
        return isBinded;
    }

    public void setBinded(boolean binded) {
        isBinded = binded;
    }

    /**
     * Needs an enclosing model instance, for example outer.new CertificateFront(), because the
     * class is not static.
     */
    public class CertificateFront implements Serializable {
        private String cpyName;
        private String barNum;
        private String examName;
        private String examDate;
        private String certImg;
        private int status;
        /**
         * Independent of the outer model's RestDays, though the names match.
         */
        private int RestDays;
        private String examValid;//有效期至
        private String examOrg;//检验机构
        private String healNum;//健康证编号
        private int examAge;//体检年龄
        private String idyNum;
        private String sealImg;
        private String examType;
        private String examSex;
        private  String title;


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSealImg() {
            return sealImg;
        }

        public void setSealImg(String sealImg) {
            this.sealImg = sealImg;
        }

        public String getExamType() {
            return examType;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getExamSex() {
            return examSex;
        }

        public void setExamSex(String examSex) {
            this.examSex = examSex;
        }

        public String getCpyName() {
            return cpyName;
        }

        public void setCpyName(String cpyName) {
            this.cpyName = cpyName;
        }

        public String getBarNum() {
            return barNum;
        }

        public void setBarNum(String barNum) {
            this.barNum = barNum;
        }

        public String getExamDate() {
            return examDate;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        public String getCertImg() {
            return certImg;
        }

        public void setCertImg(String certImg) {
            this.certImg = certImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRestDays() {
            return RestDays;
        }

        public void setRestDays(int restDays) {
            RestDays = restDays;
        }



        public String getExamValid() {
            return examValid;
        }

        public void setExamValid(String examValid) {
            this.examValid = examValid;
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

        public int getExamAge() {
            return examAge;
        }

        public void setExamAge(int examAge) {
            this.examAge = examAge;
        }

        public String getIdyNum() {
            return idyNum;
        }

        public void setIdyNum(String idyNum) {
            this.idyNum = idyNum;
        }
    }

    /**
     * Also an inner class; its examDate, examOrg and sealImg are separate copies from the same
     * names in CertificateFront and are not kept in sync.
     */
    public class CertificateBack implements Serializable {
        private String examDate;
        private String examOrg;
        private String sealImg;
        private String examRst;

        public String getExamRst() {
            return examRst;
        }

        public void setExamRst(String examRst) {
            this.examRst = examRst;
        }

        public String getExamOrg() {
            return examOrg;
        }

        public void setExamOrg(String examOrg) {
            this.examOrg = examOrg;
        }

        public String getExamDate() {
            return examDate;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        public String getSealImg() {
            return sealImg;
        }

        public void setSealImg(String sealImg) {
            this.sealImg = sealImg;
        }
    }
}
