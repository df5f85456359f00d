/*
 * Shows a read-only map inside a fragment: a marker for each given point, polygons built from
 * rings of points, and a polyline track, then centers the camera on a given point. All drawing
 * happens once, when the view is created, using the data handed to the constructor. The fragment's
 * lifecycle callbacks are passed on to the map view so the embedded map resumes, pauses, saves its
 * state and is destroyed along with the fragment. Rotate and tilt gestures and the zoom buttons
 * are turned off, leaving pan and pinch zoom.
 */
package com.jh.amapcomponent.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.jh.locationcomponentinterface.dto.DiningCarTrackBean;
import com.jh.locationcomponentinterface.dto.ShowMapMarkInfoItemPointBean;
import com.jh.locationcomponentinterface.dto.ShowMapMarkItemInfoBean;
import com.jh.locationcomponentinterface.dto.ShowMapPolygonInfoBean;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

public class ShowMapInfoFragment extends Fragment {
    private MapView mv_map;
    private List<ShowMapMarkInfoItemPointBean> markList;
    private ShowMapPolygonInfoBean mPolygon;
    private List<DiningCarTrackBean> diningCarTrackList = new ArrayList<>();
    private ShowMapMarkInfoItemPointBean mapCenter;
    private AMap map;

    /**
     * The framework uses this constructor when it recreates the fragment. The data fields then
     * stay null and the track list stays empty, so a recreated fragment draws no overlays and does
     * not move the camera.
     */
    public ShowMapInfoFragment() {
    }

    /**
     * Keeps references to the caller's objects and reads them only when the view is created. Any
     * argument may be null, because each drawing block checks for it.
     */
    public ShowMapInfoFragment(List<ShowMapMarkInfoItemPointBean> list, ShowMapMarkInfoItemPointBean mapCenter,
                               ShowMapPolygonInfoBean showMapDetailInfoBeanList, List<DiningCarTrackBean> diningCarTrackBeanList) {
        this.markList = list;
        this.mapCenter = mapCenter;
        this.mPolygon = showMapDetailInfoBeanList;
        this.diningCarTrackList = diningCarTrackBeanList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lay_map_info,container,false);
        initView(view,savedInstanceState);
        return view;
    }

    private void initView(View view,Bundle savedInstanceState) {
        mv_map =view.findViewById(R.id.mv_map);
        // The map view needs onCreate with the saved state before getMap is called. Its other
        // lifecycle calls are forwarded further down.
        mv_map.onCreate(savedInstanceState);
        map = mv_map.getMap();
        if (markList!=null && markList.size()>0){
            int count = markList.size();
            for (int i = 0; i < count; i++) {
                // Adds one flat, non-draggable marker per point, with its icon rendered from the
                // view the bean supplies.
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(
                        new LatLng(markList.get(i).getLatitude(),
                                markList.get(i).getLongitude()));
                markerOption.draggable(false);
                markerOption.icon(BitmapDescriptorFactory.fromView(markList.get(i).getView()));
                markerOption.setFlat(true);
                map.addMarker(markerOption);
            }
        }

        if (mPolygon!=null && mPolygon.getShowMapMarkItemInfoBeanList()!=null && mPolygon.getShowMapMarkItemInfoBeanList().size()>0){
            for (int i =0; i< mPolygon.getShowMapMarkItemInfoBeanList().size();i++){
                ShowMapMarkItemInfoBean bean = mPolygon.getShowMapMarkItemInfoBeanList().get(i);
                // Each entry is drawn as its own polygon, and every polygon uses the outer bean's
                // stroke width, stroke color and fill color. The first null or empty entry ends
                // the loop, so for entries [A, empty, B] only A is drawn.
                if (bean!=null && bean.getShowMapMarkInfoBeanList()!=null &&bean.getShowMapMarkInfoBeanList().size()!=0) {
                    List<LatLng> list = new ArrayList<>();
                    for (int j =0;j<bean.getShowMapMarkInfoBeanList().size();j++){
                        ShowMapMarkInfoItemPointBean markInfoItemPointBean = bean.getShowMapMarkInfoBeanList().get(j);
                        list.add(new LatLng(markInfoItemPointBean.getLatitude(),markInfoItemPointBean.getLongitude()));
                    }
                    PolygonOptions polygonOPtions = new PolygonOptions();
                    polygonOPtions.addAll(list);
                    polygonOPtions.
                            strokeWidth(mPolygon.getStrokeWidth()).
                            strokeColor(mPolygon.getStrokeColor()).
                            fillColor(mPolygon.getFillColor());
                    map.addPolygon(polygonOPtions);
                }else {
                    break;
                }
            }
        }

        if (null != diningCarTrackList && diningCarTrackList.size() > 0) {
            List<LatLng> points = new ArrayList<>();
            for (DiningCarTrackBean info : diningCarTrackList) {
                // Coordinates arrive as strings, and a non-numeric value throws
                // NumberFormatException out of onCreateView. All points are joined in list order
                // into one opaque blue line of width 10.
                LatLng point = new LatLng(Double.parseDouble(info.getLatitude()),
                        Double.parseDouble(info.getLongitude()));
                points.add(point);
            }
            map.addPolyline(new PolylineOptions().addAll(points)
                    .width(10).color(Color.argb(255, 80, 141, 243)));
        }

        UiSettings settings = map.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);

        if (mapCenter != null) {
            // Zoom 14, tilt 0 and bearing 0, and moveCamera jumps there without animation.
            CameraPosition cameraPosition = new CameraPosition(new LatLng(mapCenter.getLatitude(), mapCenter.getLongitude()), 14, 0, 0);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            map.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mv_map.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These overrides pass the fragment's resume, pause and save-state events to the map view,
        // which needs them to render and to keep its state across recreation.
        mv_map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mv_map.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mv_map.onSaveInstanceState(outState);
    }
}
