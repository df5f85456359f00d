package com.jh.placerTemplate.model;

/**
 * Asks whether the user shares (is a partner).
 */
public class GetIsSharingRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
