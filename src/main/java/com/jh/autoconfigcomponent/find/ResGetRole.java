/*
 * Holds a success flag and a nested ContentBean carrying one role flag, with plain getters and
 * setters and no other logic.
 */
package com.jh.autoconfigcomponent.find;

public class ResGetRole {
    private boolean IsSuccess;
    /**
     * Content stays null until set, so reading HasRole through getContent needs a null check
     * first.
     */
    private ResGetRole.ContentBean Content;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public ResGetRole.ContentBean getContent() {
        return Content;
    }

    public void setContent(ResGetRole.ContentBean content) {
        this.Content = content;
    }

    public static class ContentBean {
        private boolean HasRole;

        public boolean getHasRole() {
            return HasRole;
        }

        public void setHasRole(boolean hasRole) {
            this.HasRole = hasRole;
        }
    }
}
