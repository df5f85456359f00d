/*
 * Carries one page of a store's short video list: a success flag, the row count and a list of
 * DataBean entries, each one video with its poster, play path, cover, counts and report details.
 * Nothing shown assigns the outer fields, so they stay false, 0 and null until filled from
 * outside, and getData can return null.
 */
package com.pelmedor.shortvideointerface.bean;

import java.util.List;

/**
 * A store's short videos (a page of them, PageRow in all).
 */
public class VodVideoResult {
    private boolean IsSuccess;
    private int PageRow;
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public int getPageRow() {
        return PageRow;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Most fields have only getters; the ones with setters are the like flag and the like,
     * comment, forward and play counts, the same values VideoPriseBean carries apart from plays.
     */
    public static class DataBean {
        private String Id;
        private String UserHeadIcon;
        private String VideoPath;
        private String VideoDesc;
        private String UserName;
        private String VideoCover;
        private int UserType;
        private boolean IsLike;
        private int LikeCounts;
        private boolean Trample;
        private int TrampleCounts;
        private String JoinStoreName;
        private int CommentCounts;
        private int ForwardCounts;
        private int PlayCounts;
        private String UserAccount;
        private String VideoLocation;
        private String VideoSubDate;
        private String ClassifyName;
        private String EventName;
        private String ReportDesc;
        private String ProvidersId;

        public String getId() {
            return Id;
        }

        public String getUserHeadIcon() {
            return UserHeadIcon;
        }

        public String getVideoPath() {
            return VideoPath;
        }

        public String getVideoDesc() {
            return VideoDesc;
        }

        public String getUserName() {
            return UserName;
        }

        public String getVideoCover() {
            return VideoCover;
        }

        public int getUserType() {
            return UserType;
        }

        public boolean isIsLike() {
            return IsLike;
        }

        /**
         * Setters only overwrite the stored value; nothing here keeps IsLike and LikeCounts in
         * step, so a caller changing a like sets both.
         */
        public void setIsLike(boolean IsLike) {
            this.IsLike = IsLike;
        }

        public int getLikeCounts() {
            return LikeCounts;
        }

        public void setLikeCounts(int LikeCounts) {
            this.LikeCounts = LikeCounts;
        }

        public boolean isTrample() {
            return Trample;
        }

        public int getTrampleCounts() {
            return TrampleCounts;
        }

        public String getJoinStoreName() {
            return JoinStoreName;
        }

        public int getCommentCounts() {
            return CommentCounts;
        }

        public void setCommentCounts(int CommentCounts) {
            this.CommentCounts = CommentCounts;
        }

        public int getForwardCounts() {
            return ForwardCounts;
        }

        public void setForwardCounts(int ForwardCounts) {
            this.ForwardCounts = ForwardCounts;
        }

        /**
         * PlayCounts is the one count here that TCVideoInfo has no field for.
         */
        public int getPlayCounts() {
            return PlayCounts;
        }

        public void setPlayCounts(int PlayCounts) {
            this.PlayCounts = PlayCounts;
        }

        public String getUserAccount() {
            return UserAccount;
        }

        public String getVideoLocation() {
            return VideoLocation;
        }

        public String getVideoSubDate() {
            return VideoSubDate;
        }

        public String getClassifyName() {
            return ClassifyName;
        }

        public String getEventName() {
            return EventName;
        }

        public String getReportDesc() {
            return ReportDesc;
        }

        /**
         * ProvidersId, like VideoLocation through ReportDesc, has a field of the same name and
         * type in TCVideoInfo.
         */
        public String getProvidersId() {
            return ProvidersId;
        }
    }
}
