/*
 * Bottom panel of the map screen. It inflates its own layout, then fills a frame with a detail
 * view chosen from the tapped item's map data type. Some panels are built at once, while others
 * are requested from MapCommonViewUtils or MapRiskBottomControl and added when their callback
 * fires. Most paths report to OnViewCallBack: true once a view is placed, false when the type has
 * nothing to show. isShowAnimBottom records whether the panel counts as shown, so showBottomView
 * slides it up only after dismisBottomView or after some setFrameContent branches have cleared
 * that flag.
 */
package com.jh.amapcomponent.supermap.ui.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.ui.layout.bottomgroup.EquitMentBottomView;
import com.jh.amapcomponent.supermap.ui.layout.bottomgroup.MapRiskBottomControl;
import com.jh.amapcomponent.supermap.ui.layout.bottomgroup.ReprotBottomView;
import com.jh.amapcomponent.supermap.ui.layout.bottomgroup.ReprotDirectBossView;
import com.jh.amapcomponent.supermap.ui.layout.bottomgroup.SurveyBottomControl;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.framework.util.SharedPreferenceUtil;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.businterface.IStoreDetailViewCallback;
import com.jh.liveinterface.interfaces.ILiveViewCallback;
import com.pelmedor.commonlib.amapcomponent.R;

/**
 * 地图底部内容布局
 */
public class MapBottomComLayout extends LinearLayout {

    /**
     * Holds the current detail view. The show paths clear it before adding a new one.
     */
    private FrameLayout mFrameContent;
    private View mViewTop;
    /**
     * When this is false, the next showBottomView plays the slide-up animation and sets it back to
     * true.
     */
    private boolean isShowAnimBottom = true;
    /**
     * Status of the last item, copied at the start of setFrameContent and passed on to
     * MapCommonViewUtils.
     */
    int equmentState = 0;
    /**
     * Layout state of the last item. It is passed to MapCommonViewUtils, and for type 5 the values
     * 200 or 220 make the frame background transparent.
     */
    int configCode = 0;
    BottomBean.ClockDialBean curClockDialBean;
    BottomBean.ThemeBean curThemeBean;
    /**
     * Parent layout that dismisBottomView2 delegates to. It stays null until setParentRootView is
     * called.
     */
    private MapViewPagerComLayout mapViewPagerComLayout;

    View rootView;

    /**
     * Inclusive lower bound of the type range 20 to 35 that is routed to getEntityDetailView.
     */
    private int elevatorDropstoreMinNum = 20;//电梯档案码最小型号
    private int elevatorDropstoreMaxNum = 35;//电梯档案码最大型号

    public MapBottomComLayout(Context context) {
        this(context, null);
    }

    public MapBottomComLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(); //加载界面
    }

    public void init() {
        // View.inflate with this as root attaches the layout's children to this view and returns
        // the root, so rootView is this layout itself.
        rootView = inflate(getContext(), R.layout.map_com_bottom_layout, MapBottomComLayout.this);

        mFrameContent = rootView.findViewById(R.id.frame_content);
        mViewTop = rootView.findViewById(R.id.view_top);
        //避免穿透
        mFrameContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public void setParentRootView(MapViewPagerComLayout mapViewPagerComLayout){
        this.mapViewPagerComLayout = mapViewPagerComLayout;
    }


    /**
     * Routes one map item to a panel. Without a usable annotation id, only the hazard types get a
     * view. With an id, type 5 plus a callback gets the survey view; everything else then falls
     * through to the type checks for 9, 20 to 35, 72 or 80, 73, 90, and finally the store detail.
     * Any exception is printed and swallowed, so on that path the callback gets no call.
     */
    public void setFrameContent(MapDataSourceBean number, LatLng latLng, final OnViewCallBack onViewCallBack) {
        try {
            equmentState = number.getStatus();//获取状态信息
            configCode = number.getLayoutState();//获取配置好的状态信息
            if (number != null) {
                String annotationId = number.getAnnotationId();
                //判断数据是否为要素详情
                if (TextUtils.isEmpty(annotationId) || annotationId.equalsIgnoreCase("00000000-0000-0000-0000-000000000000")) {
                    //根据不同类型加载不同界面
                    if (120 == number.getMapDataType()) {//隐患点位 按照老的界面来展示 数据得进行重新组装
                        mFrameContent.removeAllViews();
                        mViewTop.setVisibility(VISIBLE);
                        // The event layout is used only when the check result is "不合格", the
                        // process status is present and not "流程结束", and the task status is 2.
                        // Every other type-120 item shows the risk layout, filled with the point,
                        // carrier and bound serial data.
                        if ("不合格".equals(number.getCheckResults()) && number.getProcessStatus() != null && !"流程结束".equals(number.getProcessStatus()) && number.getCurrtaskstatus() == 2) {
                            View riskEvent = LayoutInflater.from(getContext()).inflate(R.layout.layout_amap_bottom_event, null);
                            mFrameContent.addView(riskEvent);
                            mFrameContent.setVisibility(View.VISIBLE);
                            MapRiskBottomControl mapRiskControl = new MapRiskBottomControl();
                            mapRiskControl.setBottomView_riskEvent(riskEvent, number, number.getProcessbegintime(), number.getCheckID());
                        } else {
                            View riskPersion = LayoutInflater.from(getContext()).inflate(R.layout.layout_amap_bottom_risk, null);
                            mFrameContent.addView(riskPersion);
                            mFrameContent.setVisibility(View.VISIBLE);
                            MapRiskBottomControl mapRiskControl = new MapRiskBottomControl();
                            mapRiskControl.setBottomView_riskPersion(riskPersion, number.getAnnotationCode(), number.getCurrtaskstatus(), number.getPointCarrierId(), number.getPointCarrierName(), number.getPointBindSn());
                        }
                        if (onViewCallBack != null)
                            onViewCallBack.onCallView(true);
                        return;
                    } else if (number.getMapDataType() >= 122 && number.getMapDataType() < 130) {//行业巡检 加载底部隐患点位界面
                        mFrameContent.removeAllViews();
                        mViewTop.setVisibility(VISIBLE);
                        View riskEvent = LayoutInflater.from(getContext()).inflate(R.layout.layout_amap_bottom_event, null);
                        mFrameContent.addView(riskEvent);
                        mFrameContent.setVisibility(View.VISIBLE);
                        MapRiskBottomControl mapRiskControl = new MapRiskBottomControl();
                        mapRiskControl.setBottomView_riskEvent(riskEvent, number, number.getSubTime(), number.getAnnotationCode());
                        if (onViewCallBack != null)
                            onViewCallBack.onCallView(true);
                        return;
                    } else {
                        JHToastUtils.showShortToast("暂不支持此功能");
                        if (onViewCallBack != null)
                            onViewCallBack.onCallView(false);
                        return;
                    }

                } else {
                    // Type 5 takes the survey panel only when a callback is present. Without one
                    // it falls through to the generic branches below.
                    if (number.getMapDataType() == 5 && onViewCallBack != null) {//现场勘察
                        mFrameContent.removeAllViews();
                        mViewTop.setVisibility(VISIBLE);
                        View riskPersion = LayoutInflater.from(getContext()).inflate(R.layout.layout_non_survey_bottom, null);
                        mFrameContent.addView(riskPersion);
                        SurveyBottomControl surveyBottomControl = new SurveyBottomControl();
                        surveyBottomControl.setBottomView_riskPersion(riskPersion, annotationId, number.getName(), number.getAddress(), number.getCheckResult(), this);
                        mFrameContent.setVisibility(View.VISIBLE);
                        if (onViewCallBack != null)
                            onViewCallBack.onCallView(true);
                        return;
                    }
                }

            }
            if (number.getMapDataType() == 9) {
                mFrameContent.removeAllViews();
                mViewTop.setVisibility(VISIBLE);
                View subject = LayoutInflater.from(getContext()).inflate(R.layout.layout_amap_bottom_store_info, null);
                mFrameContent.addView(subject);
                mFrameContent.setVisibility(View.VISIBLE);
                MapRiskBottomControl mapRiskControl = new MapRiskBottomControl();
                // The callback is handed to setSubjectBottomView and is also told true as soon as
                // that call returns.
                mapRiskControl.setSubjectBottomView(subject, number.getAnnotationId(), onViewCallBack);
                if (onViewCallBack != null)
                    onViewCallBack.onCallView(true);
                return;
            }
            if (number.getMapDataType() == 70 || number.getMapDataType() == 71 || number.getMapDataType() == 100) {
                // For types 70, 71 and 100, the item's remark is stored under "remark" in the
                // "map_target" preferences, with null written as an empty string.
                SharedPreferenceUtil mShared = new SharedPreferenceUtil(getContext(), "map_target", Context.MODE_PRIVATE);
                mShared.saveStringKey("remark", number.getRemark() == null ? "" : number.getRemark());
            }
            // Only these report-style types keep the top view visible. Every other type that
            // reaches this point hides it.
            if (number.getMapDataType() == 70 || number.getMapDataType() == 71 || number.getMapDataType() == 72 || number.getMapDataType() == 73 || number.getMapDataType() == 80 || number.getMapDataType() == 90 ||number.getMapDataType() == 100) {
                mViewTop.setVisibility(VISIBLE);
            } else {
                mViewTop.setVisibility(GONE);
            }
            // Cleared before any asynchronous request, so the previous item's view does not remain
            // on screen while the new one loads.
            mFrameContent.removeAllViews();
            if (number.getMapDataType() >= elevatorDropstoreMinNum && number.getMapDataType() <= elevatorDropstoreMaxNum) {//电梯点
                String title = "";
                // The range tops out at 35, so types 20 to 29 get "药店详情" and 30 to 35 get "电梯档案".
                // For example, 25 takes the first title and 33 the second.
                if (number.getMapDataType() < 30) {
                    title = "药店详情";
                } else if (number.getMapDataType() < 40) {
                    title = "电梯档案";
                }
                MapCommonViewUtils.getEntityDetailView(getContext(), title, number.getAnnotationId(), configCode, equmentState, number.getMapDataType(), number.getStoreSecTypeId(), number.getShopAppId(),new ILiveViewCallback() {
                    @Override
                    public void onViewCall(View view) {
                        // The view arrives asynchronously, so the frame is cleared again and only
                        // the delivered view remains. Clearing the flag lets a later
                        // showBottomView animate the panel in. A null view reports false.
                        if (view != null) {
                            mFrameContent.removeAllViews();
                            isShowAnimBottom = false;
                            mFrameContent.addView(view);
                            mFrameContent.setVisibility(View.VISIBLE);
                            if (onViewCallBack != null)
                                onViewCallBack.onCallView(true);
                        } else {
                            if (onViewCallBack != null)
                                onViewCallBack.onCallView(false);
                        }
                    }
                });
            } else if (number.getMapDataType() == 72 || number.getMapDataType() == 80) {
                //普查类型的汇报界面
                ReprotBottomView reprotBottomView = new ReprotBottomView(getContext());
                // This view and the two below are built synchronously from the tapped location and
                // the item, so the callback hears true right away.
                reprotBottomView.setData(latLng, number);
                mFrameContent.removeAllViews();
                isShowAnimBottom = false;
                mFrameContent.addView(reprotBottomView);
                mFrameContent.setVisibility(View.VISIBLE);
                if (onViewCallBack != null)
                    onViewCallBack.onCallView(true);

            } else if (number.getMapDataType() == 73) {//直点汇报界面
                ReprotDirectBossView reprotDirectBossView = new ReprotDirectBossView(getContext());
                reprotDirectBossView.setData(latLng, number);
                mFrameContent.removeAllViews();
                isShowAnimBottom = false;
                mFrameContent.addView(reprotDirectBossView);
                mFrameContent.setVisibility(View.VISIBLE);
                if (onViewCallBack != null)
                    onViewCallBack.onCallView(true);

            } else if (number.getMapDataType() == 90) {//设备汇报界面
                EquitMentBottomView equitMentBottomView = new EquitMentBottomView(getContext());
                equitMentBottomView.setData(latLng, number);
                mFrameContent.removeAllViews();
                isShowAnimBottom = false;
                mFrameContent.addView(equitMentBottomView);
                mFrameContent.setVisibility(View.VISIBLE);
                if (onViewCallBack != null)
                    onViewCallBack.onCallView(true);

            } else {
                // Type 5 reaches this branch only when an annotation id exists and no callback was
                // given, because every other type-5 case returned earlier.
                if (number.getMapDataType() == 5 && (configCode == 200 || configCode == 220)) {
                    mFrameContent.setBackgroundResource(R.color.transparent);
                }
                MapCommonViewUtils.getStoreDetailView(getContext(), number.getName(), number.getEmImage(),
                        number.getAnnotationId(), configCode, equmentState, 1, number.getStoreSecTypeId(),number.getShopAppId(),  new IStoreDetailViewCallback() {
                            @Override
                            public void onViewCall(View view) {
                                // As in the entity branch, the frame is cleared when the view
                                // arrives. A null view reports false.
                                if (view != null) {
                                    isShowAnimBottom = false;
                                    removeAllViewsFrameContent();
                                    mFrameContent.addView(view);
                                    mFrameContent.setVisibility(View.VISIBLE);
                                    if (onViewCallBack != null)
                                        onViewCallBack.onCallView(true);
                                } else {
                                    if (onViewCallBack != null)
                                        onViewCallBack.onCallView(false);
                                }
                            }
                        });//显示界面
            }
        } catch (Exception e) {
            // The callback is not notified on this path.
            e.printStackTrace();
        }
    }

    /**
     * The patrol view is added, and the callback told true, only inside onSuccess. If the polyline
     * data does not load, the frame stays empty and the callback is never called from here.
     */
    public void showPolyLineDialog(String themeId,final String themeName, final OnViewCallBack onViewCallBack) {
        mFrameContent.removeAllViews();
        mViewTop.setVisibility(VISIBLE);
        final View dialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_risk_point_patrol , null);
        MapRiskBottomControl bottomControl = new MapRiskBottomControl();
        bottomControl.getPolyLineData(dialog, themeId, themeName, this, new MapRiskBottomControl.GetPolyLineDataSuccessInterface(){
            @Override
            public void onSuccess() {
                mFrameContent.addView(dialog);
                mFrameContent.setVisibility(View.VISIBLE);
                if (onViewCallBack != null)
                    onViewCallBack.onCallView(true);
            }
        });

    }


    public void handlerPolygonOption(String tagField, OnViewCallBack onViewCallBack) { //根据CODE展示 风险点位列表
        mFrameContent.removeAllViews();
        mViewTop.setVisibility(VISIBLE);
        View grilPersion = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_gril_count, null);
        TextView tv_gril_persion_phone = (TextView) grilPersion.findViewById(R.id.tv_gril_person_phone);
        MapRiskBottomControl riskPersion = new MapRiskBottomControl();
        // The control gets the frame, the inflated view and the tag field before the view is
        // attached to the frame.
        riskPersion.setBottomView_grilPersion(mFrameContent, grilPersion, tagField);

        mFrameContent.addView(grilPersion);
        mFrameContent.setVisibility(View.VISIBLE);
        if (onViewCallBack != null)
            onViewCallBack.onCallView(true);
    }

    /**
     * Tolerates a frame that is not set.
     */
    public void removeAllViewsFrameContent() {
        if (mFrameContent != null)
            mFrameContent.removeAllViews();
    }

    public void showBottomView() {
        // Does nothing while the flag says the panel is already shown. Otherwise the panel slides
        // from one of its own heights below up into place over 400 ms.
        if (!isShowAnimBottom) {
            isShowAnimBottom = true;
            // 定义从屏幕底部到控件自身所处位置
            TranslateAnimation ta = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            ta.setDuration(400);
            mFrameContent.startAnimation(ta);
            mFrameContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Slides the frame down by its own height over 400 ms. Visibility switches to GONE immediately
     * and fillAfter is false. Clearing the flag lets the next showBottomView animate again.
     * Returns false only when the frame is null.
     */
    public boolean dismisBottomView() {
        if(mFrameContent != null){
            isShowAnimBottom = false;
            // 定义从控件自身所处位置到屏幕底部
            TranslateAnimation ta = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,  0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
            ta.setDuration(400);
            ta.setFillAfter(false);
            mFrameContent.startAnimation(ta);
            mFrameContent.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Passes false to the parent's dismisBottomView. This is a no-op until setParentRootView has
     * supplied a parent.
     */
    public void dismisBottomView2(){
        if(mapViewPagerComLayout!= null){
            mapViewPagerComLayout.dismisBottomView(false);
        }
    }



    /**
     * Receives true when a panel has been placed in the frame, and false when the item has nothing
     * to show.
     */
    public interface OnViewCallBack {
        public void onCallView(boolean isCall);
    }
}
