/*
 * Holds a chef's video or dish list answer: a success flag, a message and MediaBean entries.
 * ChefMediaAdapter shows each entry's title and picture and, on a tap, hands LinkUrl to the web
 * view.
 */
package com.jh.live.chefin.net.res;

import java.util.List;

/**
 * A chef's videos or classic dishes: title, picture and the page it opens.
 */
public class ResChefMedia {
    private boolean IsSuccess;
    private String Message;
    private List<MediaBean> Data;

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

    public List<MediaBean> getData() {
        return Data;
    }

    public void setData(List<MediaBean> Data) {
        this.Data = Data;
    }

    public static class MediaBean {
        /**
         * Shown as the card caption and reused as the title of the opened page.
         */
        private String Title;
        private String ImageUrl;
        /**
         * An empty or missing link leaves the entry inert, because ChefMediaAdapter opens nothing
         * for it.
         */
        private String LinkUrl;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }
}
