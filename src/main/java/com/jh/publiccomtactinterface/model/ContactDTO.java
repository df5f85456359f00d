/*
 * Plain Serializable bean for one contact; ContactDetailActivity receives it whole under the
 * Intent extra "ContactDTO".
 */
package com.jh.publiccomtactinterface.model;

import java.io.Serializable;

/**
 * A contact as the contact screens show it: name, user id, head picture and the chat scene.
 */
public class ContactDTO implements Serializable {
    private String name;
    private String userid;
    private String url;
    /**
     * Kept as an opaque string; this class does not check its value.
     */
    private String sceneType;
    /**
     * Has a setter but no getter here, so nothing in this class reads it back.
     */
    private String userAppId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setUserAppId(String userAppId) {
        this.userAppId = userAppId;
    }
}
