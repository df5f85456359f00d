/*
 * Answer with a success flag and a list of certificate entries.
 */
package com.jh.employeefiles.tasks.res;

import java.util.List;

/**
 * An employee's certificates.
 */
public class CertifInfoListRes {
    private boolean IsSuccess;
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Fields are public and all strings, so validDate comes as sent text.
     */
    public static class DataBean {
        public String certifName;
        public String certifNum;
        public String validDate;
        public String imgUrl;
    }
}
