package com.jh.userinfo;

/**
 * The name and head icon of a user.
 */
public class BasicUserInfo {
    private String name;
    private String headIcon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }
}
