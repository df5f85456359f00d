/*
 * Carries a store's promises or rules as a success flag, a message and a list of entries, each an
 * Id and a Title. There are no setters, so fields the answer omits stay false or null.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A store's undertakings: its promises (type 1) or its rules (type 2).
 */
public class ResGetStorePromiseDto {
    private boolean IsSuccess;
    private String Message;
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String Title;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }
    }
}
