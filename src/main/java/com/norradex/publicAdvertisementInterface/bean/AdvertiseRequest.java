package com.norradex.publicAdvertisementInterface.bean;

/**
 * The body of an ad request: {"dto": {...}}.
 */
public class AdvertiseRequest {
    private AdvertiseRequestDTO dto;

    public AdvertiseRequestDTO getDto() {
        return dto;
    }

    public void setDto(AdvertiseRequestDTO dto) {
        this.dto = dto;
    }
}
