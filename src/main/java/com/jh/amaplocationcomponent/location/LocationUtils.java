package com.jh.amaplocationcomponent.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClientOption;
import com.jh.common.app.application.AppSystem;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The app's one-shot location, on the device's location service: listeners queue up and share
 * one request; its fix (with the address and area codes that the device's geocoder finds for it)
 * or its error goes to every queued listener, and the last position is kept for
 * getLastLatitude and the like.
 */
public class LocationUtils {

    private static final LocationUtils locationUtils = new LocationUtils();
    private static final String LAST_LOCATION = "last_location";
    private static final int PERMISSION_REQUEST = 0x10C;

    private final List<JHLocationListener> mListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationInfo info;
    private LocationManager locationManager;
    private Context mContext;
    /**
     * True while a request runs; further registrations only queue up for its answer.
     */
    private volatile boolean isLocation = false;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            unregisterDistanceListener();
            handleLocationData(location);
        }
    };

    /**
     * Answers whether the location permission was there (true) or has been asked for (false).
     */
    public interface OnCheckPromiss {
        void onCheckPromiss(boolean hasPermission);
    }

    private LocationUtils() {
    }

    public static LocationUtils getInstance() {
        return locationUtils;
    }

    public LocationInfo getCurrentLocationInfo() {
        return info;
    }

    public void setLocation(boolean b) {
        isLocation = b;
    }

    /**
     * The permission that a receiver of the app's location broadcasts must hold.
     */
    public static String getLocationPermission(Context context) {
        return Manifest.permission.ACCESS_COARSE_LOCATION;
    }

    public static void checkLocationPermission(Activity activity, OnCheckPromiss promiss) {
        boolean granted = hasPermission(activity);
        if (!granted) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST);
        }
        if (promiss != null) {
            promiss.onCheckPromiss(granted);
        }
    }

    /**
     * The options of the map's own location client at this accuracy: network and satellites, no
     * waiting for the satellites first.
     */
    public static void setMapLocationOption(AMapLocationClientOption mLocationOption) {
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setGpsFirst(false);
    }

    /**
     * A fix with an address younger than interval minutes goes to the listener at once (not
     * changed); otherwise a new request is made.
     */
    public void registerListenerWithTimeInterva(Context context, int interval, JHLocationListener listener) {
        if (null != info && !TextUtils.isEmpty(info.getAddress())
                && (System.currentTimeMillis() - info.getCurrentTime()) / 1000 < interval * 60L) {
            if (null != listener) {
                listener.onLocationChanged(info, false);
            }
        } else {
            registerListener(context, listener);
        }
    }

    public void registerListener(Context context, JHLocationListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
            if (!hasPermission(context)) {
                isLocation = false;
                onCallBack(null, "-1", "定位权限");
                return;
            }
            if (isLocation) {
                return;
            }
            mContext = context.getApplicationContext();
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            String provider = locationManager == null ? null : bestProvider(locationManager);
            if (provider == null) {
                onCallBack(null, "-1", "定位服务未开启");
                return;
            }
            isLocation = true;
            try {
                locationManager.requestLocationUpdates(provider, 0, 0, systemListener, Looper.getMainLooper());
            } catch (RuntimeException e) {
                unregisterDistanceListener();
                onCallBack(null, "-1", e.toString());
            }
        }
    }

    /**
     * Stops the running request.
     */
    public void unregisterDistanceListener() {
        if (locationManager != null) {
            locationManager.removeUpdates(systemListener);
        }
    }

    /**
     * Takes the listener out of the queue; the request stops when no listener waits for it.
     */
    public void unregisterListener(JHLocationListener l) {
        synchronized (mListeners) {
            mListeners.remove(l);
            if (mListeners.isEmpty()) {
                unregisterDistanceListener();
                isLocation = false;
            }
        }
    }

    private static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static String bestProvider(LocationManager manager) {
        List<String> providers = manager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return null;
    }

    /**
     * Fills the fix, then looks its address up off the main thread and answers on it.
     */
    private void handleLocationData(final Location location) {
        final LocationInfo locationInfo = new LocationInfo();
        locationInfo.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        locationInfo.setCurrentTime(System.currentTimeMillis());
        locationInfo.setLatitude(location.getLatitude());
        locationInfo.setLongitude(location.getLongitude());
        locationInfo.setAltitude(String.valueOf(location.getAltitude()));
        locationInfo.setRange(String.valueOf(location.getAccuracy()));
        locationInfo.setSpeed(location.getSpeed());
        locationInfo.setVelocity(String.valueOf(location.getSpeed()));
        // like the AMap fix, one without a known address has an empty one
        locationInfo.setAddress("");
        locationInfo.setAddresses(Collections.singletonList(""));
        locationInfo.setAdCode("");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = Geocoder.isPresent()
                            ? new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1) : null;
                    if (addresses != null && !addresses.isEmpty()) {
                        fillAddress(locationInfo, addresses.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onCallBack(locationInfo, null, null);
                    }
                });
            }
        }).start();
    }

    private static void fillAddress(LocationInfo locationInfo, Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        List<String> lines = new ArrayList<>();
        if (line != null) {
            lines.add(line);
        }
        locationInfo.setAddresses(lines);
        locationInfo.setAddress(line);
        locationInfo.setCountry(address.getCountryName());
        locationInfo.setProvince(address.getAdminArea());
        locationInfo.setCity(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
        locationInfo.setDistrict(address.getSubLocality());
        // A part the geocoder lacks is empty, not null, as the map SDK gives it (callers join the parts).
        locationInfo.setStreet(address.getThoroughfare() == null ? "" : address.getThoroughfare());
        locationInfo.setStreetNum(address.getSubThoroughfare() == null ? "" : address.getSubThoroughfare());
        locationInfo.setPoiName(address.getFeatureName());
        if (address.getExtras() != null) {
            locationInfo.setCityCode(address.getExtras().getString("cityCode"));
            locationInfo.setAdCode(address.getExtras().getString("adCode", ""));
        }
    }

    /**
     * Answers every queued listener once: the fix, or the error where there is none.
     */
    private void onCallBack(LocationInfo locationInfo, String errorCode, String errorInfo) {
        if (locationInfo != null) {
            info = locationInfo;
            saveLocation(locationInfo.getLatitude(), locationInfo.getLongitude(), locationInfo.getAdCode());
        }
        List<JHLocationListener> listeners;
        synchronized (mListeners) {
            isLocation = false;
            listeners = new ArrayList<>(mListeners);
            mListeners.clear();
        }
        for (JHLocationListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            if (locationInfo != null) {
                listener.onLocationChanged(locationInfo, true);
            } else {
                listener.onError(errorCode, errorInfo);
            }
        }
    }

    private void saveLocation(double latitude, double longitude, String adCode) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(LAST_LOCATION, Context.MODE_PRIVATE).edit();
        editor.putFloat("latitude", (float) latitude);
        editor.putFloat("longitude", (float) longitude);
        editor.putString("adCode", adCode);
        editor.apply();
    }

    private SharedPreferences lastLocation() {
        Context context = mContext != null ? mContext : AppSystem.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(LAST_LOCATION, Context.MODE_PRIVATE);
    }

    /**
     * The district code of the last fix, "" where there is none.
     */
    public String getLastAdCode() {
        SharedPreferences preferences = lastLocation();
        return preferences == null ? "" : preferences.getString("adCode", "");
    }

    public String getLastAdCode(Context context) {
        return context.getSharedPreferences(LAST_LOCATION, Context.MODE_PRIVATE).getString("adCode", "");
    }

    public float getLastLatitude() {
        SharedPreferences preferences = lastLocation();
        return preferences == null ? 0 : preferences.getFloat("latitude", 0);
    }

    public float getLastLongitude() {
        SharedPreferences preferences = lastLocation();
        return preferences == null ? 0 : preferences.getFloat("longitude", 0);
    }
}
