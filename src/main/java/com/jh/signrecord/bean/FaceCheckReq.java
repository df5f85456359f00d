package com.jh.signrecord.bean;

/**
 * The face check's answer data: how alike the photo is to the registered face.
 */
public class FaceCheckReq {
    private double Score;

    public double getScore() {
        return Score;
    }
}
