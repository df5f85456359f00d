package com.jh.takeoutmallcomponent.bean;

/**
 * A hot search word.
 */
public class KeyWordBean {
    private String word;

    public String getWord() {
        return word;
    }
}
