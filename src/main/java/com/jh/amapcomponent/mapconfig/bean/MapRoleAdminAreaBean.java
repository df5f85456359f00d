/*
 * Holds the area-permission response as Gson maps it: an envelope of status fields and a Content
 * list of areas. Each area may carry SubCascadeInfo children, and SubCascadeInfoDTO holds a list
 * of its own type, so the tree can nest to any depth, as in the sample where a level 3 area
 * contains a level 4 area. Every field is a boxed or reference type, so anything missing from the
 * JSON reads as null rather than a default value.
 */
package com.jh.amapcomponent.mapconfig.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 地图管理 区域权限 bean
 */
public class MapRoleAdminAreaBean {
    /**
     * Content : [{"AppId":"<APP_ID>","CascadeCode":"440682","CascadeName":"顺德区","ParentCascadeCode":"440600","CascadeLevel":3,"SubCascadeInfo":[{"AppId":"<APP_ID>","CascadeCode":"440681","CascadeName":"龙江镇","ParentCascadeCode":"440682","CascadeLevel":4}]}]
     * Message : 成功
     * IsSuccess : true
     * Code : 0
     * Data : 1
     * Detail : {}
     * PageCount : null
     */

    @SerializedName("Content")
    private List<ContentDTO> content;
    @SerializedName("Message")
    private String message;
    /**
     * This is a boxed Boolean, so a caller that tests it as a plain boolean gets a
     * NullPointerException when the response omits IsSuccess.
     */
    @SerializedName("IsSuccess")
    private Boolean isSuccess;
    /**
     * Declared as a String even though the sample sends Code as the number 0. Gson's String
     * reading accepts a JSON number and yields "0".
     */
    @SerializedName("Code")
    private String code;
    @SerializedName("Data")
    private Integer data;
    /**
     * Typed as Object, so Gson fills it with its generic structure; for the sample's {} that is an
     * empty map.
     */
    @SerializedName("Detail")
    private Object detail;
    /**
     * Stays null when the response sends PageCount as null, as it does in the sample.
     */
    @SerializedName("PageCount")
    private Integer pageCount;

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public Object getDetail() {
        return detail;
    }

    public void setDetail(Object detail) {
        this.detail = detail;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public static class ContentDTO {
        /**
         * AppId : <APP_ID>
         * CascadeCode : 440682
         * CascadeName : 顺德区
         * ParentCascadeCode : 440600
         * CascadeLevel : 3
         * SubCascadeInfo : [{"AppId":"<APP_ID>","CascadeCode":"440681","CascadeName":"龙江镇","ParentCascadeCode":"440682","CascadeLevel":4}]
         */
        private Boolean isCanSelect;
        private String appId;
        private Integer cascadeLevel;
        private String cascadeCode;
        private String cascadeName;
        private String parentCascadeCode;
        /**
         * Holds the children one level down. In the sample, a level 3 area lists a level 4 area
         * whose ParentCascadeCode equals this area's CascadeCode.
         */
        private List<SubCascadeInfoDTO> subCascadeInfo;

        public List<SubCascadeInfoDTO> getSubCascadeInfo() {
            return subCascadeInfo;
        }

        public void setSubCascadeInfo(List<SubCascadeInfoDTO> subCascadeInfo) {
            this.subCascadeInfo = subCascadeInfo;
        }

        /**
         * isCanSelect does not appear in the sample response. It stays null unless set through
         * setIsCanSelect, and this getter returns it as is.
         */
        public Boolean getIsCanSelect() {
            return isCanSelect;
        }

        public void setIsCanSelect(Boolean canSelect) {
            isCanSelect = canSelect;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public Integer getCascadeLevel() {
            return cascadeLevel;
        }

        public void setCascadeLevel(Integer cascadeLevel) {
            this.cascadeLevel = cascadeLevel;
        }

        public String getCascadeCode() {
            return cascadeCode;
        }

        public void setCascadeCode(String cascadeCode) {
            this.cascadeCode = cascadeCode;
        }

        public String getCascadeName() {
            return cascadeName;
        }

        public void setCascadeName(String cascadeName) {
            this.cascadeName = cascadeName;
        }

        public String getParentCascadeCode() {
            return parentCascadeCode;
        }

        public void setParentCascadeCode(String parentCascadeCode) {
            this.parentCascadeCode = parentCascadeCode;
        }

        /**
         * Repeats ContentDTO field for field but is a separate type, so code that walks the tree
         * handles the top level and the nested levels through different classes.
         */
        public static class SubCascadeInfoDTO {
            /**
             * AppId : <APP_ID>
             * CascadeCode : 440681
             * CascadeName : 龙江镇
             * ParentCascadeCode : 440682
             * CascadeLevel : 4
             */

            private Boolean isCanSelect;
            private String appId;
            private Integer cascadeLevel;
            private String cascadeCode;
            private String cascadeName;
            private String parentCascadeCode;
            /**
             * A list of its own type, which is what lets the hierarchy go deeper than two levels;
             * a null or empty list means no deeper level below this object.
             */
            private List<SubCascadeInfoDTO> subCascadeInfo;

            public List<SubCascadeInfoDTO> getSubCascadeInfo() {
                return subCascadeInfo;
            }

            public void setSubCascadeInfo(List<SubCascadeInfoDTO> subCascadeInfo) {
                this.subCascadeInfo = subCascadeInfo;
            }

            public Boolean getIsCanSelect() {
                return isCanSelect;
            }

            public void setIsCanSelect(Boolean canSelect) {
                isCanSelect = canSelect;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public Integer getCascadeLevel() {
                return cascadeLevel;
            }

            public void setCascadeLevel(Integer cascadeLevel) {
                this.cascadeLevel = cascadeLevel;
            }

            public String getCascadeCode() {
                return cascadeCode;
            }

            public void setCascadeCode(String cascadeCode) {
                this.cascadeCode = cascadeCode;
            }

            public String getCascadeName() {
                return cascadeName;
            }

            public void setCascadeName(String cascadeName) {
                this.cascadeName = cascadeName;
            }

            public String getParentCascadeCode() {
                return parentCascadeCode;
            }

            public void setParentCascadeCode(String parentCascadeCode) {
                this.parentCascadeCode = parentCascadeCode;
            }
        }
    }
}
