package com.jh.wmenucompoent.view;

import com.jh.wmenucompoent.resp.ResSignRecords;

/**
 * 考勤轨迹取记录
 */

public interface IWorkTrackListView {

    /**
     * 返回结果成功
     * @param resSignRecords
     */
    void getWorkListSuccess(ResSignRecords resSignRecords);

    /**
     * 返回结果失败
     * @param msg
     */
    void getWorkListError(String msg);


}
