package com.jh.employeefiles.inter;

import com.jh.employeefiles.tasks.bean.OverdueBean;

import java.util.List;

/**
 * The store search of one area.
 */
public interface HealthSearchStoreView {

    void searchSuccess(List<OverdueBean> list);

    void searchFail(boolean isNetError, boolean isRequestParameter);
}
