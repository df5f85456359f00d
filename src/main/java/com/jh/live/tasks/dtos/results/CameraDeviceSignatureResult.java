/*
 * Holds a success flag, a message, and data made of a timestamp, a nonce and a signature, all
 * three strings. Every field has both a getter and a setter, so code can build this object by hand
 * as well as read it.
 */
package com.jh.live.tasks.dtos.results;

/**
 * The signature that the camera cloud's requests carry in their headers.
 */
public class CameraDeviceSignatureResult {
    private boolean IsSuccess;
    private String Message;
    private DataDTO Data;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    /**
     * The setter is named setSuccess and the getter getIsSuccess, so search for both names when
     * changing the flag.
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

    public DataDTO getData() {
        return Data;
    }

    public void setData(DataDTO Data) {
        this.Data = Data;
    }

    public static class DataDTO {
        /**
         * Timestamp is stored as a string, and nothing here parses it into a number.
         */
        private String Timestamp;
        private String Nonce;
        private String Signature;

        public String getTimestamp() {
            return Timestamp;
        }

        public void setTimestamp(String Timestamp) {
            this.Timestamp = Timestamp;
        }

        public String getNonce() {
            return Nonce;
        }

        public void setNonce(String Nonce) {
            this.Nonce = Nonce;
        }

        public String getSignature() {
            return Signature;
        }

        public void setSignature(String Signature) {
            this.Signature = Signature;
        }
    }
}
