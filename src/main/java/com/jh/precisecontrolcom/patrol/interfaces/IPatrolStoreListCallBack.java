/*
 * Receives the answers to the patrol store list presenter's four requests. Each request has a
 * success method that carries the answer and an error method that carries a message to show.
 */
package com.jh.precisecontrolcom.patrol.interfaces;

import com.jh.precisecontrolcom.patrol.net.returnDto.PatrolStoreListReturnDto;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetEnterpriseModule;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetTagStoreNum;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetTotalTagStoreNum;

import java.util.List;

public interface IPatrolStoreListCallBack {
    void getStoreListSuccess(PatrolStoreListReturnDto result);

    void getStoreListError(String msg);

    void getTotalTagStoreNumSuccess(ResGetTotalTagStoreNum result);

    void getTotalTagStoreNumError(String msg);

    /**
     * Receives the per-label counts already unwrapped into a list.
     */
    void getTagStoreNumSuccess(List<ResGetTagStoreNum.TagNum> tags);

    void getTagStoreNumError(String msg);

    void getEnterpriseModuleSuccess(ResGetEnterpriseModule result);

    void getEnterpriseModuleError(String msg);
}
