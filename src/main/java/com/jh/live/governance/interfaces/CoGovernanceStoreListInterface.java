package com.jh.live.governance.interfaces;

import com.jh.live.governance.net.CoGovernanceStoreListRes;

import java.util.List;

/**
 * The store search screen as its presenter reports to it.
 */
public interface CoGovernanceStoreListInterface {
    void loadListSuccess(List<CoGovernanceStoreListRes.ContentBean> dateList);

    void showMessage(String message);
}
