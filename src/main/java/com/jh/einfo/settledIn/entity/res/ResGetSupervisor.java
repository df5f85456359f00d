/*
 * Response listing a store's supervisors. Besides the success flag and message, Content holds one
 * ContentBean per person, with name, phone, head icon and post.
 */
package com.jh.einfo.settledIn.entity.res;

import java.util.List;

/**
 * 门店的监管人员
 */
public class ResGetSupervisor {
    private boolean IsSuccess;
    private String Message;
    private List<ContentBean> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Static nested, so list elements need no outer instance. Phone is a single string here.
     */
    public static class ContentBean {
        private String Name;
        private String Phone;
        private String HeadIcon;
        private String Post;

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public String getPost() {
            return Post;
        }
    }
}
