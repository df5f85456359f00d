/*
 * Request model for an organization-structure query: an outer object whose single field wraps a
 * DepartmentSearchDTO holding org, department and store ids.
 */
package com.jh.orgManage.serviceProcessing.model;

public class OrganizationStructureReq {
    /**
     * The wrapper adds one level of nesting, so a serialized form puts the three ids under the
     * member for this field rather than at the top level; it stays null until set.
     */
    private DepartmentSearchDTO departmentSearchDTO;

    public DepartmentSearchDTO getDepartmentSearchDTO() {
        return departmentSearchDTO;
    }

    public void setDepartmentSearchDTO(DepartmentSearchDTO departmentSearchDTO) {
        this.departmentSearchDTO = departmentSearchDTO;
    }

    public static class DepartmentSearchDTO {
        private String OrgId;
        private String DeptId;
        private String StoreId;

        public String getOrgId() {
            return OrgId;
        }

        public void setOrgId(String orgId) {
            OrgId = orgId;
        }

        public String getDeptId() {
            return DeptId;
        }

        public void setDeptId(String deptId) {
            DeptId = deptId;
        }

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String storeId) {
            StoreId = storeId;
        }
    }
}
