package com.jh.amapcomponent.supermap.ui;

import android.os.Bundle;

import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;

/**
 * The map's search page opened from the title's search box: the store search of the map with its
 * history (the scan search page).
 */
public class MapSearchCommonFragment extends MapScanSearchFragment {

    public static MapSearchCommonFragment create(ChangeMapRequest request) {
        MapSearchCommonFragment fragment = new MapSearchCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ChangeMapRequest", request);
        fragment.setArguments(bundle);
        return fragment;
    }
}
