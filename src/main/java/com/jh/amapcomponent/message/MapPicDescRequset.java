package com.jh.amapcomponent.message;

import com.jh.amapcomponent.supermap.mode.requset.MapStoreDetailRequset;

/**
 * The base data of a store of a map message (the map store request).
 */
public class MapPicDescRequset extends MapStoreDetailRequset {
}
