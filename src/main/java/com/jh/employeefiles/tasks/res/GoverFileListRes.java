package com.jh.employeefiles.tasks.res;

/**
 * The supervisor's file list, with the notice bar's text and the number of stores it would go to.
 */
public class GoverFileListRes extends FileListRes {
    private String TalkText;
    private String TalkCount;

    public String getTalkText() {
        return TalkText;
    }

    public String getTalkCount() {
        return TalkCount;
    }
}
