package com.jh.precisecontrolcom.patrol.net.returnDto;

/**
 * The map store answer with the store's coordinates.
 */
public class GetLiveMapListChildResNew extends com.jh.amapcomponent.message.GetLiveMapListChildResNew {
    private String OrdinateLat;
    private String OrdinateLon;

    public String getOrdinateLat() {
        return OrdinateLat;
    }

    public String getOrdinateLon() {
        return OrdinateLon;
    }
}
