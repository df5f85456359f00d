package com.jh.integral.entity.dto;

/**
 * Posted when the member centre should load its data again.
 */
public class MyIntegralEvent {
    private boolean loadData;

    public MyIntegralEvent(boolean loadData) {
        this.loadData = loadData;
    }

    public boolean isLoadData() {
        return loadData;
    }
}
