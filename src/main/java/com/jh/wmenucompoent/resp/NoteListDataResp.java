/*
 * Maps one user's day of work logs: a code and a message around a data object. The data holds the
 * user's name, head icon, department, follow and read flags, and a list of logs, each with text,
 * time and attached files. Deserialization fills every field, since there are only getters.
 */
package com.jh.wmenucompoent.resp;

import java.util.List;

/**
 * One user's work logs of a day, with the user's head and follow state.
 */
public class NoteListDataResp {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String name;
        private String headerIcon;
        private String departmentName;
        /**
         * isAttention and isRead are strings, not booleans, so callers compare them against the
         * text values the service sends.
         */
        private String isAttention;
        private String isRead;
        private List<LogsBean> logs;

        public String getName() {
            return name;
        }

        public String getHeaderIcon() {
            return headerIcon;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public String getIsRead() {
            return isRead;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public static class LogsBean {
            private String text;
            private String time;
            private List<FilesBean> files;

            public String getText() {
                return text;
            }

            public String getTime() {
                return time;
            }

            public List<FilesBean> getFiles() {
                return files;
            }

            /**
             * Each attached file gives its type as a string and two paths, path and smallPath. No
             * field is checked, so a missing one reads as null.
             */
            public static class FilesBean {
                private String fileType;
                private String path;
                private String smallPath;

                public String getFileType() {
                    return fileType;
                }

                public String getPath() {
                    return path;
                }

                public String getSmallPath() {
                    return smallPath;
                }
            }
        }
    }
}
