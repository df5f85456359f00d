/*
 * Callbacks that EmployeeGoverListPresent uses to drive the supervisor list screen: a reload
 * request, files with notice text and count, two state flags, and the filter tabs or their
 * failure.
 */
package com.jh.employeefiles.inter;

import com.jh.employeefiles.model.FileListModel;
import com.jh.publicintelligentsupersion.views.dto.FilterTabModel;

import java.util.List;

/**
 * The supervisor's employee file list.
 */
public interface IEmployeeGoverListView {

    void getGoverListData(boolean isWaiteTime, boolean isRefresh);

    void refrushData(List<FileListModel> list, String talkText, String talkCount);

    void setState(boolean isNeedHint, boolean isBusinessDataError);

    void setFilterSuccessData(List<FilterTabModel> modelsTabs);

    void setFilterFail();
}
