package com.jh.lbscomponentinterface.event;

/**
 * Posted when the user has chosen a city; tag 0 with the chosen CityInfoDto as obj.
 */
public class SelectCityEvent {
    private final int tag;
    private final Object obj;

    public SelectCityEvent(int tag, Object obj) {
        this.tag = tag;
        this.obj = obj;
    }

    public int getTag() {
        return tag;
    }

    public Object getObj() {
        return obj;
    }
}
