/*
 * Response for the business scope list: a success flag, a message and Data, a list of id and name
 * pairs.
 */
package com.jh.einfo.settledIn.net.resp;

import java.util.List;

/**
 * 经营范围
 */
public class ChooseScopeResult {
    private boolean IsSuccess;
    private String Message;
    private List<Data> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<Data> getData() {
        return Data;
    }

    /**
     * Static nested entry whose Id and Name are read-only, with no setters.
     */
    public static class Data {
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
