/*
 * Wraps a success flag and a nested Content object that holds only a name. The flag's getter is
 * getIsSuccess rather than isIsSuccess, as it is in some sibling replies.
 */
package com.jh.amapcomponent.supermap.mode.response;

/**
 * The store detail of a scanned store code.
 */
public class ResSingleDetail {
    private boolean IsSuccess;
    private Content Content;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        this.Content = content;
    }

    /**
     * Named Content like its field, so inside this class the type and the field share one name.
     */
    public static class Content {
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }
    }
}
