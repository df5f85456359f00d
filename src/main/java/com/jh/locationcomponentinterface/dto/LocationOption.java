package com.jh.locationcomponentinterface.dto;

/**
 * What the map shows for a place: the place and where the user is (IMapInterface.showDesAndLoc).
 */
public class LocationOption {
}
