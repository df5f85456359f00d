/*
 * Carries the people a store shows to the public as a success flag, a message and a list of
 * PersonBean rows, each with a name, a position and a photo address. Every field at both levels
 * has a setter, so a list can be built by hand as well as filled from an answer.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * The store's people shown to the public: name, position and photo (or licence picture).
 */
public class ResUserPublicityDto {
    private boolean IsSuccess;
    private String Message;
    /**
     * Null until set or filled; setData replaces the whole list rather than adding to it.
     */
    private List<PersonBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * Writes the same field that isIsSuccess reads.
     */
    public void setSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<PersonBean> getData() {
        return Data;
    }

    public void setData(List<PersonBean> Data) {
        this.Data = Data;
    }

    public static class PersonBean {
        private String Name;
        private String Position;
        private String Photo;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }
    }
}
