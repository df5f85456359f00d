package com.jh.employeefiles.tasks.res;

import com.jh.employeefiles.model.FileListModel;

import java.util.List;

/**
 * One page of employee files, and whether the user may see every file (IsRole).
 */
public class FileListRes {
    private boolean IsSuccess;
    private String Message;
    private boolean IsRole;
    private List<FileListModel> List;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isRole() {
        return IsRole;
    }

    public List<FileListModel> getList() {
        return List;
    }
}
