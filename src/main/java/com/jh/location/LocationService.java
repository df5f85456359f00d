package com.jh.location;

import android.content.Context;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.locationcomponentinterface.constants.NameConstans;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.interfac.IMapInterface;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The program's location, from the location component where it is joined (else each listener
 * hears onComponentNotExisted); each fix is also kept as the user's last location
 * (SharedPreferencesUtil.getLocation).
 */
public class LocationService {
    private static final LocationService instance = new LocationService();

    private final Map<JHLocationListener, JHLocationListener> keepers = new HashMap<>();

    public static LocationService getInstance() {
        return instance;
    }

    /**
     * A fix younger than interval minutes is answered at once; otherwise (and for an interval of
     * 0 or less) the component locates anew.
     */
    public void registerListener(Context context, int interval, final JHLocationListener listener) {
        if (!Components.hasComponent(NameConstans.AMAP_LOCATION_COMPONENT_NAME)) {
            listener.onComponentNotExisted();
            return;
        }
        JHLocationListener keeper = new JHLocationListener() {
            @Override
            public void onLocationChanged(LocationInfo locationInfo, boolean isChanged) {
                forget(listener);
                SharedPreferencesUtil.getInstance().saveLocation(GsonUtil.format(locationInfo));
                listener.onLocationChanged(locationInfo, isChanged);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                forget(listener);
                listener.onError(errorCode, errorMsg);
            }

            @Override
            public void onComponentNotExisted() {
                listener.onComponentNotExisted();
            }
        };
        JHLocationListener previous;
        synchronized (keepers) {
            previous = keepers.put(listener, keeper);
        }
        if (previous != null) {
            LocationUtils.getInstance().unregisterListener(previous);
        }
        LocationUtils.getInstance().registerListenerWithTimeInterva(context, interval, keeper);
    }

    /** The component answers each registration once; then its keeper goes. */
    private JHLocationListener forget(JHLocationListener listener) {
        synchronized (keepers) {
            return keepers.remove(listener);
        }
    }

    public void unregisterListener(JHLocationListener listener) {
        JHLocationListener keeper = forget(listener);
        if (keeper != null) {
            LocationUtils.getInstance().unregisterListener(keeper);
        }
    }

    /** The map component's interface, or null where it is not joined. */
    public IMapInterface getIMapInterface() {
        return (IMapInterface) ImplerControl.getInstance().getImpl(NameConstans.AMAP_COMPONENT_NAME,
                IMapInterface.InterfaceName, null);
    }

    /** A point of the map. */
    public static class LatLng {
        public final double latitude;
        public final double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
