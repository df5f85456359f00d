/*
 * Holds the answer that the chef detail, like and archive requests are all parsed into: a success
 * flag, a message and one ChefInfo. ChefInfoPresenter hands Data to its view on success.
 * ChefInfoEditActivity reads only the name, position and Abstract fields to prefill its form. The
 * like request uses only the flag and the message.
 */
package com.jh.live.chefin.net.res;

/**
 * A chef's details: who, position and grade, store, introduction, views and likes (and whether the user likes the chef).
 */
public class ResChefInfo {
    private boolean IsSuccess;
    private String Message;
    /**
     * May be null on a successful answer: ChefInfoEditActivity checks for that, while
     * ChefInfoPresenter passes it on as it is.
     */
    private ChefInfo Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public ChefInfo getData() {
        return Data;
    }

    public void setData(ChefInfo Data) {
        this.Data = Data;
    }

    public static class ChefInfo {
        private String UserId;
        private String UserName;
        private String UserIcon;
        private String PositionName;
        private String GradeName;
        private String StoreName;
        /**
         * Free-text introduction; it is the value the edit form's introduction box starts with.
         */
        private String Abstract;
        /**
         * The counts are plain ints, so a count the answer leaves out stays 0 rather than null;
         * IsLike likewise stays false.
         */
        private int LikeNum;
        private int BrowseNum;
        /**
         * Whether the current user likes this chef, as the server reports it for the user id sent
         * with the request.
         */
        private boolean IsLike;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserIcon() {
            return UserIcon;
        }

        public void setUserIcon(String UserIcon) {
            this.UserIcon = UserIcon;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getGradeName() {
            return GradeName;
        }

        public void setGradeName(String GradeName) {
            this.GradeName = GradeName;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getAbstract() {
            return Abstract;
        }

        public void setAbstract(String Abstract) {
            this.Abstract = Abstract;
        }

        public int getLikeNum() {
            return LikeNum;
        }

        public void setLikeNum(int LikeNum) {
            this.LikeNum = LikeNum;
        }

        public int getBrowseNum() {
            return BrowseNum;
        }

        public void setBrowseNum(int BrowseNum) {
            this.BrowseNum = BrowseNum;
        }

        public boolean isLike() {
            return IsLike;
        }

        public void setLike(boolean IsLike) {
            this.IsLike = IsLike;
        }
    }
}
