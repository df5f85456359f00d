/*
 * Holds an IsCompleted flag, a message and a list of people, each with a user id, a name, a head
 * photo, a post name and an organization id. Every field has both a getter and a setter, so code
 * can build or edit the answer as well as read it.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * The managers on duty in a demonstration street (老板娘坐镇): who, their post and photo.
 */
public class ResGetDemonMangerList {
    /**
     * The flag here is IsCompleted, not IsSuccess as in the other answers, so code that checks for
     * success must call isIsCompleted.
     */
    private boolean IsCompleted;
    private String Message;
    private List<DataDTO> Data;

    public boolean isIsCompleted() {
        return IsCompleted;
    }

    public void setCompleted(boolean IsCompleted) {
        this.IsCompleted = IsCompleted;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataDTO> getData() {
        return Data;
    }

    /**
     * setData stores the list it is given rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataDTO> Data) {
        this.Data = Data;
    }

    public static class DataDTO {
        private String UserId;
        private String UserName;
        private String HeadPhoto;
        private String PostName;
        /**
         * EBCOrganizationId is kept as a plain string, and nothing here checks its form.
         */
        private String EBCOrganizationId;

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

        public String getHeadPhoto() {
            return HeadPhoto;
        }

        public void setHeadPhoto(String HeadPhoto) {
            this.HeadPhoto = HeadPhoto;
        }

        public String getPostName() {
            return PostName;
        }

        public void setPostName(String PostName) {
            this.PostName = PostName;
        }

        public String getEBCOrganizationId() {
            return EBCOrganizationId;
        }

        public void setEBCOrganizationId(String EBCOrganizationId) {
            this.EBCOrganizationId = EBCOrganizationId;
        }
    }
}
