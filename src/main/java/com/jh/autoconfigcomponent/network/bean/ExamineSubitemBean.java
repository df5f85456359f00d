/*
 * Holds a response with an int code, a message, a list of DataBean entries and a GlobalBean of
 * photo settings. Each DataBean carries one entry's label, type, value and text, along with
 * location, signature, flags, option lists, files and a nested form object, each kept in nested
 * static beans. No class here has logic: every getter returns the stored reference and every
 * setter replaces it. So lists are shared with the caller rather than copied, and unset fields
 * read as null, false or 0.
 */
package com.jh.autoconfigcomponent.network.bean;

import java.util.List;

public class ExamineSubitemBean {
    /**
     * An absent code reads as 0, so a zero cannot be told apart from a missing value.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> data;
    private GlobalBean global;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public GlobalBean getGlobal() {
        return global;
    }

    public void setGlobal(GlobalBean global) {
        this.global = global;
    }

    /**
     * Global part of the response: a photo switch, false when unset, and a photo scene string.
     */
    public static class GlobalBean {
        private boolean photoSettingOn;
        private String photoScene;
    
        public boolean isPhotoSettingOn() {
            return photoSettingOn;
        }
    
        public void setPhotoSettingOn(boolean photoSettingOn) {
            this.photoSettingOn = photoSettingOn;
        }
    
        public String getPhotoScene() {
            return photoScene;
        }
    
        public void setPhotoScene(String photoScene) {
            this.photoScene = photoScene;
        }
    }

    /**
     * One entry of the data list; the nested beans declared below belong to it.
     */
    public static class DataBean {
        private String id;
        private String label;
        private String type;
        private String value;
        private String text;
        private String storeId;
        /**
         * The signature URL and date are kept as plain strings, with no parsing here.
         */
        private String signatureUrl;
        private String signatureDate;
        /**
         * hidden and required read as false when the source leaves them out.
         */
        private boolean hidden;
        private String address;
        /**
         * Longitude and latitude are strings, so numeric use needs parsing, which throws
         * NumberFormatException for an empty or non-numeric value.
         */
        private String lng;
        private String lat;
        private boolean required;
        /**
         * The element type is Object, so each element must be cast before use.
         */
        private List<Object> selectRuleList;
        /**
         * optionLabels are bare strings, while optionSelectInspect holds key and name pairs.
         */
        private List<String> optionLabels;
        private List<OptionlabelsTwo> optionSelectInspect;
        /**
         * Null until set; each FileBean holds its own URLs, type, name and attachment id.
         */
        private List<FileBean> files;
        /**
         * A single object rather than a list, holding one checkid.
         */
        private HasreceivetypeBean hasreceivetype;
        /**
         * Wraps the list of selected fields rather than holding it directly, so reaching a field
         * takes getFormObj().getSelFieldList().
         */
        private FormObjBean formObj;
    
        public String getId() {
            return id;
        }
    
        public void setId(String id) {
            this.id = id;
        }
    
        public String getLabel() {
            return label;
        }
    
        public void setLabel(String label) {
            this.label = label;
        }
    
        public String getType() {
            return type;
        }
    
        public void setType(String type) {
            this.type = type;
        }
    
        public String getValue() {
            return value;
        }
    
        public void setValue(String value) {
            this.value = value;
        }
    
        public String getText() {
            return text;
        }
    
        public void setText(String text) {
            this.text = text;
        }
    
        public String getStoreId() {
            return storeId;
        }
    
        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    
        public String getSignatureUrl() {
            return signatureUrl;
        }
    
        public void setSignatureUrl(String signatureUrl) {
            this.signatureUrl = signatureUrl;
        }
    
        public String getSignatureDate() {
            return signatureDate;
        }
    
        public void setSignatureDate(String signatureDate) {
            this.signatureDate = signatureDate;
        }
    
        public boolean isHidden() {
            return hidden;
        }
    
        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }
    
        public String getAddress() {
            return address;
        }
    
        public void setAddress(String address) {
            this.address = address;
        }
    
        public String getLng() {
            return lng;
        }
    
        public void setLng(String lng) {
            this.lng = lng;
        }
    
        public String getLat() {
            return lat;
        }
    
        public void setLat(String lat) {
            this.lat = lat;
        }
    
        public boolean isRequired() {
            return required;
        }
    
        public void setRequired(boolean required) {
            this.required = required;
        }
    
        /**
         * Returns the stored list itself, so changes made to it show in this bean.
         */
        public List<Object> getSelectRuleList() {
            return selectRuleList;
        }
    
        public void setSelectRuleList(List<Object> selectRuleList) {
            this.selectRuleList = selectRuleList;
        }
    
        public List<String> getOptionLabels() {
            return optionLabels;
        }
    
        public void setOptionLabels(List<String> optionLabels) {
            this.optionLabels = optionLabels;
        }
    
        public List<OptionlabelsTwo> getOptionSelectInspect() {
            return optionSelectInspect;
        }
    
        public void setOptionSelectInspect(List<OptionlabelsTwo> optionSelectInspect) {
            this.optionSelectInspect = optionSelectInspect;
        }
    
        public List<FileBean> getFiles() {
            return files;
        }
    
        public void setFiles(List<FileBean> files) {
            this.files = files;
        }
    
        public HasreceivetypeBean getHasreceivetype() {
            return hasreceivetype;
        }
    
        public void setHasreceivetype(HasreceivetypeBean hasreceivetype) {
            this.hasreceivetype = hasreceivetype;
        }
    
        public FormObjBean getFormObj() {
            return formObj;
        }
    
        public void setFormObj(FormObjBean formObj) {
            this.formObj = formObj;
        }

        /**
         * One option given as a key and a name.
         */
        public static class OptionlabelsTwo {
            private String key;
            private String name;
        
            public String getKey() {
                return key;
            }
        
            public void setKey(String key) {
                this.key = key;
            }
        
            public String getName() {
                return name;
            }
        
            public void setName(String name) {
                this.name = name;
            }
        }

        public static class HasreceivetypeBean {
            private String checkid;
        
            public String getCheckid() {
                return checkid;
            }
        
            public void setCheckid(String checkid) {
                this.checkid = checkid;
            }
        }

        /**
         * File entry whose URL, video URL, type, name and attachment id are all plain strings,
         * each null until set.
         */
        public static class FileBean {
            private String fileUrl;
            private String videoUrl;
            private String fileType;
            private String fileName;
            private String attachmentId;
        
            public String getFileUrl() {
                return fileUrl;
            }
        
            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        
            public String getVideoUrl() {
                return videoUrl;
            }
        
            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        
            public String getFileType() {
                return fileType;
            }
        
            public void setFileType(String fileType) {
                this.fileType = fileType;
            }
        
            public String getFileName() {
                return fileName;
            }
        
            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        
            public String getAttachmentId() {
                return attachmentId;
            }
        
            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
            }
        }

        /**
         * Wraps selFieldList, which is null until set, like every list in this bean.
         */
        public static class FormObjBean {
            private List<SelFieldListBean> selFieldList;
        
            public List<SelFieldListBean> getSelFieldList() {
                return selFieldList;
            }
        
            /**
             * Keeps the given list reference rather than a copy.
             */
            public void setSelFieldList(List<SelFieldListBean> selFieldList) {
                this.selFieldList = selFieldList;
            }

            /**
             * One field described by a type and a name, both strings.
             */
            public static class SelFieldListBean {
                private String fieldType;
                private String fieldName;
            
                public String getFieldType() {
                    return fieldType;
                }
            
                public void setFieldType(String fieldType) {
                    this.fieldType = fieldType;
                }
            
                public String getFieldName() {
                    return fieldName;
                }
            
                public void setFieldName(String fieldName) {
                    this.fieldName = fieldName;
                }
            }
        }
    }
}
