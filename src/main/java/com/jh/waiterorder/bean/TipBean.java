/*
 * Holds three Strings, a title, a content text and a confirm text, each null until set; the
 * accessors only store and return them.
 */
package com.jh.waiterorder.bean;

/**
 * The notice shown before an order is placed.
 */
public class TipBean {
    private String title;
    private String content;
    private String confirmText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }
}
