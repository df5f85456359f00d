/*
 * Nests three levels: the response flag and message, one CheckBean, and inside it a list of
 * attachments plus a string-to-string map of fields. Callers go from getCheck to getPhoto or
 * getFields, and each level may be null when absent.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;
import java.util.Map;

public class ResCheckControl {
    private boolean IsSuccess;
    private String Message;
    private CheckBean Check;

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

    public CheckBean getCheck() {
        return Check;
    }

    public void setCheck(CheckBean Check) {
        this.Check = Check;
    }

    public static class CheckBean {
        private List<PhotoBean> Photo;
        /**
         * Fields maps names to string values only; any number or date in it stays text and must be
         * converted by the reader.
         */
        private Map<String, String> Fields;
    
        public List<PhotoBean> getPhoto() {
            return Photo;
        }
    
        public void setPhoto(List<PhotoBean> Photo) {
            this.Photo = Photo;
        }
    
        public Map<String, String> getFields() {
            return Fields;
        }
    
        public void setFields(Map<String, String> Fields) {
            this.Fields = Fields;
        }

        public static class PhotoBean {
            /**
             * IsImage is a primitive boolean that reads false when unset, so an entry lacking the
             * flag looks the same as one marked false.
             */
            private boolean IsImage;
            private String Url;
            /**
             * AttachmentId and Url are independent strings; nothing here ties one to the other.
             */
            private String AttachmentId;
        
            public boolean isIsImage() {
                return IsImage;
            }
        
            public void setIsImage(boolean IsImage) {
                this.IsImage = IsImage;
            }
        
            public String getUrl() {
                return Url;
            }
        
            public void setUrl(String Url) {
                this.Url = Url;
            }
        
            public String getAttachmentId() {
                return AttachmentId;
            }
        
            public void setAttachmentId(String AttachmentId) {
                this.AttachmentId = AttachmentId;
            }
        }
    }
}
