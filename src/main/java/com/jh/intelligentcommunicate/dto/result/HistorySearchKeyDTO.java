package com.jh.intelligentcommunicate.dto.result;

/**
 * A searched key of a user's notice search history.
 */
public class HistorySearchKeyDTO {
    private String key;
    private String userId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
