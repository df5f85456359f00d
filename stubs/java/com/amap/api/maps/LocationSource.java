package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for the AMap SDK's source of the user's position on the map (com.amap.api.maps).
 */
public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
