/*
 * Holds an org id and a phone number, set through the constructor or the setters.
 */
package com.jh.hardware.bluetooth.model;

public class BleFaceIdentityDto {


    /**
     * OrgId :
     * PhoneNumber :
     */

    private String OrgId;
    private String PhoneNumber;

    public BleFaceIdentityDto(String OrgId, String PhoneNumber) {
        this.OrgId = OrgId;
        this.PhoneNumber = PhoneNumber;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    @Override
    public String toString() {
        // The label printed is FaceIdentityDto, for example FaceIdentityDto{OrgId='o1',
        // PhoneNumber='p1'}. A null field prints as 'null'.
        return "FaceIdentityDto{" +
                "OrgId='" + OrgId + '\'' +
                ", PhoneNumber='" + PhoneNumber + '\'' +
                '}';
    }
}
