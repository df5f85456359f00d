/*
 * Holds the settings a player view is built from: two result callbacks, store and live
 * identifiers, a default image URL, the live's key list, a size and a value named viedoQP. Each
 * field is stored exactly as passed, with no checks, so null or empty values reach whoever reads
 * them.
 */
package com.jh.liveinterface.dto;

import com.jh.liveinterface.businterface.IPlayQPResultCallBack;
import com.jh.liveinterface.businterface.IPlayResultCallBack;

import java.util.List;

/**
 * What a player view is set up with: the live's keys, names, default image, size and result callbacks.
 */
public class FactoryParamDto {
    private IPlayQPResultCallBack iPlayQPResultCallBack;
    private IPlayResultCallBack iPlayResultCallBack;
    private String StoreId;
    private String DefImgUrl;
    /**
     * setKeys keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getKeys.
     */
    private List<ResLiveKeysDto> Keys;
    private String LiveName;
    private String LiveId;
    /**
     * width and height are written together through setWidthAndHeight; LiveId, width, height and
     * viedoQP have setters but no getters here.
     */
    private int width;
    private int height;
    private int viedoQP;

    public IPlayQPResultCallBack getiPlayQPResultCallBack() {
        return iPlayQPResultCallBack;
    }

    public void setiPlayQPResultCallBack(IPlayQPResultCallBack v) {
        this.iPlayQPResultCallBack = v;
    }

    public IPlayResultCallBack getiPlayResultCallBack() {
        return iPlayResultCallBack;
    }

    public void setiPlayResultCallBack(IPlayResultCallBack v) {
        this.iPlayResultCallBack = v;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getDefImgUrl() {
        return DefImgUrl;
    }

    public void setDefImgUrl(String defImgUrl) {
        DefImgUrl = defImgUrl;
    }

    public List<ResLiveKeysDto> getKeys() {
        return Keys;
    }

    public void setKeys(List<ResLiveKeysDto> keys) {
        Keys = keys;
    }

    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String liveName) {
        LiveName = liveName;
    }

    public void setLiveId(String liveId) {
        LiveId = liveId;
    }

    /**
     * Assigns both dimensions in one call, with no range check, so zero or negative sizes are
     * stored as given.
     */
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setViedoQP(int viedoQP) {
        this.viedoQP = viedoQP;
    }
}
