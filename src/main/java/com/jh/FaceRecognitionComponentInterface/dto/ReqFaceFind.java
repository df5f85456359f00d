package com.jh.FaceRecognitionComponentInterface.dto;

/**
 * Asks the face service how alike the picture at ImgUrl is to the user's face record.
 */
public class ReqFaceFind {
    private String ImgUrl;
    private String PhoneNumber;
    private String OrgId;

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}
