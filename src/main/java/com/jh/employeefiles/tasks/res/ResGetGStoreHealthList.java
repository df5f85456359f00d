/*
 * Models a reply carrying health-list totals and a per-store list. The outer envelope holds code,
 * message, success flag, status values and a total count. Data holds four aggregate counts and
 * HealthList, whose entries each describe one store with its org, store and type identifiers,
 * address, business status, and a valid and an invalid count. All fields are private with
 * capitalized names, exposed only through plain getter and setter pairs with no checks or derived
 * values.
 */
package com.jh.employeefiles.tasks.res;

import java.util.List;

public class ResGetGStoreHealthList {

    /**
     * Every field is boxed or a reference, so any of them is null when the reply omits it; callers
     * unboxing TotalCount or IsSuccess must check for null first.
     */
    private DataBean Data;
    private Object Content;
    private String Message;
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;
    private Integer TotalCount;

    public Integer getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(Integer TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Holds aggregate counts for the whole query; all four are Integer and may each be null
     * independently of HealthList.
     */
    public static class DataBean {

        private Integer QualifiedCount;
        private Integer ThirtyQualifiedCount;
        private Integer UploadedEmployeeCount;
        private Integer UploadedStoreCount;
        /**
         * This is null when absent, not empty; getHealthList returns the stored reference, so
         * changes to that list affect this object.
         */
        private List<HealthListBean> HealthList;

        public Integer getUploadedStoreCount() {
            return UploadedStoreCount;
        }

        public void setUploadedStoreCount(Integer UploadedStoreCount) {
            this.UploadedStoreCount = UploadedStoreCount;
        }

        public Integer getUploadedEmployeeCount() {
            return UploadedEmployeeCount;
        }

        public void setUploadedEmployeeCount(Integer UploadedEmployeeCount) {
            this.UploadedEmployeeCount = UploadedEmployeeCount;
        }

        public Integer getQualifiedCount() {
            return QualifiedCount;
        }

        public void setQualifiedCount(Integer QualifiedCount) {
            this.QualifiedCount = QualifiedCount;
        }

        public Integer getThirtyQualifiedCount() {
            return ThirtyQualifiedCount;
        }

        public void setThirtyQualifiedCount(Integer ThirtyQualifiedCount) {
            this.ThirtyQualifiedCount = ThirtyQualifiedCount;
        }

        public List<HealthListBean> getHealthList() {
            return HealthList;
        }

        public void setHealthList(List<HealthListBean> HealthList) {
            this.HealthList = HealthList;
        }

        /**
         * Represents one store row; ValidCount and InValidCount are separate Integers, and nothing
         * here relates them to the totals in DataBean.
         */
        public static class HealthListBean {

            private String OrgId;
            private String StoreId;
            private String StoreName;
            private String OperTypeTwoId;
            private String OperTypeTwoName;
            private String Address;
            /**
             * Both counts are boxed and may be null, so summing them needs a null check first.
             */
            private Integer ValidCount;
            private Integer InValidCount;
            private String BusinessStatus;

            public String getStoreId() {
                return StoreId;
            }

            public void setStoreId(String StoreId) {
                this.StoreId = StoreId;
            }

            public String getOrgId() {
                return OrgId;
            }

            public void setOrgId(String OrgId) {
                this.OrgId = OrgId;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String StoreName) {
                this.StoreName = StoreName;
            }

            public String getBusinessStatus() {
                return BusinessStatus;
            }

            /**
             * The parameter name differs in case from the field, so the plain assignment writes
             * the field without needing this.
             */
            public void setBusinessStatus(String businessStatus) {
                BusinessStatus = businessStatus;
            }

            public String getOperTypeTwoId() {
                return OperTypeTwoId;
            }

            public void setOperTypeTwoId(String OperTypeTwoId) {
                this.OperTypeTwoId = OperTypeTwoId;
            }

            public String getOperTypeTwoName() {
                return OperTypeTwoName;
            }

            public void setOperTypeTwoName(String OperTypeTwoName) {
                this.OperTypeTwoName = OperTypeTwoName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public Integer getValidCount() {
                return ValidCount;
            }

            public void setValidCount(Integer ValidCount) {
                this.ValidCount = ValidCount;
            }

            public Integer getInValidCount() {
                return InValidCount;
            }

            public void setInValidCount(Integer InValidCount) {
                this.InValidCount = InValidCount;
            }
        }
    }

    /**
     * Returns Data as stored, which is null when the reply has no Data object.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getContent() {
        return Content;
    }

    public void setContent(Object Content) {
        this.Content = Content;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Named isIsSuccess and returns a Boolean; a null result throws NullPointerException if used
     * directly in an if condition.
     */
    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    /**
     * StatusCode and ResultCode are typed Object, so callers must inspect the runtime type before
     * using them.
     */
    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object StatusCode) {
        this.StatusCode = StatusCode;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object ResultCode) {
        this.ResultCode = ResultCode;
    }
}
