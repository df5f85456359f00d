/*
 * Builds a store detail page from a server config: getView destroys and clears the previous views,
 * turns each section row into an ALiveStoreView through getViewFromType, and stacks them in one
 * vertical LinearLayout, or returns only a title bar when there is no config. The built views live
 * in singleviewGroup, which lifecycle dispatch, initEvent wiring, the video-area lookup and the
 * fullscreen callback all read. The first video area is cached in videoView and reached through
 * getVideoView by the praise, direct-boss, back-key and fullscreen paths. Presenter callbacks go
 * through persentCall, set by addFactoryCall, so getView and addFactoryCall come before the other
 * calls.
 */
package com.jh.live.livegroup;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jh.live.adapters.LiveStoreDetailTabAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreFactory;
import com.jh.live.livegroup.impl.ILiveStorePersent;
import com.jh.live.livegroup.impl.ILiveStoreViewLife;
import com.jh.live.livegroup.singleview.LiveAmapStoreInfoView;
import com.jh.live.livegroup.singleview.LiveAmapStoreStarLevelInfoView;
import com.jh.live.livegroup.singleview.LiveFoodSafeControlView;
import com.jh.live.livegroup.singleview.LiveGoodsView;
import com.jh.live.livegroup.singleview.LiveStoreCheckMoreItemsView;
import com.jh.live.livegroup.singleview.LiveStoreConsumeView;
import com.jh.live.livegroup.singleview.LiveStoreCreditLevelView;
import com.jh.live.livegroup.singleview.LiveStoreDailyPatrolView;
import com.jh.live.livegroup.singleview.LiveStoreDefaltView;
import com.jh.live.livegroup.singleview.LiveStoreDetailBasicNoCommentInfoView;
import com.jh.live.livegroup.singleview.LiveStoreDetailView;
import com.jh.live.livegroup.singleview.LiveStoreDirectBossView;
import com.jh.live.livegroup.singleview.LiveStoreDiscussView;
import com.jh.live.livegroup.singleview.LiveStoreFoodSafetyView;
import com.jh.live.livegroup.singleview.LiveStoreGreenMenu;
import com.jh.live.livegroup.singleview.LiveStoreHealthOnlineAreaView;
import com.jh.live.livegroup.singleview.LiveStoreImageModeView;
import com.jh.live.livegroup.singleview.LiveStoreInformationView;
import com.jh.live.livegroup.singleview.LiveStoreLicenseInfoView;
import com.jh.live.livegroup.singleview.LiveStoreMainBodyResponView;
import com.jh.live.livegroup.singleview.LiveStoreMapPicDescView;
import com.jh.live.livegroup.singleview.LiveStoreMonitorLiveView;
import com.jh.live.livegroup.singleview.LiveStoreNewFoodSafetyView;
import com.jh.live.livegroup.singleview.LiveStoreOnLineView;
import com.jh.live.livegroup.singleview.LiveStorePatrolPromiseListView;
import com.jh.live.livegroup.singleview.LiveStorePicAreaView;
import com.jh.live.livegroup.singleview.LiveStorePreciseView;
import com.jh.live.livegroup.singleview.LiveStorePromiseView;
import com.jh.live.livegroup.singleview.LiveStorePurchaseInvoiceView;
import com.jh.live.livegroup.singleview.LiveStoreQuantificationLvView;
import com.jh.live.livegroup.singleview.LiveStoreRiskLevelView;
import com.jh.live.livegroup.singleview.LiveStoreRulesView;
import com.jh.live.livegroup.singleview.LiveStoreSafeView;
import com.jh.live.livegroup.singleview.LiveStoreSelfCheckListView;
import com.jh.live.livegroup.singleview.LiveStoreSetMenuView;
import com.jh.live.livegroup.singleview.LiveStoreSmallImageModeView;
import com.jh.live.livegroup.singleview.LiveStoreStoreInfoListView;
import com.jh.live.livegroup.singleview.LiveStoreSunShine;
import com.jh.live.livegroup.singleview.LiveStoreSunShineGo;
import com.jh.live.livegroup.singleview.LiveStoreSunShineRecommod;
import com.jh.live.livegroup.singleview.LiveStoreTabView;
import com.jh.live.livegroup.singleview.LiveStoreTargetDetail;
import com.jh.live.livegroup.singleview.LiveStoreTargetTablView;
import com.jh.live.livegroup.singleview.LiveStoreThirdView;
import com.jh.live.livegroup.singleview.LiveStoreTitleView;
import com.jh.live.livegroup.singleview.LiveStoreVideoAreaView;
import com.jh.live.livegroup.singleview.LiveStoreVidioListView;
import com.jh.live.livegroup.singleview.LiveStoreViolationListView;
import com.jh.live.livegroup.singleview.NewLiveRecommendGoodsListView;
import com.jh.live.livegroup.singleview.PositiveEnergyMapView;
import com.jh.live.livegroup.viewgroups.LiveStoreCFView;
import com.jh.live.livegroup.viewgroups.LiveStoreHeaderViewGroup;
import com.jh.live.models.LiveStoreDetailModel;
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
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the page factory and as the lifecycle target; lifecycle flags are forwarded to
 * every built view before the factory's own hooks.
 */
public class LiveStoreOutFactory implements ILiveStoreFactory, ILiveStoreViewLife {
	private Context context;
	/**
	 * One model object is handed to every built view, and getViewFromType overwrites its
	 * modleIdentity before building each row.
	 */
	private LiveStoreDetailModel mModel;
	private ILiveStorePersent mPersent;
	/**
	 * Every use checks for null first, so while it is null, tab linking, tab hiding, scroll-to and
	 * scroll locking are all skipped.
	 */
	private LiveStoreCFView cfView;
	private IFactoryCallBack persentCall;
	/**
	 * Display flag passed to each row view: getView resets it to 1 and switches it to 3 once a tab
	 * view has been created.
	 */
	private int viewFlag = 1;
	/**
	 * Receives every setOtherMethod call and is built over the same list object that getView later
	 * clears and refills.
	 */
	private ViewControl viewControl;

	/**
	 * The list and ViewControl are created here once, so ViewControl is handed the exact list
	 * instance that getView mutates.
	 */
	public LiveStoreOutFactory(Context con, LiveStoreDetailModel mod, ILiveStorePersent persent) {
		this.context = con;
		this.mModel = mod;
		this.mPersent = persent;
		if (singleviewGroup == null) {
			singleviewGroup = new ArrayList<ALiveStoreView>();
		}
		if (viewControl == null) {
			viewControl = new ViewControl(singleviewGroup);
		}
	}

	@Override
	public void setViewConfig() {

	}

	@Override
	public void dispatcherLife(int flag) {
		// Flag 0 is create, 1 resume, 2 stop and 3 destroy; any other value does nothing. Child
		// views get the event before this factory's own hook.
		switch (flag) {
			case 0 :
				for (ALiveStoreView singleview : singleviewGroup) {
					singleview.onViewCreate();
				}
				onViewCreate();
				break;
			case 1 :
				for (ALiveStoreView singleview : singleviewGroup) {
					singleview.onViewResume();
				}
				onViewResume();
				break;
			case 2 :
				for (ALiveStoreView singleview : singleviewGroup) {
					singleview.onViewStop();
				}
				onViewStop();
				break;
			case 3 :
				for (ALiveStoreView singleview : singleviewGroup) {
					singleview.onViewDestory();
				}
				onViewDestory();
				break;
		}
	}

	@Override
	public void setOtherMethod(String key, String data) {
		viewControl.setOtherMethod(key, data);
	}

	@Override
	public View getView(ResLiveStoreNewDetailDto resModel) {
		// The old views must get onViewDestory before the list is cleared, because after clear()
		// they can no longer be reached.
		dispatcherLife(3);
		singleviewGroup.clear();
		// Drops the cached video area; otherwise getVideoView would keep returning a view from the
		// previous list.
		setVideoView(null);
		viewFlag = 1;
		ALiveStoreView singleview;
		if (resModel != null) {
			// A non-null resModel is expected to carry a non-null config, since getTopModes is
			// called on it without a check.
			ResLiveStoreNewDetailDto.StoreConfig config = resModel.getStoreConfig();
			List<ResLiveStoreNewDetailDto.TopModes> topModes = config.getTopModes();
			if (topModes != null) {
				topModes.size();
			}
			List<ResLiveStoreNewDetailDto.Sections> sections = config.getSections();
			if (sections != null) {
				int sectionSize = sections.size();
				// isTab is declared outside the section loop, so only the first section with at
				// least one shown title gets a tab; later sections skip their titles.
				boolean isTab = false;
				for (int i = 0; i < sectionSize; i++) {
					ResLiveStoreNewDetailDto.Sections section = sections.get(i);
					if (section != null) {
						List<ResLiveStoreNewDetailDto.SectionTitles> sectionTitles = section.getSectionTitles();
						List<ResLiveStoreNewDetailDto.SectionRows> sectionRows = section.getSectionRows();
						List<ResLiveStoreNewDetailDto.SectionTitles> mChooseTab = new ArrayList<>();
						// only the section that creates the tab view binds its rows to it
						LiveStoreTabView mTabView = null;
						if (sectionTitles != null && !isTab) {
							for (ResLiveStoreNewDetailDto.SectionTitles titles : sectionTitles) {
								if (titles.getIsShow()) {
									if (!isTab) {
										isTab = true;
									}
									mChooseTab.add(titles);
								}
							}
							if (isTab) {
								// The tab lists only titles whose isShow is true, in their
								// original order.
								mTabView = new LiveStoreTabView(context, -1, 2, mChooseTab);
								// viewFlag is a field, so after a tab is created every later row
								// in this call to getView is built with 3. Rows
								// built earlier keep the value they had.
								viewFlag = 3;
								singleviewGroup.add(mTabView);
							}
						}
						if (sectionRows != null) {
							for (int m = 0; m < sectionRows.size(); m++) {
								ResLiveStoreNewDetailDto.SectionRows resSectionRows = sectionRows.get(m);
								// Every row is built with position -1. getViewFromType never
								// returns null, so the add below always receives a view.
								singleview = getViewFromType(resSectionRows.getModleIdentity(),
										viewFlag, -1,
										resSectionRows.getJsonData(),
										resSectionRows.getContentURL(),
										resSectionRows.getAlias(),
										resSectionRows.getTitleBackground(),
										resSectionRows.getTitleIcon());

								singleviewGroup.add(singleview);
								// A row is bound to the tab when some chosen title's index equals
								// the row's index within this section. Example: chosen titles with
								// indexes 0 and 2 over rows 0 to 3 bind rows 0 and 2, in row
								// order.
								if (mTabView != null && isTab) {
									for (int n = 0; n < mChooseTab.size(); n++) {
										if (m == mChooseTab.get(n).getIndex()) {
											mTabView.addbindView(singleview);
											break;
										}
									}
								}
							}
						}
					}
				}
			}
			// Runs after the whole list is built, because it looks up the video area and the first
			// header view across all rows.
			initEvent();
			LinearLayout lyView = new LinearLayout(context);
			lyView.setOrientation(LinearLayout.VERTICAL);
			lyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Views are added in list order, so a tab view sits directly above the rows of the
			// section that created it.
			for (ALiveStoreView view : singleviewGroup) {
				lyView.addView(view);
			}
			return lyView;
		} else {
			// With no config, the page is just a title bar whose share button is hidden.
			LiveStoreTitleView topView = new LiveStoreTitleView(context, -1, -1, mModel.getStoreName(), mModel);
			topView.setLayoutParams(
					new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * context.getResources().getDisplayMetrics().density)));
			topView.getSharedView().setVisibility(View.GONE);
			// Share checks persentCall for null but back does not, so addFactoryCall must have
			// been called before the user can press back.
			topView.addTitleClick(new LiveStoreTitleView.OnTitleClick() {

				@Override
				public void onShare() {
					if (persentCall != null) {
						persentCall.onShared();
					}
				}

				@Override
				public void onBack() {
					persentCall.finish();
				}
			});
			return topView;
		}

	}

	/**
	 * Maps a row identity, compared without case, to a view. type must be non-null. Constructors
	 * take position and viewFlag in differing orders, so follow each signature when adding a
	 * branch. Every branch that returns builds a new view; anything else falls through to the
	 * placeholder at the end.
	 */
	private ALiveStoreView getViewFromType(String type, int viewFlag, int position, String data, String url, String title, String titleBg, String titleIcon) {
		// Because mModel is shared, after a full build its modleIdentity holds the last row's
		// type.
		mModel.setModleIdentity(type);
		LogUtil.println("------00--" + type + "---" + mModel.getStoreId());
		if (type.equalsIgnoreCase("playArea")) {
			// The video area gets both mPlayCall and directCallBack, which is how player and
			// direct-boss events reach the rest of the page.
			return new LiveStoreVideoAreaView(context, viewFlag, position, mModel, mPlayCall, directCallBack);
		} else if (type.equalsIgnoreCase("storeLittleInfo")) {
			return new LiveStoreDetailView(context, position, viewFlag, mModel);
		} else if (type.equalsIgnoreCase("cameraList")) {
			return new LiveStoreVidioListView(context, mModel, position, viewFlag, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("userComments")) {
			return new LiveStoreDiscussView(context, mModel, position, viewFlag, false, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("safeCredits")) {
			// The trailing number separates rows that share this view class: 0, 1, 2, 3 and 4
			// here, and 5 for the drugstore license row further down.
			return new LiveStoreSafeView(context, mModel, position, viewFlag, 0, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("storeInfo")) {
			return new LiveStoreInformationView(context, mModel.getStoreId(), position, viewFlag, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("dropstoreIntro")) {
			return new LiveStoreInformationView(context, mModel.getStoreId(), position, viewFlag, 1);
		} else if (type.equalsIgnoreCase("creditsOfFood")) {
			return new LiveStoreSafeView(context, mModel, position, viewFlag, 1, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("creditsOfSource")) {
			return new LiveStoreSafeView(context, mModel, position, viewFlag, 2, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("dutyEntityInfo")) {
			return new LiveStoreSafeView(context, mModel, position, viewFlag, 3, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("qualificationLicense")) {
			return new LiveStoreSafeView(context, mModel, position, viewFlag, 4, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("storeOnline")) {
			return new LiveStoreOnLineView(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("AIIdentifyEle")) {
			return new LiveStoreViolationListView(context, mModel, position, viewFlag, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("StoreInstitution")) {
			return new LiveStoreRulesView(context, mModel, position, viewFlag, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("StoreCommitments")) {
			return new LiveStorePromiseView(context, mModel, position, viewFlag, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("StoreIndex")) {
			return new LiveStoreFoodSafetyView(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("StoreIndexNew")) {
			return new LiveStoreNewFoodSafetyView(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("customImageMode")) {
			try {
				JSONObject js = new JSONObject(data);
				// The row's JSON must contain "openurl". If parsing fails or the key is missing, a
				// JSONException is thrown, caught and printed, and the row gets the default
				// placeholder.
				return new LiveStoreImageModeView(context, js.getString("openurl"), url, viewFlag, position, mModel);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (type.equalsIgnoreCase("customMode")) {
			return new LiveStoreThirdView(context, position, viewFlag, mModel, data);
		} else if (type.equalsIgnoreCase("directBoss")) {
			return new LiveStoreDirectBossView(context, mModel, position, viewFlag, directCallBack);
		} else if (type.equalsIgnoreCase("nearStore")) {
			return new LiveStoreSunShineRecommod(context, viewFlag, position, mModel);
		} else if (type.equalsIgnoreCase("joinSunShineResturant")) {
			return new LiveStoreSunShineGo(context, viewFlag, position, mModel);
		} else if (type.equalsIgnoreCase("creditSunShine")) {
			return new LiveStoreSunShine(context, viewFlag, position, mModel, 0, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("supervisionSunShine")) {
			return new LiveStoreSunShine(context, viewFlag, position, mModel, 1, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("specialDishes")) {
			return new LiveStoreGreenMenu(context, mModel.getStoreId(), mModel.getmStatus(), viewFlag, position, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("imageInSideModel")) {
			return new LiveStoreSmallImageModeView(context, viewFlag, position, mModel);
		} else if (type.equalsIgnoreCase("StoreDetailButtons") || type.equalsIgnoreCase("StoreTaskList") || type.equalsIgnoreCase("StoreSimpleInfo")
				|| type.equalsIgnoreCase("CityReportTaskDetail")) {
			// Four identities share this view, and the type is passed on so the view can tell them
			// apart.
			return new LiveStorePreciseView(context, position, viewFlag, mModel, type);
		} else if (type.equalsIgnoreCase("Storefrontinfo")) {
			return new LiveStoreStoreInfoListView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("Storelicenseinfo")) {
			return new LiveStoreLicenseInfoView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("QuantificationLv")) {
			return new LiveStoreQuantificationLvView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("MonitorLive")) {
			return new LiveStoreMonitorLiveView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("StoreDailyPatrol")) {
			return new LiveStoreDailyPatrolView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("MainBodyRespon")) {
			return new LiveStoreMainBodyResponView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("StoreSelfCheckList")) {
			return new LiveStoreSelfCheckListView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("PatrolPromiseListRule")) {
			return new LiveStorePatrolPromiseListView(context, mModel, position, viewFlag, title, true);
		} else if (type.equalsIgnoreCase("PatrolPromiseSign")) {
			return new LiveStorePatrolPromiseListView(context, mModel, position, viewFlag, title, false);
		} else if (type.equalsIgnoreCase("PurchaseInvoice")) {
			return new LiveStorePurchaseInvoiceView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("MorningCheckManagement")) {
			// The five management identities in this run all build the same class and differ only
			// in the type passed in.
			return new LiveStoreCheckMoreItemsView(context, mModel, position, viewFlag, title, type);
		} else if (type.equalsIgnoreCase("DisinfectionManagement")) {
			return new LiveStoreCheckMoreItemsView(context, mModel, position, viewFlag, title, type);
		} else if (type.equalsIgnoreCase("AdditiveManagement")) {
			return new LiveStoreCheckMoreItemsView(context, mModel, position, viewFlag, title, type);
		} else if (type.equalsIgnoreCase("SampleManagement")) {
			return new LiveStoreCheckMoreItemsView(context, mModel, position, viewFlag, title, type);
		} else if (type.equalsIgnoreCase("KitchenWasteManagement")) {
			return new LiveStoreCheckMoreItemsView(context, mModel, position, viewFlag, title, type);
		} else if (type.equalsIgnoreCase("wordfirstpage")) {

		} else if (type.equalsIgnoreCase("StoreSokudu")) {
			// These two identities differ only in the last string argument, "normal" versus
			// "foShan".
			return new LiveStoreInfoNinthPlaceView(context, mModel.getStoreName(), mModel.getStoreId(), title, null, mModel, position, viewFlag, "normal");
		} else if (type.equalsIgnoreCase("StoreSokudu2")) {
			return new LiveStoreInfoNinthPlaceView(context, mModel.getStoreName(), mModel.getStoreId(), title, null, mModel, position, viewFlag, "foShan");
		} else if (type.equalsIgnoreCase("StoreCheckDoc")) {
			return new LiveStoreInfoPublicCheckNoticeView(context, mModel.getStoreId(), title, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("StoreEnvPicture")) {
			return new LiveStorePicAreaView(context, position, viewFlag, mModel, title);
		} else if (type.equalsIgnoreCase("HealthCertificate")) {
			return new LiveStoreHealthOnlineAreaView(context, position, viewFlag, mModel, title, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("StoreMapPicDesc")) {
			return new LiveStoreMapPicDescView(context, mModel, position, viewFlag, title);
		} else if (type.equalsIgnoreCase("StoreAnkangInfoDesc")) {
			return new LiveAmapStoreInfoView(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("StoreStarLevelInfoDesc")) {
			return new LiveAmapStoreStarLevelInfoView(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("FoodSafetyControl")) {
			return new LiveFoodSafeControlView(context, mModel, position, viewFlag, 0);
		} else if (type.equalsIgnoreCase("shopShowControl")) {
			return new LiveGoodsView(context, mModel, position, viewFlag, 0, title, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("SetMenu")) {
			return new LiveStoreSetMenuView(context, mModel.getStoreId(), mModel.getmStatus(), viewFlag, position);
		} else if (type.equalsIgnoreCase("StoreConsumeIndexNew")) {
			return new LiveStoreConsumeView(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("entityCompanyInfo")) {
			return new EntityCompanyInfoView(context, mModel, position, viewFlag, 1);
		} else if (type.equalsIgnoreCase("elevatorMapBottomCompany")) {
			return new EntityCompanyInfoView(context, mModel, position, viewFlag, 2);
		} else if (type.equalsIgnoreCase("companyLicenseInfo")) {
			return new LicenseViewArea(context, mModel, position, viewFlag, 3, "2", "1");
		} else if (type.equalsIgnoreCase("managerScope")) {
			return new ManagerScopeViewArea(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("personLicense")) {
			return new PersonAreaView(context, mModel, position, viewFlag, "1", titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("ImportancePerson")) {
			return new PersonAreaView(context, mModel, position, viewFlag, "2", titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("responsibilityCompanypersons")) {
			return new PersonListViewArea(context, mModel, position, viewFlag, "1");
		} else if (type.equalsIgnoreCase("drugstoreResponsibilityPrersons")) {
			return new PersonListViewArea(context, mModel, position, viewFlag, "2");
		} else if (type.equalsIgnoreCase("maintenanceArea")) {
			return new ResonsiblityPersonView(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("elevatorMapBottomInfo")) {
			return new ElevatorInfoBottomView(context, mModel, position, viewFlag, "1");
		} else if (type.equalsIgnoreCase("drugstoreMapBottomInfo")) {
			return new DrugstoreInfoBottomView(context, mModel, position, viewFlag, "2");
		} else if (type.equalsIgnoreCase("maintenanceCompanyInfo")) {
			return new CommonInfoViewArea(context, mModel, position, viewFlag, title, "1", "1");
		} else if (type.trim().equalsIgnoreCase("maintenanceCompanyLicenseInfo")) {
			return new LicenseViewArea(context, mModel, position, viewFlag, 1, "1", "1");
		} else if (type.equalsIgnoreCase("UseCompanyInfo")) {
			return new CommonInfoViewArea(context, mModel, position, viewFlag, title, "1", "2");
		} else if (type.equalsIgnoreCase("useCompanyLicenseInfo")) {
			return new LicenseViewArea(context, mModel, position, viewFlag, 2, "1", "2");
		} else if (type.equalsIgnoreCase("drugstoreSimpleInfo")) {
			return new DrupstoreSImpleInfo(context, mModel, position, viewFlag);
		} else if (type.equalsIgnoreCase("durpstoreLicenseInfo")) {
			return new LiveStoreSafeView(context, mModel, position, viewFlag, 5, titleBg, titleIcon);
		} else if (type.equalsIgnoreCase("drupstoreDoctorInfo")) {
			return new PersonListViewArea(context, mModel, position, viewFlag, "2", 1);
		} else if (type.equalsIgnoreCase("mCompanyInfo")) {
			return new CommonInfoViewArea(context, mModel, position, viewFlag, title, "2", "1");
		} else if (type.equalsIgnoreCase("durpstoreCompanyInfo")) {
			return new CommonInfoViewArea(context, mModel, position, viewFlag, title, "2", "0");
		} else if (type.equalsIgnoreCase("durpstoreCompanyLicenseInfo")) {
			return new LicenseViewArea(context, mModel, position, viewFlag, 4, "2", "0");
		} else if (type.equalsIgnoreCase("hotSaleProducts")) {

		} else if (type.equalsIgnoreCase("map_storeInformation")) {
			// The two map_ views take only the context and model, with no position or flag.
			return new LiveStoreTargetDetail(context, mModel);
		} else if (type.equalsIgnoreCase("map_storeOtherLink")) {
			return new LiveStoreTargetTablView(context, mModel);
		} else if (type.equalsIgnoreCase("shopNewShowControl")) {
			return new NewLiveRecommendGoodsListView(context, mModel, position, viewFlag, title, titleBg, titleIcon);
		}else if(type.equalsIgnoreCase("PositiveEnergyCard")){
			return new PositiveEnergyMapView(context,mModel,position,viewFlag,title);
		}else if (type.equalsIgnoreCase("RiskLevel")) {
			return new LiveStoreRiskLevelView(context,mModel,position,viewFlag,title);
		}
		else if(type.equalsIgnoreCase("storeNoCommentInfoCorner")){
			return new LiveStoreDetailBasicNoCommentInfoView(context,position,viewFlag,mModel);
		}else if (type.equalsIgnoreCase("CreditEvaluation")) {
			return new LiveStoreCreditLevelView(context,position,viewFlag,mModel,titleBg,titleIcon);
		} else {
			// Unknown identities are logged and get the placeholder. The "wordfirstpage" and
			// "hotSaleProducts" branches also end there, because their bodies are empty.
			LogUtil.println("------" + type);
		}
		// The fallback keeps the result non-null, so the container and the lifecycle loops never
		// meet a null entry.
		return new LiveStoreDefaltView(context);

	}

	/**
	 * Links views that depend on each other once the list is built: title bars follow header
	 * scrolling, the camera list drives the video area, tabs scroll the page, and detail views
	 * receive praise updates. Tabs are linked only to a page container (cfView); the plain list
	 * that getView builds has none, so its tabs stay unlinked.
	 */
	private void initEvent() {
		for (int i = 0; i < singleviewGroup.size(); i++) {
			final ALiveStoreView view = singleviewGroup.get(i);
			if (view instanceof LiveStoreTitleView) {
				final LiveStoreTitleView titleView = (LiveStoreTitleView) view;
				final View firstView = getFirstView();
				// Only title views with type -3 get header binding, and only when a video area or
				// image-mode view exists to act as the header; header scroll state then drives the
				// title's state.
				if (view.type == -3 && firstView != null) {
					cfView.bingTitleView(firstView, new LiveStoreHeaderViewGroup.HeadScrollListener() {

						@Override
						public void onScrollListener(int state, int scroolY) {
							titleView.setTitleState(state);
						}
					});
				}
				titleView.addTitleClick(new LiveStoreTitleView.OnTitleClick() {

					@Override
					public void onShare() {
						if (persentCall != null) {
							persentCall.onShared();
						}
					}

					@Override
					public void onBack() {
						persentCall.finish();
					}
				});
			} else if (view instanceof LiveStoreVidioListView) {
				// Links both ways: the camera list can drive the video area, and the video area
				// can update the list. Nothing is linked when the page has no video area.
				final LiveStoreVideoAreaView videoArea = getVideoView();
				if (videoArea != null) {
					final LiveStoreVidioListView listView = (LiveStoreVidioListView) view;
					listView.setBindVideoView(videoArea);
					videoArea.setVideoListLis(listView);
				}

			} else if (view instanceof LiveStoreTabView && cfView != null) {
				final LiveStoreTabView tab = (LiveStoreTabView) view;
				tab.setOnItemClickListener(new LiveStoreDetailTabAdapter.OnGridClick() {

					@Override
					public void onItemClick(int position) {
						// Clicking a tab scrolls the page to its bound view. The offset adds the
						// view's top to its parent's top, e.g. parent top 400 plus view top 120
						// gives 520.
						View view = tab.getBindView(position);
						if (view != null) {
							tab.setSelected(position);
							cfView.setMyScrollTo(view.getTop() + ((ViewGroup) view.getParent()).getTop());
						}
					}
				});
				cfView.bingTabView(tab, new LiveStoreHeaderViewGroup.HeadScrollListener() {

					@Override
					public void onScrollListener(int state, int scroolY) {
						LogUtil.println("----scroll" + (tab == null));
						if (tab != null) {

							// Scans bound views from last to first. Past the bottom of the last
							// one, the tab is hidden and the scan stops; otherwise the tab is
							// shown and the last view whose top is at or above the scroll is
							// selected. Example: tops 0, 500 and 900 with the last 300 tall:
							// scroll 1300 is past 1200, so the tab hides; scroll 600 fails at 900
							// and selects index 1. Each index below getItemCount must have a bound
							// view with a ViewGroup parent.
							for (int i = tab.getItemCount() - 1; i >= 0; i--) {
								View view = tab.getBindView(i);
								if (i == tab.getItemCount() - 1 && scroolY > view.getTop() + ((ViewGroup) view.getParent()).getTop() + view.getHeight()) {
									cfView.setTabVisibility(false);
									return;
								} else {
									cfView.setTabVisibility(true);
								}
								if (scroolY >= view.getTop() + ((ViewGroup) view.getParent()).getTop()) {
									tab.setSelected(i);
									break;
								}

							}
						}
					}
				});
			} else if (view instanceof LiveStoreDetailView) {
				// Detail views registered here are the ones that setPraiseNum in mPlayCall
				// updates.
				final LiveStoreVideoAreaView videoArea = getVideoView();
				if (videoArea != null) {
					videoArea.addBindDetail((LiveStoreDetailView) view);
				}
			}
		}
	}

	@Override
	public void stopLiveVideo() {
		// Only looks up, and so caches, the video area; nothing is stopped here.
		getVideoView();
	}

	private List<ALiveStoreView> singleviewGroup;

	/**
	 * Returns the first video area in list order and caches it. After that the cached view is
	 * returned without rescanning until getView rebuilds the list.
	 */
	private LiveStoreVideoAreaView getVideoView() {
		// Returns null when the list has no video area. A list rebuilt without getView would still
		// get the old cached view.
		if (singleviewGroup != null) {
			if (videoView != null) {
				return videoView;
			}
			for (ALiveStoreView singleview : singleviewGroup) {
				if (singleview instanceof LiveStoreVideoAreaView) {
					videoView = (LiveStoreVideoAreaView) singleview;
					return videoView;
				}
			}
		}
		return null;
	}

	/**
	 * getView passes null here to drop the cache before rebuilding.
	 */
	private void setVideoView(LiveStoreVideoAreaView areaView) {
		videoView = areaView;
	}

	private LiveStoreVideoAreaView videoView;


	/**
	 * Finds the first video area or image-mode view in list order; initEvent uses it as the header
	 * for title-bar scroll binding.
	 */
	private View getFirstView() {
		if (singleviewGroup != null) {
			for (ALiveStoreView singleview : singleviewGroup) {
				if (singleview instanceof LiveStoreVideoAreaView || singleview instanceof LiveStoreImageModeView) {
					return singleview;
				}
			}
		}
		return null;
	}

	@Override
	public void addFactoryCall(IFactoryCallBack call) {
		persentCall = call;
	}

	/**
	 * Shared by the video area and the direct-boss view. It only reaches the presenter when
	 * persentCall is set.
	 */
	private LiveStoreDirectBossView.IDirectBossViewCallBack directCallBack = new LiveStoreDirectBossView.IDirectBossViewCallBack() {
		@Override
		public void onDirectVisibilty() {
			if (persentCall != null) {
				persentCall.directBossVisiblity();
			}
		}

		@Override
		public void onDirectClick(String url) {
			// The video area takes a screenshot for the URL first; the presenter then gets the
			// same view, which is null when the page has none.
			LiveStoreVideoAreaView view = getVideoView();
			if (view != null) {
				view.screenShot(url);
			}
			if (persentCall != null) {
				persentCall.directBossClick(view, url);
			}
		}
	};

	@Override
	public void onViewCreate() {

	}

	@Override
	public void onViewResume() {

	}

	@Override
	public void onViewStop() {


	}

	@Override
	public void onViewDestory() {


	}

	@Override
	public boolean onKeyGoBack() {
		// With no video area this returns false and leaves the back key to the caller; otherwise
		// the video area decides.
		LiveStoreVideoAreaView liveStoreVideoAreaView = getVideoView();
		if (liveStoreVideoAreaView == null) {
			return false;
		}
		return liveStoreVideoAreaView.onKeyGoBack();
	}

	private float scrollY;
	/**
	 * Handed to the video area in getViewFromType, so player events arrive here after getView has
	 * built the page.
	 */
	ILivePlayerViewNewCallback mPlayCall = new ILivePlayerViewNewCallback() {

		@Override
		public void setPraiseNum(boolean isPlus) {

			// Praise changes are pushed to every detail view bound by initEvent, then to the
			// presenter.
			LiveStoreVideoAreaView videoView = getVideoView();
			if (videoView != null) {
				List<LiveStoreDetailView> bindDetail = videoView.getBindDetail();
				if (bindDetail != null && bindDetail.size() > 0) {
					for (int i = 0; i < bindDetail.size(); i++) {
						LiveStoreDetailView liveStoreDetailView = bindDetail.get(i);
						liveStoreDetailView.setPraiseNum(isPlus);
					}
				}
			}

			if (persentCall != null) {
				persentCall.setPraiseNum(isPlus);
			}
		}

		@Override
		public void onClickShare() {

		}

		@Override
		public void goBackFromLivePlayer() {

		}

		@Override
		public void getNewLiveUrl() {

		}

		@Override
		public void gotoH5DetailActivity() {

		}

		/**
		 * 直播播放状态
		 */
		@Override
		public void playFailed() {
			LogUtil.println("---tracer---playFailed");
		}

		@Override
		public void playSuccess() {
			LogUtil.println("---tracer---playSuccess");
		}

		/**
		 * 直播全屏状态
		 */
		@Override
		public void changeFullScreen(boolean islock) {
			// Entering fullscreen hides every view except the video area. Leaving it gives each
			// view back its own visiblayt value, not a fixed VISIBLE.
			for (int i = 0; i < singleviewGroup.size(); i++) {
				ALiveStoreView sview = singleviewGroup.get(i);

				if (sview != getVideoView()) {
					sview.setVisibility(islock ? View.GONE : sview.visiblayt);
				}

			}
			if (cfView != null) {
				cfView.setTabFalse(islock ? View.GONE : View.VISIBLE);
			}
			if (!islock) {

				// The offset is read when the runnable runs, 300 ms after posting, not when it is
				// posted. It is then used to scroll back to the video area.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!islock && cfView != null) {
							cfView.setMyScrollTo(videoView.getTop() + ((ViewGroup) videoView.getParent()).getTop());
						}
					}
				}, 300);

			}
			if (cfView != null) {
				// Page scrolling is off while in fullscreen and back on when leaving it.
				cfView.setScrollable(!islock);
			}
			if (persentCall != null) {
				// The presenter gets the negated flag: true when leaving fullscreen, false when
				// entering.
				persentCall.changeFullScreen(!islock);
			}

		}

		@Override
		public boolean onKeyGoBack() {
			return false;
		}
	};

}
