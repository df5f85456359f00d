/*
 * List item for the video list that groups one store's id and name with the CoImage pictures taken
 * there. It is Serializable, and its adapter item type is always 0. Serializing it also serializes
 * each CoImage in Pictures.
 */
package com.jh.live.governance.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 视频列表Item
 *
 */
public class CoStoreImage implements MultiItemEntity, Serializable {
    private String StoreId;
    private String StoreName;
    /**
     * May be null until setPictures is called. The setter stores the given list reference without
     * copying it.
     */
    private List<CoImage> Pictures;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public List<CoImage> getPictures() {
        return Pictures;
    }

    public void setPictures(List<CoImage> pictures) {
        Pictures = pictures;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
