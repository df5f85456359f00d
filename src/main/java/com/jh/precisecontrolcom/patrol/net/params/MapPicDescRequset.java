package com.jh.precisecontrolcom.patrol.net.params;

/**
 * The map store request (store, position, device state).
 */
public class MapPicDescRequset extends com.jh.amapcomponent.message.MapPicDescRequset {
}
