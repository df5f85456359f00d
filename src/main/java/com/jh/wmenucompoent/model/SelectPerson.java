/*
 * Holds the picked users twice: as id and name lists, and as joined id and name strings. The lists
 * have only getters, so deserialization fills them, while the joined strings can also be set.
 */
package com.jh.wmenucompoent.model;

import java.util.List;

/**
 * The users picked in the user group selection, as lists and joined with commas.
 */
public class SelectPerson {
    private List<String> selectUserIdList;
    private List<String> selectUserNameList;
    private String userIds;
    private String userNames;

    public List<String> getSelectUserIdList() {
        return selectUserIdList;
    }

    public List<String> getSelectUserNameList() {
        return selectUserNameList;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }
}
