/*
 * Gives this package its own name for the autoconfig component's door sensor arming response.
 */
package com.jh.live.livegroup.model;

public class DoorSensorArmingSettingResponse extends com.jh.autoconfigcomponent.network.responsebody.DoorSensorArmingSettingResponse {
}
