/*
 * Holds a server answer whose Content is a list of scenes. Each scene nests a binding, and each
 * binding carries a list of working time ranges. The classes are plain holders with a getter and
 * setter per field and no checks, so any list or nested bean stays null when it was never set.
 */
package com.jh.device.net.returndto;

import java.util.List;

import java.io.Serializable;

/**
 * The device scenes that a device SN can be bound as.
 */
public class DeviceNewType1ListDto implements Serializable {
    private String Message;
    /**
     * Read through isSuccess() and written through setIsSuccess; both names reach this one field.
     */
    private boolean IsSuccess;
    /**
     * Null until set, and nothing here creates an empty list, so callers must check it before
     * iterating.
     */
    private List<ContentBean> Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    /**
     * A device scene: its id, its name, the hardware type key and its binding.
     */
    public static class ContentBean implements Serializable {
        private String IOTSceneId;
        private String IOTSceneMonitorName;
        /**
         * An int, so when it is never set it reads as 0 rather than null.
         */
        private int HardWareDeviceKey;
        /**
         * Null when the scene carries no binding; the working times are reached only through it,
         * as getIOTSceneBind().getIOTSceneWorkTimes().
         */
        private IOTSceneBindBean IOTSceneBind;

        public String getIOTSceneId() {
            return IOTSceneId;
        }

        public void setIOTSceneId(String iOTSceneId) {
            this.IOTSceneId = iOTSceneId;
        }

        public String getIOTSceneMonitorName() {
            return IOTSceneMonitorName;
        }

        public void setIOTSceneMonitorName(String iOTSceneMonitorName) {
            this.IOTSceneMonitorName = iOTSceneMonitorName;
        }

        public int getHardWareDeviceKey() {
            return HardWareDeviceKey;
        }

        public void setHardWareDeviceKey(int hardWareDeviceKey) {
            this.HardWareDeviceKey = hardWareDeviceKey;
        }

        public IOTSceneBindBean getIOTSceneBind() {
            return IOTSceneBind;
        }

        public void setIOTSceneBind(IOTSceneBindBean iOTSceneBind) {
            this.IOTSceneBind = iOTSceneBind;
        }

        /**
         * How the scene is bound: its working times.
         */
        public static class IOTSceneBindBean implements Serializable {
            /**
             * Each entry is one range; nothing here orders the entries or checks that they do not
             * overlap.
             */
            private List<IOTSceneWorkTimesBean> IOTSceneWorkTimes;

            public List<IOTSceneWorkTimesBean> getIOTSceneWorkTimes() {
                return IOTSceneWorkTimes;
            }

            public void setIOTSceneWorkTimes(List<IOTSceneWorkTimesBean> iOTSceneWorkTimes) {
                this.IOTSceneWorkTimes = iOTSceneWorkTimes;
            }

            /**
             * One working time range of a scene, "HH:mm" to "HH:mm".
             */
            public static class IOTSceneWorkTimesBean implements Serializable {
                /**
                 * Kept as text; nothing in this class parses it or checks that it comes before
                 * EndTime.
                 */
                private String StartTime;
                private String EndTime;

                public String getStartTime() {
                    return StartTime;
                }

                public void setStartTime(String startTime) {
                    this.StartTime = startTime;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String endTime) {
                    this.EndTime = endTime;
                }
            }
        }
    }
}
