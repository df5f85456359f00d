package com.jh.amapcomponent.view;

import com.amap.api.maps.model.MyLocationStyle;
import com.jh.locationcomponentinterface.dto.RoutePlanOption;

/**
 * The map for a route from the user's position; it follows the user.
 */
public class RouteFragment extends BaseMapViewFragment {

    private final RoutePlanOption option;

    public RouteFragment() {
        this(null);
    }

    public RouteFragment(RoutePlanOption option) {
        this.option = option;
    }

    @Override
    protected void onMapReady() {
        map.setMyLocationStyle(new MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW));
        map.setMyLocationEnabled(true);
    }

    /** The route screen keeps no steps of its own, so back leaves it. */
    public boolean onBackPressed() {
        return false;
    }
}
