/*
 * Nests a list of ManageItemBean entries inside a DataBean next to an OverApp flag, unlike
 * ResponseManageNormal and ResponseManageSrc, which put the list directly in Data.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import com.jh.autoconfigcomponent.bean.ManageItemBean;
import java.util.ArrayList;
import java.util.List;

public class ResponseManage {
    private boolean Success;
    private DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private boolean OverApp;
        /**
         * The field is named List but its type is ArrayList, so callers get a concrete list they
         * can modify in place.
         */
        private ArrayList<ManageItemBean> List;
    
        public boolean isOverApp() {
            return OverApp;
        }
    
        public void setOverApp(boolean OverApp) {
            this.OverApp = OverApp;
        }
    
        public ArrayList<ManageItemBean> getList() {
            return List;
        }
    
        public void setList(ArrayList<ManageItemBean> List) {
            this.List = List;
        }
    }
}
