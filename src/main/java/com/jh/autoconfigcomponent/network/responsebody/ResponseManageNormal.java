/*
 * Carries a success flag and ManageItemBean entries directly in Data as a List; ResponseManage
 * wraps the same entries one level deeper.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import com.jh.autoconfigcomponent.bean.ManageItemBean;
import java.util.List;

public class ResponseManageNormal {
    private boolean Success;
    private List<ManageItemBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<ManageItemBean> getData() {
        return Data;
    }

    public void setData(List<ManageItemBean> Data) {
        this.Data = Data;
    }
}
