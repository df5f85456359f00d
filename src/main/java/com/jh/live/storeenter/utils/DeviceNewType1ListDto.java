package com.jh.live.storeenter.utils;

/**
 * The camera's scene binding answer, under the name the live camera forms import; the device
 * component's DeviceNewType1ListDto holds its fields and nested beans.
 */
public class DeviceNewType1ListDto extends com.jh.device.net.returndto.DeviceNewType1ListDto {
}
