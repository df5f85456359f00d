/*
 * Holds one short video for the player in public mutable fields: poster, play address, cover,
 * like, trample, comment and forward counts, and report details. Being Serializable, the ArrayList
 * that IStartPlayerActivity.toPlayerActivity takes can travel in an Intent.
 */
package com.pelmedor.shortvideointerface.bean;

import java.io.Serializable;

/**
 * One video as the player takes it.
 */
public class TCVideoInfo implements Serializable {
    public int review_status;
    public String headpic;
    public String fileid;
    public String playurl;
    public String userid;
    public String videoDesc;
    public String nickname;
    public String frontcover;
    public int userType;
    public boolean isPraise;
    public int praiseNum;
    public boolean IsTrample;
    public int TrampleCounts;
    public String joinStoreName;
    public int commentCounts;
    public int forwardCounts;
    public String userAccount;
    public String VideoLocation;
    public String VideoSubDate;
    public String ClassifyName;
    public String EventName;
    public String ReportDesc;
    public String ProvidersId;
}
