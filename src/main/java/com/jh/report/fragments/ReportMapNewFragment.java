/*
 * Builds the report screen from the fragment's arguments: a map taking the free height above the
 * form view, with the form filled from the launch values. The place comes from the location cached
 * in GetInterfaceImpl when there is one, otherwise from a fresh location request. Either path
 * moves the map and passes the address to the form. Results of the description, subject and
 * elevator pickers that the form opens come back through onActivityResult. The map view is kept in
 * step with the fragment's lifecycle.
 */
package com.jh.report.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.bottom.dtos.result.ResLiveStoreItemDto;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.report.impl.GetInterfaceImpl;
import com.jh.report.model.res.GetClassifiEventBean;
import com.jh.report.utils.GetLocationUtils;
import com.jh.report.views.BottomReportNewView;
import com.jh.util.GsonUtil;

import java.util.List;

/** The report form: the map at the report's place over the form (BottomReportNewView). */
public class ReportMapNewFragment extends Fragment {
    private MapView mapView;
    private BottomReportNewView bottomView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty bundle is used when there are no arguments, so the reads below never meet a
        // null bundle.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        mapView = new MapView(getActivity());
        // The map view needs the fragment's lifecycle forwarded: onCreate here, then onResume,
        // onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        // Height 0 with weight 1 lets the map take whatever height the form leaves.
        root.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        bottomView = new BottomReportNewView();
        boolean isElevator = args.getBoolean("isElevator");
        root.addView(bottomView.getView(getActivity(), this, isElevator));
        // Keys missing from the arguments read as 0, 0.0, false or null; ReportTaskMapActivity,
        // for example, puts no BusinessType, VideoLength, payment or BodyType extras.
        bottomView.BusinessType(args.getInt("BusinessType"));
        bottomView.setClassifyName(args.getString("ClassifyName"));
        bottomView.setClassifyId(args.getString("ClassifiId"));
        // The event is rebuilt from its id and name only.
        bottomView.setViewEvent(new GetClassifiEventBean.DataBean.EventListBean(args.getString("eventId"), args.getString("eventName")));
        bottomView.setPhoto(args.getString("pic"));
        bottomView.setPhotoFive(args.getString("picFive"));
        bottomView.setUrlThumbnail(args.getString("urlThumbnail"));
        bottomView.setHttpBeforeUrl(args.getString("HttpBeforeUrl"));
        bottomView.setForPage(args.getInt("forPage"));
        bottomView.setVideoLength(args.getDouble("VideoLength"));
        bottomView.setOpenPay(args.getBoolean("IsOpenPay"));
        bottomView.setPayItems(args.getString("PayItems"));
        bottomView.setPayItemsDesc(args.getString("PayItemsDesc"));
        bottomView.setBodyType(args.getInt("BodyType"));
        if (isElevator) {
            bottomView.setElevatorName(args.getString("elevatorName"));
        }
        // A location already held in GetInterfaceImpl is used as it is, without asking again.
        if (GetInterfaceImpl.mLocation != null) {
            showPlace(GetInterfaceImpl.mAddress, GetInterfaceImpl.mLocation);
        } else {
            GetLocationUtils locationUtils = new GetLocationUtils(getActivity());
            locationUtils.setLocationResultCallBack(new GetLocationUtils.IInspectLocationResultCallBack() {
                @Override
                public void success(String address, LocationInfo info) {
                    showPlace(address, info);
                }

                @Override
                public void fail() {
                    // The view may be gone when the answer arrives; onDestroyView sets mapView to
                    // null for this check.
                    if (mapView == null) {
                        return;
                    }
                    bottomView.setViewAdress("定位失败", "", null, mapView);
                }

                @Override
                public void timeOut() {
                    // A timeout shows the same failure text as a failed request.
                    fail();
                }
            });
            locationUtils.getLocation();
        }
        return root;
    }

    /**
     * Centres the map on the place and hands the address, district and point to the form. It does
     * nothing once the view is destroyed.
     */
    private void showPlace(String address, LocationInfo info) {
        if (mapView == null) {
            return;
        }
        LatLng latLng = new LatLng(info.getLatitude(), info.getLongitude());
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(latLng));
        bottomView.setViewAdress(address, info.getDistrict(), latLng, mapView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without an intent change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == BottomReportNewView.REQUEST_EDIT_CODE) {
            bottomView.setViewEditText(data.getStringExtra("content"));
            return;
        }
        // Both picker results carry the chosen subjects as a JSON list under storeList.
        List<ResLiveStoreItemDto> stores = GsonUtil.parseList(data.getStringExtra("storeList"), ResLiveStoreItemDto.class);
        if (requestCode == BottomReportNewView.REQUEST_STORE_CODE) {
            bottomView.setStoreView(stores);
        } else if (requestCode == BottomReportNewView.REQUEST_ELEVATOR_CODE && stores != null && !stores.isEmpty()) {
            bottomView.setElevatorName(stores.get(0).getStoreName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // The form's timer is cancelled before the map is destroyed and mapView cleared, so later
        // location callbacks stop at the null check.
        bottomView.cancelTimer();
        mapView.onDestroy();
        mapView = null;
        super.onDestroyView();
    }
}
