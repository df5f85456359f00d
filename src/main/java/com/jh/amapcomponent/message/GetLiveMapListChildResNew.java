package com.jh.amapcomponent.message;

import com.jh.amapcomponent.supermap.mode.response.MapStoreDetailRes;

/**
 * The base data of a store of a map message (the map store answer).
 */
public class GetLiveMapListChildResNew extends MapStoreDetailRes {
}
