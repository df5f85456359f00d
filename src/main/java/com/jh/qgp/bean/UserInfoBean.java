package com.jh.qgp.bean;

import java.util.List;

/**
 * The user's roles as the saved user info ("user_info") holds them; the selected one is the
 * role the user acts in.
 */
public class UserInfoBean {
    private List<MRoleBeanBean> mRoleBean;

    public List<MRoleBeanBean> getMRoleBean() {
        return mRoleBean;
    }

    public void setMRoleBean(List<MRoleBeanBean> mRoleBean) {
        this.mRoleBean = mRoleBean;
    }

    public static class MRoleBeanBean {
        private String name;
        private String userType;
        private boolean isSelect;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public boolean isIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
