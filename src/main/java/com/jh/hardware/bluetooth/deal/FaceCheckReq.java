/*
 * Holds a face-check result that Gson fills from the recognition callback JSON, matching the keys
 * Name, SubId and Score to the fields of the same spelling. OKLOKLockOperate goes on to unlock
 * only when Score is above 0.50.
 */
package com.jh.hardware.bluetooth.deal;

public class FaceCheckReq {
    private  String Name;
    private String SubId;
    private double Score;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSubId() {
        return SubId;
    }

    public void setSubId(String subId) {
        SubId = subId;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double score) {
        Score = score;
    }
}
