/*
 * Plain holder that Gson fills from a message's JSON content and that NotifyMessageStore writes
 * back as JSON. Fields map to JSON keys by name, so renaming a field stops it reading keys already
 * saved or sent.
 */
package com.jh.ordermeal.message.message;

/** A restaurant notice: what it says and when, and where a tap on it leads (a link, or an item of a shop). */
public class MessageDTO {
    /**
     * The handler overwrites whatever the payload held here with the fixed id of the notice's
     * kind.
     */
    private String id;
    private String title;
    private String content;
    /**
     * Milliseconds since the epoch, as text, set from the time the notice arrived on this device.
     */
    private String subTime;
    private String urlType;
    private String itemId;
    private String linkUrl;
    private String shopId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
