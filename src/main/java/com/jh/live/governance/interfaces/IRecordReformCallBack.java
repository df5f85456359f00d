/*
 * View callback for a reform record screen. It pairs success and error results for counts, list
 * content and export, and adds hooks to set the area, refresh and supply a Context.
 */
package com.jh.live.governance.interfaces;

import android.content.Context;

import com.jh.live.governance.net.ResRecordReformCount;
import com.jh.live.governance.net.ResRecordReformList;

import java.util.List;

public interface IRecordReformCallBack {
    void getReformCountSuccess(List<ResRecordReformCount.ContentBean> list);

    void getReformCountError(String err);

    void getReformListSuccess(ResRecordReformList.ContentBean data);

    void getReformListError(String err);

    void setAreaDto(String areaId, String areaName);

    void refresh();

    /**
     * On success the export reports the file URL, and on failure a message.
     */
    void exportReformSuccess(String fileUrl);

    void exportReformFail(String message);

    Context getViewContext();

}
