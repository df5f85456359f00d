/*
 * Answer shape for one bound camera: a success flag, a message, and a Data object with name,
 * serial, title and work time list. It has getters only, so its values are only read back from an
 * answer.
 */
package com.jh.live.storeenter.dto.req;

import com.jh.live.storeenter.utils.DeviceNewType1ListDto;

import java.util.List;

/**
 * A bound national-standard camera, for its edit form (BusinessEnterQuery/GetTpDevice).
 */
public class GetCameraDataRes {
    private boolean IsSuccess;
    private String Message;
    /**
     * The field and its nested type share the name Data. Java allows this because field names and
     * type names are looked up separately.
     */
    private Data Data;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public Data getData() {
        return Data;
    }

    public static class Data {
        private String Name;
        private String SerialNo;
        private String Title;
        /**
         * The work time bean is reached through this package's DeviceNewType1ListDto subclass,
         * which inherits the nested types of the device component class.
         */
        private List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> WorkTimeList;

        public String getName() {
            return Name;
        }

        public String getSerialNo() {
            return SerialNo;
        }

        public String getTitle() {
            return Title;
        }

        public List<DeviceNewType1ListDto.ContentBean.IOTSceneBindBean.IOTSceneWorkTimesBean> getWorkTimeList() {
            return WorkTimeList;
        }
    }
}
