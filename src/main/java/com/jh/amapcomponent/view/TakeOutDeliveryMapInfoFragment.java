/*
 * Draws a take-out delivery map. Each mark becomes a marker at its latitude and longitude, with an
 * icon rendered from the mark's own view. The camera jumps to the checked mark at zoom 15.
 * onMapReady draws the lists passed to the constructor, and refreshMark swaps them in.
 */
package com.jh.amapcomponent.view;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.jh.locationcomponentinterface.dto.TakeOutDeliveryMapMarkInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery map of a take-out order: a marker a point (its own view as the icon), centred on
 * the chosen point; refreshMark redraws them.
 */
public class TakeOutDeliveryMapInfoFragment extends BaseMapViewFragment {

    private List<TakeOutDeliveryMapMarkInfoBean> marks = new ArrayList<>();
    private TakeOutDeliveryMapMarkInfoBean check;

    public TakeOutDeliveryMapInfoFragment() {
    }

    public TakeOutDeliveryMapInfoFragment(List<TakeOutDeliveryMapMarkInfoBean> marks, TakeOutDeliveryMapMarkInfoBean check) {
        this.marks = marks;
        this.check = check;
    }

    @Override
    protected void onMapReady() {
        draw();
    }

    public void refreshMark(List<TakeOutDeliveryMapMarkInfoBean> marks, TakeOutDeliveryMapMarkInfoBean check) {
        this.marks = marks;
        this.check = check;
        // Before onCreateView, map is null, so the new lists are only kept, and onMapReady draws
        // them later.
        if (map != null) {
            draw();
        }
    }

    private void draw() {
        // Clearing first removes the earlier markers, so each draw shows only the current marks.
        map.clear();
        if (marks != null) {
            for (TakeOutDeliveryMapMarkInfoBean mark : marks) {
                map.addMarker(new MarkerOptions().position(new LatLng(mark.getLatitude(), mark.getLongitude()))
                        .icon(BitmapDescriptorFactory.fromView(mark.getView())));
            }
        }
        if (check != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(check.getLatitude(), check.getLongitude()), 15));
        }
    }
}
