package com.jh.goodslisttemplate.dto;

/**
 * What the business hosting a template wants of it: whether it loads its first page by itself.
 */
public class BussinessInfo {
    private boolean autoLoad;

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }
}
