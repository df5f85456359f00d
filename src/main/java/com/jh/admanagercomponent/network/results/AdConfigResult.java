/*
 * Response holder for the ad configuration request: a status envelope of code, success flag,
 * message and total count around one DataBean of settings. It only stores values through getters
 * and setters and checks nothing, so any field not set keeps its Java default: null for objects,
 * false for booleans and 0 for ints. getData returns null when no settings were set, so readers
 * need that check as well as isIsSuccess.
 */
package com.jh.admanagercomponent.network.results;

public class AdConfigResult {

    /**
     * Code is kept as text, not as a number.
     */
    private String Code;
    private boolean IsSuccess;
    private String Message;
    private DataBean Data;
    /**
     * Stored apart from Data; nothing here ties it to the single DataBean.
     */
    private int TotalCount;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Settings for one app: two ids, two durations, an app name, two time strings, a total count
     * and seven on/off flags, each with a plain getter and setter.
     */
    public static class DataBean {

        private String Id;
        private String AppId;
        private int AdvDur;
        private int VideoDur;
        /**
         * Typed Object, so it holds whatever value was assigned without conversion and readers
         * must cast it.
         */
        private Object AppName;
        /**
         * Both time values stay as raw strings; nothing here parses them or checks their format.
         */
        private String SubTime;
        private String ModifiedOn;
        private int AppTimeTotalNum;
        private boolean IsEnable;
        private boolean AdvState;
        private boolean VideoState;
        private boolean ViewState;
        private boolean UserNumState;
        private boolean PayChannelState;
        private boolean IsNoAuth;

        public int getAdvDur() {
            return AdvDur;
        }

        public void setAdvDur(int AdvDur) {
            this.AdvDur = AdvDur;
        }

        public boolean isAdvState() {
            return AdvState;
        }

        public void setAdvState(boolean AdvState) {
            this.AdvState = AdvState;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String AppId) {
            this.AppId = AppId;
        }

        public Object getAppName() {
            return AppName;
        }

        public void setAppName(Object AppName) {
            this.AppName = AppName;
        }

        public int getAppTimeTotalNum() {
            return AppTimeTotalNum;
        }

        public void setAppTimeTotalNum(int AppTimeTotalNum) {
            this.AppTimeTotalNum = AppTimeTotalNum;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public boolean isIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(boolean IsEnable) {
            this.IsEnable = IsEnable;
        }

        public String getModifiedOn() {
            return ModifiedOn;
        }

        public void setModifiedOn(String ModifiedOn) {
            this.ModifiedOn = ModifiedOn;
        }

        public boolean isPayChannelState() {
            return PayChannelState;
        }

        public void setPayChannelState(boolean PayChannelState) {
            this.PayChannelState = PayChannelState;
        }

        public String getSubTime() {
            return SubTime;
        }

        public void setSubTime(String SubTime) {
            this.SubTime = SubTime;
        }

        public boolean isUserNumState() {
            return UserNumState;
        }

        public void setUserNumState(boolean UserNumState) {
            this.UserNumState = UserNumState;
        }

        public int getVideoDur() {
            return VideoDur;
        }

        public void setVideoDur(int VideoDur) {
            this.VideoDur = VideoDur;
        }

        public boolean isVideoState() {
            return VideoState;
        }

        public void setVideoState(boolean VideoState) {
            this.VideoState = VideoState;
        }

        public boolean isViewState() {
            return ViewState;
        }

        public void setViewState(boolean ViewState) {
            this.ViewState = ViewState;
        }

        /**
         * The accessors for IsNoAuth drop the Is prefix, unlike isIsEnable, so bean-style tools
         * that read accessors see the properties as noAuth and isEnable.
         */
        public boolean isNoAuth() {
            return IsNoAuth;
        }

        public void setNoAuth(boolean IsNoAuth) {
            this.IsNoAuth = IsNoAuth;
        }
    }
}
