/*
 * Carries a success flag, an integer Data value and a list of project id and name pairs. The
 * accessors only read or write fields, so the list returned is the one that was set, and it is
 * null if none was set.
 */
package com.jh.amapcomponent.supermap.mode.response;

import java.util.List;

/**
 * The survey projects of the user.
 */
public class GetUserProjectReponse {
    private boolean IsSuccess;
    /**
     * A plain int, so it reads 0 when never set, and nothing here ties it to the size of Content.
     */
    private int Data;
    private List<ContentDTO> Content;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public int getData() {
        return Data;
    }

    public void setData(int data) {
        this.Data = data;
    }

    public List<ContentDTO> getContent() {
        return Content;
    }

    public void setContent(List<ContentDTO> content) {
        this.Content = content;
    }

    /**
     * One project, with its id and name held as strings that are null until set.
     */
    public static class ContentDTO {
        private String ProjectId;
        private String ProjectName;

        public String getProjectId() {
            return ProjectId;
        }

        public void setProjectId(String projectId) {
            this.ProjectId = projectId;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            this.ProjectName = projectName;
        }
    }
}
