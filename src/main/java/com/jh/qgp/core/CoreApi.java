package com.jh.qgp.core;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;

/**
 * What the goods screens share about the user's place: the city of the last location fix.
 */
public class CoreApi {
    private static final CoreApi instance = new CoreApi();

    public static CoreApi getInstance() {
        return instance;
    }

    public String getCityCode() {
        LocationInfo info = LocationUtils.getInstance().getCurrentLocationInfo();
        return info == null ? null : info.getCityCode();
    }
}
