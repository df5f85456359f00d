/*
 * Drives the widgets laid over a map screen and the network calls that feed them. Each lookup of
 * shared state goes through MapProjectDataList keyed by the uuid given to the constructor, so
 * every presenter built with that uuid sees the same selected map and event lists. The presenter
 * also listens to the template-change and filter fragments. Their callbacks rebuild project data
 * and reset the overlays through controlAmapFillterVisible, then fetch filter data with
 * getFilterMapAndSet before asking the map view to refresh. Optional components (message center,
 * store selection, auto-config, advertisement) are looked up through ImplerControl at call time,
 * and each step that needs one is skipped when it is absent.
 */
package com.jh.amapcomponent.supermap.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.CameraPosition;
import com.google.gson.Gson;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.filter.fragments.AmapFillterFragment;
import com.jh.amapcomponent.supermap.filter.fragments.AmapTemplateChangeFragment;
import com.jh.amapcomponent.supermap.impl.TwoLayoutImp;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.requset.AmapRightMenuNumRequest;
import com.jh.amapcomponent.supermap.mode.requset.CategoryRequest;
import com.jh.amapcomponent.supermap.mode.requset.GetMapEntranceConfigReq;
import com.jh.amapcomponent.supermap.mode.requset.LiveStoreDetailSubReq;
import com.jh.amapcomponent.supermap.mode.requset.ReqMapFilterData;
import com.jh.amapcomponent.supermap.mode.response.AmapRightMenuNumResponse;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.mode.response.GetMapEntranceConfigRes;
import com.jh.amapcomponent.supermap.mode.response.ResLiveStoreDetailRes;
import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.AnimationUtil;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.utils.ParamUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.authoritycomponentinterface.dto.StoreInfoForAuthority;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.hardware.HardwareInfo;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.precisecontrolinterface.model.StoreInfoForAuthorityRequest;
import com.jh.qgp.bean.UserInfoBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequest;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequestDTO;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.constants.AdsCommonData;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**   
 * 高德地图上装饰接口发起请求，管理
 */
public class AMapDecoratePresenter implements AmapTemplateChangeFragment.OnMapConfigListener,
        AmapFillterFragment.OnFillterSureListenter {
    /**
     * Set to true once getMsg finds a message-center component and hands it to the decorate view.
     */
    private boolean isGetMsg = false;
    //地图上的控件当前是否显示
    private boolean isShowContent = true;
    /**
     * Used for the unread-message count, the two-layout helper, ad visits and toasts.
     */
    private Context mContext;
    /**
     * Key for every MapProjectDataList lookup, and passed on to the fragments and to
     * getFilterMapAndSet.
     */
    private String uuid;
    /**
     * Created lazily by initMapConfig and kept afterwards, so later dialogs reuse the same
     * fragment and listener.
     */
    private AmapTemplateChangeFragment mAmapTemplateFragment;
    /**
     * Replaced by a new fragment on every initMapFillter call, so the isConfig flag of the latest
     * call wins.
     */
    private AmapFillterFragment mAmapFillterFragment;
    /**
     * Receives category-list results and is told to refresh the map or close the right-side filter
     * panel.
     */
    private MapCommonContract.View mMapView;
    /**
     * Target for every overlay visibility change; it is also handed to TwoLayoutImp in the
     * constructor.
     */
    private AmapDecorateView mAmapDecorateView;
    //两个特殊布局的处理
    private TwoLayoutImp mTwoLayoutImp;
    /**
     * Reset at the start of each requestAmapRightMenuNums call and read again inside that
     * request's success callback. Counts are applied only while it is still true. It is volatile
     * because it is written before the request and read when the response arrives.
     */
    private volatile boolean isShowFourFiveCount = false;
    /**
     * Result callback for getFilterMapAndSet. isFillter is true when filter data is ready or none
     * was needed. isNetWork separates a network failure from a server-side failure when isFillter
     * is false.
     */
    public interface OnFilterState{
        void onState(boolean isFillter,boolean isNetWork);
    }

    //处理最新资讯
    public void initMsg(){
            // Delegates to getMsg without caching. Each call looks up the message component again
            // and re-pushes the unread count.
            getMsg();
    }
    //初始化地图配置接口
    public void initMapConfig(){
        // Only the first call builds the fragment. If getInsance returns null the field stays
        // null, so the next call tries again and getMapConfigDialog returns null meanwhile.
        if(mAmapTemplateFragment == null) {
            mAmapTemplateFragment = AmapTemplateChangeFragment.getInsance(uuid);
            if(mAmapTemplateFragment != null) {
                mAmapTemplateFragment.setmOnMapConfigListener(this);
            }
        }
    }

    //获取主题化布局
    public void getZhutiLayout(final String layoutId, String themeId) {
        // Hidden first so the layout reappears only after a successful authority lookup.
        mAmapDecorateView.OnMapTwoLayoutVisibility(View.GONE);
        // The theme id is sent as the store id, together with the last logged-in user id.
        StoreInfoForAuthorityRequest reqStore = new StoreInfoForAuthorityRequest();
        reqStore.setStoreId(themeId);
        reqStore.setUserId(ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(reqStore, HttpUrls.getStoreInfoForAuthority(), new ICallBack<StoreInfoForAuthority>() {
            @Override
            public void success(StoreInfoForAuthority entity) {
                // A null entity or a non-success result leaves the layout hidden and does nothing
                // more.
                if (entity != null && entity.isSuccess()) {
                    // Visibility is restored before initTwoLayout, so the helper fills a visible
                    // layout with the returned store info wrapped in a MenuDto.
                    mAmapDecorateView.OnMapTwoLayoutVisibility(View.VISIBLE);
                    MenuDto menuDto = new MenuDto();
                    menuDto.setStoreInfo(entity);
                    initTwoLayout(layoutId, menuDto);

                }
            }

            // On failure the layout is still initialised without store info, but its visibility
            // stays GONE as set at the start of this method.
            @Override
            public void fail(String error, boolean isNetWorkError) {
                //初始化对应的布局
                initTwoLayout(layoutId, null);


            }
        }, StoreInfoForAuthority.class);
    }


    //初始化地图筛选事件
    public void initMapFillter(boolean isConfig){
        // May return null, in which case no listener is attached and getMapFillterDialog returns
        // null.
        mAmapFillterFragment = AmapFillterFragment.getInstance(isConfig,uuid);

        if(mAmapFillterFragment != null) {
            mAmapFillterFragment.setOnFillterSureListener(this);
        }
    }


    /**
     * Requests the map list for a category and routes the result to mMapView. Both callbacks
     * null-check mMapView because they run after the request completes.
     */
    public void getCategoryMap( String id, final Context context)
    {
        String mCorpId = AppCommonParamUtils.getOrgId();
        CategoryRequest request = new CategoryRequest();
        request.setMapCategoryId(id);
        request.setDefeatData();
        // The org id and the login flag are added only for a logged-in user; otherwise the request
        // carries only the category id and the defaults set above.
        if (ILoginService.getIntance().isUserLogin())
        {
            request.setOrgId(mCorpId);
            request.setLogin(ILoginService.getIntance().isUserLogin());
        }

        HttpRequestUtils.postHttpData(request, HttpUrls.GetMapList(), new ICallBack<CategoryMapData>() {

            @Override
            public void success(CategoryMapData entity) {
                if (entity != null && mMapView != null) {
                    mMapView.showCategoryMap(entity);
                }
            }

            @Override
            public void fail(String error, boolean isNetWorkError) {
                if (mMapView != null) {
                    mMapView.showCategoryMapError(error);
                }
            }
        },CategoryMapData.class);
    }

    //初始化地图上的布局接口
    public void controlAmapFillterVisible(){
        // Every overlay is reset to hidden first, so only the entries named by the current layout
        // config are shown again below. The map-change button starts with multiple 0.
        mAmapDecorateView.setMsgVisiblity(View.GONE);
        mAmapDecorateView.OnMapJiFenVisibility(View.GONE);
        mAmapDecorateView.OnMapMapChangeVisibility(View.GONE,"",0);
        mAmapDecorateView.OnMapTwoLayoutVisibility(View.GONE);
        mAmapDecorateView.setRightCenterButtonData("", null, null);
        // Assumes the project entry for this uuid exists. The selected map may still be null, in
        // which case every overlay stays hidden.
        CategoryMapData.ContentBean.MapInfoListBean mMapInfoListBean = MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean;
        if (mMapInfoListBean != null) {
            if(mMapInfoListBean.getLayoutConfig() != null) {
                CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean layoutConfig = mMapInfoListBean.getLayoutConfig();
                List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.MiddleRightBean> middleRight = layoutConfig.getMiddleRight();
                List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean> topRight = layoutConfig.getTopRight();
                // An empty middle-right list skips all right-side buttons but still checks the
                // middle-left list and the feel layer.
                if(middleRight != null && middleRight.size() > 0){
                    // Repeats the reset above, now with multiple 1 for the map-change button.
                    if (mAmapDecorateView != null) {
                        mAmapDecorateView.OnMapJiFenVisibility(View.GONE);
                        mAmapDecorateView.OnMapMapChangeVisibility(View.GONE, "", 1);
                        mAmapDecorateView.OnMapTwoLayoutVisibility(View.GONE);
                        mAmapDecorateView.setRightCenterButtonData("", null, null);
                    }
                    //顶部是否显示积分
                    if(topRight != null && topRight.size() > 0 && topRight.get(0) != null){
                        if("4".equals(topRight.get(0).getId())){
                            mAmapDecorateView.OnMapJiFenVisibility(View.VISIBLE);
                        }
                    }

                    // Ids "1" and "4" both show the map-change button with the entry's image and a
                    // multiple parsed from its code. Id "3" shows and initialises the two-layout.
                    // If both "1" and "4" appear, the later entry's image and multiple win,
                    // because each call overwrites the previous one.
                    for(int i=0;i<middleRight.size();i++){
                        CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.MiddleRightBean slectData = middleRight.get(i);
                        if(slectData.getId().equals("1")) {
                            int multiple = 1;
                            try {
                                // A code of "2" gives multiple 2. A null or non-numeric code makes
                                // parseInt throw, the exception is swallowed, and multiple stays
                                // 1.
                                multiple = Integer.parseInt(slectData.getCode());
                            } catch (Exception e) {
                            }
                            mAmapDecorateView.OnMapMapChangeVisibility(View.VISIBLE, slectData.getImgUrl(), multiple);
                        }else if(slectData.getId().equals("3")){
                            mAmapDecorateView.OnMapTwoLayoutVisibility(View.VISIBLE);
                            // Initialised without store info here; getZhutiLayout is the path that
                            // adds authority data.
                            initTwoLayout(layoutConfig.getLayoutId(), null);
                        }else if(slectData.getId().equals("4")){
                            int multiple = 1;
                            try {
                                multiple = Integer.parseInt(slectData.getCode());
                            }catch (Exception e){
                            }
                            mAmapDecorateView.OnMapMapChangeVisibility(View.VISIBLE,slectData.getImgUrl(),multiple);
                        }

                    }
                }
                List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.MiddleLeftBean> middleLeft = layoutConfig.getMiddleLeft();
                // Only the first middle-left entry is checked; id "1" turns on the latest-message
                // widget through initMsg.
                if (middleLeft != null && middleLeft.size() > 0 && middleLeft.get(0).getId().equals("1")) {
                    //最新资讯
                    initMsg();
                }
            }

            //是否显示感受图层
            if (mMapInfoListBean != null&&mMapInfoListBean.isIsShowFeel()){
                // The circle is drawn only when the feel layer is enabled and its range is 1. Any
                // other range, or a disabled layer, removes it.
                if(mMapInfoListBean.getFeelRange()==1){
                    mAmapDecorateView.drawMapCircle(null);
                }
                else
                {
                    mAmapDecorateView.removeCircle();
                }
            }else{
                mAmapDecorateView.removeCircle();
            }
        }
    }

    /**
     * 初始化两个比较特殊的布局
     * @param id
     * @param menuDto
     */
    public AMapDecoratePresenter initTwoLayout(String id, MenuDto menuDto){
        // Passes true together with the id and the possibly null menu, and returns this so calls
        // can be chained.
        mTwoLayoutImp.setRigthActionData(id, true, menuDto);
        return this;
    }


    /**
     * Makes sure the template fragment exists before returning it; the result is null if it could
     * not be created.
     */
    public Fragment getMapConfigDialog(){
        initMapConfig();
        return mAmapTemplateFragment;
    }


    /**
     * Builds a fresh filter fragment on every call and returns it.
     */
    public Fragment getMapFillterDialog(boolean isConfig){
       initMapFillter(isConfig);
       return mAmapFillterFragment;
    }


    public void getMsg()
    {
        // A null interface means the message-center component is not registered.
        IMessageCenterInterface messageInterface = getMessage();
        if (messageInterface != null ) {
            isGetMsg = true;
				if (mAmapDecorateView!=null){
					// The decorate view receives the interface itself together with its current
					// unread count for mContext.
					mAmapDecorateView.OnMsgVisibility(View.VISIBLE,messageInterface, messageInterface.getUnReadNum(mContext));
				}

        } else {
            Log.e("wlj",messageInterface == null ? "消息组件未null":"没有消息或没有消息权限");
        }
    }
    /**
     * Static lookup of the message-center implementation by component name. It returns null when
     * no implementation is registered.
     */
    public static IMessageCenterInterface getMessage() {
        IMessageCenterInterface imple = (IMessageCenterInterface) ImplerControl
                .getInstance().getImpl(MessageCenterConstants.ComponentName,
                        "IMessageCenterInterface", null);
        return imple;
    }

    /**
     * Stores the collaborators and builds TwoLayoutImp on the same context and decorate view, so
     * every two-layout change goes through mAmapDecorateView.
     */
    public AMapDecoratePresenter(Context context,MapCommonContract.View mapView,AmapDecorateView amapDecorateView,String uuid){
        mContext = context;
        this.uuid = uuid;
        mMapView = mapView;
        mAmapDecorateView = amapDecorateView;
        mTwoLayoutImp = new TwoLayoutImp(mContext,mAmapDecorateView);
    }
    /**
     * Entering animations make the view visible at their start, so it is seen sliding in. Leaving
     * animations hide it only at their end, so it stays visible while sliding out. Cancel and
     * repeat leave visibility untouched.
     */
    private Animator.AnimatorListener getAnimatorListener(final View view,final boolean isVibility){
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if(isVibility){
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if(!isVibility){
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
    }
    /**
     * Sets the flag first, then starts four 200 ms animations together: top and bottom translate
     * up, the right view slides out to the right, and the alpha view fades from 1 to 0. Each view
     * is set to GONE when its own animation ends.
     */
    private void startTopOutAnim(View topView,View rightView,View bottomView,View alphaView){
        isShowContent = false;
        final ObjectAnimator objectAnimator = AnimationUtil.startTranlateUpAnimation(topView);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(getAnimatorListener(topView,false));
        objectAnimator.start();
        final ObjectAnimator objectAnimator1 = AnimationUtil.startTranlateUpAnimation(bottomView);
        objectAnimator1.setDuration(200);
        objectAnimator1.addListener(getAnimatorListener(bottomView,false));
        objectAnimator1.start();

        final ObjectAnimator objectAnimator2 = AnimationUtil.startTranlateRightOutAnimation(rightView);
        objectAnimator2.setDuration(200);
        objectAnimator2.addListener(getAnimatorListener(rightView,false));
        objectAnimator2.start();

        ObjectAnimator openAlphaAnim = ObjectAnimator.ofFloat(alphaView, "alpha",
                new float[]{1, 0});
        openAlphaAnim.setDuration(200);
        openAlphaAnim.addListener(getAnimatorListener(alphaView,false));
        openAlphaAnim.start();

    }

    /**
     * Mirror of startTopOutAnim. Top and bottom translate down, the right view slides in from the
     * right, and the alpha view fades from 0 to 1. Each view becomes VISIBLE as its animation
     * starts.
     */
    private void startTopInAnim(View topView,View rightView,View bottomView,View alphaView){
        isShowContent = true;
        final ObjectAnimator objectAnimator = AnimationUtil.startTranlateDownAnimation(topView);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(getAnimatorListener(topView,true));
        objectAnimator.start();
        final ObjectAnimator objectAnimator1 = AnimationUtil.startTranlateDownAnimation(bottomView);
        objectAnimator1.setDuration(200);
        objectAnimator1.addListener(getAnimatorListener(bottomView,true));
        objectAnimator1.start();

        final ObjectAnimator objectAnimator2 = AnimationUtil.startTranlateLeftInAnimation(rightView);
        objectAnimator2.setDuration(200);
        objectAnimator2.addListener(getAnimatorListener(rightView,true));
        objectAnimator2.start();

        ObjectAnimator openAlphaAnim = ObjectAnimator.ofFloat(alphaView, "alpha",
                new float[]{0, 1});
        openAlphaAnim.setDuration(200);
        openAlphaAnim.addListener(getAnimatorListener(alphaView,true));

        openAlphaAnim.start();
    }

    /**
     * 隐藏和显示地图筛选的布局
     * @param previewTopControl
     * @param previewRightControl
     * @param previewButtomControl
     * @param systemPreview
     * @param stretch_scale
     * @param mCloseImageView
     */
    public boolean controlFillterViewVisible(View previewTopControl,View previewRightControl,View previewButtomControl,View systemPreview,View stretch_scale,View mCloseImageView){
        // The scale and close views are switched at once with no animation, so they change state
        // before the animated views finish moving.
        if(isShowContent){
            if(stretch_scale != null) {
                stretch_scale.setVisibility(View.GONE);
            }
            if(mCloseImageView != null) {
                mCloseImageView.setVisibility(View.GONE);
            }
            startTopOutAnim(previewTopControl,previewRightControl,previewButtomControl,systemPreview);

        }else {
            if(stretch_scale != null) {
                stretch_scale.setVisibility(View.VISIBLE);
            }

            if(mCloseImageView != null) {
                mCloseImageView.setVisibility(View.VISIBLE);
            }
            startTopInAnim(previewTopControl,previewRightControl,previewButtomControl,systemPreview);
        }
        // Reports the state after the toggle, where true means the content is now hidden. Example:
        // on the first call isShowContent is true, so it runs the hide branch, becomes false, and
        // the method returns true.
        return !isShowContent;
    }

    /**
     * Runs after a map template is picked. It clears the map, resets the street-manager flag,
     * rebuilds the project data for this uuid, then re-runs controlAmapFillterVisible so the
     * overlays match the newly selected map. The map view's right filter panel is dismissed only
     * when isMapPlatForm is true.
     */
    @Override
    public void onMapCallBack(boolean isMapPlatForm) {
        //关闭右侧弹窗，并且刷新地图展示
        if(isMapPlatForm) {
            mMapView.dismissRightFilterConfig();
        }
        MapCommonViewUtils.LOADDATA = false;
        mAmapDecorateView.clearMap();
        MapProjectDataList.getInstance().getMapProjectData(uuid).setNewStreetMananger(false);
        MapProjectDataList.getInstance().getMapProjectData(uuid).setMapProjectData();
        controlAmapFillterVisible();
        // Assumes the category data for this uuid is loaded; a null content or map list stops
        // after the overlay reset.
        CategoryMapData.ContentBean content = MapProjectDataList.getInstance().getMapProjectData(uuid).mCategoryMapData.getContent();
        if(content != null && content.getMapInfoList() != null) {
            final CategoryMapData.ContentBean.MapInfoListBean slectData = MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean;
            // Without a selected map the method returns after the overlay reset, skipping the
            // bottom views, ads and filter fetch.
            if(slectData == null){
                return;
            }
            if(slectData != null && slectData.getLayoutConfig() != null && slectData.getLayoutConfig().getBottom() != null && slectData.getLayoutConfig().getBottom().size() > 0) {
                // Only the first bottom entry is read, cast to BottomBean; the survey flag is set
                // only when its first theme id is "201".
                List<BottomBean.ThemeBean> theme = ((BottomBean) slectData.getLayoutConfig().getBottom().get(0)).getTheme();
                boolean isSurveyMap = false;
                if(theme != null && theme.size() > 0 && "201".equals(theme.get(0).getId())){
                    //201是测绘数据
                    isSurveyMap = true;
                }
                mAmapDecorateView.isSurveyMap(isSurveyMap);
                mAmapDecorateView.showNearView(((BottomBean) slectData.getLayoutConfig().getBottom().get(0)).getShowStoreList());
                mAmapDecorateView.showFineRecommendView(((BottomBean) slectData.getLayoutConfig().getBottom().get(0)).getShowHighQualityList(), slectData.getId());

            }
            // The consume-ticket entry is shown only when enabled and given a non-empty link;
            // otherwise it is cleared with empty strings.
            if(slectData.isShowConsumeTicket() && !TextUtils.isEmpty(slectData.getConsumeTicketLink())){
                mAmapDecorateView.setXiaoFeiQuan(true,slectData.getConsumeTicketImg(),slectData.getConsumeTicketLink());
            }else{
                mAmapDecorateView.setXiaoFeiQuan(false,"","");
            }
            // Ad flags and the filter fetch are deferred until the camera change finishes. A
            // successful fetch refreshes with true, whereas the event path in onEventCallBack
            // refreshes with false.
            mAmapDecorateView.onMapChange(new PublicMapFragment.OnMapChangeFinish() {
                @Override
                public void onMapChangeFinish(CameraPosition position) {
                    if(slectData.isShowPatchAd()){
                        mAmapDecorateView.setYouHuiQuan(slectData.getId(), true);
                    }else{
                        mAmapDecorateView.setYouHuiQuan(slectData.getId(), false);
                    }
                    if(slectData.isShowScreenAd()){
                        mAmapDecorateView.setChaPing(slectData.getId(), true);
                    }else{
                        mAmapDecorateView.setChaPing(slectData.getId(), false);
                    }

                    AMapDecoratePresenter.getFilterMapAndSet(new OnFilterState() {
                        @Override
                        public void onState(boolean isFillter, boolean isNetWork) {
                            if(isFillter){
                                mMapView.refreshMapCommon(true);
                            }else{
                                JHToastUtils.showShortToast(isNetWork?"网络异常":"获取筛选数据错误");
                            }
                        }
                    },uuid);
                }
            });

        }

    }

    public void getRightButtonData(AreaDto areaData){
        // Needs a project entry, a selected map and a non-empty map id; otherwise no request is
        // sent and the right buttons keep their current data.
        if(MapProjectDataList.getInstance().getMapProjectData(uuid)!=null&&MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean!=null&&!TextUtils.isEmpty(MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean.getId())) {
            GetMapEntranceConfigReq req = new GetMapEntranceConfigReq();
            req.setMapId(MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean.getId());
            // With no area, the request sends area level 0 and area code "000000".
            if (areaData == null) {
                req.setAreaLevel(0);
                req.setAreaCode("000000");
            } else {
                req.setAreaLevel(areaData.getLevel());
                req.setAreaCode(areaData.getCode());
            }
            // Store and operator ids are added only when the store-selection component exists and
            // reports a store.
            ISelectStoreCallback call = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
            if (call != null) {
                StoreBaseInfo storeInfo = call.getStoreInfo();
                if (storeInfo != null) {
                    req.setStoreId(storeInfo.getStoreId());
                    req.setOperateId(storeInfo.getOperateId());
                }
            }
            req.setAppId(AppSystem.getInstance().getAppId());
            req.setUserId(ContextDTO.getUserId());
            HttpRequestUtils.postHttpData(req, HttpUrls.getMapEntranceConfigUrl(), new ICallBack<GetMapEntranceConfigRes>() {
                @Override
                public void success(GetMapEntranceConfigRes obj) {
                    // Fills the top-right buttons and the middle-right buttons from the response,
                    // the latter without counts at first. The count request then fills in numbers
                    // where needed.
                    mAmapDecorateView.setRightButtonData(obj.getContent(), obj.getContentAttrList());
                    mAmapDecorateView.setRightCenterButtonData(obj.getMiddleRightContent(), null, obj.getMiddleRightContentAttrList());
                    //中部右侧有4或者6时捞一下数量然后设置进去
                    requestAmapRightMenuNums(obj);

                }

                // A failed config request leaves the buttons unchanged.
                @Override
                public void fail(String error, boolean isNetWorkError) {

                }
            }, GetMapEntranceConfigRes.class);
        }
    }

    /**
     * Asks the server for badge counts only when the middle-right content contains "4" or "6". It
     * sends one code entry per match, each with count 0 and type 1. Example: content holding both
     * gives two entries, "4" then "6". Without either, no request is sent and the buttons stay as
     * set by getRightButtonData.
     */
    private void requestAmapRightMenuNums(GetMapEntranceConfigRes obj) {
        if(obj != null && obj.getMiddleRightContent() != null) {
            boolean containsFour = obj.getMiddleRightContent().contains("4");
            boolean containsSix = obj.getMiddleRightContent().contains("6");
            // Cleared before the check, so an earlier pending request cannot apply counts after
            // this call decides none are needed.
            isShowFourFiveCount = false;
            if (containsFour || containsSix) {
                isShowFourFiveCount = true;
                AmapRightMenuNumRequest menuNumRequest = new AmapRightMenuNumRequest();

                menuNumRequest.setAppId(AppSystem.getInstance().getAppId());
                menuNumRequest.setUserId(ILoginService.getIntance().getLastUserId());
                // The role name is sent only when the auto-config component is registered.
                IAutoConfigTempInterface autoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
                if (autoConfigTempInterface != null) {
                    menuNumRequest.setRoleName(autoConfigTempInterface.getCurrentRoleName());
                }

                List<AmapRightMenuNumRequest.CodeListDTO> codeListDTOS = new ArrayList<>();
                if (containsFour) {
                    AmapRightMenuNumRequest.CodeListDTO codeListDTO = new AmapRightMenuNumRequest.CodeListDTO();
                    codeListDTO.setCode("4");
                    codeListDTO.setCount(0);
                    codeListDTO.setType(1);
                    codeListDTOS.add(codeListDTO);
                }
                if (containsSix) {
                    AmapRightMenuNumRequest.CodeListDTO codeListDTO = new AmapRightMenuNumRequest.CodeListDTO();
                    codeListDTO.setCode("6");
                    codeListDTO.setCount(0);
                    codeListDTO.setType(1);
                    codeListDTOS.add(codeListDTO);
                }
                menuNumRequest.setCodeList(codeListDTOS);
                // The org id comes from the orgId entry in the appId.xml asset, not from the login
                // state.
                menuNumRequest.setOrgId(AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId"));
                HttpRequestUtils.postHttpData(menuNumRequest, HttpUrls.getMapEntranceCount(), new ICallBack<AmapRightMenuNumResponse>() {
                    @Override
                    public void success(AmapRightMenuNumResponse response) {
                        //不论接口返回成功失败都要刷新下界面
                        if (response != null && response.isIsSuccess()) {
                            // Maps each returned code to its count. If a code is repeated, its
                            // last count wins. An empty content list yields an empty map, which
                            // still replaces the earlier null counts.
                            Map<String, Integer> integerMap = new HashMap<>();
                            if (response.getContent() != null && response.getContent().size() > 0) {
                                for (AmapRightMenuNumResponse.ContentDTO content : response.getContent()) {
                                    integerMap.put(content.getCode(), content.getCount());
                                }

                            }
                            // Counts are applied only if the flag is still set when the response
                            // arrives.
                            if (isShowFourFiveCount) {
                                mAmapDecorateView.setRightCenterButtonData(obj.getMiddleRightContent(), integerMap, obj.getMiddleRightContentAttrList());
                            }
                        } else {
                            // A non-success response or a failed call resets the middle-right
                            // buttons with no counts and no attribute list.
                            mAmapDecorateView.setRightCenterButtonData(obj.getMiddleRightContent(), null, null);
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetWorkError) {
                        mAmapDecorateView.setRightCenterButtonData(obj.getMiddleRightContent(), null, null);
                    }
                }, AmapRightMenuNumResponse.class);
            }
        }else{
            // Reached when there is no middle-right content; the buttons are reset with no counts
            // and no attributes.
            mAmapDecorateView.setRightCenterButtonData(obj.getMiddleRightContent(), null, null);
        }
    }
    @Override
    public void onEventCallBack(int id) {
        // Rebuilds the project data before reading the event list, so the lookup sees the current
        // selection.
        MapProjectDataList.getInstance().getMapProjectData(uuid).setMapProjectData();
        CategoryMapData.ContentBean content = MapProjectDataList.getInstance().getMapProjectData(uuid).mCategoryMapData.getContent();
        // A null event list ends the call without any refresh.
        if(content.getEventInfoList() != null){
            List<CategoryMapData.ContentBean.MapInfoListBean> eventInfoList = content.getEventInfoList();
            if(eventInfoList.size() > id && eventInfoList.get(id) != null && eventInfoList.get(id).getIsDefault() == 1) {
                getFilterMapAndSet(new OnFilterState() {
                    @Override
                    public void onState(boolean isFillter, boolean isNetWork) {
                        if (isFillter) {
                            mMapView.refreshMapCommon(false);
                        } else {
                            JHToastUtils.showShortToast(isNetWork?"网络异常":"获取筛选数据错误");
                        }
                    }
                },uuid);
            }else{
                //刷新数据
                mMapView.refreshMapCommon(false);
            }
        }
    }

    @Override
    public void onFillterSure() {
        MapProjectDataList.getInstance().getMapProjectData(uuid).setRiskTyp("");
        mMapView.dismissRightFilterConfig();
        mMapView.refreshMapCommon(false);
    }

    @Override
    public void onMapSelected() {
        // Selecting a map from the filter fragment takes the same path as a template change, but
        // keeps the filter panel open.
        onMapCallBack(false);
    }

    @Override
    public void onEventSelected(int id) {
        // Same handling as a template-fragment event callback.
        onEventCallBack(id);
    }

    /**
     * Static so callers can run it without a presenter. It gathers the event maps plus the
     * selected map and asks the server only for those that have no filter data yet but have a
     * template id. The response is then bound back onto those map objects.
     */
    public static void getFilterMapAndSet(final OnFilterState onClickListener,String uuid){
        List<CategoryMapData.ContentBean.MapInfoListBean> mEventInfoListBean = MapProjectDataList.getInstance().getMapProjectData(uuid).mEventInfoListBean;
        final CategoryMapData.ContentBean.MapInfoListBean mMapInfoListBean = MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean;

        final List<CategoryMapData.ContentBean.MapInfoListBean> data  = new ArrayList<>();
        if(mEventInfoListBean != null) {
            data.addAll(mEventInfoListBean);
        }
        // The selected map is appended even when null; nulls are skipped in both loops.
        data.add(mMapInfoListBean);
        List<ReqMapFilterData.MapTemplateColumnListBean> reqMapTempDatas = new ArrayList<>();
        if (data.size() > 0) {
            for (CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean : data) {
                if(mapInfoListBean == null){
                    continue;
                }
                // Maps that already carry filter data are not fetched again, so repeated calls
                // cost one request only until every template is bound.
                if (mapInfoListBean.getMapFilterData() == null) {
                    if (!TextUtils.isEmpty(mapInfoListBean.getMapTemplateId())) {
                        ReqMapFilterData.MapTemplateColumnListBean reqMapTempData = new ReqMapFilterData.MapTemplateColumnListBean();
                        reqMapTempData.setTempId(mapInfoListBean.getMapTemplateId());
                        reqMapTempData.setMapId(mapInfoListBean.getId());
                        reqMapTempDatas.add(reqMapTempData);
                    }
                }
            }
        }


        // Because the selected map is always appended, data is never empty here. The check
        // therefore means nothing is left to fetch, and success is reported at once and
        // synchronously.
        if (reqMapTempDatas.size() == 0 && data.size() > 0) {
            if(onClickListener != null){
                //刷新地图
                onClickListener.onState(true,false);
            }
            return;
        }

        ReqMapFilterData reqMapFilterData = new ReqMapFilterData();
        reqMapFilterData.setAppId(AppSystem.getInstance().getAppId());
        String userId = ILoginService.getIntance().getLastUserId();
        // A fixed default user id is sent when no user is logged in.
        reqMapFilterData.setUserId(TextUtils.isEmpty(userId) ? "00000000-0000-0000-0000-000000000000" : userId);
        reqMapFilterData.setOrgId(ParamUtils.getOrgId());
        //设置客户端类型是1
        reqMapFilterData.setClientType(1);
        reqMapFilterData.setMapTemplateColumnList(reqMapTempDatas);
        // Store and operator ids are included only when the store-selection component exists and
        // has a store.
        ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (impl != null) {
            StoreBaseInfo info = impl.getStoreInfo();
            if (info != null) {
                reqMapFilterData.setStoreId(info.getStoreId());
                reqMapFilterData.setOperateId(info.getOperateId());
            }
        }
        HttpRequestUtils.postHttpData(reqMapFilterData, HttpUrls.getMapFilterUrl(), new ICallBack<ResMapFilterData>() {
            @Override
            public void success(final ResMapFilterData obj) {
                // Filter data is bound only when a listener was passed. The listener is then
                // called through a Handler post on the current thread's Looper rather than inline.
                if (obj != null && obj.isIsSuccess()) {
                    if (obj != null) {
                        if(onClickListener != null) {
                            bindData(data, obj);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    onClickListener.onState(true,false);
                                }
                            });
                        }
                    }
                } else {
                    // A non-success response reports failure with isNetWork false, so callers show
                    // the data-error message.
                    if (onClickListener != null) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                onClickListener.onState(false, false);
                            }
                        });
                    }
                }
            }

            @Override
            public void fail(String error, final boolean isNetWorkError) {
                // The transport's network-error flag is passed on, letting callers choose between
                // the network and data-error messages.
                if (onClickListener != null) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            onClickListener.onState(false, isNetWorkError);
                        }
                    });
                }
            }
        }, ResMapFilterData.class);
    }

    /**
     * For each returned column item, it stamps the response's user type on the item and on each
     * map it visits. It then attaches the item to the first map whose template id matches,
     * ignoring case, and stops scanning for that item. Example: an item with template id "ABC"
     * binds to a map with template id "abc". Synchronized on the class, so two responses cannot
     * bind at the same time.
     */
    private static synchronized  void bindData(List<CategoryMapData.ContentBean.MapInfoListBean> data , ResMapFilterData obj) {

        if (obj.getContent() != null) {
            List<ResMapFilterData.ColumnItemsBeanX> columnItem = obj.getContent().getColumnItems();
            if (columnItem != null && columnItem.size() > 0 && data!=null && data.size()>0) {
                for (ResMapFilterData.ColumnItemsBeanX resMapFilterData : columnItem) {
                    resMapFilterData.setUserType(obj.getContent().getUserType());
                    for (CategoryMapData.ContentBean.MapInfoListBean mapModeListBean : data) {
                        if (mapModeListBean == null) {
                            continue;
                        }
                        //设置数据权限
                        mapModeListBean.setUserType(obj.getContent().getUserType());
                        if (resMapFilterData.getTempId() != null && mapModeListBean.getMapTemplateId() != null && resMapFilterData.getTempId().equalsIgnoreCase(mapModeListBean.getMapTemplateId())) {
                            mapModeListBean.setMapFilterData(resMapFilterData);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies only when the role name equals one of the two listed role names; any other role, or
     * a null one, returns at once.
     */
    private static void  reSetColumnDatas(List<ResMapFilterData.ColumnItemsBean> columnItems) {
        if (AmapRoleAdminUtils.roleName == null || !(AmapRoleAdminUtils.roleName.equals("网格长") || AmapRoleAdminUtils.roleName.equals("网格管理员"))) {
            return;
        }
        for(int i=0;i<columnItems.size();i++){
            ResMapFilterData.ColumnItemsBean item = columnItems.get(i);
            // Only columns whose field name is "RiskPointStatus" have their item selections
            // rewritten.
            if(!"RiskPointStatus".equals(item.getData_FieldName())) {
                continue;
            }
            if(item == null || item.getData_FieldItem() == null){
                continue;
            }
            for (int j = 0; j < item.getData_FieldItem().size(); j++) {
                ResMapFilterData.DataFieldItemBean dataFieldItemBean = (ResMapFilterData.DataFieldItemBean) item.getData_FieldItem().get(j);
                // For an admin role, only keys "22" and "3" stay selected. For other roles in this
                // set, only key "1" stays selected. Every other item is deselected. Example: keys
                // 1, 3 and 22 under an admin give selections false, true, true.
                if(AmapRoleAdminUtils.isRoleAdmin){
                    if("22".equals(dataFieldItemBean.getKey()) || "3".equals(dataFieldItemBean.getKey())){
                        dataFieldItemBean.setIsSelected(true);
                    }else {
                        dataFieldItemBean.setIsSelected(false);
                    }
                }else{
                    if("1".equals(dataFieldItemBean.getKey())){
                        dataFieldItemBean.setIsSelected(true);
                    }else {
                        dataFieldItemBean.setIsSelected(false);
                    }
                }
            }
        }
    }

    /**
     * 获取广告信息
     * @param mapId 地图ID
     * @param callBack 回调
     */
    public void getAmapPublicAd(String mapId, int productType, String orgId, int productType1, ICallBack<AdvertiseResponseBean> callBack) {
        // Any product type other than 27 posts a DTO straight to the ad endpoint. Type 27 goes
        // through the advertisement component with a parameter map that asks for page 1 with 10
        // items. If that component is absent, no request is made and callBack is never called.
        if (productType1 != 27) {
            AdvertiseRequest adRequestBean = new AdvertiseRequest();
            AdvertiseRequestDTO requestDTO = new AdvertiseRequestDTO();
            requestDTO.setAppId(AppSystem.getInstance().getAppId());
            requestDTO.setUserId(ContextDTO.getUserId());
            requestDTO.setProductType(productType1);
            // isAnon is the inverse of the login state, so a logged-out user is sent as anonymous.
            requestDTO.setIsAnon(!ILoginService.getIntance().isUserLogin());
            //广告标识
            requestDTO.setAdPageCode("a00007");
            requestDTO.setClientType("android");
            requestDTO.setMapId(mapId);
            //取不到区域CODE时传空区域
            requestDTO.setAreaCode(getAreCode());
            requestDTO.setAppVersion(AppSystem.getInstance().getVersionName());
            requestDTO.setPhoneBrand(Build.BRAND);
            requestDTO.setPhoneModel(Build.MODEL);
            requestDTO.setDevice_model(Build.MODEL);
            requestDTO.setDevice_info(Build.VERSION.RELEASE);
            requestDTO.setPhone(ILoginService.getIntance().getAccount());
            if (27 == productType1) {
                String orgId1 = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageOrgId", "");
                String storeId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId", "");
                requestDTO.setOrgId(TextUtils.isEmpty(orgId1) ? "00000000-0000-0000-0000-000000000000 " : orgId1);
                requestDTO.setStoreId(TextUtils.isEmpty(storeId) ? "00000000-0000-0000-0000-000000000000 " : storeId);
            }
            adRequestBean.setDto(requestDTO);
            HttpRequestUtils.postHttpData(adRequestBean, AdsCommonData.GetPelmedorAdsNew, callBack, AdvertiseResponseBean.class);
        }
        else
        {
            ISubmitAdvertise impl = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
            if(impl!=null){
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("AppId", AppSystem.getInstance().getAppId());
                params.put("FromAppId", AppSystem.getInstance().getAppId());
                String userId = ContextDTO.getUserId();
                params.put("UserId", userId);
                params.put("ProductType", productType1);
                boolean b = !ILoginService.getIntance().isUserLogin();
                params.put("IsAnon", b);
                // The store id is null unless a store is selected and the stored is_store flag is
                // set.
                String storeId = getStoreId();
                params.put("StoreId", storeId);
                //取不到区域CODE时传空区域
                String areCode = getAreCode();
                params.put("AreaCode", areCode);
                params.put("MapId", mapId);
                params.put("PageIndex", 1);
                params.put("PageSize", 10);
                params.put("AppVersion", AppSystem.getInstance().getVersionName());
                params.put("PhoneBrand", Build.BRAND);
                params.put("PhoneModel", Build.MODEL);
                params.put("Device_Model", Build.MODEL);
                params.put("Device_Info", Build.VERSION.RELEASE);
                params.put("ClientType", "android");
                // The role comes from the cached user info and is an empty string when no role is
                // selected.
                params.put("RoleName", getUserRole());
                impl.getAdData(params, new IGetAdData<AdvertiseResponseBean>() {
                    @Override
                    public void getAdSuccess(AdvertiseResponseBean result) {
                        // A null result from the component is turned into a failure with a fixed
                        // message, so callBack always sees a success or a fail.
                        if(result != null){
                            callBack.success(result);
                        }else{
                            callBack.fail("信息获取错误",false);
                        }
                    }

                    @Override
                    public void getADError(String msg) {
                        callBack.fail(msg,false);
                    }
                });
            }
        }
    }

    /**
     * Forwards an ad click to the advertisement component using mContext. Type 27 uses openThirdAd
     * when the ad's platform type is 1 and visitAd2 otherwise. Every other type uses visitAd.
     * Without the component, a short toast is shown instead.
     */
    public void visitAd(Context context, AdvertiseResponseDTO bean, int productType, int slectedADIndex) {
        ISubmitAdvertise impl = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if(impl != null){
            if(productType != 27) {
                impl.visitAd(mContext, bean, productType, slectedADIndex);
            }else{
                if(bean.getPlatformType() == 1){
                    impl.openThirdAd(mContext, bean, productType, slectedADIndex,null);
                }else{
                    impl.visitAd2(mContext, bean, productType, slectedADIndex,null);
                }
            }
        }else{
            Toast.makeText(mContext,"暂未开通此功能",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds the "3-" prefix to the last located area code. Example: "330106" becomes "3-330106". An
     * empty or null code is returned unchanged.
     */
    private String getAreCode() {
        String adCode = LocationUtils.getInstance().getLastAdCode();
        if(!TextUtils.isEmpty(adCode)){
            adCode = "3-"+adCode;
        }
        return adCode;
    }

    /**
     * 获取门店ID
     */
    private String getStoreId() {
        ISelectStoreCallback selectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance()
                .getImpl(LiveContants.LIVECOMCONTANTS,
                        "ISelectStoreCallback", null);
        if (selectStoreCallback != null) {
            StoreBaseInfo storeBaseInfo = selectStoreCallback.getStoreInfo();
            if (storeBaseInfo != null && !TextUtils.isEmpty(storeBaseInfo.getStoreId())) {
                if (SharedPreferencesUtil.getInstance().getSharedBoolData("smart_home", "is_store")) {
                    return storeBaseInfo.getStoreId();
                }
            }
        }
        return null;
    }

    /**
     * 获取用户当前选中的角色名称
     */
    public String getUserRole(){
        String mRoleName = "";
        String userInfo = SharedPreferencesUtil.getInstance().getSharedData("smart_home","user_info");
        UserInfoBean.MRoleBeanBean mRoleBeanBean = null;
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoBean userInfoBean = new Gson().fromJson(userInfo,UserInfoBean.class);
            if (userInfoBean.getMRoleBean()!=null&& userInfoBean.getMRoleBean().size()>0) {
                for (int i = 0; i < userInfoBean.getMRoleBean().size(); i++) {
                    if (((UserInfoBean.MRoleBeanBean) userInfoBean.getMRoleBean().get(i)).isIsSelect()) {
                        mRoleBeanBean = (UserInfoBean.MRoleBeanBean) userInfoBean.getMRoleBean().get(i);
                        break;
                    }
                }
            }
        }
        if (mRoleBeanBean!=null&&!TextUtils.isEmpty(mRoleBeanBean.getName())) {
            mRoleName = mRoleBeanBean.getName();
        }
        return mRoleName;
    }

    /**
     * Joins the hardware device id and the MAC address with an underscore.
     */
    private static String getAdDeviceId(Context context) {
        HardwareInfo info = new HardwareInfo(context);
        return info.getDeviceId() + "_" + info.getMacAddress();
    }


    /**
     * Appends the store-detail path to the configured address for the TVDeviceAddress key.
     */
    public static String getLiveStoreDetailUrl() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "ModuleLayOutDetail/getStoreDetailConfig";
    }

    /**
     * Uses the first entry whose map data type is 5. A request is sent only when that entry's
     * layout state is 70. The bottom layout is told it has an ad when the returned store config
     * has more than one section. Example: two sections give true, one gives false, and a failed
     * call gives false.
     */
    public void getStoreDetail(final List<MapDataSourceBean> data, final MapViewPagerComLayout mMapBottomComLayout) {
        // A null or empty list, or one with no type-5 entry, sends nothing and leaves the bottom
        // layout's ad flag unchanged.
        if(data == null||data.size() == 0){
            return;
        }
        MapDataSourceBean detailBean = null;
        for(MapDataSourceBean mapDataSourceBean : data){
            if(mapDataSourceBean.getMapDataType() == 5){
                detailBean = mapDataSourceBean;
                break;
            }
        }
        if(detailBean != null && detailBean.getMapDataType() == 5 && detailBean.getLayoutState() == 70){
            LiveStoreDetailSubReq req = new LiveStoreDetailSubReq();
            LiveStoreDetailSubReq.ConfigPara configPara = new LiveStoreDetailSubReq.ConfigPara();
            configPara.setAppId(AppSystem.getInstance().getAppId());
            configPara.setShopAppId(detailBean.getShopAppId());
            configPara.setStoreId(detailBean.getAnnotationId());
            configPara.setStoreAppId(AppSystem.getInstance().getAppId());
            configPara.setStoreName(detailBean.getName());
            configPara.setOperId(detailBean.getStoreSecTypeId());
            configPara.setStoreState(detailBean.getLayoutState());
            configPara.setIsnewLayOut("1");
            req.setConfigPara(configPara);
            HttpRequestUtils.postHttpData(req, getLiveStoreDetailUrl(), new ICallBack<ResLiveStoreDetailRes>() {
                @Override
                public void success(ResLiveStoreDetailRes obj) {
                    boolean hasAd = false;
                    if (obj != null  && obj.getStoreConfig() != null && obj.getStoreConfig().getSections() != null && obj.getStoreConfig().getSections().size()>1) {
                        hasAd = true;
                    }
                    if(mMapBottomComLayout != null){
                        mMapBottomComLayout.setHasAd(hasAd);
                    }
                }

                @Override
                public void fail(String error, boolean isNetWorkError) {
                    if(mMapBottomComLayout != null){
                        mMapBottomComLayout.setHasAd(false);
                    }
                }
            }, ResLiveStoreDetailRes.class);
        }


    }
}
