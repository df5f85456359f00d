/*
 * A menu answer: a success flag, a message and a list of groups. Each DataDTO group has a name, a
 * list of items, and a subList of further DataDTO groups of the same type, so groups can nest to
 * any depth. Each item carries a name, an icon, a form path and a belong id.
 */
package com.jh.live.models;

import java.util.List;

public class CommunityResBea {
    private boolean IsSuccess;
    private String Message;
    private List<DataDTO> Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataDTO> getData() {
        return Data;
    }

    public void setData(List<DataDTO> Data) {
        this.Data = Data;
    }

    /**
     * Not Serializable, unlike the notice answer's DataDTO.
     */
    public static class DataDTO {
        private String belongName;
        private List<ItemListDTO> itemList;
        /**
         * Same type as the parent, so code that walks the tree must recurse and stop at a null or
         * empty subList.
         */
        private List<DataDTO> subList;

        public String getBelongName() {
            return belongName;
        }

        public void setBelongName(String belongName) {
            this.belongName = belongName;
        }

        public List<ItemListDTO> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListDTO> itemList) {
            this.itemList = itemList;
        }

        public List<DataDTO> getSubList() {
            return subList;
        }

        public void setSubList(List<DataDTO> subList) {
            this.subList = subList;
        }

        /**
         * One menu entry inside a group.
         */
        public static class ItemListDTO {
            private String itemName;
            private String itemIcon;
            private String itemFormPath;
            /**
             * Kept on each item, so a tapped entry brings its own belong id without looking back
             * at the group.
             */
            private String belongId;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemIcon() {
                return itemIcon;
            }

            public void setItemIcon(String itemIcon) {
                this.itemIcon = itemIcon;
            }

            public String getItemFormPath() {
                return itemFormPath;
            }

            public void setItemFormPath(String itemFormPath) {
                this.itemFormPath = itemFormPath;
            }

            public String getBelongId() {
                return belongId;
            }

            public void setBelongId(String belongId) {
                this.belongId = belongId;
            }
        }
    }
}
