package com.jh.amapcomponent.supermap.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.response.GetMapEntranceConfigRes;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.layout.bottomdialtime.ReportDialTime;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.net.NetworkUtils;
import com.jh.permission.JHPermission;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.takeoutmallcomponentinterface.callback.IOpenTakeOutMall;
import com.jh.util.GsonUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.amapcomponent.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Map screen that fills the right-hand buttons from a comma-separated code list and shows the
 * retry dialog when loading the category map fails.
 */
public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View, AMap.OnCameraChangeListener, View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

    /**
     * Built once in showCategoryMapError and reused for every later error.
     */
    private AlertDialog.Builder normalDialog;

    private PublicMapFragment mPublicMapFragment;

    private LatLng mSelfLocation;//自己的位置

    private RegeocodeAddress mRegeocodeAddress;
    private LinearLayout ll_right_bottom_button;

    /**
     * While true, showCategoryMapError shows no dialog.
     */
    private boolean isPause;
    /**
     * Holds the report page URL that the "上报" tile opens. It is set from attrList entries with
     * code "10".
     */
    String formUrl;
    private List<MapModel> mMapDatas = new ArrayList<>();

    private Activity activity;

    //添加右下角的按钮
    @Override
    public void setRightButtonData(String str, List<GetMapEntranceConfigRes.ContentAttrList> attrList) {
        // Clear old tiles first, so a repeated call with the same codes replaces the buttons
        // instead of adding a second set.
        ll_right_bottom_button.removeAllViews();
        if (!TextUtils.isEmpty(str)) {
            // Tiles are added in the order the codes appear in the string. A repeated code adds a
            // second tile, and an unknown code adds nothing. Codes are compared exactly, without
            // trimming, so "3, 5" matches only "3".
            List<String> strs = Arrays.asList(str.split(","));
            if (strs != null && strs.size() > 0) {
                for (String value : strs) {
                    if ("3".equals(value)) {//游戏
                        LinearLayout view = getRightBottomButton("找茬", R.drawable.icon_amap_game, "#FF1D6FEA", 10f);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The game starts only when the permission is already granted.
                                // Otherwise it is requested, and the user has to tap again after
                                // granting it.
                                if (JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(
                                        JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
                                    startFindFaultGame();
                                } else {
                                    JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                                }
                            }
                        });
                        ll_right_bottom_button.addView(view);
                    }
                    if ("5".equals(value)) {//外卖
                        LinearLayout view = getRightBottomButton("外卖", R.drawable.icon_amap_take_out, "#FFFC7022", 10f);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Without a network the mall is not opened, and the user gets a
                                // message instead.
                                if (!NetworkUtils.isNetworkAvailable(activity)) {
                                    showMessageView("无网络连接");
                                    return;
                                }
                                ImplerControl mImplerControl = ImplerControl.getInstance();
                                // The component is looked up on every click. A null result means
                                // the take-out component is not available, and the user gets a
                                // toast.
                                IOpenTakeOutMall iOnDistributionOrderDataChange = (IOpenTakeOutMall) mImplerControl.getImpl(com.jh.takeoutmallcomponentinterface.Content.COMPONENT_NAME, com.jh.takeoutmallcomponentinterface.Content.INTERFACE_NAME, null);
                                if (iOnDistributionOrderDataChange != null) {
                                    iOnDistributionOrderDataChange.openTakeOutMallHomeActivity(getActivityContext(), "");
                                } else {
                                    BaseToast.getInstance(getActivityContext(), "暂不支持功能").show();
                                }

                            }
                        });
                        ll_right_bottom_button.addView(view);
                    }
                    if ("6".equals(value)) {//点餐
                        // Code "6" builds its own tile because it shows a looping Lottie animation
                        // instead of the static icon that getRightBottomButton uses. Its outer
                        // size and margins match that helper.
                        LinearLayout llDinner = new LinearLayout(getActivityContext());
                        LinearLayout.LayoutParams llDinner_LP = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 44), DisplayUtils.dip2px(getActivityContext(), 44));
                        llDinner_LP.setMargins(0, 0, DisplayUtils.dip2px(getActivityContext(), 10), DisplayUtils.dip2px(getActivityContext(), 16));
                        llDinner.setLayoutParams(llDinner_LP);
                        llDinner.setGravity(Gravity.CENTER);
                        llDinner.setOrientation(LinearLayout.VERTICAL);
                        MapCommonViewUtils.setViewShape(llDinner, getActivityContext(), 6);

                        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 34),
                                DisplayUtils.dip2px(getActivityContext(), 34));
                        // The negative top and bottom margins pull the 34dp animation tighter. It
                        // takes 34 - 5 - 4 = 25dp of layout height, which leaves room for the
                        // label inside the 44dp tile.
                        iconLp.setMargins(0, DisplayUtils.dip2px(getActivityContext(), -5), 0, DisplayUtils.dip2px(getActivityContext(), -4));
                        LottieAnimationView logo = new LottieAnimationView(getActivityContext());
                        logo.setLayoutParams(iconLp);
                        logo.setScaleType(ImageView.ScaleType.FIT_XY);
                        logo.setAnimation(R.raw.bg_map_order_data);
                        logo.setImageAssetsFolder("drawable");
                        logo.loop(true);
                        logo.playAnimation();
                        llDinner.addView(logo);

                        TextView tvDinner = new TextView(getActivityContext());
                        tvDinner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        tvDinner.setIncludeFontPadding(false);
                        tvDinner.setTextSize(10);
                        tvDinner.setText("点餐");
                        tvDinner.setTextColor(Color.parseColor("#AC7D59"));
                        llDinner.addView(tvDinner);
                        llDinner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImplerControl control = ImplerControl.getInstance();
                                IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) control.getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                                if (iStartJHWebViewActivity != null) {
                                    // The address configured under "ChefCyMobileAddress" is
                                    // followed by the page path, display flags and this app's id.
                                    String url = AddressConfig.getInstance().getAddress("ChefCyMobileAddress") + "tuangouNew?isbounces=0&jhWebView=1&hidjhnavigation=1&hideTitle=1&appId=" + AppSystem.getInstance().getAppId();
                                    JHWebViewData data = new JHWebViewData();
                                    data.setUrl(url);
                                    iStartJHWebViewActivity.startJHWebViewActivity(getActivityContext(), data, false);
                                }

                            }
                        });
                        ll_right_bottom_button.addView(llDinner);

                    }
                    if ("7".equals(value)) {//12345
                        LinearLayout view = getRightBottomButton("12345", R.drawable.icon_amap_phone, "#FF1377E3", 10f);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String locationInfoStr = SharedPreferencesUtil.getInstance().getLocation();
                                // A failed parse gives a null locationInfo, which leaves
                                // mRegeocodeAddress as it was.
                                LocationInfo locationInfo = GsonUtil.parseMessage(locationInfoStr, LocationInfo.class);
                                // The cached location is used only while no geocode result exists
                                // yet. The address built here stays in the field, so later clicks
                                // reuse it even if the cached location changes.
                                if (mRegeocodeAddress == null && locationInfo != null) {
                                    mRegeocodeAddress = new RegeocodeAddress();
                                    mRegeocodeAddress.setDistrict(locationInfo.getDistrict());
                                    mRegeocodeAddress.setFormatAddress(locationInfo.getAoiName());
                                }
                                // mSelfLocation and mRegeocodeAddress may still be null here when
                                // neither a position nor a cached location was available.
                                ReportDialTime.getInstance(activity).clickGHButton(mSelfLocation, mRegeocodeAddress);
                            }
                        });
                        ll_right_bottom_button.addView(view);
                    }

                    if ("8".equals(value)){//巡店
                        LinearLayout view = getRightBottomButton("靶向列表", R.drawable.icon_amap_list, "#FF554FF5", 9f);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IPatrolInspectInterface patrolInfterface = (IPatrolInspectInterface)ImplerControl.getInstance().getImpl(
                                        PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface",null);
                                if (patrolInfterface != null){
                                    patrolInfterface.toPatrolStoreListActivity(getActivity(),"1");
                                }else {
                                    JHToastUtils.showShortToast("不支持此功能");
                                }
                            }
                        });
                        ll_right_bottom_button.addView(view);
                    }

                    if ("9".equals(value)){//打卡
                        LinearLayout view = getRightBottomButton("打卡", R.drawable.ic_amap_risk_clock, "#FF7700", 9f);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IPatrolInspectInterface patrolInfterface = (IPatrolInspectInterface)ImplerControl.getInstance().getImpl(
                                        PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface",null);
                                if (patrolInfterface != null){
                                    // This opens the same patrol list with the same argument as
                                    // the "8" tile.
                                    patrolInfterface.toPatrolStoreListActivity(getActivity(),"1");
                                }else {

                                    JHToastUtils.showShortToast("不支持此功能");
                                }
                            }
                        });
                        ll_right_bottom_button.addView(view);
                    }
                    if ("10".equals(value)) {
                        //上报
                        if (attrList != null && attrList.size() > 0) {
                            // When several attrList entries have code "10", the last one wins.
                            // When none match, formUrl keeps whatever an earlier call left in it,
                            // because the field is never reset here.
                            for (int i = 0; i < attrList.size(); i++) {
                                if ("10".equals(attrList.get(i).getCode())) {
                                    String eventUrl = attrList.get(i).getEventUrl();
                                    formUrl = eventUrl;
                                    if (mPublicMapFragment != null) {
                                        // The report URL is passed on to the embedded map fragment
                                        // only when that fragment exists. formUrl is set either
                                        // way.
                                        mPublicMapFragment.setUpReportURl(eventUrl);
                                    }
                                }
                            }

                        }

                        LinearLayout view = getRightBottomButton("上报", R.drawable.ic_amap_risk_report, "#554FF5", 9f);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ImplerControl control = ImplerControl.getInstance();
                                IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) control.getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                                if (iStartJHWebViewActivity != null) {
                                    JHWebViewData data = new JHWebViewData();
                                    // formUrl is read when the tile is clicked, not when it is
                                    // created, so a later setRightButtonData call changes the page
                                    // this existing tile opens.
                                    data.setUrl(formUrl);
                                    iStartJHWebViewActivity.startJHWebViewActivity(getActivityContext(), data, false);
                                }

                            }
                        });
                        ll_right_bottom_button.addView(view);
                    }
                }
            }
        }
    }

    /**
     * This builds a 44x44dp tile with 10dp right and 16dp bottom margins, a 24dp icon above a
     * label, and colour and text size from the caller. color must be a string that
     * Color.parseColor accepts.
     */
    private LinearLayout getRightBottomButton(String content, int icon, String color, float textSize) {
        LinearLayout llDinner = new LinearLayout(getActivityContext());
        LinearLayout.LayoutParams llDinner_LP = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 44), DisplayUtils.dip2px(getActivityContext(), 44));
        llDinner_LP.setMargins(0, 0, DisplayUtils.dip2px(getActivityContext(), 10), DisplayUtils.dip2px(getActivityContext(), 16));
        llDinner.setLayoutParams(llDinner_LP);
        llDinner.setGravity(Gravity.CENTER);
        llDinner.setOrientation(LinearLayout.VERTICAL);
        MapCommonViewUtils.setViewShape(llDinner, getActivityContext(), 6);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 24),
                DisplayUtils.dip2px(getActivityContext(), 24));

        ImageView logo = new ImageView(getActivityContext());
        logo.setLayoutParams(iconLp);
        logo.setScaleType(ImageView.ScaleType.FIT_XY);
        logo.setImageResource(icon);
        llDinner.addView(logo);

        TextView tvDinner = new TextView(getActivityContext());
        tvDinner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvDinner.setIncludeFontPadding(false);
        tvDinner.setTextSize(textSize);
        tvDinner.setText(content);
        tvDinner.setTextColor(Color.parseColor(color));
        tvDinner.setPadding(0, DisplayUtils.dip2px(getActivityContext(), 1), 0, 0);
        llDinner.addView(tvDinner);
        return llDinner;
    }

    /**
     * This is the same tile as getRightBottomButton, but the label sits above a 24x16dp icon.
     */
    private LinearLayout getRightBottomCheck(String content, int icon, String color, float textSize) {
        LinearLayout llDinner = new LinearLayout(getActivityContext());
        LinearLayout.LayoutParams llDinner_LP = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 44), DisplayUtils.dip2px(getActivityContext(), 44));
        llDinner_LP.setMargins(0, 0, DisplayUtils.dip2px(getActivityContext(), 10), DisplayUtils.dip2px(getActivityContext(), 16));
        llDinner.setLayoutParams(llDinner_LP);
        llDinner.setGravity(Gravity.CENTER);
        llDinner.setOrientation(LinearLayout.VERTICAL);
        MapCommonViewUtils.setViewShape(llDinner, getActivityContext(), 6);
        TextView tvDinner = new TextView(getActivityContext());
        tvDinner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvDinner.setIncludeFontPadding(false);
        tvDinner.setTextSize(textSize);
        tvDinner.setText(content);
        tvDinner.setTextColor(Color.parseColor(color));
        tvDinner.setPadding(0, DisplayUtils.dip2px(getActivityContext(), 1), 0, 0);
        llDinner.addView(tvDinner);

        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 24),
                DisplayUtils.dip2px(getActivityContext(), 16));

        ImageView logo = new ImageView(getActivityContext());
        logo.setLayoutParams(iconLp);
        logo.setScaleType(ImageView.ScaleType.FIT_XY);
        logo.setImageResource(icon);
        llDinner.addView(logo);

        return llDinner;
    }

    /**
     * This builds a wrap-content item with 5dp vertical margins, a 24dp icon and a dark 10-size
     * label.
     */
    private LinearLayout getRightCenterButton(String content, int icon) {
        LinearLayout llDinner = new LinearLayout(getActivityContext());
        LinearLayout.LayoutParams llDinner_LP = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llDinner_LP.setMargins(0, DisplayUtils.dip2px(getActivityContext(), 5), 0, DisplayUtils.dip2px(getActivityContext(), 5));
        llDinner.setLayoutParams(llDinner_LP);
        llDinner.setGravity(Gravity.CENTER);
        llDinner.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 24),
                DisplayUtils.dip2px(getActivityContext(), 24));
        ImageView logo = new ImageView(getActivityContext());
        logo.setLayoutParams(iconLp);
        logo.setScaleType(ImageView.ScaleType.FIT_XY);
        logo.setImageResource(icon);
        llDinner.addView(logo);
        TextView tvDinner = new TextView(getActivityContext());
        tvDinner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvDinner.setIncludeFontPadding(false);
        tvDinner.setTextSize(10);
        tvDinner.setText(content);
        tvDinner.setTextColor(Color.parseColor("#FF2D2F32"));
        tvDinner.setPadding(0, DisplayUtils.dip2px(getActivityContext(), 2), 0, 0);
        llDinner.addView(tvDinner);
        return llDinner;
    }

    public View getRightCenterButton_risk(String content, int icon,Integer number) {
        // With a null parent the layout_ attributes of the inflated root are not applied, so the
        // caller has to give the view its layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ama_risk_point_list, null);
        ImageView iconImg = view.findViewById(R.id.iv_icon);
        iconImg.setImageResource(icon);
        TextView tv_nick = view.findViewById(R.id.tv_nick);
        tv_nick.setText(content);
        TextView tv_num = view.findViewById(R.id.tv_num);
        // The badge shows "99+" above 99 and is hidden for -1. Any other value, including 0 or
        // other negatives, is shown as is. number must not be null, because comparing it unboxes
        // it.
        if (number > 99) {
            tv_num.setText("99+");
        } else if (number == -1){
            tv_num.setVisibility(View.GONE);
        } else{
            tv_num.setText(number+"");
        }
        return view;
    }

    @Override
    public void showCategoryMapError(String message) {
        // The loading overlays are cleared before the pause check, so they never stay on screen
        // after an error.
        hideMessageView();
        hideRadarView();
        // While paused, the overlays are still hidden but no dialog is shown.
        if (isPause) {
            return;
        }
        // The builder is created once and reused. Message and buttons are set again on every call.
        // If there is no activity or the builder cannot be created, no dialog is shown and the
        // failure is silent.
        if (normalDialog == null) {
            try{
                if (activity == null) {
                    return;
                }
                normalDialog = new CommonDialogBuilder(activity);
            }catch (Exception e){
                return;
            }
        }
        normalDialog.setMessage("地图数据加载失败是否重新加载？");
        normalDialog.setPositiveButton("重试",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry requests the category map again. A new failure comes back through
                        // this method and shows the same builder again.
                        getCategoryMap();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        normalDialog.show();
    }

    @Override
    public void showDownloadMapIcon() {
        // The current mMapDatas list is passed again so the list is redrawn with the downloaded
        // icons.
        setMapListData(mMapDatas);
    }
}
