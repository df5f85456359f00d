package com.jh.amapcomponent.supermap.ui;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.risk_point.RiskPointListActivity;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.response.GetMapEntranceConfigRes;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.layout.bottomdialtime.ReportDialTime;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.app.application.JHApplication;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.permission.JHPermission;
import com.jh.util.GsonUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.amapcomponent.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View, AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner{

    private LinearLayout ll_right_center_button;
    /**
     * Static, so every instance of this fragment shares one report URL.
     */
    public static String uploadReporturl;
    private ImageView img_report;
    private TextView tv_report;
    private Activity activity;
    private LatLng mSelfLocation;
    private RegeocodeAddress mRegeocodeAddress;
    private String uuid;
    private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();
    private List<MapModel> mMapDatas = new ArrayList<>();
    String eventManangerUrl;
    private AmapLevelUtils amapLevelUtils;//检测是否是专题地图
    private PublicMapFragment mPublicMapFragment;
    private MapProjectDataList mapProjectDataList;

    /**
     * 设置侧边列表按钮数据
     *
     * @param RightCenterButtonData
     * @param massMap
     */
    @Override
    public void setRightCenterButtonData(String RightCenterButtonData, Map<String, Integer> massMap, List<GetMapEntranceConfigRes.MiddleRightContentAttrList> entrancesList) {
        // Clear the old buttons first, because this method can run again with new config and would
        // otherwise stack duplicate buttons, including the grid-name toggle.
        ll_right_center_button.removeAllViews();
        if (!TextUtils.isEmpty(RightCenterButtonData)) {
            // The config is a comma-separated list of codes. Buttons are added in list order,
            // unknown codes are skipped, and a code listed twice adds its button twice.
            List<String> listStr = Arrays.asList(RightCenterButtonData.split(","));
            ll_right_center_button.setVisibility(View.VISIBLE);
            for (String str : listStr) {
                if ("1".equals(str)) {
                    LinearLayout linearLayout = getRightCenterButton("入驻", R.drawable.icon_amap_just_us);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toApplyStore();
                            collectPageData("clk_btn_ruzhu");
                        }
                    });
                    ll_right_center_button.addView(linearLayout);
                } else if ("2".equals(str)) {
                    LinearLayout linearLayout = getRightCenterButton("上报", R.drawable.icon_amap_report);
                    // These casts require the button layout to hold the icon at child 0 and the
                    // label at child 1. Any other order throws ClassCastException.
                    img_report = (ImageView) linearLayout.getChildAt(0);
                    tv_report = (TextView) linearLayout.getChildAt(1);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without the permission the tap only requests it and returns, so the
                            // user has to tap again after granting it.
                            if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
                                JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                                return;
                            }
                            // Reporting is refused while the screen is being recorded.
                            if (JHApplication.isScreen) {
                                JHToastUtils.showShortToast("请结束录屏后再进行上报");
                            } else {
                                String mLocation = SharedPreferencesUtil.getInstance().getLocation();
                                LocationInfo locationInfo = GsonUtil.parseMessage(mLocation, LocationInfo.class);
                                // Use the cached location only when no reverse-geocoded address
                                // exists yet. Once filled, the address is kept on later taps and
                                // this path never overwrites it.
                                if (mRegeocodeAddress == null && locationInfo != null) {
                                    mRegeocodeAddress = new RegeocodeAddress();
                                    mRegeocodeAddress.setDistrict(locationInfo.getDistrict());
                                    mRegeocodeAddress.setFormatAddress(locationInfo.getAoiName());
                                }
                                ReportDialTime mReportPop = ReportDialTime.getInstance(activity);
                                mReportPop.clickCentButton(mSelfLocation, mRegeocodeAddress);
                                collectPageData("clk_btn_bao");
                            }
                        }
                    });
                    ll_right_center_button.addView(linearLayout);
                } else if ("3".equals(str)) {
                    LinearLayout linearLayout = getRightCenterButton("列表", R.drawable.icon_amap_show_store_list);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
                                JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                                return;
                            }
                            showStoreList();
                        }
                    });
                    ll_right_center_button.addView(linearLayout);
                } else if ("4".equals(str)) {
                    Integer reminderEvent = 0;
                    // The badge count defaults to 0 when the map is null or has no entry for this
                    // code.
                    if (massMap != null && massMap.get("4") != null) {
                        reminderEvent = massMap.get("4");
                    }
                    View mRiskView = getRightCenterButton_risk("点位列表", R.drawable.ic_amap_risk_point, reminderEvent);
                    mRiskView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RiskPointListActivity.Companion.startUpActivity(getContext(), false, "", "", true);

                        }
                    });
                    ll_right_center_button.addView(mRiskView);
                } else if ("5".equals(str)) {
                    Integer reminderEvent = 0;
                    if (massMap != null && massMap.get("5") != null) {
                        reminderEvent = massMap.get("5");
                    }
                    // If several entries carry code "5", the last one wins. If none does, the
                    // previous value stays, and because the field is static it may come from
                    // another instance of this fragment.
                    if (entrancesList != null && entrancesList.size() > 0) {
                        for (int i = 0; i < entrancesList.size(); i++) {
                            if ("5".equals(entrancesList.get(i).getCode())) {
                                uploadReporturl = entrancesList.get(i).getEventUrl();
                            }
                        }
                    }
                    View mRiskView = getRightCenterButton_risk("事件管理", R.drawable.ic_amap_risk_event, -1);
                    mRiskView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                            if (impl != null) {
                                JHWebViewData jhWebViewData = new JHWebViewData();
                                jhWebViewData.setUrl(uploadReporturl);
                                impl.startJHWebViewActivity(getActivityContext(), jhWebViewData, false);
                            }
                        }
                    });
                    ll_right_center_button.addView(mRiskView);
                } else if ("6".equals(str)) {
                    Integer reminderEvent = 0;
                    if (massMap != null && massMap.get("6") != null) {
                        reminderEvent = massMap.get("6");
                    }
                    // Same rule as code "5": the last matching entry wins, and with no match the
                    // earlier URL is kept.
                    if (entrancesList != null && entrancesList.size() > 0) {
                        for (int i = 0; i < entrancesList.size(); i++) {
                            if ("6".equals(entrancesList.get(i).getCode())) {
                                eventManangerUrl = entrancesList.get(i).getEventUrl();
                            }
                        }
                    }
                    View mRiskView = getRightCenterButton_risk("待办事件", R.drawable.ic_amap_risk_event_manager, reminderEvent);
                    mRiskView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                            if (impl != null) {
                                JHWebViewData jhWebViewData = new JHWebViewData();
                                jhWebViewData.setUrl(eventManangerUrl);
                                impl.startJHWebViewActivity(getActivityContext(), jhWebViewData, false);
                            }
                        }
                    });
                    ll_right_center_button.addView(mRiskView);
                }
            }

            // The grid-name toggle always goes after the configured buttons and only for admins
            // outside a subject map. amapLevelUtils must already be set here.
            if (AmapRoleAdminUtils.isRoleAdmin && !amapLevelUtils.isSubjectMap()) {
                addControlGrilNick();
            }
        } else {
            // An empty config hides the whole column, since no buttons were added.
            ll_right_center_button.setVisibility(View.GONE);
        }

    }

    private void addControlGrilNick() {
        // The layout is inflated with no parent, so layout params on the XML root are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ama_risk_point_list, null);

        ImageView iv = view.findViewById(R.id.iv_icon);
        TextView view1 = view.findViewById(R.id.tv_num);
        iv.setImageResource(R.drawable.ic_hide_grid_nick);
        TextView tv = view.findViewById(R.id.tv_nick);
        tv.setText("隐藏\n网格名");
        view1.setVisibility(View.GONE);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is static and shared app-wide. After a flip, the icon and text show the
                // action the next tap will take: while names are shown, it offers to hide them.
                AmapRoleAdminUtils.isShowGridNick = !AmapRoleAdminUtils.isShowGridNick;
                if (AmapRoleAdminUtils.isShowGridNick) {
                    iv.setImageResource(R.drawable.ic_hide_grid_nick);
                    tv.setText("隐藏\n网格名");
                } else {
                    iv.setImageResource(R.drawable.ic_show_grid_nick);
                    tv.setText("显示\n网格名");
                }
                // Redraw the map labels after the flag has changed, so they pick up the new state.
                mPublicMapFragment.controlGrildNick();
            }
        });
        ll_right_center_button.addView(view);
    }

    @Override
    public void onRoleAdminRefreshAmap(String type) {
        // Fit the camera to the admin area before reloading. Clearing the risk type drops any
        // earlier risk filter for this project.
        mPublicMapFragment.zoomToSpan(AmapRoleAdminUtils.latLngs);
        MapProjectDataList.getInstance().getMapProjectData(uuid).setRiskTyp("");
        refreshRoleAdminAmap();
    }

    private void refreshRoleAdminAmap() {
        // Reload order: clear the map overlays, reset local lists, allow loading again, then fetch
        // risk levels and source data. Skipping the clears would mix stale markers with new ones.
        mPublicMapFragment.clearMapData();
        mPublicMapFragment.setLoadAll(true);
        mMapDatas.clear();
        mapDataSourceBeans.clear();
        // Reset the shared load flag so the next load is not skipped as already done.
        MapCommonViewUtils.LOADDATA = false;
        // A missing project entry for uuid throws here.
        getRiskPointLevels(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean);
        loadMapSourceData();
    }
}
