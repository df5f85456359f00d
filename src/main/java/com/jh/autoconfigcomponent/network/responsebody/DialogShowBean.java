package com.jh.autoconfigcomponent.network.responsebody;

/** Asks the "mine" page to show (true) or hide its loading dialog. */
public class DialogShowBean {
    private final boolean show;

    public DialogShowBean(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
