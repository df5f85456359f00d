package com.jh.jhwebview.imgselect.dto;

import java.util.List;

/**
 * The image model's answer: a code (1 nothing found, 2 found, 3 not opened, 4 in arrears) and what it found.
 */
public class AliYtqwRes {
    private String Code;
    private ContentBean Content;

    public String getCode() {
        return Code;
    }

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {
        private List<String> Content;

        public List<String> getContent() {
            return Content;
        }
    }
}
