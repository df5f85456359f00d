package com.jh.live.livegroup.model;

/**
 * The map store answer (name, address, risk level, the store's ids).
 */
public class GetLiveMapListChildResNew extends com.jh.amapcomponent.message.GetLiveMapListChildResNew {
    private String StoreAddress;
    private int State;
    /**
     * "1" low, "2" middle, "3" high risk warning; empty or "0" none.
     */
    private String Risklevel;

    public String getStoreAddress() {
        return StoreAddress;
    }

    public int getState() {
        return State;
    }

    public String getRisklevel() {
        return Risklevel;
    }
}
