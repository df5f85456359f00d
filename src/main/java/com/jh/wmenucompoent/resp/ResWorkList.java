/*
 * Pairs a success string with a list of ResPaiPai.FootMark records, and because FootMark is a
 * non-static inner class, each element must be created through some ResPaiPai instance.
 */
package com.jh.wmenucompoent.resp;

import java.util.List;

public class ResWorkList {

    private String success;
    private List<ResPaiPai.FootMark> workList;

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Stores the given list reference itself, and the list is null until set.
     */
    public void setWorkList(List<ResPaiPai.FootMark> workList) {
        this.workList = workList;
    }

    public List<ResPaiPai.FootMark> getWorkList() {
        return workList;
    }

}
