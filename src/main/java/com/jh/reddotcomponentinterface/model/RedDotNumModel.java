package com.jh.reddotcomponentinterface.model;

/**
 * The number of unread items that a red point shows.
 */
public class RedDotNumModel {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
