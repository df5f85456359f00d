/*
 * Adds a second list, NContent, to the inherited answer. Each entry is a tree node with a code, a
 * name, a level, a selection flag and its child nodes in SubData. NContent can only be read here,
 * through getnContent; nothing in this class sets it.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The user's areas (ContentBean, from the governance answer it extends) and community grids (NContentBean).
 */
public class UserAreaQueryRes extends com.jh.live.governance.model.UserAreaQueryRes {
    private List<NContentBean> NContent;

    public List<NContentBean> getnContent() {
        return NContent;
    }

    public static class NContentBean {
        private String CascadeCode;
        private String CascadeName;
        private String CascadeLevel;
        private boolean IsSelect;
        /**
         * Child nodes of the same type, so the grids nest to any depth.
         */
        private List<NContentBean> SubData;
        /**
         * Starts false and changes only through setAlreadyGetData. Being transient, Java
         * serialization leaves it out, so a copy made that way always starts false again.
         */
        private transient boolean alreadyGetData;

        public String getCascadeCode() {
            return CascadeCode;
        }

        public void setCascadeCode(String cascadeCode) {
            CascadeCode = cascadeCode;
        }

        public String getCascadeName() {
            return CascadeName;
        }

        public void setCascadeName(String cascadeName) {
            CascadeName = cascadeName;
        }

        public String getCascadeLevel() {
            return CascadeLevel;
        }

        public List<NContentBean> getSubData() {
            return SubData;
        }

        public void setSubData(List<NContentBean> subData) {
            SubData = subData;
        }

        public boolean isAlreadyGetData() {
            return alreadyGetData;
        }

        public void setAlreadyGetData(boolean alreadyGetData) {
            this.alreadyGetData = alreadyGetData;
        }

        /**
         * The accessor pair is named IsSelected but reads and writes the IsSelect field.
         */
        public boolean isIsSelected() {
            return IsSelect;
        }

        public void setIsSelected(boolean isSelected) {
            IsSelect = isSelected;
        }
    }
}
