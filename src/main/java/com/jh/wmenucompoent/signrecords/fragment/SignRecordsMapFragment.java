/*
 * Shows a list of sign records on an AMap map hosted in a child PublicMapFragment. setAddressList
 * labels the records, stores them, clears the map and starts a head icon download. The download
 * callback then calls setMapWorkLocationDataThis, which hands the map one MapModel per record,
 * draws a line through the points and moves the camera. Marker views are built on demand in
 * getClickView by indexing addressList with the marker position. That lookup relies on addressList
 * keeping the same order as the maps list given to setMapData.
 */
package com.jh.wmenucompoent.signrecords.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.impl.MapViewImpl;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.widget.CircleImageView;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.userinfo.BasicUserInfo;
import com.jh.userinfo.UserInfoController;
import com.jh.wmenucompoent.persenter.domian.DownloadMapIcon;
import com.jh.wmenucompoent.resp.ResSignRecords;
import com.jh.wmenucompoent.util.DeviceUtils;
import com.jh.wmenucompoent.util.StrokeTextView;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The camera listener methods have empty bodies, so registering this fragment as the camera
 * listener has no visible effect.
 */
public class SignRecordsMapFragment extends Fragment implements AMap.OnCameraChangeListener {
    // App whose markers show the sign state icon instead of the head icon
    private static final String SCAN_CODE_BUTTON_APPID = "your-app-id";

    private View mSignRecordsMapFragment;
    /**
     * Records in display order. setAddressList clears and refills this list in place and never
     * reassigns it, so the position lookup in getClickView always reads the latest data.
     */
    private List<ResSignRecords.DataListBean.WorkListBean> addressList = new ArrayList<>();
    /**
     * Random key used to obtain the AmapLevelUtils instance for this fragment's map.
     */
    private String uuid;
    private PublicMapFragment mPublicMapFragment;
    /**
     * Rebuilt on each render and read again to compute the camera bounds from its string
     * coordinates.
     */
    private ArrayList<MapModel> maps;
    private DownloadMapIcon downloadMapIcon;
    /**
     * Holds the local file path passed to the download callback. It is the marker image whenever
     * no head icon URL is chosen in getClickView.
     */
    private String headIconUrl;
    /**
     * When non-empty, the logged-in user's head icon is skipped and markers fall back to
     * headIconUrl.
     */
    private String userId;

    /**
     * Takes no arguments. Call setUserId and setAddressList on the returned instance.
     */
    public static SignRecordsMapFragment getInstance() {
        return new SignRecordsMapFragment();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSignRecordsMapFragment = inflater.inflate(R.layout.fragment_sign_records, container, false);
        return mSignRecordsMapFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run here, because initMapFragment adds the map into R.id.map inside the view that
        // has just been created.
        initMapFragment();
    }

    /**
     * Call only after onViewCreated, since mPublicMapFragment is dereferenced, and with a non-null
     * list. Nothing is drawn here: drawing waits for the icon download callback.
     */
    public void setAddressList(List<ResSignRecords.DataListBean.WorkListBean> list, String iconUrl) {
        if (downloadMapIcon == null) {
            downloadMapIcon = DownloadMapIcon.getInstance();
        }
        // Replaces the callback on the shared downloader each call. downloadSuccess is ignored, so
        // the map renders whether or not the download worked.
        downloadMapIcon.setOnDownloadMapIcon(new DownloadMapIcon.OnDownloadMapIcon() {
            @Override
            public void onDownloadMap(boolean downloadSuccess, String iconPath) {
                headIconUrl = iconPath;
                setMapWorkLocationDataThis();
            }
        });
        downloadMapIcon.downloadThreadMapIcon(iconUrl);
        // isStart is checked first, so a record flagged as both start and end gets only the start
        // label. Records with neither flag keep their existing tip name.
        for (int i=0;i<list.size();i++){
            if (list.get(i).isStart()){
                list.get(i).setTipName("起点");
            }else if (list.get(i).isEnd()){
                list.get(i).setTipName("终点");
            }
        }

        // Clearing and then adding keeps the same list object that getClickView reads.
        if (addressList != null) {
            addressList.clear();
        }
        addressList.addAll(list);
        // Removes the previous markers and route before the new data is rendered in the download
        // callback.
        mPublicMapFragment.clearMapData();
        //清除行走路线
        mPublicMapFragment.removeLine();
    }


    private void initMapFragment() {
        uuid = String.valueOf(UUID.randomUUID());
        AmapLevelUtils amapLevelUtils = AmapLevelUtils.getInstance(uuid);
        //地图基础Fragment
        mPublicMapFragment = new PublicMapFragment(new PublicMapFragment.MapListner() {
            @Override
            public void onInitFinish() {
                // Runs once the child map is ready. It registers this fragment as the camera
                // listener and installs the marker view factory.
                mPublicMapFragment.initLocation(0, false);
                mPublicMapFragment.setOncameraChangeLisener(SignRecordsMapFragment.this);
                mPublicMapFragment.getMapIconView(new MapViewImpl.GetViewCallBack() {
                    @Override
                    public void onClick(int position) {
                    }

                    @Override
                    public View getClickView(boolean isListMap, int position) {
                        // With no records, no custom marker view is supplied.
                        if (addressList == null || addressList.size() <= 0) {
                            return null;
                        }
                        Log.e("zhaiyd", "getMapIconView--" + position);
                        // The position indexes addressList directly, so addressList must line up
                        // with the maps list given to setMapData.
                        final ResSignRecords.DataListBean.WorkListBean mapPosition = addressList.get(position);
                        // For the configured app id, the marker shows a state icon chosen from
                        // sceneType and scene. Every other app gets the head icon marker.
                        if (SCAN_CODE_BUTTON_APPID.equals(AppSystem.getInstance().getAppConfigAppId())) {
                            View markerView = LayoutInflater.from(getActivity()).inflate(R.layout.sign_layout_marker_view2, null);
                            ImageView iconShow = markerView.findViewById(R.id.img_sign_state);
                            // The branches are tested in order, so the first match wins. For
                            // example, sceneType 1 with scene 4 shows the late icon, while
                            // sceneType 3 with scene 1 matches no branch and no image is set.
                            if (mapPosition.getSceneType() == 5) { //结束点
                                iconShow.setImageResource(R.drawable.sign_record_stop);
                            } else if (mapPosition.getSceneType() == 4) { //起点
                                iconShow.setImageResource(R.drawable.sign_record_start);
                            } else if (mapPosition.getSceneType() == 3 && mapPosition.getScene() == 2) { //轨迹点 停留点
                                iconShow.setImageResource(R.drawable.sign_record_stay);
                            } else if (mapPosition.getSceneType() == 2) { //拜访点
                                iconShow.setImageResource(R.drawable.sign_record_visit);
                            } else if (mapPosition.getSceneType() == 1) { //打卡点
                                if (mapPosition.getScene() == 1) { //正常
                                    iconShow.setImageResource(R.drawable.sign_record_sign);
                                } else if (mapPosition.getScene() == 2) { //外勤
                                    iconShow.setImageResource(R.drawable.sign_record_out);
                                } else if (mapPosition.getScene() == 3) { //早退
                                    iconShow.setImageResource(R.drawable.sign_record_early_quit);
                                } else if (mapPosition.getScene() == 4) { //迟到
                                    iconShow.setImageResource(R.drawable.sign_record__later);
                                }
                            }
                            return markerView;
                        } else {

                            View markerView = LayoutInflater.from(getActivity()).inflate(R.layout.sign_layout_marker_view, null);
                            StrokeTextView tv_store_name = markerView.findViewById(R.id.tv_store_name);
                            CircleImageView iv_marker = markerView.findViewById(R.id.iv_marker);
                            RelativeLayout rl_map_icon = markerView.findViewById(R.id.rl_map_icon);
                            RelativeLayout.LayoutParams parame = new RelativeLayout.LayoutParams(DeviceUtils.dip2px(getActivity(), 46), DeviceUtils.dip2px(getActivity(), 46));
                            tv_store_name.setText(mapPosition.getTipName());
                            // The label is hidden when the tip name is empty. After
                            // setAddressList, that leaves text only on start and end records.
                            tv_store_name.setVisibility(TextUtils.isEmpty(mapPosition.getTipName()) ? View.GONE : View.VISIBLE);
                            BasicUserInfo basicUserInfo = UserInfoController.getDefault().getBasicUserInfo();
                            String purl = null;
                            // purl stays null when a userId is set, so the else branch uses
                            // headIconUrl instead.
                            if (TextUtils.isEmpty(userId)) {
                                purl = basicUserInfo.getHeadIcon();
                            }

                            if (purl != null && null != downloadMapIcon) {
                                // startMapIcon maps the URL to a local image path, which is then
                                // loaded as a file URI.
                                String imagePath = downloadMapIcon.startMapIcon(purl);
                                iv_marker.setImageURI(Uri.fromFile(new File(imagePath)));
                            } else {
                                iv_marker.setImageURI(Uri.fromFile(new File(headIconUrl)));
                            }
                            return markerView;
                        }
                    }

                    @Override
                    public void onClickPolyLine(String lineId, String group) {

                    }

                    @Override
                    public void HandlePolygonOption(String content) {

                    }

                    @Override
                    public void onPersonClick(String personId) {

                    }

                    @Override
                    public void loadMapDatas() {

                    }
                }, false);
            }
        });
        // Level utilities are attached before the fragment is added, so they are in place when the
        // map initialises.
        mPublicMapFragment.setAmapLevelUtils(amapLevelUtils);
        // The commit runs asynchronously, so onInitFinish fires later and mPublicMapFragment can
        // be used before the map is ready.
        getChildFragmentManager().beginTransaction().add(R.id.map, mPublicMapFragment).commit();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    private void setMapWorkLocationDataThis() {
        maps = new ArrayList<MapModel>();
        // Coordinates are stored as strings by concatenation, for example latitude 30.5 becomes
        // "30.5". With no records, the map is told to show the current location instead.
        if (addressList != null && addressList.size() > 0) {
            mPublicMapFragment.initLocation(0, false);
            for (ResSignRecords.DataListBean.WorkListBean companyAddress : addressList) {
                MapModel mapModel = new MapModel();
                mapModel.setOrdinateLat("" + companyAddress.getLatitude());
                mapModel.setOrdinateLon("" + companyAddress.getLongitude());
                maps.add(mapModel);
            }
            mPublicMapFragment.setMapData(maps);
            List<LatLng> pointList = new ArrayList<>();
            // Builds the route in list order. A track record (sceneType 3) with scene 1 or 2 adds
            // all of its mark points. A track record with any other scene adds nothing. Every
            // other record adds its own coordinate. For example, a start record, a track record
            // with 3 marks, and an end record give 5 points.
            for (int i = 0; i < addressList.size(); i++) {
                if (addressList.get(i).getSceneType()==3){ //轨迹
                    if (addressList.get(i).getScene()==1){
                        List<ResSignRecords.DataListBean.WorkListBean.MarkListBean> markList = addressList.get(i).getMarkList();
                        for (int j = 0; j < markList.size(); j++) {
                            // Mark coordinates arrive as strings. A non-numeric value throws
                            // NumberFormatException out of this method.
                            pointList.add(new LatLng(Double.parseDouble(markList.get(j).getLat()), Double.parseDouble(markList.get(j).getLng())));
                        }
                    }else if (addressList.get(i).getScene()==2){
                        List<ResSignRecords.DataListBean.WorkListBean.MarkListBean> markList = addressList.get(i).getMarkList();
                        for (int j = 0; j < markList.size(); j++) {
                            pointList.add(new LatLng(Double.parseDouble(markList.get(j).getLat()), Double.parseDouble(markList.get(j).getLng())));
                        }
                    }else if (addressList.get(i).getScene()==3){
                    }
                }else {
                    pointList.add(new LatLng(addressList.get(i).getLatitude(), addressList.get(i).getLongitude()));
                }
            }
            //绘制线
            mPublicMapFragment.drawLine(pointList, Color.argb(255, 4, 161, 116), DeviceUtils.dip2px(getActivity(), 3));
        } else {
            //没有的时候显示当前地址
            mPublicMapFragment.initLocation(0, true);
        }

        // A single record centres the camera on it with 950.0f. Two or more records fit the camera
        // to a bounding box. With zero records, neither branch runs.
        if (addressList.size() == 1) {
            mPublicMapFragment.setMapChange(new LatLng(addressList.get(0).getLatitude(), addressList
                    .get(0).getLongitude()), 950.0f);
        } else if (addressList.size() > 1) {
            // 设置所有maker显示在view中
            double maxLat = 0f;
            double minLat = 65536;
            double maxLon = 0f;
            double minLon = 65536;
            if (maps != null) {
                for (MapModel test : maps) {
                    // An entry whose strings fail to parse is skipped by the empty catch, and it
                    // does not affect the bounds.
                    try {
                        minLat = Math.min(minLat, Double.valueOf(test.getOrdinateLat()));
                        maxLat = Math.max(maxLat, Double.valueOf(test.getOrdinateLat()));
                        minLon = Math.min(minLon, Double.valueOf(test.getOrdinateLon()));
                        maxLon = Math.max(maxLon, Double.valueOf(test.getOrdinateLon()));
                    } catch (Exception e) {
                    }
                }
            }
            LatLng northeast = new LatLng(maxLat, maxLon);
            LatLng southwest = new LatLng(minLat, minLon);
            // LatLngBounds takes the south-west corner first. It is built from the min values and
            // then the max values.
            LatLngBounds bounds = new LatLngBounds(southwest,
                    northeast);// 第一个参数为西南角经纬度,第二个为东北角经纬度
            // Moves the camera to show the whole box, with 230 passed as the second argument.
            mPublicMapFragment.setMapChange(bounds, 230);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }


    /**
     * Function: 通过URL得到图片Bitmap对象
     */
    public Bitmap getBitmap(String url) {
        // Returns null if any step throws, for example on a malformed URL or a network error. The
        // call blocks on the network, and Android rejects network access on the main thread, so
        // call it from a background thread.
        Bitmap bitmap = null;
        try {
            URL Url = new URL(url);
            URLConnection conn = Url.openConnection();
            // The cast requires an http or https URL. Any other scheme throws ClassCastException,
            // which the catch turns into a null result.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // Content length is -1 when the server doesn't send it
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);

            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
