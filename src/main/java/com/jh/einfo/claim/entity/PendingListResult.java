/*
 * Reply to the pending-list request: a success flag, a message, and the entries as plain strings.
 */
package com.jh.einfo.claim.entity;

import java.util.List;

public class PendingListResult {
    private boolean IsSuccess;
    private String Message;
    private List<String> Datas;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<String> getDatas() {
        return Datas;
    }
}
