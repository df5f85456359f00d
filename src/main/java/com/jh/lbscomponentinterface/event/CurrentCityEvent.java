package com.jh.lbscomponentinterface.event;

/**
 * The city where the user is has been found: tag 0 with the CityInfoDto as obj.
 */
public class CurrentCityEvent {
    private final int tag;
    private final Object obj;

    public CurrentCityEvent(int tag, Object obj) {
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
