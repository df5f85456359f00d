/*
 * Holds an int code and a list of members, each with a head icon string, an int state, a name and
 * a showName flag.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

public class ResponseLiveFamilyFriendly {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String headIcon;
        /**
         * state is a primitive int and reads 0 when absent, the same as an explicit zero.
         */
        private int state;
        private String name;
        /**
         * showName is a primitive boolean, so a missing value reads false; name is stored whether
         * or not showName is set.
         */
        private boolean showName;
    
        public String getHeadIcon() {
            return headIcon;
        }
    
        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }
    
        public int getState() {
            return state;
        }
    
        public void setState(int state) {
            this.state = state;
        }
    
        public String getName() {
            return name;
        }
    
        public void setName(String name) {
            this.name = name;
        }
    
        public boolean isShowName() {
            return showName;
        }
    
        public void setShowName(boolean showName) {
            this.showName = showName;
        }
    }
}
