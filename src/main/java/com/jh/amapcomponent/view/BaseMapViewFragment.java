/*
 * Hosts an AMap MapView in a fragment. onCreateView inflates the layout, creates the view and its
 * map, and hides the zoom buttons. It then hands over to the subclass through onMapReady. The
 * resume, pause, state-saving and destroy callbacks pass on to the MapView, as the SDK requires.
 */
package com.jh.amapcomponent.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.pelmedor.commonlib.amapcomponent.R;

/**
 * A fragment showing one map (the map info layout), kept in step with the fragment's life;
 * subclasses draw on it in onMapReady.
 */
abstract class BaseMapViewFragment extends Fragment {

    protected MapView mapView;
    protected AMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A second onCreateView on the same fragment destroys the earlier MapView before it is
        // replaced.
        if (mapView != null) {
            mapView.onDestroy();
        }
        View view = inflater.inflate(R.layout.lay_map_info, container, false);
        mapView = view.findViewById(R.id.mv_map);
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
        // This runs once map exists and its zoom buttons are off, so subclasses can draw on map at
        // once.
        onMapReady();
        return view;
    }

    protected abstract void onMapReady();

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
