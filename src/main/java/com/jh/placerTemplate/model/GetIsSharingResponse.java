package com.jh.placerTemplate.model;

/**
 * The answer to GetIsSharing: code 1 when the user shares.
 */
public class GetIsSharingResponse {
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
