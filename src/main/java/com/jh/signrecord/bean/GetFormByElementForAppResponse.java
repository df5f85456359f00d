package com.jh.signrecord.bean;

import java.util.List;

/**
 * The form fields that an element reads, each named by its Tag.
 */
public class GetFormByElementForAppResponse {
    public boolean IsSuccess;
    public String Message;
    public List<DataBean> Data;

    public static class DataBean {
        public String Tag;
        public String ChooseTag;
    }
}
