package com.jh.immediatelocationinterface.interfaces;

/**
 * The immediate location component's name in the registry.
 */
public class LocationImmedIate {
    public static final String ComponentName = "ImmediateLocation";
}
