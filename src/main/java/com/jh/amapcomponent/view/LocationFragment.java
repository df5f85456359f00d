/*
 * Shows the user's position on the map. onMapReady turns on the my-location layer in locate mode,
 * which locates once and moves the camera to that fix.
 */
package com.jh.amapcomponent.view;

import com.amap.api.maps.model.MyLocationStyle;
import com.jh.locationcomponentinterface.dto.LocationOption;

/**
 * The map centred on the user's position.
 */
public class LocationFragment extends BaseMapViewFragment {

    private final LocationOption option;

    public LocationFragment() {
        this(null);
    }

    public LocationFragment(LocationOption option) {
        this.option = option;
    }

    @Override
    protected void onMapReady() {
        map.setMyLocationStyle(new MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        map.setMyLocationEnabled(true);
    }
}
