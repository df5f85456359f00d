package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap location SDK's client (com.amap.api.location): it locates through the
 * device's location service (network and satellites), so a run gives it its positions. A fix
 * younger than two minutes that the device already holds is answered at once (the SDK's cache);
 * without the location permission or an enabled provider the listener hears an error code. Where
 * the options ask for the address, the fix carries what the device's geocoder finds for it. As
 * with the SDK, the listener hears it later on the main thread, never inside startLocation.
 */
public class AMapLocationClient {

    private static final long CACHE_AGE = 2 * 60 * 1000;
    private static String apiKey;

    private final Context context;
    private final LocationManager manager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private WebView assistedView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The key the SDK would locate with; the device's location service needs none. */
    public static void setApiKey(String key) {
        apiKey = key;
    }

    /** The privacy notice has been shown; the stand-in needs no consent to locate. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        context.getSharedPreferences("amap_privacy", Context.MODE_PRIVATE).edit().putBoolean("shown", isShow).apply();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        context.getSharedPreferences("amap_privacy", Context.MODE_PRIVATE).edit().putBoolean("agreed", isAgree).apply();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        stopLocation();
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        List<String> providers = new ArrayList<>();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager != null && manager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位服务未开启");
            return;
        }
        started = true;
        for (String provider : providers) {
            final Location last = manager.getLastKnownLocation(provider);
            if (last != null && System.currentTimeMillis() - last.getTime() < CACHE_AGE) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (started) {
                            deliver(last);
                        }
                    }
                });
                if (option.isOnceLocation()) {
                    return;
                }
                break;
            }
        }
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, Math.max(1000, option.getInterval()), 0, systemListener, Looper.getMainLooper());
        }
    }

    private void deliver(Location location) {
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation fix = new AMapLocation(location);
        try {
            List<Address> found = option.isNeedAddress() && Geocoder.isPresent()
                    ? new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1) : null;
            if (found != null && !found.isEmpty()) {
                fix.fill(found.get(0));
            }
        } catch (Exception e) {
            // the device's geocoder failed: the fix goes without an address
        }
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }

    private void fail(final int code, final String info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    AMapLocation location = new AMapLocation("");
                    location.setErrorCode(code);
                    location.setErrorInfo(info);
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(systemListener);
        }
    }

    /**
     * The SDK answers a web page's location requests itself; here the page asks the device's
     * location service through the web view.
     */
    public void startAssistantLocation(WebView webView) {
        assistedView = webView;
        webView.getSettings().setGeolocationEnabled(true);
    }

    public void stopAssistantLocation() {
        if (assistedView != null) {
            assistedView.getSettings().setGeolocationEnabled(false);
            assistedView = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
