/*
 * Describes one camera's live for a store detail: its id, name, picture URL, an int LiveType, a
 * PlayType string and a list of play keys. Unlike most results here, every field has a setter, so
 * an instance can be built or adjusted in code as well as filled from an answer.
 */
package com.jh.live.tasks.dtos.results;

import com.jh.liveinterface.dto.ResLiveKeysDto;

import java.util.List;

/**
 * One camera's live: its picture, kind of live (LiveEnum value), play type and play keys.
 */
public class ResStoreDetailLiveInfoDto {
    private String LiveId;
    private String LiveName;
    private String LiveImgUrl;
    /**
     * Reads as 0 when unset; compare it against LiveEnum values.
     */
    private int LiveType;
    private String PlayType;
    private List<ResLiveKeysDto> LiveKeys;

    public String getLiveId() {
        return LiveId;
    }

    public void setLiveId(String liveId) {
        LiveId = liveId;
    }

    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String liveName) {
        LiveName = liveName;
    }

    public String getLiveImgUrl() {
        return LiveImgUrl;
    }

    public void setLiveImgUrl(String liveImgUrl) {
        LiveImgUrl = liveImgUrl;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public String getPlayType() {
        return PlayType;
    }

    public void setPlayType(String playType) {
        PlayType = playType;
    }

    public List<ResLiveKeysDto> getLiveKeys() {
        return LiveKeys;
    }

    public void setLiveKeys(List<ResLiveKeysDto> liveKeys) {
        LiveKeys = liveKeys;
    }
}
