package com.jh.live.livegroup.model;

/**
 * The map store request (store, position, device state).
 */
public class MapPicDescRequset extends com.jh.amapcomponent.message.MapPicDescRequset {
}
