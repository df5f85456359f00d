/*
 * Carries a success flag, a message and a list of entries, each pairing an integer hardware device
 * key with a scene id and a scene monitor name. The accessors make no checks or copies, so callers
 * must test the list for null before iterating it.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The device types of a scanned device code.
 */
public class LotDeviceNewType1ListResponse {
    /**
     * Named Success, unlike the IsSuccess field of the sibling replies, so its accessors are
     * isSuccess and setSuccess.
     */
    private boolean Success;
    private String Message;
    private List<ContentBean> Content;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        this.Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    public static class ContentBean {
        /**
         * An int, so a key that was never set reads 0 rather than null.
         */
        private int HardWareDeviceKey;
        private String IOTSceneId;
        private String IOTSceneMonitorName;

        public int getHardWareDeviceKey() {
            return HardWareDeviceKey;
        }

        public void setHardWareDeviceKey(int hardWareDeviceKey) {
            this.HardWareDeviceKey = hardWareDeviceKey;
        }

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
    }
}
