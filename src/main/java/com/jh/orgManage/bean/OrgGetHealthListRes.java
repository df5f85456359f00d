/*
 * Read-only holder for a certificate list: each DataContent gives id, code, type and type id,
 * issue date, picture, holder name and expiry through getters, and the class defines no setters.
 */
package com.jh.orgManage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An employee's certificates.
 */
public class OrgGetHealthListRes {
    private List<DataContent> data;

    public List<DataContent> getData() {
        return data;
    }

    public static class DataContent implements Serializable {
        private String id;
        private String certificateCode;
        private String certificateType;
        private String certificateTypeId;
        private String issueDate;
        private String picture;
        private String userName;
        private String certExpire = "";

        public String getId() {
            return id;
        }

        public String getCertificateCode() {
            return certificateCode;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public String getCertificateTypeId() {
            return certificateTypeId;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getPicture() {
            return picture;
        }

        public String getUserName() {
            return userName;
        }

        public String getCertExpire() {
            // A null expiry, such as one set over the empty default, reads back as an empty
            // string, so callers may test isEmpty() without a null check.
            return certExpire == null ? "" : certExpire;
        }
    }
}
