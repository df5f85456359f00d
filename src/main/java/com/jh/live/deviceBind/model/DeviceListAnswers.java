/*
 * Groups the three list answers the device service returns, all with the same shape: a success
 * flag, a message and a Content list. DeviceModel reads Content only when the flag is true and
 * replaces a null Content with an empty list. Otherwise it shows Message, or its own default when
 * Message is empty.
 */
package com.jh.live.deviceBind.model;

import com.jh.live.deviceBind.Channel;
import java.util.List;

/**
 * The device service's list answers: live room titles, a recorder's channels, the store's live rooms.
 */
public class DeviceListAnswers {

    /**
     * The live room titles offered for a device type, read by getLiveTitleInfo.
     */
    public static class TitleList {
        private boolean IsSuccess;
        private String Message;
        private List<String> Content;

        public boolean isSuccess() {
            return IsSuccess;
        }

        /**
         * The flag alone decides success; a failed answer may still carry a Content list, which
         * DeviceModel then ignores.
         */
        public void setSuccess(boolean IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public List<String> getContent() {
            return Content;
        }

        public void setContent(List<String> Content) {
            this.Content = Content;
        }
    }

    /**
     * A recorder's channels, read by getDvrAisleData.
     */
    public static class ChannelList {
        private boolean IsSuccess;
        private String Message;
        private List<Channel> Content;

        public boolean isSuccess() {
            return IsSuccess;
        }

        public void setSuccess(boolean IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public List<Channel> getContent() {
            return Content;
        }

        public void setContent(List<Channel> Content) {
            this.Content = Content;
        }
    }

    /**
     * The store's device-fed live rooms, read by getVideoMachine and shown by
     * LiveRoomListActivity.
     */
    public static class VideoMachineList {
        private boolean IsSuccess;
        private String Message;
        private List<VideoMachine> Content;

        public boolean isSuccess() {
            return IsSuccess;
        }

        public void setSuccess(boolean IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public List<VideoMachine> getContent() {
            return Content;
        }

        public void setContent(List<VideoMachine> Content) {
            this.Content = Content;
        }
    }
}
