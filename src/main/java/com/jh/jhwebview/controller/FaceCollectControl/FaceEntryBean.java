/*
 * Target type for the nested payload that FaceCheckController parses with GsonUtil; that
 * controller reads only the org id and the score.
 */
package com.jh.jhwebview.controller.FaceCollectControl;

public class FaceEntryBean {
    private String faceStoreOrgId;
    private String phoneMum;
    private String aaa;
    /**
     * score has no setter, so only parsing fills it, and it defaults to 0.0, which the controller
     * treats like a missing score.
     */
    private double score;

    public String getPhoneMum() {
        return phoneMum;
    }

    public void setPhoneMum(String phoneMum) {
        this.phoneMum = phoneMum;
    }

    public String getAaa() {
        return aaa;
    }

    public void setAaa(String aaa) {
        this.aaa = aaa;
    }

    public String getFaceStoreOrgId() {
        return faceStoreOrgId;
    }

    public void setFaceStoreOrgId(String faceStoreOrgId) {
        this.faceStoreOrgId = faceStoreOrgId;
    }

    public double getScore() {
        return score;
    }
}
