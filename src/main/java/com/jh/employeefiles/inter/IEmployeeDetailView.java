/*
 * The callback contract between the employee-detail presenter and its screen: the presenter calls
 * these methods with the loaded data, and the screen displays it. Some calls overlap, such as the
 * two work-entry refreshes and the two health-certificate calls, so an implementer may send them
 * to one display.
 */
package com.jh.employeefiles.inter;

import com.jh.employeefiles.model.EmployeeEntryModel;
import com.jh.employeefiles.model.FileExamModel;
import com.jh.employeefiles.model.HealthCertificateModel;
import com.jh.employeefiles.tasks.res.CertifInfoListRes;
import com.jh.employeefiles.tasks.res.GetHsDetectInfoRes;

import java.util.List;

/**
 * A screen that shows one employee's file: health data, exams, work entries, certificates and the
 * latest detection.
 */
public interface IEmployeeDetailView {

    /**
     * Reports the load state: whether a hint is needed, and whether it comes from a network
     * failure.
     */
    void setState(boolean isNeedHint, boolean isNetError);

    void setHealthData(String healthTime, String healthResult, String healthUrl, String examMoreUrl, String storeName, String idCard);

    void refreshExamData(List<FileExamModel> examList);

    void refreshEntryData(List<EmployeeEntryModel> entryList);

    void setCertifInfoList(List<CertifInfoListRes.DataBean> list);

    void setUserHealthCertif(HealthCertificateModel certificate);

    void refreshEntryListNew(List<EmployeeEntryModel> entryList);

    void refreshHealthCerNew(HealthCertificateModel certificate);

    /**
     * The result of removing the certificate binding, with a message to show.
     */
    void unBindHealthCer(boolean isSuccess, String message);

    void setNucleicAcidData(GetHsDetectInfoRes res);
}
