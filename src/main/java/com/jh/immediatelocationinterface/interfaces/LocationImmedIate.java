package com.jh.immediatelocationinterface.interfaces;

public class LocationImmedIate {
    /** The immediate location component's name in the registry. */
    public static final String ComponentName = "ImmediateLocation";
}
