/*
 * Holds a success flag, a message and a list of labels, and each label can hold child labels of
 * the same type, so together they form a tree.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class GetSpelFilterConfigRes {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
    private String Message;

    public String getMessage() {
        return Message;
    }
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A feature label, with the labels under it.
     */
    public static class DataBean {
        private String Id;
        private String Name;
        /**
         * Child labels use DataBean again, so the tree can nest to any depth; a leaf's list may be
         * null or empty.
         */
        private List<DataBean> ChildLabels;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public List<DataBean> getChildLabels() {
            return ChildLabels;
        }
    }
}
