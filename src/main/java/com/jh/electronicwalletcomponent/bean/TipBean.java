/*
 * Holds a dialog's title, content and confirm-button text as strings with getters only; each is
 * null when absent.
 */
package com.jh.electronicwalletcomponent.bean;

/**
 * An activity's explanation, shown in a dialog.
 */
public class TipBean {
    private String title;
    private String content;
    private String confirmText;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getConfirmText() {
        return confirmText;
    }
}
