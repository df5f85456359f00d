/*
 * Holds a success flag and data with a list of functions. Each function carries four read-only
 * strings (name, menu, link and code) and also page state that callers set: three booleans and two
 * lists. The lists start empty, not null, so a caller can add to them before any setter runs, and
 * each setter swaps in a new list reference.
 */
package com.jh.live.tasks.dtos.results;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's cross-layout functions: per function its name, the page shown in the tab (menu) and
 * the page its "more" opens (link).
 */
public class ResGetLayCrossList {
    private boolean IsSuccess;
    /**
     * Data may be null when it is unset, so check it before reading funlist.
     */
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
            private String modelcode;
            // what the page learns while it shows the function: opened, asked for, answered with
            private boolean expand;
            /**
             * The three booleans start false, so every function begins closed, not loaded, and
             * with no data.
             */
            private boolean loadData;
            private boolean haveData;
            /**
             * Each function gets its own new list, so adding to one function's images never
             * touches another's; setImgList replaces it with the list it is given, which may be
             * null.
             */
            private List<String> imgList = new ArrayList<>();
            /**
             * Holds ResGetStorePromiseDto.DataBean entries and, like imgList, starts empty for
             * each function.
             */
            private List<ResGetStorePromiseDto.DataBean> dtos = new ArrayList<>();

            public String getModelname() {
                return modelname;
            }

            public String getModelmenu() {
                return modelmenu;
            }

            public String getModellink() {
                return modellink;
            }

            public String getModelcode() {
                return modelcode;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public boolean isLoadData() {
                return loadData;
            }

            public void setLoadData(boolean loadData) {
                this.loadData = loadData;
            }

            public boolean isHaveData() {
                return haveData;
            }

            public void setHaveData(boolean haveData) {
                this.haveData = haveData;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public List<ResGetStorePromiseDto.DataBean> getDtos() {
                return dtos;
            }

            public void setDtos(List<ResGetStorePromiseDto.DataBean> dtos) {
                this.dtos = dtos;
            }
        }
    }
}
