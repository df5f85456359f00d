package com.jh.live.governance.interfaces;

import com.jh.live.governance.net.FindFaultProblemPublicityEntity;

import java.util.List;

/**
 * A store's problem publicity list as its presenter reports to it.
 */
public interface IFindFaultProblemPublictyView {
    void onProblemPublictySuccess(List<FindFaultProblemPublicityEntity.ContentBean> list);

    void onProblemPublictyFail(String message, boolean showEmpty);
}
