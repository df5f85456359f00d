/*
 * Builds the store detail page from a server layout description. getView reads the configuration's
 * optional top modes and its sections, and turns each row's module identity into a concrete
 * ALiveStoreView through getViewFromType. It collects the views in order in singleviewGroup and
 * wraps them in a LiveStoreCFView. initEvent then links views that depend on each other: device
 * and camera lists to the player they drive, tab strips to the rows they jump to, and title bars
 * to header scrolling and to the presenter. The view list and the cached player references are
 * state that each rebuild resets. Lifecycle, refresh, back-key, fullscreen and direct-report
 * events are routed through that list.
 */
package com.jh.live.livegroup;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jh.common.app.application.AppSystem;
import com.jh.live.adapters.LiveStoreDetailTabAdapter;
import com.jh.live.adapters.LiveStoreDetailTabAdapterNew;
import com.jh.live.chefin.view.LiveStoreChefView;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreFactory;
import com.jh.live.livegroup.impl.ILiveStorePersent;
import com.jh.live.livegroup.impl.ILiveStoreViewLife;
import com.jh.live.livegroup.singleview.FamilyDynamicsView;
import com.jh.live.livegroup.singleview.FindFaultProblemPublicityView;
import com.jh.live.livegroup.singleview.LiveDrugSaleView;
import com.jh.live.livegroup.singleview.LiveFamilyFriendlyDisplayView;
import com.jh.live.livegroup.singleview.LiveFoodSafeControlView;
import com.jh.live.livegroup.singleview.LiveGoodsView;
import com.jh.live.livegroup.singleview.LiveStoreAllListAreaView;
import com.jh.live.livegroup.singleview.LiveStoreAllPlayAreaAndListView;
import com.jh.live.livegroup.singleview.LiveStoreAllPlayAreaView;
import com.jh.live.livegroup.singleview.LiveStoreAllTPPlayVideoAndListView;
import com.jh.live.livegroup.singleview.LiveStoreCheckMoreItemsView;
import com.jh.live.livegroup.singleview.LiveStoreComplaintAreaView;
import com.jh.live.livegroup.singleview.LiveStoreConsumeNewView;
import com.jh.live.livegroup.singleview.LiveStoreConsumeSimpleView;
import com.jh.live.livegroup.singleview.LiveStoreConsumeView;
import com.jh.live.livegroup.singleview.LiveStoreCreditLevelView;
import com.jh.live.livegroup.singleview.LiveStoreDailyPatrolView;
import com.jh.live.livegroup.singleview.LiveStoreDayControlView;
import com.jh.live.livegroup.singleview.LiveStoreDefaltView;
import com.jh.live.livegroup.singleview.LiveStoreDetailBasicNoCommentInfoView;
import com.jh.live.livegroup.singleview.LiveStoreDetailBasicView;
import com.jh.live.livegroup.singleview.LiveStoreDetailRiskView;
import com.jh.live.livegroup.singleview.LiveStoreDetailServiceFacilitiesView;
import com.jh.live.livegroup.singleview.LiveStoreDetailView;
import com.jh.live.livegroup.singleview.LiveStoreDirectBossView;
import com.jh.live.livegroup.singleview.LiveStoreDirectBossViewTel;
import com.jh.live.livegroup.singleview.LiveStoreDiscussView;
import com.jh.live.livegroup.singleview.LiveStoreEntrustAreaView;
import com.jh.live.livegroup.singleview.LiveStoreFoodSafetyView;
import com.jh.live.livegroup.singleview.LiveStoreGoodsInfo;
import com.jh.live.livegroup.singleview.LiveStoreGovernmentPunishView;
import com.jh.live.livegroup.singleview.LiveStoreGovernmentRewardsView;
import com.jh.live.livegroup.singleview.LiveStoreGreenMenu;
import com.jh.live.livegroup.singleview.LiveStoreHealthOnlineAreaView;
import com.jh.live.livegroup.singleview.LiveStoreImageModeView;
import com.jh.live.livegroup.singleview.LiveStoreInfoByScanView;
import com.jh.live.livegroup.singleview.LiveStoreInfoCustomSokuduCornerView;
import com.jh.live.livegroup.singleview.LiveStoreInfoHorizontalNinthView;
import com.jh.live.livegroup.singleview.LiveStoreInfoLabelIndexView;
import com.jh.live.livegroup.singleview.LiveStoreInfoVerticalNinthView;
import com.jh.live.livegroup.singleview.LiveStoreInformationView;
import com.jh.live.livegroup.singleview.LiveStoreInformationViewNew;
import com.jh.live.livegroup.singleview.LiveStoreIntelligentkitchenNewView;
import com.jh.live.livegroup.singleview.LiveStoreIntelligentkitchenNewViewOfHZ;
import com.jh.live.livegroup.singleview.LiveStoreJiPeiAreaView;
import com.jh.live.livegroup.singleview.LiveStoreLicenseInfoView;
import com.jh.live.livegroup.singleview.LiveStoreMainBodyResponView;
import com.jh.live.livegroup.singleview.LiveStoreMapPicDescView;
import com.jh.live.livegroup.singleview.LiveStoreMonitorLiveView;
import com.jh.live.livegroup.singleview.LiveStoreNearbyAndOrderView;
import com.jh.live.livegroup.singleview.LiveStoreNewFoodSafetyView;
import com.jh.live.livegroup.singleview.LiveStoreOnLineFashionView;
import com.jh.live.livegroup.singleview.LiveStoreOnLineView;
import com.jh.live.livegroup.singleview.LiveStorePatrolPromiseListView;
import com.jh.live.livegroup.singleview.LiveStorePicAreaView;
import com.jh.live.livegroup.singleview.LiveStorePreciseView;
import com.jh.live.livegroup.singleview.LiveStorePromiseView;
import com.jh.live.livegroup.singleview.LiveStorePurchaseInvoiceView;
import com.jh.live.livegroup.singleview.LiveStoreQualificationCertificateView;
import com.jh.live.livegroup.singleview.LiveStoreQuantificationLvView;
import com.jh.live.livegroup.singleview.LiveStoreRecommendedDishesView;
import com.jh.live.livegroup.singleview.LiveStoreRiskLevelView;
import com.jh.live.livegroup.singleview.LiveStoreRulesView;
import com.jh.live.livegroup.singleview.LiveStoreSafeView;
import com.jh.live.livegroup.singleview.LiveStoreSelfCheckListView;
import com.jh.live.livegroup.singleview.LiveStoreSetMenuView;
import com.jh.live.livegroup.singleview.LiveStoreSmallImageModeView;
import com.jh.live.livegroup.singleview.LiveStoreSocialCoGovernanceView;
import com.jh.live.livegroup.singleview.LiveStoreStoreInfoListView;
import com.jh.live.livegroup.singleview.LiveStoreSunShine;
import com.jh.live.livegroup.singleview.LiveStoreSunShineGo;
import com.jh.live.livegroup.singleview.LiveStoreSunShineRecommod;
import com.jh.live.livegroup.singleview.LiveStoreTabView;
import com.jh.live.livegroup.singleview.LiveStoreTabViewNew;
import com.jh.live.livegroup.singleview.LiveStoreTargetDetail;
import com.jh.live.livegroup.singleview.LiveStoreTargetTablView;
import com.jh.live.livegroup.singleview.LiveStoreThirdView;
import com.jh.live.livegroup.singleview.LiveStoreTitleView;
import com.jh.live.livegroup.singleview.LiveStoreTitleViewNew;
import com.jh.live.livegroup.singleview.LiveStoreVideoAreaView;
import com.jh.live.livegroup.singleview.LiveStoreVideoAreaViewNew;
import com.jh.live.livegroup.singleview.LiveStoreVideoAreaViewNew2;
import com.jh.live.livegroup.singleview.LiveStoreVidioListView;
import com.jh.live.livegroup.singleview.LiveStoreViolationListView;
import com.jh.live.livegroup.singleview.NewLiveRecommendGoodsListView;
import com.jh.live.livegroup.singleview.PositiveEnergyStoreDetailView;
import com.jh.live.livegroup.singleview.QuickCheckResultView;
import com.jh.live.livegroup.singleview.ShortVideoView;
import com.jh.live.livegroup.singleview.ShortVideoViewNew;
import com.jh.live.livegroup.viewgroups.LiveStoreCFView;
import com.jh.live.livegroup.viewgroups.LiveStoreHeaderViewGroup;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.ninthplace.view.LiveStoreInfoNinthPlaceFashionView;
import com.jh.live.ninthplace.view.LiveStoreInfoNinthPlaceView;
import com.jh.live.ninthplace.view.LiveStoreInfoPublicCheckNoticeView;
import com.jh.live.pharmacyviews.CommonInfoViewArea;
import com.jh.live.pharmacyviews.DrugstoreInfoBottomView;
import com.jh.live.pharmacyviews.DrupstoreSImpleInfo;
import com.jh.live.pharmacyviews.ElevatorInfoBottomView;
import com.jh.live.pharmacyviews.EntityCompanyInfoView;
import com.jh.live.pharmacyviews.LicenseViewArea;
import com.jh.live.pharmacyviews.ManagerScopeViewArea;
import com.jh.live.pharmacyviews.PersonAreaView;
import com.jh.live.pharmacyviews.PersonListViewArea;
import com.jh.live.pharmacyviews.ResonsiblityPersonView;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.utils.DisplayUtils;
import com.jh.liveinterface.interfaces.ILiveDetailViewCallback;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the factory the presenter asks for the page view and as a lifecycle receiver. Its
 * own lifecycle hooks have empty bodies, so its real lifecycle work is forwarding each state to
 * the child views in dispatcherLife.
 */
public class LiveStoreViewFactory implements ILiveStoreFactory, ILiveStoreViewLife {
    private Context context;
    /**
     * One model object is handed to every child view. getViewFromType overwrites its module
     * identity and detail id before constructing each view, so after a build those two fields hold
     * the values of the last row built.
     */
    private LiveStoreDetailModel mModel;
    private ILiveStorePersent mPersent;
    /**
     * Chooses between the new and old classes for the title bar and tab strip. It also picks the
     * rule that decides the title variant from the first section, and the scroll target after
     * leaving fullscreen. The same flag is passed on to the container and to LiveStoreDiscussView.
     */
    private boolean isNew;
    private ILiveDetailViewCallback callback;
    /**
     * Ordered list of every built view on the page. The title bar comes first when one is built,
     * then top-mode views, then the tab strip, then section rows in configuration order.
     * dispatcherLife, initEvent, the player lookups, refrushData and changeFullScreen all iterate
     * this list, and getView clears it before each rebuild.
     */
    private List<ALiveStoreView> singleviewGroup;
    private ViewControl viewControl;
    private LiveStoreCFView cfView;
    /**
     * Passed to every section row view. It starts at 1 and becomes 3 once a section shows a tab
     * strip, so that section's rows and the rows of every later section built in the same pass
     * receive 3. Top-mode views are built with 0 instead.
     */
    private int viewFlag = 1;
    /**
     * Caches of the first player view of each kind found in singleviewGroup. getVideoView,
     * getAllVideoView and getAllVideoAndListView fill them lazily on first lookup, and getView
     * sets all three back to null so a rebuilt page never reuses a player from the previous list.
     */
    private LiveStoreVideoAreaView videoView;
    private LiveStoreAllPlayAreaView allVideoView;
    private LiveStoreAllPlayAreaAndListView allVideoAndListView;
    /**
     * Set to true by getViewFromType whenever it builds a player row or a device-list row.
     */
    private boolean hasLivePlay;
    private float scrollY;
    /**
     * Replaced by the configuration's key list on each getView call that receives a non-null DTO.
     * It is handed to LiveStoreDirectBossViewTel when a ToBossAndComplaint row is built.
     */
    List<ResLiveStoreNewDetailDto.KeyModel> keyModelList = new ArrayList<>();
    private ILiveStoreFactory mFactory;
    /**
     * Presenter callback stored by addFactoryCall and read only when an event fires, so it may be
     * set after getView. Share taps and every player and report callback check it for null first.
     * The back handlers call finish on it directly, so it has to be set before the user can tap
     * back.
     */
    private IFactoryCallBack persentCall;
    /**
     * Only stores its arguments and prepares the empty view list and the ViewControl given that
     * list. No view is built until getView is called.
     */
    public LiveStoreViewFactory(Context context, LiveStoreDetailModel model, ILiveStorePersent persent, boolean isNew, ILiveDetailViewCallback callback) {
        this.context = context;
        this.mModel = model;
        this.mPersent = persent;
        this.isNew = isNew;
        this.callback = callback;
        if (singleviewGroup == null) {
            singleviewGroup = new ArrayList<>();
        }
        if (viewControl == null) {
            viewControl = new ViewControl(singleviewGroup);
        }
    }

    @Override
    public void dispatcherLife(int state) {
        // State 0 maps to create, 1 to resume, 2 to stop and 3 to destroy; any other value does
        // nothing. Each child in singleviewGroup receives the call in list order, and only then
        // does the factory's own hook run. getView sends state 3 itself before discarding the old
        // views.
        switch (state) {
            case 0:
                for (ALiveStoreView aLiveStoreView : singleviewGroup) {
                    aLiveStoreView.onViewCreate();
                }
                this.onViewCreate();
                break;
            case 1:
                for (ALiveStoreView aLiveStoreView : singleviewGroup) {
                    aLiveStoreView.onViewResume();
                }
                this.onViewResume();
                break;
            case 2:
                for (ALiveStoreView aLiveStoreView : singleviewGroup) {
                    aLiveStoreView.onViewStop();
                }
                this.onViewStop();
                break;
            case 3:
                for (ALiveStoreView aLiveStoreView : singleviewGroup) {
                    aLiveStoreView.onViewDestory();
                }
                this.onViewDestory();
                break;
        }

    }

    @Override
    public void setOtherMethod(String modelID, String dexData) {
        // Forwards the module id and its payload to the ViewControl built over singleviewGroup.
        // Choosing which view handles them is left to ViewControl.
        viewControl.setOtherMethod(modelID,dexData);
    }

    /**
     * Rebuilds the whole page for one configuration DTO. With a non-null DTO it returns a
     * LiveStoreCFView, sized to fill its parent, that holds every built view. With null it returns
     * only a standalone title bar. The previous views are destroyed and dropped first, so calling
     * this again replaces the page rather than adding to it.
     */
    @Override
    public View getView(ResLiveStoreNewDetailDto storeNewDetailDto) {
        // Destroy is dispatched before the clear so the old views still receive onViewDestory.
        // Reversing these two steps would drop the old views without that call.
        dispatcherLife(3);
        singleviewGroup.clear();
        // The cached player references point into the old list, so they are reset here. The lookup
        // methods refill them from the new list on first use, which happens in initEvent.
        videoView = null;
        allVideoView = null;
        allVideoAndListView = null;
        LiveStoreTitleViewNew titleView = null;
        LiveStoreTitleView oldTitleView = null;
        if(storeNewDetailDto!=null){
            ResLiveStoreNewDetailDto.StoreConfig storeConfig = storeNewDetailDto.getStoreConfig();
            // storeConfig is dereferenced without a check, so a non-null DTO must carry a store
            // configuration. topModes and sections may be null, and most of the later steps test
            // them.
            List<ResLiveStoreNewDetailDto.TopModes> topModes = storeConfig.getTopModes();
            List<ResLiveStoreNewDetailDto.Sections> sections = storeConfig.getSections();
            // This assignment must come before any row is built, because getViewFromType hands
            // this list to the ToBossAndComplaint view.
            this.keyModelList = storeConfig.getKeyList();
            // New layout: the title bar depends only on the first row of the first section, and
            // top modes are not read at all in this branch. Here sections is sized without a null
            // check, so it must be present. If the first section has no rows, no title bar is
            // built and the tab strip later goes only into the list.
            if (isNew) {

                if(sections.size()!=0) {
                    List<ResLiveStoreNewDetailDto.SectionRows> sectionRows = sections.get(0).getSectionRows();
                    if (sectionRows!=null&&sectionRows.size() > 0) {
                        boolean isBlackColor = false;
                        // The first row picks the -3 title variant when its identity is playArea,
                        // customImageMode, playAreaCorner, ThirdPlayArea or playTPLinkeCorner,
                        // compared without case. Any other identity gives -1. initEvent binds a
                        // title bar to the header scroll only when that title's type is -3.
                        if (sectionRows.get(0).getModleIdentity().equalsIgnoreCase("playArea")
                                || sectionRows.get(0).getModleIdentity().equalsIgnoreCase("customImageMode")
                                ||sectionRows.get(0).getModleIdentity().equalsIgnoreCase("playAreaCorner")
                                ||sectionRows.get(0).getModleIdentity().equalsIgnoreCase("ThirdPlayArea")
                                ||sectionRows.get(0).getModleIdentity().equalsIgnoreCase("playTPLinkeCorner")) {
                            isBlackColor = true;
                        }
                        Log.e("devlog", "getView: "+ sectionRows.get(0).getModleIdentity()+"==="+isBlackColor);
                        if(isBlackColor) {
                            titleView = new LiveStoreTitleViewNew(context, -1, -3, storeConfig.getNaviTitle(), mModel);
                            singleviewGroup.add(titleView);
                        }else {
                            titleView = new LiveStoreTitleViewNew(context, -1, -1, storeConfig.getNaviTitle(), mModel);
                            singleviewGroup.add(titleView);
                        }
                    }
                }
            } else {
                // Old layout with top modes: each top mode becomes a view built with viewFlag 0
                // and an empty module detail id. The title bar is created while handling the first
                // mode. It is placed in the list just before that mode's view, so the title still
                // comes first.
                if (topModes != null && topModes.size() > 0) {
                    for (int index = 0; index < topModes.size(); index++) {
                        ResLiveStoreNewDetailDto.TopModes mode = topModes.get(index);
                        if (index == 0) {
                            // In this branch only playArea and customImageMode select the -2,-2
                            // variant. Every other first mode gives -2,-1, so a corner player at
                            // the top does not pick the player variant here.
                            if (mode.getModleIdentity().equalsIgnoreCase("playArea") || mode.getModleIdentity().equalsIgnoreCase("customImageMode")) {
                                oldTitleView = new LiveStoreTitleView(context, -2, -2, storeConfig.getNaviTitle(), mModel);
                                singleviewGroup.add(oldTitleView);
                            } else {
                                oldTitleView = new LiveStoreTitleView(context, -2, -1, storeConfig.getNaviTitle(), mModel);
                                singleviewGroup.add(oldTitleView);
                            }
                        }
                        // getViewFromType never returns null. Unknown identities, the two
                        // identities with empty branches, and a customImageMode row whose JSON
                        // cannot be parsed all end in LiveStoreDefaltView. That is why the calls
                        // on the result below need no null check.
                        ALiveStoreView aLiveStoreView = getViewFromType("", mode.getModleIdentity(), 0, -1,
                                mode.getJsonData(), mode.getContentURL(), mode.getAlias(), mode.getTitleBackground(), mode.getTitleIcon());
                        // The title is handed to the first top-mode view and the local reference
                        // is cleared. As a result, a ThirdPlayArea row in the sections below
                        // receives null from its setmTitle call.
                        if (index == 0) {
                            if (oldTitleView != null) {
                                aLiveStoreView.setmTitle(oldTitleView);
                            }
                            oldTitleView = null;
                        }
                        singleviewGroup.add(aLiveStoreView);
                    }
                }else {
                    // Old layout without top modes follows the new-layout rule but uses
                    // LiveStoreTitleView. Unlike the new layout, ThirdPlayArea is not among the
                    // identities that select the -3 variant. This branch checks sections for null
                    // before sizing it.
                    if (sections != null && sections.size()!=0) {
                        List<ResLiveStoreNewDetailDto.SectionRows> sectionRows = sections.get(0).getSectionRows();
                        if (sectionRows!=null&&sectionRows.size() > 0) {
                            boolean isBlackColor = false;
                            if (sectionRows.get(0).getModleIdentity().equalsIgnoreCase("playArea") || sectionRows.get(0).getModleIdentity().equalsIgnoreCase("customImageMode")
                                    ||sectionRows.get(0).getModleIdentity().equalsIgnoreCase("playAreaCorner")
                                    ||sectionRows.get(0).getModleIdentity().equalsIgnoreCase("playTPLinkeCorner")) {
                                isBlackColor = true;
                            }
                            if(isBlackColor) {
                                oldTitleView = new LiveStoreTitleView(context, -1, -3, storeConfig.getNaviTitle(), mModel);
                                singleviewGroup.add(oldTitleView);
                            }else {
                                oldTitleView = new LiveStoreTitleView(context, -1, -1, storeConfig.getNaviTitle(), mModel);
                                singleviewGroup.add(oldTitleView);
                            }
                        }
                    }
                }
            }

            // Sections are processed in order for both layouts, after any title and top modes. A
            // null section is skipped, and a section with a null row list adds no rows but can
            // still supply the tab strip.
            if (sections != null) {
                int sectionSiz = sections.size();
                // Tracks whether a tab strip has been built in this pass. Once it is true, later
                // sections' titles are not read at all, so a page never gets more than one tab
                // strip.
                boolean hasTab = false;
                for (int sectionIndex = 0; sectionIndex < sectionSiz; sectionIndex++) {
                    ResLiveStoreNewDetailDto.Sections sectionModel = sections.get(sectionIndex);
                    if (sectionModel != null) {
                        List<ResLiveStoreNewDetailDto.SectionTitles> sectionTitles = sectionModel.getSectionTitles();
                        List<ResLiveStoreNewDetailDto.SectionRows> sectionRows = sectionModel.getSectionRows();
                        List<ResLiveStoreNewDetailDto.SectionTitles> showTitles = new ArrayList<>();
                        LiveStoreTabView tabGoup = null;
                        LiveStoreTabViewNew tabGoupNew = null;
                        // True only for the section that created the tab strip. This limits row
                        // binding to that section's rows, because later sections leave both tab
                        // references null.
                        boolean isNeedBind = false;
                        if (sectionTitles != null&&!hasTab) {
                            for (ResLiveStoreNewDetailDto.SectionTitles sectionTitle : sectionTitles) {
                                // Only titles flagged to show become tab items. A section whose
                                // titles are all hidden leaves hasTab false, so the next section
                                // that has a shown title can create the strip instead.
                                if (sectionTitle.getIsShow() == true) {
                                    if (!hasTab) {
                                        isNeedBind = true;
                                        hasTab = true;
                                    }
                                    showTitles.add(sectionTitle);
                                }
                            }
                            if (hasTab) {
                                // From this point on, every row in this section and in all later
                                // sections is built with viewFlag 3.
                                viewFlag = 3;
                                if (isNew) {
                                    tabGoupNew = new LiveStoreTabViewNew(context, -1, 2, showTitles);
                                    // In the new layout the tab strip is attached to the title bar
                                    // as well as placed in the list. titleView is set only when
                                    // the first section has rows; without it the strip is only
                                    // placed in the list.
                                    if (titleView != null) {
                                        titleView.addTabView(tabGoupNew);
                                    }
                                    singleviewGroup.add(tabGoupNew);
                                } else {
                                    // The old-layout strip is placed only in the list; no title
                                    // bar receives it.
                                    tabGoup = new LiveStoreTabView(context, -1, 2, showTitles);
                                    singleviewGroup.add(tabGoup);
                                }
                            }
                        }
                        if (sectionRows != null) {
                            for (int rowIndex = 0; rowIndex < sectionRows.size(); rowIndex++) {
                                ResLiveStoreNewDetailDto.SectionRows model = sectionRows.get(rowIndex);
                                // Section rows receive the row's module detail id, the current
                                // viewFlag and position -1. setPosition then records the section
                                // index on the built view.
                                ALiveStoreView aLiveStoreView = getViewFromType(model.getModleDetailId(), model.getModleIdentity(), viewFlag
                                        , -1, model.getJsonData(), model.getContentURL(), model.getAlias(), model.getTitleBackground(), model.getTitleIcon());
                                aLiveStoreView.setPosition(sectionIndex);
                                // The pending old-layout title bar goes to the first ThirdPlayArea
                                // row and is then cleared, so any later ThirdPlayArea row receives
                                // null. In the new layout oldTitleView is never assigned, so every
                                // ThirdPlayArea row there receives null.
                                if(model.getModleIdentity().equalsIgnoreCase("ThirdPlayArea")){
                                    aLiveStoreView.setmTitle(oldTitleView);
                                    oldTitleView = null;
                                }
                                // Corner player rows get type 4 and a height of 300 dp converted
                                // to pixels for the device density. Plain playArea rows, further
                                // down, get type 4 and 240 dp. These values are assigned on the
                                // already built view, after its constructor has run.
                                if(model.getModleIdentity().equalsIgnoreCase("playAreaCorner")){
                                    aLiveStoreView.type = 4;
                                    aLiveStoreView.hight =DisplayUtils.dip2px(context,300f);
                                }
                                if(model.getModleIdentity().equalsIgnoreCase("playTPLinkeCorner")){
                                    aLiveStoreView.type = 4;
                                    aLiveStoreView.hight =DisplayUtils.dip2px(context,300f);
                                }
                                if(model.getModleIdentity().equalsIgnoreCase("playArea")){
                                    aLiveStoreView.type = 4;
                                    aLiveStoreView.hight =DisplayUtils.dip2px(context,240f);
                                }
                                singleviewGroup.add(aLiveStoreView);
                                // A row is bound when its position inside this section equals the
                                // configured index of some shown title. For example, shown titles
                                // with indexes 0 and 3 bind rows 0 and 3, and rows 1 and 2 are not
                                // bound. The inner loop stops at the first match, so duplicate
                                // indexes still bind the row only once.
                                if (tabGoup != null && isNeedBind) {
                                    for (int checkIndex = 0; checkIndex < showTitles.size(); checkIndex++) {
                                        if (rowIndex == showTitles.get(checkIndex).getIndex()) {
                                            tabGoup.addbindView(aLiveStoreView);
                                            break;
                                        }
                                    }
                                }
                                // Same binding for the new-layout strip. Within one section at
                                // most one of tabGoup and tabGoupNew is non-null, so a row is
                                // bound to a single strip.
                                if (tabGoupNew != null && isNeedBind) {
                                    for (int checkIndex = 0; checkIndex < showTitles.size(); checkIndex++) {
                                        if (rowIndex == showTitles.get(checkIndex).getIndex()) {
                                            tabGoupNew.addbindView(aLiveStoreView);
                                            break;
                                        }
                                    }
                                }
                            }

                        }


                    }

                }

            }
            // The container receives the finished list, so every view has to be added before this
            // point. initEvent runs afterwards because its bindings call into cfView.
            cfView = new LiveStoreCFView(context, singleviewGroup, isNew, callback);
            initEvent();
            // -1 is MATCH_PARENT, so the container fills its parent in both directions.
            cfView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return cfView;
        }
        // Without a configuration, the page is only a title bar showing the store name from the
        // model. It is 44 dp tall, computed as density times 44 pixels, for example 132 px at
        // density 3, and its share button is hidden. Its click handlers are attached here because
        // initEvent does not run on this path. It is not added to singleviewGroup, so lifecycle
        // dispatch never reaches it.
        View titleView1 = null;
        if (isNew) {
            titleView = new LiveStoreTitleViewNew(context, -1, -1, mModel.getStoreName(), mModel);
            android.widget.FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, (int) (context.getResources().getDisplayMetrics().density * 44));
            titleView.setLayoutParams(params);
            titleView.getSharedView().setVisibility(View.GONE);
            titleView.addTitleClick(new LiveStoreTitleViewNew.OnTitleClick() {
                @Override
                public void onShare() {
                    if(persentCall!=null){
                        persentCall.onShared();
                    }
                }

                @Override
                public void onBack() {
                    persentCall.finish();
                }
            });
            titleView1 = titleView;
        } else {
            oldTitleView = new LiveStoreTitleView(context, -1, -1, mModel.getStoreName(), mModel);
            android.widget.FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, (int) (context.getResources().getDisplayMetrics().density * 44));
            oldTitleView.setLayoutParams(params);
            oldTitleView.getSharedView().setVisibility(View.GONE);
            oldTitleView.addTitleClick(new LiveStoreTitleView.OnTitleClick() {
                @Override
                public void onShare() {
                    if(persentCall!=null){
                        persentCall.onShared();
                    }
                }

                @Override
                public void onBack() {
                    persentCall.finish();
                }
            });
            titleView1 = oldTitleView;
        }

        return titleView1;
    }

    /**
     * Maps one module identity, compared without case, to its view class, and the first matching
     * branch wins. Each view gets the context, the current viewFlag and position, and usually the
     * shared model. title, titleColor and titleIconUrl carry the row's alias, title background and
     * title icon to the views that accept them. Identities with no branch are logged and produce a
     * LiveStoreDefaltView. type must be non-null, since every test calls a method on it.
     */
    private ALiveStoreView getViewFromType(String modleId, String type, int viewFlag, final int posi
            , String jsonData, String contentURl, String title, String titleColor, String titleIconUrl) {
        Log.e("devlog", "getViewFromType: "+ mModel.toString());
        // Written before the branch so the view chosen below sees this row's identity and detail
        // id on the shared model while it is being constructed.
        mModel.setModleIdentity(type);
        mModel.setModleDetailId(modleId);
        if (type.equalsIgnoreCase("storeLittleInfoCorner")) {
            LiveStoreDetailBasicView detailBase = new LiveStoreDetailBasicView(context, posi, viewFlag, mModel,titleColor,titleIconUrl);
            return detailBase;
        } else if (type.equalsIgnoreCase("StoreConsumeIndexSimple")) {
            LiveStoreConsumeSimpleView consumeGroup = new LiveStoreConsumeSimpleView(context, mModel, posi, viewFlag);
            return consumeGroup;
        } else if (type.equalsIgnoreCase("ToBossAndComplaint")) {
            // The ToBossAndComplaint view receives directCallBack and the configuration's key
            // list, so it reports to this factory's direct-report handling.
            LiveStoreDirectBossViewTel directBossView = new LiveStoreDirectBossViewTel(context, mModel, posi, viewFlag,
                    directCallBack,keyModelList);
            return directBossView;
        }  else if (type.equalsIgnoreCase("ThirdPlayArea")) {
            // Each player identity also sets hasLivePlay. Every player receives mPlayCall for
            // player events and directCallBack for the direct-report action, which is how
            // fullscreen and praise changes come back to this factory.
            this.hasLivePlay = true;
            LiveStoreVideoAreaView playAreaView = new LiveStoreVideoAreaView(context, viewFlag, posi, mModel, mPlayCall, directCallBack);
            return playAreaView;
        }else if (type.equalsIgnoreCase("playArea")) {
            this.hasLivePlay = true;
            LiveStoreAllPlayAreaView playAreaView = new LiveStoreAllPlayAreaView(context, viewFlag, posi, mModel, mPlayCall, directCallBack);
            return playAreaView;
        } else if (type.equalsIgnoreCase("playAreaCorner")) {
            this.hasLivePlay = true;
            LiveStoreAllPlayAreaAndListView playArea = new LiveStoreAllPlayAreaAndListView(context, modleId, viewFlag, posi, mModel, mPlayCall, directCallBack);
            return playArea;
        } else if (type.equalsIgnoreCase("WangWWStoreDetailMsg")) {
            // The store-detail message view gets the fixed position -1 and the module detail id
            // rather than the posi argument.
            FamilyDynamicsView view = new FamilyDynamicsView(context,modleId,viewFlag,-1,mModel,title);
            return view;
        }else if (type.equalsIgnoreCase("deviceListCorner")) {
            // deviceListCorner sets hasLivePlay even though it builds a list, not a player.
            // initEvent binds it to the first LiveStoreAllPlayAreaView.
            this.hasLivePlay = true;
            LiveStoreAllListAreaView playAreaView = new LiveStoreAllListAreaView(context, viewFlag, posi, mModel);
            return playAreaView;
        }else if (type.equalsIgnoreCase("JHRecommendedCooks")) {
            LiveStoreChefView chefView = new LiveStoreChefView(context,mModel.getStoreName(),mModel.getStoreId(),title,mModel,posi,viewFlag,titleColor,titleIconUrl);
            return chefView;
        }else if (type.equalsIgnoreCase("storeInfoCorner")) {
            LiveStoreInformationViewNew chefView = new LiveStoreInformationViewNew(context,mModel.getStoreId(),posi,viewFlag,title,titleColor,titleIconUrl);
            return chefView;
        }else if (type.equalsIgnoreCase("JHShortVideoCardCodeCorner")) {
            ShortVideoViewNew chefView = new ShortVideoViewNew(context,mModel,posi,viewFlag,title,titleColor,titleIconUrl);
            return chefView;
        }else if (type.equalsIgnoreCase("safeCreditsCorner")) {
            LiveStoreQualificationCertificateView chefView = new LiveStoreQualificationCertificateView(context,mModel,posi,viewFlag,title,titleColor,titleIconUrl);
            return chefView;
        }else if (type.equalsIgnoreCase("storeOnlineCorner")) {
            LiveStoreOnLineFashionView chefView = new LiveStoreOnLineFashionView(context,mModel,posi,viewFlag);
            return chefView;
        }else if (type.equalsIgnoreCase("StoreCustomSokuduCorner")) {
            LiveStoreInfoCustomSokuduCornerView mView = new LiveStoreInfoCustomSokuduCornerView(context,mModel.getStoreName(),mModel.getStoreId(),
                    title,mModel.getOperId(),mModel,posi,viewFlag,titleColor,titleIconUrl);
            return mView;
        }else if (type.equalsIgnoreCase("StoreSokuduCorner")) {
            LiveStoreInfoNinthPlaceFashionView mView = new LiveStoreInfoNinthPlaceFashionView(context,mModel.getStoreName(),mModel.getStoreId(),
                    title,mModel.getOperId(),mModel,posi,viewFlag,"fashion",titleColor,titleIconUrl);
            return mView;
        }else if (type.equalsIgnoreCase("StoreConsumeIndexNewCorner")) {
            LiveStoreConsumeNewView consumeGroup = new LiveStoreConsumeNewView(context,mModel,posi,viewFlag);
            return consumeGroup;
        }else if (type.equalsIgnoreCase("LabelIndex")) {
            LiveStoreInfoLabelIndexView labelIndexView = new LiveStoreInfoLabelIndexView(context,mModel,posi,viewFlag);
            return labelIndexView;
        }else if (type.equalsIgnoreCase("ExposureComplaints")) {
            LiveStoreComplaintAreaView onLineView = new LiveStoreComplaintAreaView(context,posi,viewFlag,mModel,title);
            return onLineView;
        }else if (type.equalsIgnoreCase("StoreDistribution")) {
            LiveStoreJiPeiAreaView onLineView = new LiveStoreJiPeiAreaView(context,posi,viewFlag,mModel,title,titleColor,titleIconUrl);
            return onLineView;
        }else if (type.equalsIgnoreCase("StoreEntrust")) {
            LiveStoreEntrustAreaView onLineView = new LiveStoreEntrustAreaView(context,posi,viewFlag,mModel,title,titleColor,titleIconUrl);
            return onLineView;
        }else  if (type.equalsIgnoreCase("storeLittleInfo")) {
            LiveStoreDetailView detailView = new LiveStoreDetailView(context, posi, viewFlag, mModel);
            return detailView;
        } else if (type.equalsIgnoreCase("cameraList")) {
            LiveStoreVidioListView listView = new LiveStoreVidioListView(context, mModel, posi, viewFlag,titleColor,titleIconUrl);
            return listView;
        } else if (type.equalsIgnoreCase("userComments")) {
            LiveStoreDiscussView discussView = new LiveStoreDiscussView(context, mModel, posi, viewFlag, isNew,titleColor,titleIconUrl);
            return discussView;
        } else if (type.equalsIgnoreCase("safeCredits")) {
            LiveStoreSafeView safe = new LiveStoreSafeView(context, mModel, posi, viewFlag, 0,titleColor,titleIconUrl);
            return safe;
        } else if (type.equalsIgnoreCase("storeInfo")) {
            LiveStoreInformationView informationView = new LiveStoreInformationView(context, mModel.getStoreId(), posi, viewFlag,titleColor,titleIconUrl);
            return informationView;
        } else if (type.equalsIgnoreCase("dropstoreIntro")) {
            // dropstoreIntro uses the other LiveStoreInformationView constructor, with mode 1 and
            // the row alias instead of the title colors that storeInfo passes.
            LiveStoreInformationView informationView = new LiveStoreInformationView(context, mModel.getStoreId(), posi, viewFlag,1,title);
            return informationView;
        } else if (type.equalsIgnoreCase("creditsOfFood")) {
            LiveStoreSafeView safe = new LiveStoreSafeView(context, mModel, posi, viewFlag, 1,titleColor,titleIconUrl);
            return safe;
        } else if (type.equalsIgnoreCase("creditsOfSource")) {
            LiveStoreSafeView safe = new LiveStoreSafeView(context, mModel, posi, viewFlag, 2,titleColor,titleIconUrl);
            return safe;
        } else if (type.equalsIgnoreCase("dutyEntityInfo")) {
            LiveStoreSafeView safe = new LiveStoreSafeView(context, mModel, posi, viewFlag, 3,titleColor,titleIconUrl);
            return safe;
        } else if (type.equalsIgnoreCase("qualificationLicense")) {
            LiveStoreSafeView safe = new LiveStoreSafeView(context, mModel, posi, viewFlag, 4,titleColor,titleIconUrl);
            return safe;
        } else if (type.equalsIgnoreCase("storeOnline")) {
            LiveStoreOnLineView onLineView = new LiveStoreOnLineView(context, mModel, posi, viewFlag);
            return onLineView;
        } else if (type.equalsIgnoreCase("AIIdentifyEle")) {
            LiveStoreViolationListView listView = new LiveStoreViolationListView(context, mModel, posi, viewFlag,titleColor,titleIconUrl);
            return listView;
        } else if (type.equalsIgnoreCase("StoreInstitution")) {
            LiveStoreRulesView rulesView = new LiveStoreRulesView(context, mModel, posi, viewFlag,titleColor,titleIconUrl);
            return rulesView;
        } else if (type.equalsIgnoreCase("StoreCommitments")) {
            LiveStorePromiseView promiseView = new LiveStorePromiseView(context, mModel, posi, viewFlag,titleColor,titleIconUrl);
            return promiseView;
        } else if (type.equalsIgnoreCase("StoreIndex")) {//食安指数
            LiveStoreFoodSafetyView safetyView = new LiveStoreFoodSafetyView(context, mModel, posi, viewFlag);
            return safetyView;
        }else if (type.equalsIgnoreCase("StoreIndexNew")) {//食安指数
            LiveStoreNewFoodSafetyView safetyView = new LiveStoreNewFoodSafetyView(context, mModel, posi, viewFlag);
            return safetyView;
        }else if (type.equalsIgnoreCase("customImageMode")) {
            try {
                // jsonData must parse as a JSON object with an openurl string. If parsing fails or
                // the key is missing, the exception is printed and control leaves the chain, so
                // the row becomes the default view.
                JSONObject object = new JSONObject(jsonData);
                LiveStoreImageModeView imageModeView = new LiveStoreImageModeView(context, object.getString("openurl"), contentURl, viewFlag, posi, mModel);
                return imageModeView;
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (type.equalsIgnoreCase("customMode")) {
            LiveStoreThirdView thirdView = new LiveStoreThirdView(context, posi, viewFlag, mModel, jsonData);
            return thirdView;
        } else if (type.equalsIgnoreCase("directBoss")) {
            LiveStoreDirectBossView directBossView = new LiveStoreDirectBossView(context, mModel, posi, viewFlag,
                    directCallBack);
            return directBossView;
        } else if (type.equalsIgnoreCase("nearStore")) {
            LiveStoreSunShineRecommod sunShineView = new LiveStoreSunShineRecommod(context, viewFlag, posi, mModel);
            return sunShineView;
        } else if (type.equalsIgnoreCase("joinSunShineResturant")) {
            LiveStoreSunShineGo sunShineGo  = new LiveStoreSunShineGo(context, viewFlag, posi, mModel);
            return sunShineGo;
        } else if (type.equalsIgnoreCase("creditSunShine")) {
            LiveStoreSunShine sunShine = new LiveStoreSunShine(context, viewFlag, posi, mModel, 0,titleColor,titleIconUrl);
            return sunShine;
        } else if (type.equalsIgnoreCase("supervisionSunShine")) {
            LiveStoreSunShine sunShine = new LiveStoreSunShine(context, viewFlag, posi, mModel, 1,titleColor,titleIconUrl);
            return sunShine;
        } else if (type.equalsIgnoreCase("specialDishes")) {
            LiveStoreGreenMenu menu = new LiveStoreGreenMenu(context, mModel.getStoreId(), mModel.getmStatus(), viewFlag, posi,titleColor,titleIconUrl);
            return menu;
        } else if (type.equalsIgnoreCase("imageInSideModel")) {
            LiveStoreSmallImageModeView imageModeView = new LiveStoreSmallImageModeView(context, viewFlag, posi, mModel);
            return imageModeView;
        }else if(type.equalsIgnoreCase("StoreDetailButtons") || type.equalsIgnoreCase("StoreTaskList")
                || type.equalsIgnoreCase("StoreSimpleInfo") ||type.equalsIgnoreCase("CityReportTaskDetail")){
            LiveStorePreciseView preciseView = new LiveStorePreciseView(context,posi,viewFlag,mModel,type);
            return preciseView;
        }else if(type.equalsIgnoreCase("Storefrontinfo")){
            LiveStoreStoreInfoListView infoListView = new LiveStoreStoreInfoListView(context,mModel,posi,viewFlag,title);
            return infoListView;
        }else if(type.equalsIgnoreCase("Storelicenseinfo")){
            LiveStoreLicenseInfoView infoLicenseView = new LiveStoreLicenseInfoView(context,mModel,posi,viewFlag,title);
            return infoLicenseView;
        }else if(type.equalsIgnoreCase("QuantificationLv")){
            LiveStoreQuantificationLvView quantificationLvView = new LiveStoreQuantificationLvView(context,mModel,posi,viewFlag,title);
            return quantificationLvView;
        }else if(type.equalsIgnoreCase("MonitorLive")){
            LiveStoreMonitorLiveView monitorLiveView = new LiveStoreMonitorLiveView(context,mModel,posi,viewFlag,title);
            return monitorLiveView;
        }else if(type.equalsIgnoreCase("StoreDailyPatrol")){
            LiveStoreDailyPatrolView monitorLiveView = new LiveStoreDailyPatrolView(context,mModel,posi,viewFlag,title);
            return monitorLiveView;
        }else if(type.equalsIgnoreCase("MainBodyRespon")){
            LiveStoreMainBodyResponView mainBodyResponView = new LiveStoreMainBodyResponView(context,mModel,posi,viewFlag,title);
            return mainBodyResponView;
        }else if(type.equalsIgnoreCase("StoreSelfCheckList")){
            LiveStoreSelfCheckListView selfCheckListView = new LiveStoreSelfCheckListView(context,mModel,posi,viewFlag,title);
            return selfCheckListView;
        }else if(type.equalsIgnoreCase("PatrolPromiseListRule")){
            // Both patrol-promise identities build the same list view; the final flag is true for
            // the rule list and false for the sign list.
            LiveStorePatrolPromiseListView promiseListView = new LiveStorePatrolPromiseListView(context,mModel,posi,viewFlag,title,true);
            return promiseListView;
        }else if(type.equalsIgnoreCase("PatrolPromiseSign")){
            LiveStorePatrolPromiseListView promiseListView = new LiveStorePatrolPromiseListView(context,mModel,posi,viewFlag,title,false);
            return promiseListView;
        }else if(type.equalsIgnoreCase("PurchaseInvoice")){
            LiveStorePurchaseInvoiceView purchaseInvoiceView = new LiveStorePurchaseInvoiceView(context,mModel,posi,viewFlag,title);
            return purchaseInvoiceView;
        }else if(type.equalsIgnoreCase("MorningCheckManagement")){
            // The five management identities in this group all build LiveStoreCheckMoreItemsView
            // and pass the identity through, so the view selects its content from it.
            LiveStoreCheckMoreItemsView checkMoreItemsView = new LiveStoreCheckMoreItemsView(context,mModel,posi,viewFlag,title,type);
            return checkMoreItemsView;
        }else if(type.equalsIgnoreCase("DisinfectionManagement")){
            LiveStoreCheckMoreItemsView checkMoreItemsView = new LiveStoreCheckMoreItemsView(context,mModel,posi,viewFlag,title,type);
            return checkMoreItemsView;
        }else if(type.equalsIgnoreCase("AdditiveManagement")){
            LiveStoreCheckMoreItemsView checkMoreItemsView = new LiveStoreCheckMoreItemsView(context,mModel,posi,viewFlag,title,type);
            return checkMoreItemsView;
        }else if(type.equalsIgnoreCase("SampleManagement")){
            LiveStoreCheckMoreItemsView checkMoreItemsView = new LiveStoreCheckMoreItemsView(context,mModel,posi,viewFlag,title,type);
            return checkMoreItemsView;
        }else if(type.equalsIgnoreCase("KitchenWasteManagement")){
            LiveStoreCheckMoreItemsView checkMoreItemsView = new LiveStoreCheckMoreItemsView(context,mModel,posi,viewFlag,title,type);
            return checkMoreItemsView;
        }else if(type.equalsIgnoreCase("wordfirstpage")){
            // falls through to the default view
        }else if(type.equalsIgnoreCase("StoreSokudu")){
            // The operator id is passed as null here, unlike the corner variant above.
            LiveStoreInfoNinthPlaceView mView = new LiveStoreInfoNinthPlaceView(context,mModel.getStoreName(),mModel.getStoreId(),
                    title,null,mModel,posi,viewFlag,"normal");
            return mView;
        }else if(type.equalsIgnoreCase("StoreSokudu2")){
            LiveStoreInfoNinthPlaceView mView = new LiveStoreInfoNinthPlaceView(context,mModel.getStoreName(),mModel.getStoreId(),
                    title,null,mModel,posi,viewFlag,"foShan");
            return mView;
        }else if(type.equalsIgnoreCase("StoreCheckDoc")){
            LiveStoreInfoPublicCheckNoticeView mView = new LiveStoreInfoPublicCheckNoticeView(context,mModel.getStoreId()
                    ,title,mModel,posi,viewFlag);
            return mView;
        }else if(type.equalsIgnoreCase("StoreEnvPicture")){
            LiveStorePicAreaView picAreaView = new LiveStorePicAreaView(context,posi,viewFlag,mModel,title);
            return picAreaView;
        }else if(type.equalsIgnoreCase("HealthCertificate")){
            LiveStoreHealthOnlineAreaView healthOnlineAreaView = new LiveStoreHealthOnlineAreaView(context,posi,viewFlag,mModel,title,titleColor,titleIconUrl);
            return healthOnlineAreaView;
        }else if(type.equalsIgnoreCase("StoreMapPicDesc")){
            LiveStoreMapPicDescView mapPicDescView = new LiveStoreMapPicDescView(context,mModel,posi,viewFlag,title);
            return mapPicDescView;
        }else if(type.equalsIgnoreCase("FoodSafetyControl")){
            LiveFoodSafeControlView foodSafeControlView = new LiveFoodSafeControlView(context,mModel,posi,viewFlag,0);
            return foodSafeControlView;
        } else if (type.equalsIgnoreCase("shopShowControlCorner")) {
            LiveGoodsView foodSafeControlView = new LiveGoodsView(context,mModel,posi,viewFlag,0,title,titleColor,titleIconUrl);
            return foodSafeControlView;
        }else if(type.equalsIgnoreCase("SetMenu")){
            LiveStoreSetMenuView setMenuView = new LiveStoreSetMenuView(context,mModel.getStoreId(),mModel.getmStatus(),viewFlag,posi);
            return setMenuView;
        }else if(type.equalsIgnoreCase("StoreConsumeIndexNew")){
            LiveStoreConsumeView consumeGroup = new LiveStoreConsumeView(context,mModel,posi,viewFlag);
            return consumeGroup;
        }else if (type.equalsIgnoreCase("entityCompanyInfo")) {  // 主体单位信息
            // The company, license, person, bottom-info and common-info views take numeric and
            // string mode arguments that choose their variant. For example, companyLicenseInfo
            // passes 3 with "2","1", and maintenanceCompanyLicenseInfo passes 1 with "1","1". Keep
            // these pairs together when adding identities.
            EntityCompanyInfoView companyInfoView = new EntityCompanyInfoView(context, mModel, posi, viewFlag, 1);
            return companyInfoView;
        } else if (type.equalsIgnoreCase("elevatorMapBottomCompany")) {  // 电梯底部主体单位信息
            EntityCompanyInfoView companyInfoView = new EntityCompanyInfoView(context, mModel, posi, viewFlag, 2);
            return companyInfoView;
        } else if (type.equalsIgnoreCase("companyLicenseInfo")) {  // 公司证照信息
            LicenseViewArea licenseViewArea = new LicenseViewArea(context, mModel, posi, viewFlag, 3, "2", "1");
            return licenseViewArea;
        }else if(type.equalsIgnoreCase("managerScope")){  //经营范围
            ManagerScopeViewArea managerScopeViewArea = new ManagerScopeViewArea(context,mModel,posi,viewFlag);
            return managerScopeViewArea;
        }else if (type.equalsIgnoreCase("personLicense")) { // 从业人员资质
            PersonAreaView personViewArea =new PersonAreaView(context,mModel,posi,viewFlag,"1",titleColor,titleIconUrl);
            return personViewArea;
        }else if (type.equalsIgnoreCase("ImportancePerson")) { // 重点人员信息
            PersonAreaView personViewArea =new PersonAreaView(context,mModel,posi,viewFlag,"2",titleColor,titleIconUrl);
            return personViewArea;
        }  else if (type.equalsIgnoreCase("responsibilityCompanypersons")) { // 单位负责人
            PersonListViewArea listViewArea = new PersonListViewArea(context,mModel,posi,viewFlag,"1");
            return  listViewArea;
        } else if (type.equalsIgnoreCase("drugstoreResponsibilityPrersons")) { // 药店负责人
            PersonListViewArea listViewArea = new PersonListViewArea(context,mModel,posi,viewFlag,"2");
            return  listViewArea;
        }else if (type.equalsIgnoreCase("maintenanceArea")) { // 维保责任人
            ResonsiblityPersonView personView = new ResonsiblityPersonView(context,mModel,posi,viewFlag);
            return personView;
        }else if (type.equalsIgnoreCase("elevatorMapBottomInfo")) { // 电梯底部信息
            ElevatorInfoBottomView elevatorInfoBottomView = new ElevatorInfoBottomView(context,mModel,posi,viewFlag,"1");
            return elevatorInfoBottomView;
        }else if (type.equalsIgnoreCase("drugstoreMapBottomInfo")) { // 药店底部信息
            DrugstoreInfoBottomView drugstoreInfoBottomView = new DrugstoreInfoBottomView(context,mModel,posi,viewFlag,"2");
            return drugstoreInfoBottomView;
        }else if(type.equalsIgnoreCase("maintenanceCompanyInfo")){
            CommonInfoViewArea commViewArea = new CommonInfoViewArea(context,mModel,posi,viewFlag,title,"1","1");
            return commViewArea;
        }else if(type.trim().equalsIgnoreCase("maintenanceCompanyLicenseInfo")){
            LicenseViewArea licenseViewArea = new LicenseViewArea(context,mModel,posi,viewFlag,1,"1","1");
            return licenseViewArea;
        }else if(type.equalsIgnoreCase("UseCompanyInfo")){
            CommonInfoViewArea commViewArea = new CommonInfoViewArea(context,mModel,posi,viewFlag,title,"1","2");
            return commViewArea;
        }else if(type.equalsIgnoreCase("useCompanyLicenseInfo")){
            LicenseViewArea licenseViewArea = new LicenseViewArea(context,mModel,posi,viewFlag,2,"1","2");
            return licenseViewArea;
        }else if(type.equalsIgnoreCase("drugstoreSimpleInfo")){
            DrupstoreSImpleInfo infoView = new DrupstoreSImpleInfo(context,mModel,posi,viewFlag);
            return infoView;
        }else if(type.equalsIgnoreCase("durpstoreLicenseInfo")){
            LiveStoreSafeView safe = new LiveStoreSafeView(context, mModel, posi, viewFlag, 5,titleColor,titleIconUrl);
            return safe;
        } else if (type.equalsIgnoreCase("drupstoreDoctorInfo")) { // 医药机构类型-执业医生数量
            PersonListViewArea listViewArea = new PersonListViewArea(context,mModel,posi,viewFlag,"2",1);
            return  listViewArea;
        }else if(type.equalsIgnoreCase("mCompanyInfo")){
            CommonInfoViewArea commViewArea = new CommonInfoViewArea(context,mModel,posi,viewFlag,title,"2","1");
            return commViewArea;
        }else if(type.equalsIgnoreCase("durpstoreCompanyInfo")){
            CommonInfoViewArea commViewArea = new CommonInfoViewArea(context,mModel,posi,viewFlag,title,"2","0");
            return commViewArea;
        }else if(type.equalsIgnoreCase("durpstoreCompanyLicenseInfo")){
            LicenseViewArea licenseViewArea = new LicenseViewArea(context,mModel,posi,viewFlag,4,"2","0");
            return licenseViewArea;
        }else if(type.equalsIgnoreCase("JHShortVideoCardCode")){
            ShortVideoView videoView = new ShortVideoView(context,mModel,posi,viewFlag,title,false,titleColor,titleIconUrl);
            return videoView;
        }else if(type.equalsIgnoreCase("PurchaseShow")){
            LiveStoreGoodsInfo goods = new LiveStoreGoodsInfo(context,mModel.getStoreId(),mModel.getmStatus(),viewFlag,posi,titleColor,titleIconUrl);
            return goods;
        }else if(type.equalsIgnoreCase("DrugstoreSale")){
            LiveDrugSaleView goods = new LiveDrugSaleView(context,mModel.getStoreId(),mModel.getmStatus(),viewFlag,posi,titleColor,titleIconUrl);
            return goods;
        }else if(type.equalsIgnoreCase("RecommendedDishes")){
            LiveStoreRecommendedDishesView dishesView = new LiveStoreRecommendedDishesView(context,mModel.getStoreId(), mModel.getStoreAppId(), title, mModel.getmStatus(),viewFlag,posi, titleColor,titleIconUrl);
            return dishesView;
        }else if(type.equalsIgnoreCase("Intelligentkitchen")){
            // The application id from AppSystem is compared with four listed ids. A match builds
            // the variant that also receives the title colors, and any other id builds the plain
            // variant without them.
            if("YOUR_APP_ID_1".equals(AppSystem.getInstance().getAppId())||
                    "YOUR_APP_ID_2".equals(AppSystem.getInstance().getAppId())||
                    "YOUR_APP_ID_3".equals(AppSystem.getInstance().getAppId())||
                    "YOUR_APP_ID_4".equals(AppSystem.getInstance().getAppId())){
                LiveStoreIntelligentkitchenNewViewOfHZ mApplyFormView = new LiveStoreIntelligentkitchenNewViewOfHZ(context, mModel.getStoreId(),viewFlag,
                        posi,title,titleColor,titleIconUrl);
                return mApplyFormView;

            }else {
                LiveStoreIntelligentkitchenNewView mApplyFormView = new LiveStoreIntelligentkitchenNewView(context, mModel.getStoreId(),viewFlag,
                        posi,title);
                return mApplyFormView;

            }
        }else if(type.equalsIgnoreCase("hotSaleProducts")){
            // falls through to the default view
        }else if(type.equalsIgnoreCase("map_storeInformation")){
            LiveStoreTargetDetail storeTargetDetail = new LiveStoreTargetDetail(context,mModel);
            return  storeTargetDetail;

        }else if(type.equalsIgnoreCase("map_storeOtherLink")){
            LiveStoreTargetTablView targetTablView =  new LiveStoreTargetTablView(context,mModel);
            return targetTablView;
        }else if(type.equalsIgnoreCase("shopNewShowControl")){
            NewLiveRecommendGoodsListView goods = new NewLiveRecommendGoodsListView(context, mModel, posi,viewFlag, title,titleColor,titleIconUrl);
            return goods;
        }else if(type.equalsIgnoreCase("JHFastResult")){
            QuickCheckResultView checkResultView = new QuickCheckResultView(context,mModel,posi,viewFlag,title);
            return checkResultView;
        }else if("FindingFaultPublic".equalsIgnoreCase(type)){//发现问题公示
            FindFaultProblemPublicityView findView = new FindFaultProblemPublicityView(context, mModel.getStoreId(),viewFlag,posi);
            return findView;
        }else if("HorizontallyCustomSokuduCorner".equalsIgnoreCase(type)){
            LiveStoreInfoHorizontalNinthView mView = new LiveStoreInfoHorizontalNinthView(context,mModel,posi,viewFlag,
                    title,titleColor,titleIconUrl);
            return mView;
        }else if(type.equalsIgnoreCase("PositiveEnergyShuffling")){
            PositiveEnergyStoreDetailView detailView = new PositiveEnergyStoreDetailView(context,mModel,posi,viewFlag,title);
            return detailView;
        }else if(type.equalsIgnoreCase("StoreServiceFacilities")){
            LiveStoreDetailServiceFacilitiesView mView = new LiveStoreDetailServiceFacilitiesView(context,mModel,posi,viewFlag,
                    title,titleColor,titleIconUrl);
            return mView;
        }else if(type.equalsIgnoreCase("IntelligentAlert")){
            LiveStoreDetailRiskView riskView = new LiveStoreDetailRiskView(context,modleId,mModel,posi,viewFlag,title);
            return riskView;
        }else if("VerticallyCustomSokuduCorner".equalsIgnoreCase(type)){
            LiveStoreInfoVerticalNinthView ninthView = new LiveStoreInfoVerticalNinthView(context,mModel,posi,viewFlag,title);
            return ninthView;
        }else if(type.equalsIgnoreCase("RiskLevel")){
            LiveStoreRiskLevelView riskLevelView = new LiveStoreRiskLevelView(context,mModel,posi,viewFlag,title);
            return riskLevelView;
        }else if(type.equalsIgnoreCase("storeNoCommentInfoCorner")){
            LiveStoreDetailBasicNoCommentInfoView infoView = new LiveStoreDetailBasicNoCommentInfoView(context,posi,viewFlag,mModel);
            return infoView;
        }else if(type.equalsIgnoreCase("CreditEvaluation")){
            LiveStoreCreditLevelView creditLevelView = new LiveStoreCreditLevelView(context,posi,viewFlag,mModel,titleColor,titleIconUrl);
            return creditLevelView;
        }else if(type.equalsIgnoreCase("storeInfoByScan")){
            LiveStoreInfoByScanView scanView = new LiveStoreInfoByScanView(context,posi,viewFlag,mModel,titleColor,titleIconUrl);
            return scanView;
        }else if(type.equalsIgnoreCase("nearbyAndOrder")){
            LiveStoreNearbyAndOrderView nearbyAndOrderView = new LiveStoreNearbyAndOrderView(context,posi,viewFlag,mModel,titleColor,titleIconUrl);
            return nearbyAndOrderView;
        }else if(type.equalsIgnoreCase("governmentPunish")){
            LiveStoreGovernmentPunishView punishView = new LiveStoreGovernmentPunishView(context,posi,viewFlag,mModel,titleColor,titleIconUrl,title);
            return punishView;
        }else if(type.equalsIgnoreCase("governmentRewards")){
            LiveStoreGovernmentRewardsView punishView = new LiveStoreGovernmentRewardsView(context,posi,viewFlag,mModel,titleColor,titleIconUrl,title);
            return punishView;
        }else if(type.equalsIgnoreCase("socialCoGovernance")){
            LiveStoreSocialCoGovernanceView punishView = new LiveStoreSocialCoGovernanceView(context,posi,viewFlag,mModel,titleColor,titleIconUrl);
            return punishView;
        }else if(type.equalsIgnoreCase("dayControl")){
            LiveStoreDayControlView punishView = new LiveStoreDayControlView(context,posi,viewFlag,mModel,titleColor,titleIconUrl);
            return punishView;
        }else if (type.equalsIgnoreCase("playTPLinkeCorner")) {
            // The TP player with list follows the same pattern as playAreaCorner: it sets
            // hasLivePlay and receives both callbacks. getView later gives it type 4 and a 300 dp
            // height.
            this.hasLivePlay = true;
            LiveStoreAllTPPlayVideoAndListView playArea = new LiveStoreAllTPPlayVideoAndListView(context, modleId, viewFlag, posi, mModel, mPlayCall, directCallBack);
            return playArea;
        }else if (type.equalsIgnoreCase("FamilyFriendlyDisplay")) {
            LiveFamilyFriendlyDisplayView playArea = new LiveFamilyFriendlyDisplayView(context, posi, viewFlag, mModel, titleColor, titleIconUrl);
            return playArea;
        }else {
            // Unmatched identities are only logged, then drop out of the chain to the default view
            // below.
            LogUtil.println("------"+type);
        }
        // Shared fallback for every path that does not return inside the chain.
        LiveStoreDefaltView defaltView = new LiveStoreDefaltView(context);
        return defaltView;

    }

    /**
     * Runs once per build, after cfView exists, and wires every view in singleviewGroup according
     * to its class. Title bars get header-scroll binding and click handlers. List views are paired
     * with their player, and tab strips get tap-to-scroll and scroll-to-select behaviour. Detail
     * views register with the player whose praise count they show. Views of other classes are left
     * as built.
     */
    private void initEvent() {
        for (int sigIndex = 0; sigIndex < singleviewGroup.size(); sigIndex++) {
            ALiveStoreView view = singleviewGroup.get(sigIndex);
            if (view instanceof LiveStoreTitleViewNew) {
                LiveStoreTitleViewNew titleView = (LiveStoreTitleViewNew) view;
                // Header-scroll binding needs a player or image view to follow. It is applied only
                // to a title whose type is -3 and only when getFirstView finds such a view.
                View temp = getFirstView();
                if (view.type == -3 && temp != null) {
                    cfView.bingTitleView(temp, new LiveStoreHeaderViewGroup.HeadScrollListener() {
                        @Override
                        public void onScrollListener(int per, int scrollPosi) {
                            LogUtil.println("per:" + per);
                            // The scroll percentage is doubled before it reaches the title, for
                            // example per 30 sets title state 60.
                            titleView.setTitleState(per * 2);
                        }
                    });
                }
                // The presenter is read when the tap happens, so addFactoryCall can come after
                // getView. Share is skipped while it is unset.
                titleView.addTitleClick(new LiveStoreTitleViewNew.OnTitleClick() {
                    @Override
                    public void onShare() {
                        if(persentCall!=null){
                            persentCall.onShared();
                        }
                    }

                    @Override
                    public void onBack() {
                        persentCall.finish();
                    }
                });
            } else if (view instanceof LiveStoreTitleView) {
                LiveStoreTitleView titleView = (LiveStoreTitleView) view;
                // Same header binding for the old title class. getView only sends -1, -2 or -3 as
                // the middle argument for these titles, and initEvent binds only a title whose
                // type is -3.
                View temp = getFirstView();
                if (view.type == -3 && temp != null) {
                    cfView.bingTitleView(temp, new LiveStoreHeaderViewGroup.HeadScrollListener() {
                        @Override
                        public void onScrollListener(int per, int scrollPosi) {
                            LogUtil.println("per:" + per);
                            titleView.setTitleState(per * 2);
                        }
                    });
                }
                titleView.addTitleClick(new LiveStoreTitleView.OnTitleClick() {
                    @Override
                    public void onShare() {
                        if(persentCall!=null){
                            persentCall.onShared();
                        }
                    }

                    @Override
                    public void onBack() {
                        persentCall.finish();
                    }
                });
            } else if (view instanceof LiveStoreAllListAreaView) {
                // Binds the device list and the first LiveStoreAllPlayAreaView to each other in
                // both directions. Without such a player the list stays unbound.
                LiveStoreAllPlayAreaView playView = getAllVideoView();
                if (playView != null) {
                    ((LiveStoreAllListAreaView) view).setBindVideoView(playView);
                    playView.setVideoListLis((LiveStoreAllListAreaView) view);
                }
            } else if (view instanceof LiveStoreVidioListView) {
                // Camera lists pair the same way with the first classic LiveStoreVideoAreaView.
                LiveStoreVideoAreaView playView = getVideoView();
                if (playView != null) {
                    ((LiveStoreVidioListView) view).setBindVideoView(playView);
                    playView.setVideoListLis((LiveStoreVidioListView) view);
                }
            } else if (view instanceof LiveStoreAllPlayAreaView) {
                // These two branches only fill the player caches, so later lookups return the
                // first player of that kind without scanning the list.
                getAllVideoView();
            } else if (view instanceof LiveStoreAllPlayAreaAndListView) {
                getAllVideoAndListView();
            } else if (view instanceof LiveStoreTabView) {
                final LiveStoreTabView tab = (LiveStoreTabView) view;
                // On a tap, the page scrolls to the bound row's top plus its parent's top, for
                // example a row at 40 inside a wrapper at 800 scrolls to 840. A tab item with no
                // bound view ignores the tap.
                tab.setOnItemClickListener(new LiveStoreDetailTabAdapter.OnGridClick() {
                    @Override
                    public void onItemClick(int posi) {
                        View group = tab.getBindView(posi);
                        if (group != null) {
                            tab.setSelected(posi);
                            cfView.setMyScrollTo(group.getTop() + ((ViewGroup) (group.getParent())).getTop());
                        }
                    }
                });
                // On each scroll, items are checked from last to first, and a missing bound view
                // ends the check. Example with bound offsets 0, 500 and 1200 and a last-row height
                // of 400: at scrollPosi 700 item 1 is selected. At 1700, which is past 1600, the
                // strip is hidden. Below 1600 the strip is shown.
                cfView.bingTabView(tab, new LiveStoreHeaderViewGroup.HeadScrollListener() {
                    @Override
                    public void onScrollListener(int per, int scrollPosi) {
                        LogUtil.println("----scroll" + (tab == null));
                        if (tab != null) {
                            for (int itemIndex = tab.getItemCount() - 1; itemIndex >= 0; itemIndex--) {
                                View child = tab.getBindView(itemIndex);
                                if (child == null) {
                                    break;
                                }
                                if (itemIndex == tab.getItemCount() - 1 && scrollPosi > child.getTop() + ((ViewGroup) child.getParent()).getTop() + child.getHeight()) {
                                    cfView.setTabVisibility(false);
                                    break;
                                }
                                cfView.setTabVisibility(true);
                                if (scrollPosi >= child.getTop() + ((ViewGroup) child.getParent()).getTop()) {
                                    tab.setSelected(itemIndex);
                                    break;
                                }
                            }
                        }
                    }
                });
            } else if (view instanceof LiveStoreTabViewNew) {
                final LiveStoreTabViewNew tab = (LiveStoreTabViewNew) view;
                // The same tap and scroll wiring for the new strip, using the new adapter's click
                // interface.
                tab.setOnItemClickListener(new LiveStoreDetailTabAdapterNew.OnGridClick() {
                    @Override
                    public void onItemClick(int posi) {
                        View group = tab.getBindView(posi);
                        if (group != null) {
                            tab.setSelected(posi);
                            cfView.setMyScrollTo(group.getTop() + ((ViewGroup) (group.getParent())).getTop());
                        }
                    }
                });
                cfView.bingTabView(tab, new LiveStoreHeaderViewGroup.HeadScrollListener() {
                    @Override
                    public void onScrollListener(int per, int scrollPosi) {
                        LogUtil.println("----scroll" + (tab == null));
                        if (tab != null) {
                            for (int itemIndex = tab.getItemCount() - 1; itemIndex >= 0; itemIndex--) {
                                View child = tab.getBindView(itemIndex);
                                if (child == null) {
                                    break;
                                }
                                if (itemIndex == tab.getItemCount() - 1 && scrollPosi > child.getTop() + ((ViewGroup) child.getParent()).getTop() + child.getHeight()) {
                                    cfView.setTabVisibility(false);
                                    break;
                                }
                                cfView.setTabVisibility(true);
                                if (scrollPosi >= child.getTop() + ((ViewGroup) child.getParent()).getTop()) {
                                    tab.setSelected(itemIndex);
                                    break;
                                }
                            }
                        }
                    }
                });
            } else if (view instanceof LiveStoreDetailView) {
                // Detail views register with the first classic player so its praise callback can
                // update them. Basic detail views register with the first LiveStoreAllPlayAreaView
                // instead.
                LiveStoreVideoAreaView playView = getVideoView();
                if (playView != null) {
                    playView.addBindDetail((LiveStoreDetailView) view);
                }
            } else if (view instanceof LiveStoreDetailBasicView) {
                LiveStoreAllPlayAreaView playView = getAllVideoView();
                if (playView != null) {
                    playView.addBindDetail((LiveStoreDetailBasicView) view);
                }
            }
        }
    }

    /**
     * Returns the cached classic player, or else the first LiveStoreVideoAreaView in list order,
     * caching it through setVideoView. Returns null when the page has none, and in that case it
     * scans again on the next call.
     */
    private LiveStoreVideoAreaView getVideoView() {
        if (singleviewGroup != null) {
            if (videoView != null) {
                return videoView;
            }
            for (ALiveStoreView view : singleviewGroup) {
                if (view instanceof LiveStoreVideoAreaView) {
                    setVideoView((LiveStoreVideoAreaView) view);
                    return (LiveStoreVideoAreaView) view;
                }
            }
        }
        return null;
    }

    /**
     * Same lazy lookup for the first LiveStoreAllPlayAreaView, returning null when the list has
     * none.
     */
    private LiveStoreAllPlayAreaView getAllVideoView() {
        if (singleviewGroup != null) {
            if (allVideoView != null) {
                return allVideoView;
            }
            for (ALiveStoreView view : singleviewGroup) {
                if (view instanceof LiveStoreAllPlayAreaView) {
                    allVideoView = ((LiveStoreAllPlayAreaView) view);
                    return allVideoView;
                }
            }
        }
        return null;
    }

    /**
     * Same lazy lookup for the first LiveStoreAllPlayAreaAndListView.
     */
    private LiveStoreAllPlayAreaAndListView getAllVideoAndListView() {
        if (singleviewGroup != null) {
            if (allVideoAndListView != null) {
                return allVideoAndListView;
            }
            for (ALiveStoreView view : singleviewGroup) {
                if (view instanceof LiveStoreAllPlayAreaAndListView) {
                    allVideoAndListView = ((LiveStoreAllPlayAreaAndListView) view);
                    return allVideoAndListView;
                }
            }
        }
        return null;
    }


    private void setVideoView(LiveStoreVideoAreaView view) {
        this.videoView = view;
    }

    /**
     * 获取可与头部吸顶联动的view
     */
    private View getFirstView() {
        // Not cached. It returns the first view in list order that is one of the three player
        // classes or an image-mode view, for the title bar's header-scroll binding. It returns
        // null when the page has none.
        if (singleviewGroup != null) {
            for (ALiveStoreView adapter : singleviewGroup) {
                if ((adapter instanceof LiveStoreAllPlayAreaAndListView)
                        || (adapter instanceof LiveStoreAllPlayAreaView)
                        || (adapter instanceof LiveStoreVideoAreaView) || (adapter instanceof LiveStoreImageModeView)) {
                    return adapter;
                }
            }
        }
        return null;
    }


    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void setViewConfig() {

    }

    @Override
    public void refrushData() {
        // Only default views and comment views are asked to reload; every other view keeps what it
        // has.
        if (singleviewGroup != null) {
            for (ALiveStoreView view : singleviewGroup) {
                if (view instanceof LiveStoreDefaltView) {
                    view.refrushData();
                }else if (view instanceof LiveStoreDiscussView){
                    view.refrushData();
                }
            }
        }
    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void addFactoryCall(IFactoryCallBack call) {
        // Stores the single presenter callback, replacing any earlier one. Title, player and
        // direct-report events are all routed to it.
        this.persentCall = call;
    }

    @Override
    public boolean onKeyGoBack() {
        // The back key goes to one player only: the classic player if present, else the all-play
        // view, else the play-with-list view. That player's answer is returned as is, and the
        // other players are not asked even if it returns false. Without any player the result is
        // false, leaving back handling to the caller.
        LiveStoreVideoAreaView playView = getVideoView();
        LiveStoreAllPlayAreaView allPlayView = getAllVideoView();
        LiveStoreAllPlayAreaAndListView allPlayAndListView = getAllVideoAndListView();
        if (playView != null) {
            return playView.onKeyGoBack();
        } else if (allPlayView != null) {
            return allPlayView.onKeyGoBack();
        } else if (allPlayAndListView != null) {
            return allPlayAndListView.onKeyGoBack();
        }
        return false;
    }

    @Override
    public void stopLiveVideo() {
        getVideoView();
    }

    //播放器的实现回调
    ILivePlayerViewNewCallback mPlayCall = new ILivePlayerViewNewCallback() {

        // Player events reach this factory through this one callback object, which every player
        // view built by getViewFromType receives. Success and failure are only logged.
        @Override
        public void playSuccess() {
            LogUtil.println("---devuser---playSuccess");
        }

        @Override
        public void playFailed() {
            LogUtil.println("---devuser---playFailed");
        }

        @Override
        public void onClickShare() {

        }

        @Override
        public void gotoH5DetailActivity() {
            //H5直播页面执行方法
            if(persentCall !=null){
                persentCall.gotoH5DetailActivity();
            }
        }

        // Updates the praise count on every detail view registered with the classic player and
        // with the all-play view, then forwards the change to the presenter when it is set.
        @Override
        public void setPraiseNum(boolean isSend) {
            //更新点赞按钮上的数量
            LiveStoreVideoAreaView playView = getVideoView();
            LiveStoreAllPlayAreaView allPlayView = getAllVideoView();
            if(playView != null){
                List<LiveStoreDetailView> bindDetail = playView.getBindDetail();
                if(bindDetail != null && bindDetail.size() > 0){
                    for (int i = 0; i< bindDetail.size();i++){
                        LiveStoreDetailView liveStoreDetailView = bindDetail.get(i);
                        liveStoreDetailView.setPraiseNum(isSend);
                    }
                }
            }
            if(allPlayView != null){
                List<LiveStoreDetailBasicView> bindDetail = allPlayView.getBindDetail();
                if(bindDetail != null && bindDetail.size() > 0){
                    for (int i = 0; i< bindDetail.size();i++){
                        LiveStoreDetailBasicView liveStoreDetailView = bindDetail.get(i);
                        liveStoreDetailView.setPraiseNum(isSend);
                    }
                }
            }

            if(persentCall !=null){
                persentCall.setPraiseNum(isSend);
            }
        }

        @Override
        public void goBackFromLivePlayer() {

        }

        @Override
        public void getNewLiveUrl() {

        }

        //全屏切换回调
        @Override
        public void changeFullScreen(boolean isFullScreen) {
            // Fullscreen is applied in order: the outer callback and the container first, then
            // every non-player view is hidden or restored, then the tab strip is toggled. A scroll
            // is posted 300 ms later, and last comes the scroll lock and the presenter notice.
            // changeFullScreen iterates singleviewGroup without a null guard, which the
            // constructor makes non-null.
            if (callback != null) {
                callback.changeFullScreen(isFullScreen);
            }
            if (cfView != null) {
                cfView.changeFullScreen(isFullScreen);
            }
            for (int i = 0; i < singleviewGroup.size(); i++) {
                ALiveStoreView aLiveStoreView = singleviewGroup.get(i);
                // Players are recognised by type, so every player view stays visible in
                // fullscreen. Every other view is hidden, and on return it gets its own visiblayt
                // value back rather than being forced to VISIBLE.
                if (aLiveStoreView instanceof LiveStoreVideoAreaView || aLiveStoreView instanceof LiveStoreAllPlayAreaView
                        || aLiveStoreView instanceof LiveStoreAllPlayAreaAndListView
                        || aLiveStoreView instanceof LiveStoreAllTPPlayVideoAndListView) {
                    continue;
                }
                aLiveStoreView.setVisibility(isFullScreen ? View.GONE : aLiveStoreView.visiblayt);
            }
            // The tab strip follows the same rule as the other views but is always restored to
            // VISIBLE.
            cfView.setTabFalse(isFullScreen ? View.GONE : View.VISIBLE);
            if (!isFullScreen) {
                // The Handler uses the calling thread's Looper, so this callback has to run on a
                // thread that has one, such as the UI thread. The scroll runs 300 ms after this
                // call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFullScreen) {
                            if(isNew){
                                cfView.setMyScrollTo(0);
                            }else {
                                // The old layout returns to the classic player's offset, worked
                                // out the same way as a tab tap. videoView is set only after
                                // getVideoView has found a classic player; otherwise the page
                                // returns to the top.
                                if (videoView == null){
                                    cfView.setMyScrollTo(0);
                                }else {
                                    cfView.setMyScrollTo(videoView.getTop() + ((ViewGroup) (videoView.getParent())).getTop());
                                }
                            }
                        }
                    }
                }, 300);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFullScreen) {
                            if (isNew) {
                                cfView.setMyScrollTo(0);
                            }
                        }
                    }
                }, 300);
            }
            // Scrolling is locked while in fullscreen. The presenter receives the negated flag, so
            // it gets true when leaving fullscreen and false when entering it.
            cfView.setScrollable(!isFullScreen);
            if (persentCall != null) {
                persentCall.changeFullScreen(!isFullScreen);
            }
        }

        @Override
        public boolean onKeyGoBack() {
            return false;
        }
    };

    /**
     * Callback shared by the direct-report view and every player view. Visibility changes go
     * straight to the presenter when it is set.
     */
    private LiveStoreDirectBossView.IDirectBossViewCallBack directCallBack=new LiveStoreDirectBossView.IDirectBossViewCallBack() {
        @Override
        public void onDirectVisibilty() {
            if(persentCall!=null) {
                persentCall.directBossVisiblity();
            }
        }

        // Uses the first video source available: the classic player, then the new video view
        // inside the all-play area, then the one inside the play-with-list view. It takes a
        // screenshot named with the store name and hands that view to the presenter. When no
        // source exists the tap does nothing.
        @Override
        public void onDirectClick(String storeName) {
            //截图、跳转次屏
            LiveStoreVideoAreaView videoGroup = getVideoView();
            if (videoGroup != null) {
                videoGroup.screenShot(storeName);
                if(persentCall!=null) {
                    persentCall.directBossClick(videoGroup,storeName);
                }
            }else if (getAllVideoView() != null && getAllVideoView().getLiveStoreVideoAreaViewNew() != null){
                LiveStoreVideoAreaViewNew videoGroupNew = getAllVideoView().getLiveStoreVideoAreaViewNew();
                videoGroupNew.screenShot(storeName);
                if(persentCall!=null) {
                    persentCall.directBossClick(videoGroupNew,storeName);
                }
            } else if (getAllVideoAndListView() != null && getAllVideoAndListView().getLiveStoreVideoAreaViewNew() != null){
                LiveStoreVideoAreaViewNew2 videoGroup2 = getAllVideoAndListView().getLiveStoreVideoAreaViewNew();
                videoGroup2.screenShot(storeName);
                if(persentCall!=null) {
                    persentCall.directBossClick(videoGroup2,storeName);
                }
            }
        }
    };
}
