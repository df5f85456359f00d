package com.jh.FaceRecognitionComponentInterface.dto;

/**
 * The face service's answer to a check. Data carries the match (Name, SubId, Score) as JSON, or a
 * marker such as "offline_data" when the check ran without the network.
 */
public class ResFaceFind {
    private boolean IsSuccess;
    private Object Data;
    private String FaceUrl;
    private boolean IsBack;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }

    public String getFaceUrl() {
        return FaceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    /**
     * @return whether the user left the check page with the back key
     */
    public boolean isBack() {
        return IsBack;
    }

    public void setBack(boolean back) {
        IsBack = back;
    }
}
