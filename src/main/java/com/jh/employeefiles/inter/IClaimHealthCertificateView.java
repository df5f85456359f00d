package com.jh.employeefiles.inter;

import com.jh.employeefiles.model.HealthCertificateModel;

/**
 * The screen that shows a certificate to claim and the claim settings.
 */
public interface IClaimHealthCertificateView {

    void setHealthData(HealthCertificateModel certificateModel);

    void showMessage(String msg);

    void hiddenProgress();

    void setHealthPhotoSetting(String time);

    void setHealthTarinSetting(String front, String back);

    void submitSuccess(String msg);

    void setState(boolean isBind, boolean isEnable);
}
