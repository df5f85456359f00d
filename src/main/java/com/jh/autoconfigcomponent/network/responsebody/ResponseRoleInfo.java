/*
 * The response itself is a list of DataBean entries because it extends ArrayList; each entry holds
 * a list of RoleBean roles.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.ArrayList;

import java.util.List;

public class ResponseRoleInfo extends ArrayList<ResponseRoleInfo.DataBean> {

    public static class DataBean {
        private List<RoleBean> ListRole;

        public List<RoleBean> getListRole() {
            return ListRole;
        }

        public void setListRole(List<RoleBean> listRole) {
            this.ListRole = listRole;
        }
    }
}
