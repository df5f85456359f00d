package com.jh.signrecord.bean;

import com.jh.hardware.bluetooth.model.BleFaceIdentityDto;

/**
 * Asks whether the account has a registered face (the same request as the trip's).
 */
public class RecordFaceIdentityDto extends BleFaceIdentityDto {
    public RecordFaceIdentityDto(String orgId, String phoneNumber) {
        super(orgId, phoneNumber);
    }
}
