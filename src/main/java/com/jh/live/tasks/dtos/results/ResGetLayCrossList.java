package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A store's cross-layout functions: per function its name, the page shown in the tab (menu) and
 * the page its "more" opens (link).
 */
public class ResGetLayCrossList {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<FunlistBean> funlist;

        public List<FunlistBean> getFunlist() {
            return funlist;
        }

        public static class FunlistBean {
            private String modelname;
            private String modelmenu;
            private String modellink;

            public String getModelname() {
                return modelname;
            }

            public String getModelmenu() {
                return modelmenu;
            }

            public String getModellink() {
                return modellink;
            }
        }
    }
}
