package com.jh.employeefiles.tasks.res;

import com.jh.employeefiles.model.HealthCertificateModel;
import com.jh.employeefiles.tasks.bean.OverdueBean;

import java.util.List;

/**
 * Answer of the area store search (stores) and of a store's person list (certificates).
 */
public class HealthStoreListRes extends BaseHealthRes {
    private List<OverdueBean> Stores;
    private List<HealthCertificateModel> Data;

    public List<OverdueBean> getStores() {
        return Stores;
    }

    public List<HealthCertificateModel> getData() {
        return Data;
    }
}
