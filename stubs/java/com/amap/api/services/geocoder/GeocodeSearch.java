/*
 * Each request starts its own thread, looks the query up with the device's geocoder and posts the
 * answer to the main thread, where the listener set at that moment gets it; with no listener it is
 * dropped. A device without a geocoder gets an empty answer with code 1000.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's geocoder (com.amap.api.services.geocoder): the address of a
 * point (with its area codes) comes from the device's geocoder, off the main thread, and is answered on it with code
 * 1000; where the device finds none the address is empty, as the SDK answers for a point without
 * one, and where the device's geocoder fails the answer carries its error code and no address.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RegeocodeAddress address = lookUp(query.getPoint());
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRegeocodeSearched(new RegeocodeResult(query, address),
                                    address == null ? AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION : AMapException.CODE_AMAP_SUCCESS);
                        }
                    }
                });
            }
        }).start();
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<GeocodeAddress> found = lookUp(query.getLocationName());
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGeocodeSearched(new GeocodeResult(found),
                                    found == null ? AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION : AMapException.CODE_AMAP_SUCCESS);
                        }
                    }
                });
            }
        }).start();
    }

    /** The points that the device's geocoder finds for the place name; null where it fails. */
    private List<GeocodeAddress> lookUp(String name) {
        List<GeocodeAddress> points = new ArrayList<>();
        if (!Geocoder.isPresent()) {
            return points;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocationName(name, 5);
            if (found != null) {
                for (Address a : found) {
                    points.add(new GeocodeAddress(new LatLonPoint(a.getLatitude(), a.getLongitude())));
                }
            }
            return points;
        } catch (Exception e) {
            return null;
        }
    }

    private RegeocodeAddress lookUp(LatLonPoint point) {
        if (!Geocoder.isPresent()) {
            return new RegeocodeAddress();
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return new RegeocodeAddress();
            }
            Address a = found.get(0);
            RegeocodeAddress address = new RegeocodeAddress();
            address.setFormatAddress(text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName()));
            address.setCountry(text(a.getCountryName()));
            address.setProvince(text(a.getAdminArea()));
            address.setCity(text(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea()));
            address.setDistrict(text(a.getSubLocality()));
            address.getStreetNumber().setStreet(text(a.getThoroughfare()));
            address.getStreetNumber().setNumber(text(a.getSubThoroughfare()));
            if (a.getExtras() != null) {
                // Android's Address has no city or area code of its own, so these come only from
                // extras a geocoder provider happens to set and otherwise stay empty, where the
                // SDK's servers fill them.
                address.setCityCode(a.getExtras().getString("cityCode", ""));
                address.setAdCode(a.getExtras().getString("adCode", ""));
            }
            return address;
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
