/*
 * Has the same shape as ResponseManageNormal but declares Data as ArrayList, so the getter returns
 * a concrete ArrayList and the setter accepts only that type.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import com.jh.autoconfigcomponent.bean.ManageItemBean;
import java.util.ArrayList;
import java.util.List;

public class ResponseManageSrc {
    private boolean Success;
    private ArrayList<ManageItemBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public ArrayList<ManageItemBean> getData() {
        return Data;
    }

    public void setData(ArrayList<ManageItemBean> Data) {
        this.Data = Data;
    }
}
