/*
 * Immutable page content for the carousel, with fields set only by the constructors and read
 * through getters.
 */
package com.jh.einfo.settledIn.entity;

/**
 * 轮播的一页：标题、内容、说明与图片
 */
public class EasySettleSuccessBean {
    private String title;
    private String content;
    private String desc;
    private int image;

    /**
     * This constructor leaves content and desc null, so views that show them must handle null.
     */
    public EasySettleSuccessBean(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public EasySettleSuccessBean(String title, String content, String desc, int image) {
        this.title = title;
        this.content = content;
        this.desc = desc;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public int getImage() {
        return image;
    }
}
