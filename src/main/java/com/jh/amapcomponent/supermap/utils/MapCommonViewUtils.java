/*
 * Converts server map annotation data and level-mark data into marker models for an AMap map, and
 * supplies small view, keyboard, storage and navigation helpers around that map. The two
 * tranMapSource overloads each run on a fresh background thread. Each builds a pair of
 * index-aligned lists, MapModel for drawing and MapDataSourceBean for detail data, plus a summary
 * text, and hands all three to a callback. The first overload also consults getLayoutConfig for
 * per-type layout settings and getDes for per-type wording. The static LOADDATA flag is shared
 * between calls of the first overload and changes which annotation groups it keeps on later runs.
 * Detail views and store pages come from an IStartLiveInterface implementation looked up at run
 * time, while getLongUrl resolves a short link to a store id on a task executor.
 */
package com.jh.amapcomponent.supermap.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.amapcomponent.dto.LatLng;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.requset.MapStoreDetailRequset;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.mode.response.MapStoreDetailRes;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.exception.JHException;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.businterface.IStoreDetailViewCallback;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.dto.MarkMapData;
import com.jh.liveinterface.interfaces.ILiveViewCallback;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;
import com.jh.utils.UrlResolution;
import com.pelmedor.commonlib.amapcomponent.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图显示总单元
 *
 */
public class MapCommonViewUtils {

    /**
     * Public, static and unsynchronized. The first tranMapSource sets it to true from its worker
     * thread at the end of every run and never resets it. While it is true, that method drops the
     * markers of data type 110 whenever AmapLevelUtils reports the new street map for the theme.
     * Until a run has completed, every group is kept.
     */
    public static boolean LOADDATA = false;

    /**
     * Delegates building the store detail view to the IStartLiveInterface implementation
     * registered under LiveContants.LIVECOMCONTANTS, passing every argument through unchanged.
     * When no implementation is registered the method simply returns, so callback is never invoked
     * and a caller waiting on it gets nothing.
     */
    public static void getStoreDetailView(Context context, String appId, String storeId, String shopAppId, int type
            , int equipmentState, int sellType, String mLatitude, String mLongitude, IStoreDetailViewCallback callback) {
        // The implementation is looked up through ImplerControl on every call rather than cached.
        IStartLiveInterface mIStartDisposalInterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
        if (mIStartDisposalInterface != null) {
            mIStartDisposalInterface.getLiveDetailView(context, appId, storeId, shopAppId, type, equipmentState, sellType, mLatitude, mLongitude, callback);
        }
    }

    /**
     * Follows the same lookup-and-forward pattern as getStoreDetailView, but asks the
     * implementation for the responsibility company view. Again, a missing implementation means a
     * silent return and callback is never invoked.
     */
    public static void getEntityDetailView(Context context, String appId, String storeId, int mapDataType, int recommend, int iconType, String mStoreLatitude, String mStoreLongitude, ILiveViewCallback callback) {
        IStartLiveInterface mIStartDisposalInterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
        if (mIStartDisposalInterface != null) {
            mIStartDisposalInterface.getResponsibilityCompanyView(context, appId, storeId, mapDataType, recommend, iconType, mStoreLatitude, mStoreLongitude, callback);
        }
    }

    /**
     * Shows data in textView, optionally over a rounded coloured background. Empty or null data
     * hides the view with GONE and skips all styling.
     */
    public static void setDetailTextData(Context context, TextView textView, String data, String backGroundColor, boolean isShape) {
        if (TextUtils.isEmpty(data)) {
            textView.setVisibility(View.GONE);
        } else {
            TextUtil.setTextViewValue(textView, data, "");
            // backGroundColor is only parsed when isShape is true, so a null or unparseable colour
            // does no harm when no shape is wanted.
            if (isShape)
                setShape(context, textView, backGroundColor);
        }
    }

    /**
     * Replaces the TextView background with a solid GradientDrawable of the given colour and
     * corners of 2dp, converted to pixels for the current density.
     */
    public static void setShape(Context context, TextView tv, String backGroundColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(TextUtil.dp2px(context, 2)); // 外边框角的大小（像素为单位）
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // callers must pass forms such as "#RRGGBB" or "#AARRGGBB".
        gradientDrawable.setColor(Color.parseColor(backGroundColor)); // 设置背景颜色
        tv.setBackground(gradientDrawable);
    }

    /**
     * Linear search for the first MapModel whose flag id equals name. It returns that index, or -1
     * when nothing matches or the list is empty. Example: flag ids ["a","b","b"] with name "b"
     * give 1. Every model in the list needs a non-null flag id, because equals is called on it.
     */
    public static int isExisMapModel(List<MapModel> mapModels, String name) {
        int i = 0;
        for (MapModel mapModel : mapModels) {
            if (mapModel.getflagId().equals(name)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Flattens a ChangeMapCommonData response into marker models, detail beans and a one-line
     * summary, then delivers all three through callback. Nothing happens when callback is null.
     * Each call starts a new Thread, so onSuccess runs on that worker thread and callers must
     * switch to the UI thread before touching views.
     */
    public static void tranMapSource(CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean mTopCenterBean, ChangeMapCommonData mapCommonData, boolean isServer, ITransMapSourceCallback callback, String themeEn) {
        if (callback != null) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Collects per-body statistics text. If it ends up non-empty after the loop,
                    // it replaces the jumpStrings summary entirely.
                    StringBuilder sbSearch = new StringBuilder();
                    // Holds count phrases such as "3家门店". They are joined into the summary only
                    // when sbSearch stays empty.
                    List<String> jumpStrings = new ArrayList<String>();
                    // mapModels and mapBodyDatas grow in lockstep: each kept annotation adds one
                    // entry to both at the same index.
                    List<MapModel> mapModels = new ArrayList<MapModel>();
                    List<MapDataSourceBean> mapBodyDatas = new ArrayList<MapDataSourceBean>();
                    ChangeMapCommonData.ContentBean contentBean = mapCommonData.getContent();
                    if (contentBean != null) {
                        List<ChangeMapCommonData.MapAnnotationInfoListBean> info = contentBean.getMapAnnotationInfoList();
                        if (info != null && info.size() > 0) {
                            // Running total of the counts from groups of data type 70, 71 and 72.
                            // It is reported once as a single phrase after the loop, instead of
                            // one phrase per group.
                            int count = 0;
                            for (ChangeMapCommonData.MapAnnotationInfoListBean mapAnnotationInfoListBean : info) {
                                if (mapAnnotationInfoListBean != null) {
                                    if (mapAnnotationInfoListBean.getMapBodyStatis() != null) {
                                        for (ChangeMapCommonData.MapBodyStatisBean mapBodyStatisBean : mapAnnotationInfoListBean.getMapBodyStatis()) {
                                            if (mapBodyStatisBean != null) {
                                                if (mapBodyStatisBean.getMapBodyName() != null) {
                                                    // Each statistic is prefixed with three spaces, and
                                                    // the final trim removes only the leading spaces of
                                                    // the first entry. Example: body A with count 2 and
                                                    // body B with count 5 give "A商家2   B商家5".
                                                    sbSearch.append("   " + mapBodyStatisBean.getMapBodyName() + "商家" + mapBodyStatisBean.getMapBodyCount());
                                                }
                                            }
                                        }
                                    }
                                    // Groups without annotations add neither a count phrase nor
                                    // markers. The bean itself is already known to be non-null
                                    // here, so only the list checks matter.
                                    if (mapAnnotationInfoListBean != null && mapAnnotationInfoListBean.getMapAnnotationList() != null && mapAnnotationInfoListBean.getMapAnnotationList().size() > 0) {
                                        // Phrase choice, first match wins. countTips "1" with
                                        // non-empty textTips uses count plus textTips. countTips
                                        // "2" uses totalCount plus textTips. Otherwise types 70 to
                                        // 72 are summed, and any other type is worded by getDes.
                                        // Example: countTips "1", textTips "个点位" and count 4 give
                                        // "4个点位". countTips "1" with empty textTips falls through
                                        // to the type-based branches.
                                        if (mTopCenterBean != null && !TextUtils.isEmpty(mTopCenterBean.getCountTips()) && "1".equals(mTopCenterBean.getCountTips()) && !TextUtils.isEmpty(mTopCenterBean.getTextTips())) {//通过数量文字(count)的配置来处理
                                            jumpStrings.add(mapAnnotationInfoListBean.getCount() + mTopCenterBean.getTextTips());
                                        } else if (mTopCenterBean != null && !TextUtils.isEmpty(mTopCenterBean.getCountTips()) && "2".equals(mTopCenterBean.getCountTips())) {
                                            // The default text is written back into
                                            // mTopCenterBean, so it stays set on that object for
                                            // any later call that shares the same bean.
                                            if (TextUtils.isEmpty(mTopCenterBean.getTextTips())) {
                                                mTopCenterBean.setTextTips("家门店");
                                            }
                                            jumpStrings.add(mapAnnotationInfoListBean.getTotalCount() + mTopCenterBean.getTextTips());
                                        } else if (mapAnnotationInfoListBean.getMapDataType() == 70 || mapAnnotationInfoListBean.getMapDataType() == 71 || mapAnnotationInfoListBean.getMapDataType() == 72) {
                                            // Example: a type 70 group with count 2 and a type 72
                                            // group with count 3 add nothing here, but end up as
                                            // the single phrase "5家问题单位".
                                            count = count + mapAnnotationInfoListBean.getCount();
                                        } else {
                                            jumpStrings.add(getDes(mapAnnotationInfoListBean.getMapDataType(), mapAnnotationInfoListBean.getCount()));
                                        }
                                        // The condition reduces to this: skip the markers only
                                        // when LOADDATA is true, the group type is 110 and the
                                        // theme uses the new street map. Example: on the first run
                                        // LOADDATA is false, so type 110 groups are kept. On later
                                        // runs with the new street map they are dropped, though
                                        // their count phrase above has still been added.
                                        if ((LOADDATA && mapAnnotationInfoListBean.getMapDataType() != 110) || !LOADDATA || !AmapLevelUtils.getInstance(themeEn).isNewStreetMap()) {
                                            for (ChangeMapCommonData.MapAnnotationListBean mapAnnotationListBean : mapAnnotationInfoListBean.getMapAnnotationList()) {
                                                if (mapAnnotationListBean != null) {
                                                    // The MapModel carries what is needed to draw and
                                                    // identify the marker. Its flag id is the annotation
                                                    // id, which isExisMapModel and
                                                    // checkIsExctAnnotationId search on.
                                                    MapModel mapModel = new MapModel();
                                                    mapModel.setflagId(mapAnnotationListBean.getAnnotationId());
                                                    mapModel.setIconType(1);
                                                    // Coordinates are stored as text, built by
                                                    // concatenating the numbers with an empty string.
                                                    mapModel.setOrdinateLat("" + mapAnnotationListBean.getLatitude());
                                                    mapModel.setOrdinateLon("" + mapAnnotationListBean.getLongitude());
                                                    mapModel.setTop(true);
                                                    // des holds the group's data type as text, alongside
                                                    // the numeric copy set by setMapDataType further
                                                    // down.
                                                    mapModel.setDes("" + mapAnnotationInfoListBean.getMapDataType());
                                                    mapModel.setMarkId(mapAnnotationListBean.getMarkId());
                                                    mapModel.setAppId(mapAnnotationListBean.getAppId());
                                                    mapModel.setAnnotationId(mapAnnotationListBean.getAnnotationId());
                                                    mapModel.setEmImage(mapAnnotationListBean.getEmImage());
                                                    mapModel.setIsGroupMeals(mapAnnotationListBean.getIsGroupMeals());
                                                    mapModel.setIsCanUseCoupon(mapAnnotationListBean.getIsCanUseCoupon());
                                                    mapModel.setIsOldBrand(mapAnnotationListBean.getIsOldBrand());
                                                    mapModel.setIsCanUseConsumerCoupon(mapAnnotationListBean.getIsCanUseConsumerCoupon());
                                                    mapModel.setEmName(mapAnnotationListBean.getEmName());
                                                    mapModel.setDistance(mapAnnotationListBean.getDistance());
                                                    mapModel.setEmArea(mapAnnotationListBean.getEmArea());
                                                    mapModel.setWatchNum(mapAnnotationListBean.getWatchNum());
                                                    mapModel.setPraiseNum(mapAnnotationListBean.getPraiseNum());
                                                    mapModel.setLevel(mapAnnotationListBean.getLevel());
                                                    mapModel.setEmType(mapAnnotationListBean.getEmType());
                                                    mapModel.setRestaurantType(mapAnnotationListBean.getRestaurantType());
                                                    mapModel.setLiveType(mapAnnotationListBean.getLiveType());
                                                    mapModel.setLiveId(mapAnnotationListBean.getLiveId());
                                                    mapModel.setIsHasEquipment(mapAnnotationListBean.getIsHasEquipment());
                                                    mapModel.setRecommend(mapAnnotationListBean.getIsRecommend());
                                                    mapModel.setMarkPosition(mapAnnotationListBean.getMarkPosition());
                                                    mapModel.setAnnotationCode(mapAnnotationListBean.getAnnotationCode());
                                                    mapModel.setMarkFillColor(mapAnnotationListBean.getMarkFillColor());
                                                    mapModel.setMarkColor(mapAnnotationListBean.getMarkColor());
                                                    mapModel.setCommunititycode(mapAnnotationListBean.getCommunititycode());
                                                    mapModel.setCurrbegintime(mapAnnotationListBean.getCurrbegintime());
                                                    mapModel.setCurrendtime(mapAnnotationListBean.getCurrendtime());
                                                    mapModel.setCurrtaskstatus(mapAnnotationListBean.getCurrtaskstatus());
                                                    mapModel.setAnnotationCode(mapAnnotationListBean.getAnnotationCode());
                                                    // Point carrier id, bind serial and carrier name
                                                    // treat both null and the literal text "null" as
                                                    // missing, and store an empty string instead. The
                                                    // detail bean below applies the same rule.
                                                    mapModel.setPointCarrierId(mapAnnotationListBean.getPointCarrierId() != null && !mapAnnotationListBean.getPointCarrierId().equals("null") ? mapAnnotationListBean.getPointCarrierId() : "");
                                                    mapModel.setPointBindSn(mapAnnotationListBean.getPointBindSn() != null && !mapAnnotationListBean.getPointBindSn().equals("null") ? mapAnnotationListBean.getPointBindSn() : "");
                                                    mapModel.setPointCarrierName(mapAnnotationListBean.getPointCarrierName() != null && !mapAnnotationListBean.getPointCarrierName().equals("null") ? mapAnnotationListBean.getPointCarrierName() : "");
                                                    mapModel.setStatus(mapAnnotationListBean.getStatus());
                                                    mapModel.setAnimaIcon(mapAnnotationListBean.isLoadEffect());
                                                    mapModel.setSelectType(mapAnnotationListBean.getSelectType());
                                                    mapModel.setAddress(mapAnnotationListBean.getAddress());
                                                    mapModel.setOpenUrl(mapAnnotationListBean.getOpenUrl());
                                                    mapModel.setWarningScore(mapAnnotationListBean.getWarningScore());
                                                    mapModel.setApplicationId(mapAnnotationListBean.getApplicationId());
                                                    mapModel.setRecommendScore(mapAnnotationListBean.getRecommendScore());
                                                    mapModel.setMapDataType(mapAnnotationInfoListBean.getMapDataType());
                                                    mapModel.setAIViolation(mapAnnotationListBean.getAIViolation());
                                                    mapModel.setAIViolationUrl(mapAnnotationListBean.getAIViolationUrl());
                                                    mapModel.setMarkType(mapAnnotationListBean.getMarkType());
                                                    mapModel.setPointtype(mapAnnotationListBean.getPointtype());
                                                    mapModel.setLasttaskstatus(mapAnnotationListBean.getLasttaskstatus());
                                                    mapModel.setStatusDesc(mapAnnotationListBean.getStatusDesc());
                                                    mapModel.setSubTime(mapAnnotationListBean.getSubTime());
                                                    mapModel.setCurrentHandler(mapAnnotationListBean.getCurrentHandler());
                                                    mapModel.setDuration(mapAnnotationListBean.getDuration());
                                                    mapModel.setFinishtime(mapAnnotationListBean.getFinishtime());
                                                    mapModel.setStatusDesc(mapAnnotationListBean.getStatusDesc());
                                                    mapModel.setIsggpoint(mapAnnotationListBean.getIsggpoint());
                                                    mapModel.setChilds(mapAnnotationListBean.getChilds());
                                                    mapModel.setIamaggpoint(mapAnnotationListBean.getIamaggpoint());
                                                    mapModel.setAggpointid(mapAnnotationListBean.getAggpointid());
                                                    mapModel.setIconSize(mapAnnotationListBean.getIconSize());
                                                    mapModel.setCustomAddress(mapAnnotationListBean.getCustomAddress());
                                                    // The MapDataSourceBean holds the detail fields for
                                                    // the same annotation and is added at the same index
                                                    // as mapModel.
                                                    MapDataSourceBean mapDataSourceBean = new MapDataSourceBean();
                                                    mapDataSourceBean.setAddress(mapAnnotationListBean.getAddress());
                                                    mapDataSourceBean.setMapDataType(mapAnnotationInfoListBean.getMapDataType());
                                                    mapDataSourceBean.setEmImage(mapAnnotationListBean.getEmImage());
                                                    mapDataSourceBean.setLevel(mapAnnotationListBean.getLevel());
                                                    // mapBodyId is the group's data type as text; for
                                                    // example, type 20 gives "20". getMapBodyIdList and
                                                    // getMapDataSourceBeanListPosition compare on this
                                                    // value.
                                                    mapDataSourceBean.setMapBodyId(mapAnnotationInfoListBean.getMapDataType() + "");
                                                    mapDataSourceBean.setRemark(mapAnnotationListBean.getRemark());
                                                    mapDataSourceBean.setStoreSecTypeId(mapAnnotationListBean.getStoreSecTypeId());
                                                    // shopAppId takes the annotation's app id, the same
                                                    // value the model receives through setAppId.
                                                    mapDataSourceBean.setShopAppId(mapAnnotationListBean.getAppId());
                                                    mapDataSourceBean.setAnnotationId(mapAnnotationListBean.getAnnotationId());
                                                    mapDataSourceBean.setLatitude(mapAnnotationListBean.getLatitude());
                                                    mapDataSourceBean.setLongitude(mapAnnotationListBean.getLongitude());
                                                    mapDataSourceBean.setNumberInfo(mapAnnotationListBean.getNumberInfo());
                                                    mapDataSourceBean.setTimeInfo(mapAnnotationListBean.getTimeInfo());
                                                    mapDataSourceBean.setStatus(mapAnnotationListBean.getStatus());
                                                    mapDataSourceBean.setName(mapAnnotationListBean.getEmName());
                                                    mapDataSourceBean.setBigIcon(mapAnnotationListBean.getBigIcon());
                                                    mapDataSourceBean.setSmallIcon(mapAnnotationListBean.getSmallIcon());
                                                    mapDataSourceBean.setSelectIcon(mapAnnotationListBean.getSelectIcon());
                                                    mapDataSourceBean.setProportion(mapAnnotationListBean.getProportion());
                                                    mapDataSourceBean.setOperateType(mapAnnotationListBean.getOperateType());
                                                    mapDataSourceBean.setPopType(mapAnnotationListBean.getPopType());
                                                    mapDataSourceBean.setOpenUrl(mapAnnotationListBean.getOpenUrl());
                                                    mapDataSourceBean.setEntityTypeCode(mapAnnotationListBean.getEntityTypeCode());
                                                    mapDataSourceBean.setRiskLogo(mapAnnotationListBean.isRiskLogo());
                                                    mapDataSourceBean.setCyMobileUrl(mapAnnotationListBean.getCyMobileUrl());
                                                    mapDataSourceBean.setAIViolationUrl(mapAnnotationListBean.getAIViolationUrl());
                                                    mapDataSourceBean.setAIViolation(mapAnnotationListBean.getAIViolation());
                                                    mapDataSourceBean.setMarkPosition(mapAnnotationListBean.getMarkPosition());
                                                    mapDataSourceBean.setMarkColor(mapAnnotationListBean.getMarkColor());
                                                    mapDataSourceBean.setCommunititycode(mapAnnotationListBean.getCommunititycode());
                                                    mapDataSourceBean.setCurrbegintime(mapAnnotationListBean.getCurrbegintime());
                                                    mapDataSourceBean.setCurrendtime(mapAnnotationListBean.getCurrendtime());
                                                    mapDataSourceBean.setCurrtaskstatus(mapAnnotationListBean.getCurrtaskstatus());
                                                    mapDataSourceBean.setAnnotationCode(mapAnnotationListBean.getAnnotationCode());
                                                    mapDataSourceBean.setPointtype(mapAnnotationListBean.getPointtype());
                                                    mapDataSourceBean.setLasttaskstatus(mapAnnotationListBean.getLasttaskstatus());
                                                    mapDataSourceBean.setStatusDesc(mapAnnotationListBean.getStatusDesc());
                                                    mapDataSourceBean.setSubTime(mapAnnotationListBean.getSubTime());
                                                    mapDataSourceBean.setSubName(mapAnnotationListBean.getSubName());
                                                    mapDataSourceBean.setCurrentHandler(mapAnnotationListBean.getCurrentHandler());
                                                    mapDataSourceBean.setDuration(mapAnnotationListBean.getDuration());
                                                    mapDataSourceBean.setFinishtime(mapAnnotationListBean.getFinishtime());
                                                    mapDataSourceBean.setStatusDesc(mapAnnotationListBean.getStatusDesc());
                                                    mapDataSourceBean.setFormId(mapAnnotationListBean.getFormId());
                                                    mapDataSourceBean.setIsggpoint(mapAnnotationListBean.getIsggpoint());
                                                    mapDataSourceBean.setChilds(mapAnnotationListBean.getChilds());
                                                    mapDataSourceBean.setIamaggpoint(mapAnnotationListBean.getIamaggpoint());
                                                    mapDataSourceBean.setAggpointid(mapAnnotationListBean.getAggpointid());
                                                    mapDataSourceBean.setIconSize(mapAnnotationListBean.getIconSize());
                                                    mapDataSourceBean.setShuZiIcon(mapAnnotationListBean.getShuZiIcon());
                                                    mapDataSourceBean.setPointCarrierId(mapAnnotationListBean.getPointCarrierId() != null && !mapAnnotationListBean.getPointCarrierId().equals("null") ? mapAnnotationListBean.getPointCarrierId() : "");
                                                    mapDataSourceBean.setPointBindSn(mapAnnotationListBean.getPointBindSn() != null && !mapAnnotationListBean.getPointBindSn().equals("null") ? mapAnnotationListBean.getPointBindSn() : "");
                                                    mapDataSourceBean.setPointCarrierName(mapAnnotationListBean.getPointCarrierName() != null && !mapAnnotationListBean.getPointCarrierName().equals("null") ? mapAnnotationListBean.getPointCarrierName() : "");
                                                    mapDataSourceBean.setJumpPageType(mapAnnotationListBean.getJumpPageType());
                                                    mapDataSourceBean.setHandleUserLists(mapAnnotationListBean.getHandleUserList());
                                                    mapDataSourceBean.setCheckResults(mapAnnotationListBean.getCheckResults());
                                                    mapDataSourceBean.setCheckResult(mapAnnotationListBean.getCheckResult());
                                                    mapDataSourceBean.setProcessStatus(mapAnnotationListBean.getProcessStatus());
                                                    mapDataSourceBean.setProcessbegintime(mapAnnotationListBean.getProcessBegintime());
                                                    mapDataSourceBean.setCheckID(mapAnnotationListBean.getCheckID());
                                                    mapDataSourceBean.setCustomAddress(mapAnnotationListBean.getCustomAddress());
                                                    // Logo fields and the model's floating level are set
                                                    // only for annotations that show a logo; all others
                                                    // keep the defaults of both objects. Recommended
                                                    // annotations (isRecommend 1) get floating level 10,
                                                    // and every other logo annotation gets 2.
                                                    if (mapAnnotationListBean.isShowLogo()) {
                                                        mapDataSourceBean.setShowLogo(mapAnnotationListBean.isShowLogo());
                                                        mapDataSourceBean.setIsRecommend(mapAnnotationListBean.getIsRecommend());
                                                        if (mapAnnotationListBean.getIsRecommend() == 1) {
                                                            mapModel.setFloatingLevel(10);
                                                        } else {
                                                            mapModel.setFloatingLevel(2);
                                                        }
                                                        mapDataSourceBean.setLogoBackImage(mapAnnotationListBean.getLogoBackImage());
                                                    }
                                                    mapDataSourceBean.setSelectType(mapAnnotationListBean.getSelectType());
                                                    mapDataSourceBean.setLoadEffect(mapAnnotationListBean.isLoadEffect());
                                                    // Per-type layout and role settings come from the
                                                    // cached project configuration for themeEn.
                                                    // getLayoutConfig is called once per annotation, not
                                                    // once per group, and it always returns an object,
                                                    // so this null check never skips the copy.
                                                    MapParm mapParm = getLayoutConfig(mapAnnotationInfoListBean.getMapDataType(), themeEn);
                                                    if (mapParm != null) {
                                                        mapDataSourceBean.setLayoutState(mapParm.layoutState);
                                                        mapDataSourceBean.setRoleCode(mapParm.RoleCode);
                                                        mapDataSourceBean.setRoleConfig(mapParm.RoleConfig);
                                                        // getLayoutConfig does not assign TopTime or
                                                        // MiddleNumber, so both copies here are false.
                                                        mapDataSourceBean.setTopTime(mapParm.TopTime);
                                                        mapDataSourceBean.setMiddleNumber(mapParm.MiddleNumber);
                                                    }
                                                    mapModels.add(mapModel);
                                                    mapBodyDatas.add(mapDataSourceBean);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // This phrase is added after all groups are processed, so it is always
                            // the last entry in jumpStrings.
                            if (count > 0) {
                                jumpStrings.add(count + "家问题单位");
                            }
                        }
                    }
                    // Summary rule: body statistics win when present; otherwise the count phrases
                    // are joined. Example: phrases "3家门店" and "2个问题" give " 为您找到3家门店,2个问题 ",
                    // keeping its leading and trailing spaces. With neither source, an empty
                    // string is delivered.
                    String strJumpInfo = sbSearch.toString().trim();
                    if (TextUtils.isEmpty(strJumpInfo)) {
                        if (jumpStrings.size() > 0) {
                            sbSearch.append(" 为您找到");
                            boolean isFirst = true;
                            for (String s : jumpStrings) {
                                if (isFirst) {
                                    isFirst = false;
                                    sbSearch.append(s);
                                } else {
                                    sbSearch.append("," + s);
                                }
                            }
                            sbSearch.append(" ");
                            strJumpInfo = sbSearch.toString();
                        }
                    }
                    // The flag is set before the callback runs, so anything the callback triggers
                    // already sees it as true.
                    LOADDATA = true;
                    callback.onSuccess(strJumpInfo, mapModels, mapBodyDatas);

                }
            }.start();
        }
    }


    /**
     * Turns level marks into type-110 markers, detail beans and one flat list of boundary points,
     * delivered on a new worker thread through callback. Nothing happens when callback is null.
     * Unlike the other overload, it neither reads nor sets LOADDATA. Each MarkMapData needs a
     * non-null centre, because both coordinates are read from it.
     */
    public static void tranMapSource(CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean mTopCenterBean, List<MarkMapData> markMapdatas, boolean isServer, ITransMapSourceLevelCallback callback, String themeEn) {
        if (callback != null) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    StringBuilder sbSearch = new StringBuilder();
                    List<String> jumpStrings = new ArrayList<String>();
                    List<MapModel> mapModels = new ArrayList<MapModel>();
                    List<MapDataSourceBean> mapBodyDatas = new ArrayList<MapDataSourceBean>();
                    // Collects the points of every mark's markPosition in order, concatenated
                    // across marks, so this list alone does not show where one mark ends and the
                    // next begins.
                    List<com.amap.api.maps.model.LatLng> mLatLngs = new ArrayList<com.amap.api.maps.model.LatLng>();
                    if (markMapdatas != null && markMapdatas.size() > 0) {
                        for (MarkMapData markMapData : markMapdatas) {
                            if (markMapData != null) {
                                MapModel mapModel = new MapModel();
                                mapModel.setflagId(markMapData.getMarkId());
                                mapModel.setOrdinateLat("" + markMapData.getLatLngCenter().latitude);
                                mapModel.setOrdinateLon("" + markMapData.getLatLngCenter().longitude);
                                // Every level mark is tagged with data type 110 and status 999 on
                                // both objects. The first tranMapSource keys its street-map
                                // filtering on the same type 110.
                                mapModel.setMapDataType(110);
                                // The mark id is reused as flag id, annotation code, aggregation
                                // point id and mark id, so a lookup by any of them finds the same
                                // marker.
                                mapModel.setAnnotationCode(markMapData.getMarkId());
                                mapModel.setAggpointid(markMapData.getMarkId());
                                mapModel.setMarkId(markMapData.getMarkId());
                                mapModel.setMarkType(markMapData.getMarkType() + 1);
                                mapModel.setStatus(999);
                                mapModel.setEmName(markMapData.getCascadeName());
                                mapModel.setLevel("" + markMapData.getCascadeLevel());
                                mapModel.setMarkPosition(markMapData.getMarkPosition());
                                mapModel.setMarkColor(markMapData.getMarkColor());
                                mapModel.setCommunititycode(markMapData.getCascadeCode());
                                mapModel.setTitle("9_9_9");
                                MapDataSourceBean mapDataSourceBean = new MapDataSourceBean();
                                mapDataSourceBean.setAnnotationId(markMapData.getMarkId());
                                mapDataSourceBean.setMapDataType(110);
                                mapDataSourceBean.setStatus(999);
                                mapDataSourceBean.setAnnotationId(markMapData.getMarkId());
                                mapDataSourceBean.setAnnotationCode(markMapData.getMarkId());
                                mapDataSourceBean.setLatitude(markMapData.getLatLngCenter().latitude);
                                mapDataSourceBean.setLongitude(markMapData.getLatLngCenter().longitude);
                                mapDataSourceBean.setName(markMapData.getCascadeName());
                                mapDataSourceBean.setMarkPosition(markMapData.getMarkPosition());
                                mapDataSourceBean.setLevel("" + markMapData.getCascadeLevel());
                                mapDataSourceBean.setMarkColor(markMapData.getMarkColor());
                                mapDataSourceBean.setCommunititycode(markMapData.getCascadeCode());
                                // Score, ranking and inverse rank are filled only on this path;
                                // the annotation path does not set them.
                                mapDataSourceBean.setScore(markMapData.getScore());
                                mapDataSourceBean.setRanking(markMapData.getRanking());
                                mapDataSourceBean.setInverseRank(markMapData.getInverseRank());
                                mapModels.add(mapModel);
                                mapBodyDatas.add(mapDataSourceBean);
                                // markPosition is parsed by GsonUtil as a JSON list of the
                                // project's LatLng objects, then converted to AMap points.
                                mLatLngs.addAll(transLatLngs(GsonUtil.parseList(markMapData.getMarkPosition(), LatLng.class)));
                            }
                        }
                    }
                    // Nothing is appended to sbSearch or jumpStrings in this overload, so the jump
                    // text delivered is always the empty string.
                    String strJumpInfo = sbSearch.toString().trim();
                    if (TextUtils.isEmpty(strJumpInfo)) {
                        if (jumpStrings.size() > 0) {
                            sbSearch.append(" 为您找到");
                            boolean isFirst = true;
                            for (String s : jumpStrings) {
                                if (isFirst) {
                                    isFirst = false;
                                    sbSearch.append(s);
                                } else {
                                    sbSearch.append("," + s);
                                }
                            }
                            sbSearch.append(" ");
                            strJumpInfo = sbSearch.toString();
                        }
                    }
                    callback.onSuccess(strJumpInfo, mapModels, mapBodyDatas, mLatLngs);
                }
            }.start();
        }
    }

    /**
     * Converts each project LatLng into an AMap LatLng built from latitude then longitude, keeping
     * the input order. An empty input gives an empty list.
     */
    private static List<com.amap.api.maps.model.LatLng> transLatLngs(List<LatLng> latLngs) {
        List<com.amap.api.maps.model.LatLng> amapLatLngs = new ArrayList<>();
        for (LatLng origin : latLngs) {
            amapLatLngs.add(new com.amap.api.maps.model.LatLng(origin.getLat(), origin.getLon()));
        }
        return amapLatLngs;
    }

    /**
     * 获取描述
     *
     * @param mapDataType
     * @return
     */
    public static String getDes(int mapDataType, int count) {
        // Picks a measure word and noun for the data type and puts count in front of it. Unlisted
        // types fall back to the default "家门店". Examples: getDes(20, 5) returns "5家药店" and
        // getDes(999, 2) returns "2家门店". Types 4, 73 and 80 all give "个问题", and types 41 and 43
        // both give "个综合体".
        String mapDes = "家门店";
        if (mapDataType == 4) {
            mapDes = "个问题";
        } else if (mapDataType == 5 || mapDataType == 6 || mapDataType == 10 || mapDataType == 11) {
            mapDes = "家门店";
        } else if (mapDataType == 20) {
            mapDes = "家药店";
        } else if (mapDataType == 43) {
            mapDes = "个综合体";
        } else if (mapDataType == 60) {
            mapDes = "位名厨";
        } else if (mapDataType == 73
                || mapDataType == 80) {
            mapDes = "个问题";
        } else if (mapDataType == 90) {
            mapDes = "家特设企业";
        } else if (mapDataType == 100) {
            mapDes = "个问题门店";
        } else if (mapDataType == 40) {
            mapDes = "个示范街";
        } else if (mapDataType == 41) {
            mapDes = "个综合体";
        } else if (mapDataType == 30 || mapDataType == 31 || mapDataType == 32) {
            mapDes = "部电梯";
        }
        return count + mapDes;
    }

    /**
     * Builds the layout parameters for one data type from the cached project data of themeEn. It
     * always returns a MapParm; with no project data or no match, the fields keep Java defaults
     * (0, null, false). The main info bean is searched first and the event beans after it. A later
     * match overwrites an earlier one, so the last matching bean wins.
     */
    public static MapParm getLayoutConfig(int mapDataType, String themeEn) {
        MapParm mapParm = new MapParm();
        if (MapProjectDataList.getInstance().getMapProjectData(themeEn) != null) {
            // The main bean goes first and the event beans after it, in one list so both are
            // scanned the same way. Null entries are skipped inside the loop.
            List<CategoryMapData.ContentBean.MapInfoListBean> list = new ArrayList<>();
            CategoryMapData.ContentBean.MapInfoListBean mMapInfoListBean = MapProjectDataList.getInstance().getMapProjectData(themeEn).mMapInfoListBean;
            List<CategoryMapData.ContentBean.MapInfoListBean> mEventInfoListBean = MapProjectDataList.getInstance().getMapProjectData(themeEn).mEventInfoListBean;
            if (mMapInfoListBean != null) {
                list.add(mMapInfoListBean);
            }
            if (mEventInfoListBean != null) {
                list.addAll(mEventInfoListBean);
            }
            for (CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean : list) {
                if (mapInfoListBean != null) {
                    if (mapInfoListBean.getLayoutConfig() != null) {
                        List<BottomBean> bottomBeans = mapInfoListBean.getLayoutConfig().getBottom();
                        // Reset for each info bean, so a match in an earlier bean does not stop
                        // the scan of later beans.
                        boolean isExitMapDataType = false;
                        if (bottomBeans != null && bottomBeans.size() > 0) {
                            for (BottomBean bottomBean : bottomBeans) {
                                if (bottomBean != null) {
                                    List<BottomBean.ThemeBean> themeBeans = bottomBean.getTheme();
                                    if (themeBeans != null && themeBeans.size() > 0) {
                                        for (BottomBean.ThemeBean themeBean : themeBeans) {
                                            if (themeBean != null) {
                                                // Only the first matching theme inside a bottom bean
                                                // is used. Once a bottom bean has matched, later
                                                // bottom beans of the same info bean are skipped.
                                                if (mapDataType == themeBean.getMapDataType()) {
                                                    isExitMapDataType = true;
                                                    // A matching theme with an empty id still ends the
                                                    // search in this info bean, but leaves MapDataType
                                                    // and layoutState untouched.
                                                    if (!TextUtils.isEmpty(themeBean.getId())) {
                                                        mapParm.MapDataType = mapDataType;
                                                        try {
                                                            // The theme id must be a decimal integer; for
                                                            // example, "3" gives layoutState 3. A non-numeric id
                                                            // is caught and logged, which leaves layoutState as
                                                            // it was even though MapDataType has already been
                                                            // set.
                                                            mapParm.layoutState = Integer.parseInt(themeBean.getId());
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        if (isExitMapDataType) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Role code and data config come from the first matching entry in this bean's
                    // type list. This search is independent of the bottom themes, so a bean can
                    // supply roles without a layout, and the reverse.
                    if (mapInfoListBean.getMapDataTypeInfoList() != null && mapInfoListBean.getMapDataTypeInfoList().size() > 0) {
                        for (CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean mapDataTypeInfoListBean : mapInfoListBean.getMapDataTypeInfoList()) {
                            if (mapDataTypeInfoListBean != null) {
                                if (mapDataTypeInfoListBean.getMapDataType() == mapDataType) {
                                    mapParm.RoleCode = mapDataTypeInfoListBean.getRoleCode();
                                    mapParm.RoleConfig = mapDataTypeInfoListBean.getDataConfig();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return mapParm;
    }


    /**
     * Returns true when any model's flag id equals name. name must be non-null, while null flag
     * ids are tolerated because name is the receiver of equals.
     */
    private static boolean checkIsExctAnnotationId(String name, List<MapModel> mapModels) {
        for (MapModel mapModel : mapModels) {
            if (name.equals(mapModel.getflagId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when any bean's annotation id equals name. The loop does not stop at the first
     * match, so it always makes a full pass. Every bean needs a non-null annotation id.
     */
    private static boolean checkMapModels(String name, List<MapDataSourceBean> mapDataSourceBeans) {
        boolean isBean = false;
        for (MapDataSourceBean sourceBean : mapDataSourceBeans) {
            if (sourceBean.getAnnotationId().equals(name)) {
                isBean = true;
            }
        }
        return isBean;
    }

    /**
     * Returns, in list order, the beans of the given data type whose mapBodyId equals that of the
     * reference bean; the reference itself is included when it is in the list. Beans from the
     * first tranMapSource use the data type as mapBodyId, so for them both tests select the same
     * group. Each bean of that type needs a non-null mapBodyId.
     */
    public static List<MapDataSourceBean> getMapBodyIdList(int mapDataType, List<MapDataSourceBean> mapDataSourceBeans, MapDataSourceBean mapDataSourceBean) {
        List<MapDataSourceBean> mapBodyIdDatas = new ArrayList<MapDataSourceBean>();
        for (MapDataSourceBean dataSourceBean : mapDataSourceBeans) {
            if (mapDataType == dataSourceBean.getMapDataType()) {
                if (dataSourceBean.getMapBodyId().equals(mapDataSourceBean.getMapBodyId())) {
                    mapBodyIdDatas.add(dataSourceBean);
                }
            }
        }
        return mapBodyIdDatas;
    }

    /**
     * Returns the index of the first bean that matches both the annotation id and the mapBodyId of
     * the given bean. Example: a match at the third entry returns 2. When nothing matches, the
     * loop ends with position still 0, the same value as a match at the first entry.
     */
    public static int getMapDataSourceBeanListPosition(MapDataSourceBean mapDataSourceBean, List<MapDataSourceBean> mapDataSourceBeans) {
        int count = 0;
        int position = 0;
        for (MapDataSourceBean dataSourceBean : mapDataSourceBeans) {
            if (mapDataSourceBean.getAnnotationId().equals(dataSourceBean.getAnnotationId()) && mapDataSourceBean.getMapBodyId().equals(dataSourceBean.getMapBodyId())) {
                position = count;
                break;
            }
            count++;
        }
        return position;
    }


    /**
     * Gives view a white background with a shadow through ViewUtils.setShadowDrawable. All sizes
     * are written in dp and converted to pixels with TextUtil.dp2px for the current screen
     * density.
     */
    public static void setViewShape(View view, Context context) {
        com.jh.publicintelligentsupersion.utils.ViewUtils.setShadowDrawable(view, Color.parseColor("#FFFFFF"), TextUtil.dp2px(context, 4), Color.parseColor("#24000000"), TextUtil.dp2px(context, 1.5f), 0, TextUtil.dp2px(context, 1));
    }

    /**
     * Variant with a caller-chosen corner radius in dp. It uses a slightly more opaque shadow
     * colour (alpha 0x29 instead of 0x24) and passes 0dp instead of 1dp as the last argument.
     */
    public static void setViewShape(View view, Context context, float round) {
        com.jh.publicintelligentsupersion.utils.ViewUtils.setShadowDrawable(view, Color.parseColor("#FFFFFF"), TextUtil.dp2px(context, round), Color.parseColor("#29000000"), TextUtil.dp2px(context, 1.5f), 0, TextUtil.dp2px(context, 0));
    }

    /**
     * Stores the last location in the private preferences file "shores_location" under the keys
     * "latitude" and "longitude". Readers must use getFloat with the same keys.
     */
    public static void saveLocation(Context context, double latitude, double longitude) {
        SharedPreferences.Editor editor = context.getSharedPreferences("shores_location",
                Context.MODE_PRIVATE).edit();
        // The doubles are narrowed to float, which keeps roughly seven significant digits. For
        // example, 116.397128 is stored as about 116.39713, so sub-metre precision is lost.
        editor.putFloat("latitude", (float) latitude);
        editor.putFloat("longitude", (float) longitude);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }


    /**
     * Plain holder for the per-data-type settings that getLayoutConfig produces and the first
     * tranMapSource copies into each detail bean.
     */
    public static class MapParm {
        /**
         * Set to the requested type only when a matching bottom theme has a non-empty id;
         * otherwise it stays 0.
         */
        public int MapDataType;
        /**
         * Parsed from the id of the matching bottom theme.
         */
        public int layoutState;
        /**
         * RoleCode and RoleConfig come from the matching MapDataTypeInfoList entry; RoleConfig
         * holds that entry's data config.
         */
        public int RoleCode;
        public String RoleConfig;
        /**
         * getLayoutConfig leaves TopTime, MiddleNumber and BigIcon at their defaults.
         */
        public boolean TopTime;
        public boolean MiddleNumber;
        public String BigIcon;
    }

    /**
     * Receives the summary text and the marker and detail lists from the first tranMapSource. It
     * is called on a background thread, and the two lists are always of equal length and
     * index-aligned.
     */
    public interface ITransMapSourceCallback {
        void onSuccess(String jumpValue, List<MapModel> mapModelList, List<MapDataSourceBean> mapBodyList);
    }

    /**
     * Same as ITransMapSourceCallback, plus the concatenated boundary points of every level mark.
     * It is also called on a background thread.
     */
    public interface ITransMapSourceLevelCallback {
        void onSuccess(String jumpValue, List<MapModel> mapModelList, List<MapDataSourceBean> mapBodyList, List<com.amap.api.maps.model.LatLng> latLngs);
    }

    /**
     * Hides the keyboard for whichever view holds focus in the activity. context must be an
     * Activity, since it is cast without a check. A null context, no focused view, or a focused
     * view without a window token makes the call do nothing.
     */
    public static void hideSoftInputMethod(Context context) {
        if (context != null) {
            Activity act = (Activity) context;
            if (act.getCurrentFocus() != null) {
                InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (act.getCurrentFocus().getWindowToken() != null) {
                    // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
                    imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInputFromWindow(EditText textView) {
        // Uses the application context from AppSystem to reach the input method service, so it
        // does not depend on the caller's context. A null EditText is ignored.
        if (textView != null) {
            InputMethodManager manager = (InputMethodManager) AppSystem.getInstance().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
    }


    /**
     * Resolves a short link to a store id on a JHTaskExecutor task and reports the result through
     * lisenter. The redirect target is read rather than followed, and its storeid query value goes
     * to onSuccess. That value may be null when the response has no Location header or no such
     * parameter.
     */
    public static void getLongUrl(Context mContext, String shorturl, OnQrPareseLisenter lisenter) {
        JHTaskExecutor.getInstance().addTask(new JHBaseTask() {

            // Holds the parsed id on the task instance; doTask assigns it before reporting
            // success.
            String storeId = null;

            @Override
            public void doTask() throws JHException {
                // Without a network, the listener gets onFail with isNetError true and the task
                // returns normally without throwing.
                if (!NetStatus.hasNet(AppSystem.getInstance().getContext())) {
                    if (lisenter != null) {
                        lisenter.onFail(true, mContext.getString(R.string.net_work_exception));
                    }
                    return;
                }
                try {
                    URL url = new URL(shorturl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // 不跟随跳转，从Location头中读取长地址
                    conn.setInstanceFollowRedirects(false);
                    // getHeaderField connects and sends the request implicitly. With redirects
                    // off, a 3xx response keeps its target in Location, and a response without
                    // that header yields null.
                    String longUrl = conn.getHeaderField("Location");
                    conn.disconnect();
                    storeId = parseUrl(longUrl);
                    if (lisenter != null) {
                        lisenter.onSuccess(storeId);
                    }
                } catch (MalformedURLException e) {
                    // A malformed short URL and any I/O failure are both rethrown as JHException
                    // with the same network-error text, so the message does not tell them apart.
                    throw new JHException(mContext.getString(R.string.net_work_exception));
                } catch (IOException e) {
                    throw new JHException(mContext.getString(R.string.net_work_exception));
                }
            }

            // Lowercases the whole URL before parsing, so the lookup uses the lowercase key
            // "storeid" and any id returned is lowercase too. Empty or null input returns null
            // without parsing.
            private String parseUrl(String longUrl) {
                String storeId = null;
                if (!TextUtils.isEmpty(longUrl)) {
                    longUrl = longUrl.toLowerCase();
                    storeId = (String) UrlResolution.URLRequest(longUrl).get("storeid");
                }

                return storeId;
            }


            // Failure hook of the task; it reports through onFail with isNetError false and the
            // message it receives.
            @Override
            public void fail(String msg) {
                super.fail(msg);
                if (lisenter != null) {
                    lisenter.onFail(false, msg);
                }

            }

        });
    }

    /**
     * Fetches store data for storeId from HttpUrls.GetMapStoreBase and, on success, opens the
     * store detail page through the registered IStartLiveInterface. lat and lng go into the
     * request and are passed unchanged to the page. Failures, a missing response and a missing
     * implementation each show a toast instead.
     */
    public static void goToStoreDetail(final Context mContext, String storeId, final String lat, final String lng) {
        MapStoreDetailRequset requset = new MapStoreDetailRequset();
        requset.setStoreId(storeId);
        requset.setLat(lat);
        requset.setLng(lng);
        // The equipment status sent with the request is always "1".
        requset.setEquipmentStatus("1");
        HttpRequestUtils.postHttpData(requset, HttpUrls.GetMapStoreBase(), new ICallBack<MapStoreDetailRes>() {
            @Override
            public void success(MapStoreDetailRes mapStoreDetailRes) {
                IStartLiveInterface mIStartDisposalInterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                if (null != mIStartDisposalInterface && mapStoreDetailRes != null) {
                    mIStartDisposalInterface.startLiveStoreDetailActivityNew(mapStoreDetailRes.getAppId(), mapStoreDetailRes.getStoreId(), mapStoreDetailRes.getShopAppId(),
                            lat, lng, mapStoreDetailRes.getStoreImage(), mapStoreDetailRes.getEquipmentStatus(),
                            mapStoreDetailRes.getStoreName(), 0, mapStoreDetailRes.getSellType());
                } else {
                    // This branch covers both a null response and a missing IStartLiveInterface
                    // implementation, and shows the same data-error toast for either.
                    BaseToast.getInstance(mContext, "获取门店数据错误").show();
                }
            }

            @Override
            public void fail(String msg, boolean isNetFalse) {
                // isNetFalse selects the network-error toast; any other failure shows the
                // data-error toast.
                BaseToast.getInstance(mContext, isNetFalse ? "网络异常" : "获取门店数据错误").show();
            }
        }, MapStoreDetailRes.class);
    }


    /**
     * Result listener for getLongUrl. onSuccess gets the store id, which may be null. onFail
     * reports isNetError true for the no-network check, and false when it comes from the task's
     * fail hook.
     */
    public interface OnQrPareseLisenter {
        void onSuccess(String storeId);

        void onFail(boolean isNetError, String msg);
    }

}
