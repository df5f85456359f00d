package com.jh.locationcomponentinterface.constants;

/**
 * The map components' names, as the registry (assets/components.xml) names them.
 */
public class NameConstans {
    /**
     * The map component (IMapInterface and the map screens).
     */
    public static final String AMAP_COMPONENT_NAME = "AMapComponent";
    /**
     * The location component (ILocationInterface).
     */
    public static final String AMAP_LOCATION_COMPONENT_NAME = "AMapLocationComponent";
}
