package com.jh.host;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder: it knows the addresses of the fixes that a run or test gave it (place)
 * and answers a point within about a kilometre of one with that address: the province, city and
 * district, their area codes in the extras (provinceCode, cityCode, adCode) and the address line.
 * Elsewhere it knows no address.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    private static final List<Address> places = new ArrayList<>();

    /** The address at the point: "浙江省:330000 杭州市:330100 西湖区:330106" (name:code of each level). */
    public static Address place(double latitude, double longitude, String levels) {
        Address address = new Address(Locale.CHINA);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setCountryName("中国");
        String[] parts = levels.trim().split("\\s+");
        String[] keys = {"provinceCode", "cityCode", "adCode"};
        Bundle codes = new Bundle();
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < parts.length && i < keys.length; i++) {
            String name = parts[i].split(":")[0];
            codes.putString(keys[i], parts[i].contains(":") ? parts[i].substring(parts[i].indexOf(':') + 1) : "");
            line.append(name);
            if (i == 0) {
                address.setAdminArea(name);
            } else if (i == 1) {
                address.setLocality(name);
            } else {
                address.setSubLocality(name);
            }
        }
        address.setExtras(codes);
        address.setAddressLine(0, line.toString());
        synchronized (places) {
            places.add(0, address);
        }
        return address;
    }

    @Resetter
    public static void reset() {
        synchronized (places) {
            places.clear();
        }
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        synchronized (places) {
            for (Address address : places) {
                if (Math.abs(address.getLatitude() - latitude) < 0.01 && Math.abs(address.getLongitude() - longitude) < 0.01) {
                    return new ArrayList<>(Collections.singletonList(address));
                }
            }
        }
        return new ArrayList<>();
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        return new ArrayList<>();
    }
}
