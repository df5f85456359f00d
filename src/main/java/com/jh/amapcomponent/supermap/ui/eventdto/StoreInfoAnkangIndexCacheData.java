package com.jh.amapcomponent.supermap.ui.eventdto;

/**
 * A store's safety index as the map shows it on the store's marker: its picture and score.
 */
public class StoreInfoAnkangIndexCacheData {
    private final String storeImage;
    private final int score;

    public StoreInfoAnkangIndexCacheData(String storeImage, int score) {
        this.storeImage = storeImage;
        this.score = score;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public int getScore() {
        return score;
    }
}
