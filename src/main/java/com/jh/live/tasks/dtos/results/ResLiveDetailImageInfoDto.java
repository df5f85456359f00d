package com.jh.live.tasks.dtos.results;

/**
 * One picture of a store's picture row; without a URL the row shows the placeholder (defalturl).
 */
public class ResLiveDetailImageInfoDto {
    private String url;
    private String name;
    private boolean clickable;
    private int defalturl;

    public ResLiveDetailImageInfoDto(String url, String name, boolean clickable) {
        this.url = url;
        this.name = name;
        this.clickable = clickable;
    }

    public String getUrl() {
        return url;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getDefalturl() {
        return defalturl;
    }

    public void setDefalturl(int defalturl) {
        this.defalturl = defalturl;
    }
}
