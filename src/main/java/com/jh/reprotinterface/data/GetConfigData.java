/*
 * Holds the report settings answer: a success flag, a message, and the settings themselves in
 * DataBean. Values are only read through getters and come from parsing, including the JSON that
 * ReportSharePreferences reads back.
 */
package com.jh.reprotinterface.data;

/**
 * The report settings the server gives (api/Report/GetConfig).
 */
public class GetConfigData {
    private boolean IsSuccess;
    private String Message;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    /**
     * Null when the server sent no settings; ReportConfigHttp treats that as a failure.
     */
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private boolean Resolution;
        private boolean AutoReport;
        private String IconUrl;
        private String CameraTip;
        private int CameraTipType;
        /**
         * Kept as text rather than as a number.
         */
        private String VideoLength;
        private String ReportTip;

        public boolean isResolution() {
            return Resolution;
        }

        public boolean isAutoReport() {
            return AutoReport;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public String getCameraTip() {
            return CameraTip;
        }

        public int getCameraTipType() {
            return CameraTipType;
        }

        public String getVideoLength() {
            return VideoLength;
        }

        public String getReportTip() {
            return ReportTip;
        }
    }
}
