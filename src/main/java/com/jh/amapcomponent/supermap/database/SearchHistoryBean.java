package com.jh.amapcomponent.supermap.database;

/**
 * A keyword searched on the map.
 */
public class SearchHistoryBean {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
