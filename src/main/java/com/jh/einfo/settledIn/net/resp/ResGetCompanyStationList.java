/*
 * Response listing a company's on-site stations: a success flag, a message and the Data list,
 * exposed through getters only.
 */
package com.jh.einfo.settledIn.net.resp;

import java.util.List;

/**
 * 企业驻场列表
 */
public class ResGetCompanyStationList {
    private boolean IsSuccess;
    private String Message;
    private List<CompanyStation> Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<CompanyStation> getData() {
        return Data;
    }

    /**
     * One station entry: its id, its store name and an integer entity state that nothing here
     * interprets.
     */
    public static class CompanyStation {
        private String Id;
        private String StoreName;
        private int EntityState;

        public String getId() {
            return Id;
        }

        public String getStoreName() {
            return StoreName;
        }

        public int getEntityState() {
            return EntityState;
        }
    }
}
