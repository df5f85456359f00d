/*
 * Models a paged reply whose Content is a list of cascade nodes, each of which can nest further
 * nodes and map marks to any depth. ContentDTO holds the top-level nodes, and SubCascadeInfoDTO
 * repeats the same shape for children and refers to itself. MarkMapsDTO points back into
 * SubCascadeInfoDTO, so marks and sub-nodes can alternate down the tree. Gson fills annotated
 * fields from capitalized keys and unannotated ones from their Java names. The select, open and
 * can-select flags sit beside the parsed data and have plain setters. Nothing here walks, links or
 * validates the tree.
 */
package com.jh.amapcomponent.supermap.mode.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CascadeTreeInfoResponse {

    /**
     * A Boolean object, unlike the primitive in AmapBottomRiskResponse, so a reply without
     * "IsSuccess" leaves it null. Unboxing the result of getIsSuccess() in a boolean context then
     * throws a NullPointerException.
     */
    @SerializedName("IsSuccess")
    private Boolean isSuccess;
    @SerializedName("Code")
    private String code;
    @SerializedName("Message")
    private String message;
    @SerializedName("Content")
    private List<ContentDTO> content;
    /**
     * A primitive int, so it reads as 0 when "Data" is absent. A non-numeric value under that key
     * makes Gson fail the whole parse.
     */
    @SerializedName("Data")
    private int data;
    /**
     * Declared as Object, so Gson stores whatever JSON sits under "Detail" in its generic form: a
     * map for an object, a list for an array, a Double for any number, or a String.
     */
    @SerializedName("Detail")
    private Object detail;
    /**
     * Boxed, so null means the reply carried no page count, which is distinct from a count of 0.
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

    public void setMessage(String Message) {
        this.message = Message;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.isSuccess = IsSuccess;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String Code) {
        this.code = Code;
    }

    public int getData() {
        return data;
    }

    public void setData(int Data) {
        this.data = Data;
    }

    public Object getDetail() {
        return detail;
    }

    public void setDetail(Object Detail) {
        this.detail = Detail;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer PageCount) {
        this.pageCount = PageCount;
    }

    /**
     * A mark entry attached to a node. Its subCascadeInfo list uses the child node type, so a mark
     * can carry its own branch of sub-nodes.
     */
    public static class MarkMapsDTO {

        private String cascadeCode;
        @SerializedName("MarkId")
        private String markId;
        @SerializedName("MarkPosition")
        private String markPosition;
        /**
         * A boxed Integer, so an absent "MarkType" stays null, and a caller comparing it to an int
         * must check for null first.
         */
        @SerializedName("MarkType")
        private Integer markType;
        @SerializedName("MarkColor")
        private String markColor;

        private List<ContentDTO.SubCascadeInfoDTO> subCascadeInfo;


        public String getCascadeCode() {
            return cascadeCode;
        }

        public void setCascadeCode(String CascadeCode) {
            this.cascadeCode = CascadeCode;
        }

        public String getMarkId() {
            return markId;
        }

        public void setMarkId(String MarkId) {
            this.markId = MarkId;
        }

        public String getMarkColor() {
            return markColor;
        }

        public void setMarkColor(String markColor) {
            this.markColor = markColor;
        }

        public String getMarkPosition() {
            return markPosition;
        }

        public void setMarkPosition(String MarkPosition) {
            this.markPosition = MarkPosition;
        }

        public Integer getMarkType() {
            return markType;
        }

        public void setMarkType(Integer MarkType) {
            this.markType = MarkType;
        }

        public List<ContentDTO.SubCascadeInfoDTO> getSubCascadeInfo() {
            return subCascadeInfo;
        }

        public void setSubCascadeInfo(List<ContentDTO.SubCascadeInfoDTO> SubCascadeInfo) {
            this.subCascadeInfo = SubCascadeInfo;
        }
    }

    public static class ContentDTO {

        /**
         * These three flags carry no annotation, so they bind only to JSON keys named exactly
         * isSelect, isOpen and isCanSelect. Otherwise they stay false until set through setSelect,
         * setOpen and setCanSelect.
         */
        private boolean isSelect;
        private boolean isOpen;
        private boolean isCanSelect;
        /**
         * Boxed, so a node without a level reads as null. The parentCascadeCode below ties a node
         * to its parent only by code, not by object reference.
         */
        private Integer cascadeLevel;
        private String cascadeCode;
        private String cascadeName;
        private String parentCascadeCode;
        private String appId;
        @SerializedName("InverseRank")
        private String inverseRank;
        @SerializedName("Ranking")
        private String ranking;
        @SerializedName("Score")
        private String score;

        @SerializedName("MarkMaps")
        private List<MarkMapsDTO> markMaps;

        /**
         * These are the children of this node. The list is null, not empty, when the reply omits
         * the key, because Gson leaves absent lists unset.
         */
        private List<SubCascadeInfoDTO> subCascadeInfo;

        /**
         * The getters and setters for the boolean flags drop one "is" from the field name, so
         * isCanSelect() returns the field isCanSelect and setCanSelect writes it.
         */
        public boolean isCanSelect() {
            return isCanSelect;
        }

        public void setCanSelect(boolean canSelect) {
            isCanSelect = canSelect;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getInverseRank() {
            return inverseRank;
        }

        public void setInverseRank(String inverseRank) {
            this.inverseRank = inverseRank;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<MarkMapsDTO> getMarkMaps() {
            return markMaps;
        }

        public void setMarkMaps(List<MarkMapsDTO> markMaps) {
            this.markMaps = markMaps;
        }

        public List<SubCascadeInfoDTO> getSubCascadeInfo() {
            return subCascadeInfo;
        }

        public void setSubCascadeInfo(List<SubCascadeInfoDTO> subCascadeInfo) {
            this.subCascadeInfo = subCascadeInfo;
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

        public void setCascadeLevel(Integer CascadeLevel) {
            this.cascadeLevel = CascadeLevel;
        }

        public String getCascadeCode() {
            return cascadeCode;
        }

        public void setCascadeCode(String CascadeCode) {
            this.cascadeCode = CascadeCode;
        }

        public String getCascadeName() {
            return cascadeName;
        }

        public void setCascadeName(String CascadeName) {
            this.cascadeName = CascadeName;
        }

        public String getParentCascadeCode() {
            return parentCascadeCode;
        }

        public void setParentCascadeCode(String ParentCascadeCode) {
            this.parentCascadeCode = ParentCascadeCode;
        }


        /**
         * Repeats the ContentDTO shape for nested levels and holds a list of its own type. Below
         * the top level, a tree of any depth parses with this one class.
         */
        public static class SubCascadeInfoDTO {

            private boolean isSelect;
            private boolean isOpen;
            private boolean isCanSelect;
            private Integer cascadeLevel;
            private String cascadeCode;
            private String cascadeName;
            private String parentCascadeCode;
            private String appId;
            /**
             * Unlike in ContentDTO, these two fields are not annotated. Their capitalized names
             * mean default Gson naming still reads the keys "InverseRank" and "Ranking", so both
             * levels bind the same keys. Renaming the fields to lowercase would quietly stop them
             * binding.
             */
            private String InverseRank;
            private String Ranking;
            @SerializedName("Score")
            private String score;

            /**
             * Marks at this level use the same MarkMapsDTO, whose own subCascadeInfo points back
             * to this class, so the two types can alternate as nesting deepens.
             */
            @SerializedName("MarkMaps")
            private List<MarkMapsDTO> markMaps;

            private List<SubCascadeInfoDTO> subCascadeInfo;


            public boolean isCanSelect() {
                return isCanSelect;
            }

            public void setCanSelect(boolean canSelect) {
                isCanSelect = canSelect;
            }

            public String getRanking() {
                return Ranking;
            }

            public void setRanking(String ranking) {
                Ranking = ranking;
            }

            public String getInverseRank() {
                return InverseRank;
            }

            public void setInverseRank(String inverseRank) {
                InverseRank = inverseRank;
            }

            public boolean isOpen() {
                return isOpen;
            }

            public void setOpen(boolean open) {
                isOpen = open;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public List<MarkMapsDTO> getMarkMaps() {
                return markMaps;
            }

            public void setMarkMaps(List<MarkMapsDTO> markMaps) {
                this.markMaps = markMaps;
            }

            public List<SubCascadeInfoDTO> getSubCascadeInfo() {
                return subCascadeInfo;
            }

            /**
             * The parameter is capitalized, but it assigns the same field that getSubCascadeInfo()
             * returns, and it replaces the whole child list rather than merging into it.
             */
            public void setSubCascadeInfo(List<SubCascadeInfoDTO> SubCascadeInfo) {
                this.subCascadeInfo = SubCascadeInfo;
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

            public void setCascadeLevel(Integer CascadeLevel) {
                this.cascadeLevel = CascadeLevel;
            }

            public String getCascadeCode() {
                return cascadeCode;
            }

            public void setCascadeCode(String CascadeCode) {
                this.cascadeCode = CascadeCode;
            }

            public String getCascadeName() {
                return cascadeName;
            }

            public void setCascadeName(String CascadeName) {
                this.cascadeName = CascadeName;
            }

            public String getParentCascadeCode() {
                return parentCascadeCode;
            }

            /**
             * Changing the parent code does not move the node; it stays in whichever
             * subCascadeInfo list already holds it.
             */
            public void setParentCascadeCode(String ParentCascadeCode) {
                this.parentCascadeCode = ParentCascadeCode;
            }

        }
    }


}
