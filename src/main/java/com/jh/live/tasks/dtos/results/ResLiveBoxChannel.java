/*
 * Carries a recorder's channels as a success flag, a message, a total count and a list of entries
 * with a channel number, a name and Ser. The total count is text and needs parsing before any
 * math. Both classes are Serializable, so renaming or retyping a field changes their serialized
 * form.
 */
package com.jh.live.tasks.dtos.results;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A recorder's channels (BusinessEnterQuery/getDvrBoxList, GetGbDeviceList).
 */
public class ResLiveBoxChannel implements Serializable {
    private boolean IsSuccess;
    private String Message;
    private String TotalCount;
    private ArrayList<Data> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public ArrayList<Data> getContent() {
        return Content;
    }

    public static class Data implements Serializable {
        private String ChannelNo;
        private String ChannelName;
        private String Ser;

        public String getChannelNo() {
            return ChannelNo;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public String getSer() {
            return Ser;
        }
    }
}
