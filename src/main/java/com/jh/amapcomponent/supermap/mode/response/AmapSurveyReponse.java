/*
 * Holds a success flag and one ContentDTO that describes a store's last survey. ContentDTO has the
 * pass and fail point counts, a rectification remark, the check time, the checker and their phone,
 * the result, a check photo, a rectification photo and a form link.
 */
package com.jh.amapcomponent.supermap.mode.response;

/**
 * The last survey of a store: its points, result, checker and photos.
 */
public class AmapSurveyReponse {
    private boolean IsSuccess;
    /**
     * Null until set, and getContent returns it with no fallback.
     */
    private ContentDTO Content;

    /**
     * Returns the raw field, which is false until setIsSuccess is called.
     */
    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public ContentDTO getContent() {
        return Content;
    }

    public void setContent(ContentDTO content) {
        this.Content = content;
    }

    public static class ContentDTO {
        /**
         * Two int counts. With 7 points passed and 2 failed, a caller that adds them gets 9, and
         * either count reads 0 when unset.
         */
        private int Pointpasscount;
        private int Pointnopasscount;
        private String Rectificationremark;
        /**
         * Checktime is a String, so this class enforces no date format and returns whatever text
         * was set.
         */
        private String Checktime;
        private String Checkuser;
        private String Checkuserphone;
        private String Checkresult;
        /**
         * Each photo field is a single string, not a list, and this class does not split or parse
         * it.
         */
        private String Checkphoto;
        private String Rectificationphoto;
        /**
         * Formurl is held as text and is not checked as a link.
         */
        private String Formurl;

        public int getPointpasscount() {
            return Pointpasscount;
        }

        public void setPointpasscount(int pointpasscount) {
            this.Pointpasscount = pointpasscount;
        }

        public int getPointnopasscount() {
            return Pointnopasscount;
        }

        public void setPointnopasscount(int pointnopasscount) {
            this.Pointnopasscount = pointnopasscount;
        }

        public String getRectificationremark() {
            return Rectificationremark;
        }

        public void setRectificationremark(String rectificationremark) {
            this.Rectificationremark = rectificationremark;
        }

        public String getChecktime() {
            return Checktime;
        }

        public void setChecktime(String checktime) {
            this.Checktime = checktime;
        }

        public String getCheckuser() {
            return Checkuser;
        }

        public void setCheckuser(String checkuser) {
            this.Checkuser = checkuser;
        }

        public String getCheckuserphone() {
            return Checkuserphone;
        }

        public void setCheckuserphone(String checkuserphone) {
            this.Checkuserphone = checkuserphone;
        }

        public String getCheckresult() {
            return Checkresult;
        }

        public void setCheckresult(String checkresult) {
            this.Checkresult = checkresult;
        }

        public String getCheckphoto() {
            return Checkphoto;
        }

        public void setCheckphoto(String checkphoto) {
            this.Checkphoto = checkphoto;
        }

        public String getRectificationphoto() {
            return Rectificationphoto;
        }

        public void setRectificationphoto(String rectificationphoto) {
            this.Rectificationphoto = rectificationphoto;
        }

        public String getFormurl() {
            return Formurl;
        }

        public void setFormurl(String formurl) {
            this.Formurl = formurl;
        }
    }
}
