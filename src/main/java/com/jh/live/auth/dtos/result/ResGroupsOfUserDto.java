/*
 * Holds the groups answer that GetGroupsOfUserTask parses through GsonUtil: a success flag, a
 * message and a list of groups. That task passes on only the Content list, so the flag and message
 * stay behind in the parsed object.
 */
package com.jh.live.auth.dtos.result;

import java.util.List;

/**
 * The chat groups that the user belongs to.
 */
public class ResGroupsOfUserDto {
    private boolean IsSuccess;
    private String Message;
    private List<ContentBean> Content;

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

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One group as the answer lists it, with its Id and Name kept as the strings given.
     */
    public static class ContentBean {
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
