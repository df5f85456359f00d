/*
 * Nests three lists: each DataBean holds assemblies, each assembly holds style-library entries,
 * and each entry holds one SLID string. Collecting all SLIDs means walking Data, then
 * AssemblyList, then StyleLibrariesList, and any level may be null or empty.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

/**
 * The components (assemblies) of a template section and the styles each may show.
 */
public class ResponseTemplateData {
    private boolean IsSuccess;
    private String Message;
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private List<AssemblyListBean> AssemblyList;

        public List<AssemblyListBean> getAssemblyList() {
            return AssemblyList;
        }

        public void setAssemblyList(List<AssemblyListBean> AssemblyList) {
            this.AssemblyList = AssemblyList;
        }
    }

    /**
     * AssemblyListBean and StyleLibrariesListBean are static nested classes of the response, not
     * of DataBean, so they are referenced as ResponseTemplateData.AssemblyListBean and so on.
     */
    public static class AssemblyListBean {
        private List<StyleLibrariesListBean> StyleLibrariesList;

        public List<StyleLibrariesListBean> getStyleLibrariesList() {
            return StyleLibrariesList;
        }

        public void setStyleLibrariesList(List<StyleLibrariesListBean> StyleLibrariesList) {
            this.StyleLibrariesList = StyleLibrariesList;
        }
    }

    public static class StyleLibrariesListBean {
        /**
         * SLID is the only field kept for each style entry; an entry without it reads null.
         */
        private String SLID;

        public String getSLID() {
            return SLID;
        }

        public void setSLID(String SLID) {
            this.SLID = SLID;
        }
    }
}
