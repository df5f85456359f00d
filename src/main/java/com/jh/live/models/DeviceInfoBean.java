/*
 * Gson-mapped response holding a success flag, message, code, total count and a nested DataBean of
 * device capability flags. @SerializedName binds each field to its capitalised JSON key, so the
 * Java names can differ from the keys. DataBean carries a capability hash, a P2P domain, and
 * boolean flags for audio, PTZ, speech, ICP, RTMP and P2P support, local storage, a national
 * standard, and GPIO input and output. There are no field initializers, so a key missing from the
 * JSON leaves false, 0 or null.
 */
package com.jh.live.models;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoBean {

    /**
     * Null when the response has no "Data" key or the key holds JSON null, so check it before
     * reading any capability.
     */
    @SerializedName("Data")
    private DataBean data;
    /**
     * 0 when the key is missing.
     */
    @SerializedName("TotalCount")
    private int totalCount;
    /**
     * Read through isIsSuccess; a missing key gives false, so such a response reads as a failure.
     */
    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("Message")
    private String message;
    @SerializedName("Code")
    private String code;



    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Setters only assign the given reference or value; nothing is checked.
     */
    public void setData(DataBean Data) {
        this.data = Data;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.isSuccess = IsSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String Message) {
        this.message = Message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String Code) {
        this.code = Code;
    }

    /**
     * Static, so Gson can create it without an enclosing DeviceInfoBean instance.
     */
    public static class DataBean {

        /**
         * Kept exactly as the server sends it; nothing here reads or checks it.
         */
        @SerializedName("DeviceAbilityHash")
        private String deviceAbilityHash;
        @SerializedName("AudioSupport")
        private boolean audioSupport;
        @SerializedName("PtzControl")
        private boolean ptzControl;
        @SerializedName("SpeechSupport")
        private boolean speechSupport;
        @SerializedName("IcpSupport")
        private boolean icpSupport;
        @SerializedName("RtmpSupport")
        private boolean rtmpSupport;
        @SerializedName("P2PControl")
        private boolean p2PControl;
        /**
         * Plain string; null when the key is missing.
         */
        @SerializedName("P2PDomain")
        private String p2PDomain;
        @SerializedName("LocalStorage")
        private boolean localStorage;
        /**
         * The key must match the server's text exactly; if it differs, this flag silently stays
         * false.
         */
        @SerializedName("NationatStandard")
        private boolean nationatStandard;
        @SerializedName("GpioInput")
        private boolean gpioInput;
        /**
         * Like every boolean here, false means either that the device lacks the feature or that
         * the key was absent, and these two cases cannot be told apart.
         */
        @SerializedName("GpioOutput")
        private boolean gpioOutput;


        public String getDeviceAbilityHash() {
            return deviceAbilityHash;
        }

        public void setDeviceAbilityHash(String DeviceAbilityHash) {
            this.deviceAbilityHash = DeviceAbilityHash;
        }

        public boolean isRtmpSupport() {
            return rtmpSupport;
        }

        public void setRtmpSupport(boolean RtmpSupport) {
            this.rtmpSupport = RtmpSupport;
        }

        public boolean isAudioSupport() {
            return audioSupport;
        }

        public void setAudioSupport(boolean AudioSupport) {
            this.audioSupport = AudioSupport;
        }

        public boolean isPtzControl() {
            return ptzControl;
        }

        public void setPtzControl(boolean PtzControl) {
            this.ptzControl = PtzControl;
        }

        public boolean isP2PControl() {
            return p2PControl;
        }

        public void setP2PControl(boolean P2PControl) {
            this.p2PControl = P2PControl;
        }

        public boolean isSpeechSupport() {
            return speechSupport;
        }

        public void setSpeechSupport(boolean SpeechSupport) {
            this.speechSupport = SpeechSupport;
        }

        public boolean isIcpSupport() {
            return icpSupport;
        }

        public void setIcpSupport(boolean IcpSupport) {
            this.icpSupport = IcpSupport;
        }

        public boolean isGpioInput() {
            return gpioInput;
        }

        public void setGpioInput(boolean gpioInput) {
            this.gpioInput = gpioInput;
        }

        public boolean isGpioOutput() {
            return gpioOutput;
        }

        public void setGpioOutput(boolean gpioOutput) {
            this.gpioOutput = gpioOutput;
        }

        public boolean isLocalStorage() {
            return localStorage;
        }

        public void setLocalStorage(boolean LocalStorage) {
            this.localStorage = LocalStorage;
        }

        public boolean isNationatStandard() {
            return nationatStandard;
        }

        public void setNationatStandard(boolean NationatStandard) {
            this.nationatStandard = NationatStandard;
        }

        public String getP2PDomain() {
            return p2PDomain;
        }

        public void setP2PDomain(String P2PDomain) {
            this.p2PDomain = P2PDomain;
        }

    }
}
