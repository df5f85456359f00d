/*
 * Maps a sign records answer: a success string and a message around a list of per-user day
 * records. Each record has the user's name, department, photo, a record type, counts, the date and
 * a list of work points. Each work point carries its type, text, time, address, scene values, an
 * hour and minute, a distance string, coordinates as doubles, start and end flags, attached files
 * and a list of marks.
 */
package com.jh.wmenucompoent.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A day's sign records of a user: the counts, and the points of the day (sign-ins, visits, track
 * points, logs) in order.
 */
public class ResSignRecords {
    private String success;
    private String message;
    private List<DataListBean> dataList;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * The day record and its nested types are Serializable, so they can be put into an Intent or
     * Bundle as extras. The outer answer type is not Serializable, so it cannot be passed that
     * way.
     */
    public static class DataListBean implements Serializable {
        private String userName;
        private String deptName;
        private String headPhoto;
        private String recordType;
        private String signCount;
        private String stepCount;
        /**
         * addressCount is the only count typed as int, so it reads 0 when absent, while the string
         * counts read null.
         */
        private int addressCount;
        private String jobLogCount;
        private String currentDate;
        private List<WorkListBean> workList;

        public String getUserName() {
            return userName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getRecordType() {
            return recordType;
        }

        public String getSignCount() {
            return signCount;
        }

        public String getStepCount() {
            return stepCount;
        }

        public int getAddressCount() {
            return addressCount;
        }

        public String getJobLogCount() {
            return jobLogCount;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        /**
         * currentDate has a setter, so callers can stamp a date onto a record after it is parsed.
         */
        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public static class WorkListBean implements Serializable {
            private String detailId;
            private String typeCode;
            private String typeName;
            private String workType;
            private String text;
            private String time;
            private String address;
            private String tipName;
            /**
             * sceneType, scene, hour and min are ints and read 0 when the answer leaves them out,
             * which looks the same as a real 0.
             */
            private int sceneType;
            private int scene;
            private int hour;
            private int min;
            private String km;
            /**
             * km is a string, while the coordinates are doubles that read 0.0 when absent.
             */
            private double latitude;
            private double longitude;
            /**
             * start and end default to false and have setters, so callers can flag points after
             * parsing.
             */
            private boolean start;
            private boolean end;
            private List<FilesBean> files;
            private List<MarkListBean> markList;

            public String getDetailId() {
                return detailId;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getWorkType() {
                return workType;
            }

            public String getText() {
                return text;
            }

            public String getTime() {
                return time;
            }

            public String getAddress() {
                return address;
            }

            public String getTipName() {
                return tipName;
            }

            /**
             * tipName is the only text of a point with a setter, so a caller can replace the shown
             * label after parsing.
             */
            public void setTipName(String tipName) {
                this.tipName = tipName;
            }

            public int getSceneType() {
                return sceneType;
            }

            public int getScene() {
                return scene;
            }

            public int getHour() {
                return hour;
            }

            public int getMin() {
                return min;
            }

            public String getKm() {
                return km;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public boolean isStart() {
                return start;
            }

            public void setStart(boolean start) {
                this.start = start;
            }

            public boolean isEnd() {
                return end;
            }

            public void setEnd(boolean end) {
                this.end = end;
            }

            public List<FilesBean> getFiles() {
                return files;
            }

            public List<MarkListBean> getMarkList() {
                return markList;
            }

            /**
             * Files here name their links url and smallUrl, while the work log files in
             * NoteListDataResp use path and smallPath, so the two types are not interchangeable.
             */
            public static class FilesBean implements Serializable {
                private String fileType;
                private String url;
                private String smallUrl;

                public String getFileType() {
                    return fileType;
                }

                public String getUrl() {
                    return url;
                }

                public String getSmallUrl() {
                    return smallUrl;
                }
            }

            /**
             * Marks keep lat and lng as strings, while the work point keeps doubles, so callers
             * must parse them and handle a null or non-numeric value.
             */
            public static class MarkListBean implements Serializable {
                private String lat;
                private String lng;
                private String subTime;
                /**
                 * A mark has three time strings, subTime, endTime and visitEndTime, and none is
                 * checked against the others.
                 */
                private String endTime;
                private String visitEndTime;
                private String address;
                private String companyName;

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getSubTime() {
                    return subTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getVisitEndTime() {
                    return visitEndTime;
                }

                public String getAddress() {
                    return address;
                }

                public String getCompanyName() {
                    return companyName;
                }
            }
        }
    }
}
