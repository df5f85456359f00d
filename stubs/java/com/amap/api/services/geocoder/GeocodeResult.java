package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's answer to a place-name query (com.amap.api.services.geocoder);
 * the app asks none, it only receives the type in its listeners.
 */
public class GeocodeResult {
}
