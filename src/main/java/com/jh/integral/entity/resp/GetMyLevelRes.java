/*
 * Holds the my-level response: a status wrapper (Code, IsSuccess, Message, ErrorMessage) around a
 * DataBean, which carries the user's details, two link flags with their URLs, a level id and the
 * list of LevelsBean entries. The classes only store and return values; no method computes or
 * checks anything. The adapter reads one LevelsBean per page, comparing its LevelOrder with
 * nowLevelOrder to choose the layout. It reads the DataBean's flags and URLs to show and open the
 * two optional link buttons.
 */
package com.jh.integral.entity.resp;

import com.jh.integral.entity.dto.UserBenefitListBean;

import java.util.List;

public class GetMyLevelRes {

    private int Code;
    /**
     * Typed as Object, so callers must check or cast the value before use.
     */
    private Object ErrorMessage;
    private boolean IsSuccess;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(Object ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    /**
     * Named after the IsSuccess field; returns false until something sets it.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Payload of the response; it may be null when getData is called before setData.
     */
    public static class DataBean {

        private boolean IsCAK;
        private String HeadImg;
        private String UserId;
        private String UserName;
        /**
         * Each show flag pairs with the URL below it: the adapter shows a button only when its
         * flag is true, and clicking it opens that URL.
         */
        private boolean IsShowGetGrowthLinks;
        private String GetGrowthLinks;
        private boolean IsShowGetLinks;
        private String GetLinks;
        private String LevelId;
        /**
         * One entry per level; the adapter builds one page from each entry, in list order.
         */
        private List<LevelsBean> Levels;

        /**
         * The four link members have getters but no setters, so they stay false or null unless
         * something writes the private fields directly.
         */
        public boolean isShowGetGrowthLinks() {
            return IsShowGetGrowthLinks;
        }

        public boolean isShowGetLinks() {
            return IsShowGetLinks;
        }

        public String getGetGrowthLinks() {
            return GetGrowthLinks;
        }

        public String getGetLinks() {
            return GetLinks;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }


        public boolean isIsCAK() {
            return IsCAK;
        }

        public void setIsCAK(boolean IsCAK) {
            this.IsCAK = IsCAK;
        }


        public String getLevelId() {
            return LevelId;
        }

        public void setLevelId(String LevelId) {
            this.LevelId = LevelId;
        }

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

        public List<LevelsBean> getLevels() {
            return Levels;
        }

        public void setLevels(List<LevelsBean> Levels) {
            this.Levels = Levels;
        }

        /**
         * One membership level plus the user's standing against it.
         */
        public static class LevelsBean {

            private String CertificateId;
            private String CertificateName;
            private int MinScore;
            /**
             * Read as a float; the adapter raises values strictly between 0 and 1 to 1 and
             * truncates the rest to an int for the progress bar.
             */
            private float Percent;
            private String LevelId;
            private String LevelName;
            /**
             * Compared with nowLevelOrder to mark a level as passed, current or future, and mapped
             * to a background: 1, 2, 3, 4, 5, then one shared background for 6 and above.
             */
            private int LevelOrder;
            private int CurrentScore;
            private int GrowScore;
            /**
             * Display-ready text; the adapter shows it for the current level and for future
             * levels, with a fixed fallback when it is empty on a future level.
             */
            private String GrowthMinNeedSubstractCurrentTxt;
            private int GrowthMinNeed;
            private int GrowthMinNeedSubstractCurrent;
            /**
             * Display-ready text that the adapter writes into the time row of a future level.
             */
            private String GrowthMinNeedTxt;
            private String LevelIcon;
            private String LevelDescImg;
            /**
             * Shown with an expiry suffix on the current level, and only when non-empty.
             */
            private String LevelTimeExpires;
            private String CertificateLink;
            private String GrowthLink;
            private int CurrentGrowth;
            /**
             * Lower-case, unlike its siblings; each entry carries the current level's order
             * itself, so a page can be laid out from its own entry alone.
             */
            private int nowLevelOrder;
            /**
             * Benefits attached to this level, held as UserBenefitListBean entries.
             */
            private List<UserBenefitListBean> UserBenefitList;

            /**
             * The icon URL is loaded into the page's icon view by the adapter.
             */
            public String getLevelIcon() {
                return LevelIcon;
            }

            public String getLevelDescImg() {
                return LevelDescImg;
            }

            /**
             * The certificate, description-image and link getters have no matching setters, so
             * those fields are only filled by direct writes to the private fields.
             */
            public String getCertificateId() {
                return CertificateId;
            }

            public String getCertificateName() {
                return CertificateName;
            }

            public String getCertificateLink() {
                return CertificateLink;
            }

            public String getGrowthLink() {
                return GrowthLink;
            }

            /**
             * Paired with getLevelOrder: less means passed, equal means current, greater means
             * future.
             */
            public int getNowLevelOrder() {
                return nowLevelOrder;
            }

            public void setNowLevelOrder(int nowLevelOrder) {
                this.nowLevelOrder = nowLevelOrder;
            }

            public int getCurrentGrowth() {
                return CurrentGrowth;
            }

            public void setCurrentGrowth(int currentGrowth) {
                CurrentGrowth = currentGrowth;
            }

            public int getCurrentScore() {
                return CurrentScore;
            }

            public void setCurrentScore(int currentScore) {
                CurrentScore = currentScore;
            }

            public int getGrowScore() {
                return GrowScore;
            }

            public void setGrowScore(int growScore) {
                GrowScore = growScore;
            }

            public int getGrowthMinNeed() {
                return GrowthMinNeed;
            }

            public void setGrowthMinNeed(int growthMinNeed) {
                GrowthMinNeed = growthMinNeed;
            }

            public int getGrowthMinNeedSubstractCurrent() {
                return GrowthMinNeedSubstractCurrent;
            }

            public void setGrowthMinNeedSubstractCurrent(int growthMinNeedSubstractCurrent) {
                GrowthMinNeedSubstractCurrent = growthMinNeedSubstractCurrent;
            }

            public String getGrowthMinNeedSubstractCurrentTxt() {
                return GrowthMinNeedSubstractCurrentTxt;
            }

            public void setGrowthMinNeedSubstractCurrentTxt(String growthMinNeedSubstractCurrentTxt) {
                GrowthMinNeedSubstractCurrentTxt = growthMinNeedSubstractCurrentTxt;
            }

            public String getGrowthMinNeedTxt() {
                return GrowthMinNeedTxt;
            }

            public void setGrowthMinNeedTxt(String growthMinNeedTxt) {
                GrowthMinNeedTxt = growthMinNeedTxt;
            }


            public String getLevelId() {
                return LevelId;
            }

            public void setLevelId(String LevelId) {
                this.LevelId = LevelId;
            }

            public String getLevelName() {
                return LevelName;
            }

            public void setLevelName(String LevelName) {
                this.LevelName = LevelName;
            }

            public int getLevelOrder() {
                return LevelOrder;
            }

            public void setLevelOrder(int LevelOrder) {
                this.LevelOrder = LevelOrder;
            }

            public String getLevelTimeExpires() {
                return LevelTimeExpires;
            }

            public void setLevelTimeExpires(String levelTimeExpires) {
                LevelTimeExpires = levelTimeExpires;
            }

            public int getMinScore() {
                return MinScore;
            }

            public void setMinScore(int minScore) {
                MinScore = minScore;
            }

            /**
             * Returned as stored, with no clamping to any range.
             */
            public float getPercent() {
                return Percent;
            }

            public void setPercent(float percent) {
                Percent = percent;
            }

            public List<UserBenefitListBean> getUserBenefitList() {
                return UserBenefitList;
            }

            public void setUserBenefitList(List<UserBenefitListBean> UserBenefitList) {
                this.UserBenefitList = UserBenefitList;
            }


        }
    }
}
