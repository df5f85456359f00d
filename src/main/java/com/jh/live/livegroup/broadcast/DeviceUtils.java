/*
 * Makes the autoconfig component's DeviceUtils available in this package, unchanged.
 */
package com.jh.live.livegroup.broadcast;

class DeviceUtils extends com.jh.autoconfigcomponent.utils.DeviceUtils {
}
