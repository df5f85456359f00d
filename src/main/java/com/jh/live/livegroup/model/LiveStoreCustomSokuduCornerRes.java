package com.jh.live.livegroup.model;

import java.util.List;

/**
 * A store's custom function area: its columns (showway) and functions, each with its name, icon,
 * code (what a tap opens) and link (for SOKUDU_CustomLink).
 */
public class LiveStoreCustomSokuduCornerRes {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String showway;
        private List<FunlistBean> funlist;

        public String getShowway() {
            return showway;
        }

        public List<FunlistBean> getFunlist() {
            return funlist;
        }

        public static class FunlistBean {
            private String modelname;
            private String modelicon;
            private String modelcode;
            private String modellink;

            public String getModelname() {
                return modelname;
            }

            public String getModelicon() {
                return modelicon;
            }

            public String getModelcode() {
                return modelcode;
            }

            public String getModellink() {
                return modellink;
            }
        }
    }
}
