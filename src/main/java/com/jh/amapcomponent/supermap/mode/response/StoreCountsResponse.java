/*
 * Wraps a success flag and a ContentDTO that holds an integer store count plus a list of tags.
 * Each tag, a SubBindListDTO, carries a code, a name, a count, an open flag and its own list of
 * child tags, so the tags form a tree of any depth. The accessors only read or write fields,
 * except that BindStoreNum has a getter but no setter.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The tags of the subject map with their store counts.
 */
public class StoreCountsResponse {
    private boolean IsSuccess;
    private ContentDTO Content;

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
         * Without a setter, Java callers can only read this value, and it stays 0 until something
         * writes the field directly.
         */
        private int BindStoreNum;

        public int getBindStoreNum() {
            return BindStoreNum;
        }
        /**
         * The top-level tag list, null until set, and nothing checks it against BindStoreNum.
         */
        private List<SubBindListDTO> SubBindList;

        public List<SubBindListDTO> getSubBindList() {
            return SubBindList;
        }

        public void setSubBindList(List<SubBindListDTO> subBindList) {
            this.SubBindList = subBindList;
        }

        /**
         * A tag node whose SubBindList holds children of the same type. The tree ends where that
         * list is null or empty, so a recursive walk needs both checks.
         */
        public static class SubBindListDTO {
            private String TagCode;
            private String TagName;
            /**
             * A per-tag count kept as given, so a parent's BindNum is not computed from its
             * children's.
             */
            private int BindNum;
            /**
             * A mutable boolean with a setter, false until set. Each node has its own flag, so
             * opening a parent leaves its children's flags as they were.
             */
            private boolean Open;
            private List<SubBindListDTO> SubBindList;

            public String getTagCode() {
                return TagCode;
            }

            public void setTagCode(String tagCode) {
                this.TagCode = tagCode;
            }

            public String getTagName() {
                return TagName;
            }

            public void setTagName(String tagName) {
                this.TagName = tagName;
            }

            public int getBindNum() {
                return BindNum;
            }

            public void setBindNum(int bindNum) {
                this.BindNum = bindNum;
            }

            public boolean isOpen() {
                return Open;
            }

            public void setOpen(boolean open) {
                this.Open = open;
            }

            public List<SubBindListDTO> getSubBindList() {
                return SubBindList;
            }

            public void setSubBindList(List<SubBindListDTO> subBindList) {
                this.SubBindList = subBindList;
            }
        }
    }
}
