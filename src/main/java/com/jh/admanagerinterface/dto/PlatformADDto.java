/*
 * Holds one ad platform's entry for one ad position as plain strings: the platform, its rate, the
 * position and the platform's ids, each read and written through its own getter and setter.
 * IADManager stores these entries, lists them, and looks them up by platform and position.
 */
package com.jh.admanagerinterface.dto;

/**
 * One ad platform's setting for an ad position: its rate and the platform's ids.
 */
public class PlatformADDto {
    private String adPlat;
    private String adRate;
    private String adPos;
    private String adId;
    private String adappid;

    public String getAdPlat() {
        return adPlat;
    }

    public void setAdPlat(String adPlat) {
        this.adPlat = adPlat;
    }

    public String getAdRate() {
        return adRate;
    }

    public void setAdRate(String adRate) {
        this.adRate = adRate;
    }

    public String getAdPos() {
        return adPos;
    }

    public void setAdPos(String adPos) {
        this.adPos = adPos;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdappid() {
        return adappid;
    }

    public void setAdappid(String adappid) {
        this.adappid = adappid;
    }
}
