package com.jh.locationcomponentinterface.dto;

/**
 * A route to plan on the map (IMapInterface.showRoutePlan).
 */
public class RoutePlanOption {
}
