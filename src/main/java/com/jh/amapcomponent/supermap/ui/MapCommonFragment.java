package com.jh.amapcomponent.supermap.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.google.gson.Gson;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.message.AmapMessageDTO;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.MapCommonStartParm;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.MapProjectData;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.AMapDecoratePresenter;
import com.jh.amapcomponent.supermap.presenter.MapCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;
import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.FineRecommendBottomView;
import com.jh.amapcomponent.supermap.widget.MapLooperMessageView;
import com.jh.amapcomponent.supermap.widget.NearBottomView;
import com.jh.amapcomponent.supermap.widget.RadarView;
import com.jh.amapcomponent.supermap.widget.VenueSieving;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.app.util.BaseToast;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhwebview.dto.LabelCommitEventNew;
import com.jh.jhwebview.dto.WebViewRiskPointEvent;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.RoleNameChangeEvent;
import com.jh.qgp.bean.UserInfoBean;
import com.jh.smartecommhomecomponentinterface.Content;
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.pelmedor.commonlib.amapcomponent.R;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View,
		AMap.OnCameraChangeListener,View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

	public static final int CHANGE_AREA = 1002;
	public static final int QR_REQUEST_QRCODE = 1001;
	public static final int CHANG_STORE_CODE = 21;

	private Activity activity;
	private MapCommonStartParm mMapCommonStartParm;
	private View mView;
	private Dialog dialog;
	private PublicMapFragment mPublicMapFragment;
	public static final int CHANGW_FLAG = 111;
	String eventManangerUrl;
	String formUrl;

	private AMapDecoratePresenter mAmapDecoratePresenter;
	public Circle mCurrentCircle;
	private MapSearchCommonFragment mMapSearchCommonFragment;//底部搜索条件
	private MapScanSearchFragment mMapScanSearchFragment;
	private MapViewPagerComLayout mMapBottomComLayout;
	private static long lastClickTime;
	private static final int MIN_CLICK_DELAY_TIME = 1000;//点击间隔
	private double mCurrentLat, mCurrentLng; // 当前定位的精纬度
	private String mToastMsg;
	private boolean isGetLoactionData; // 是否已经定位获取数据
	private AlertDialog.Builder normalDialog;
	private RegeocodeAddress mRegeocodeAddress;//首次定位地址信息
	private LinearLayout ll_left_bottom_button, ll_right_bottom_button, ll_right_center_button, ll_right_center_list;
	private LinearLayout ll_left_center_button;
	private ImageView ivWarnImg;
	private TextView mTextDemonSize;
	private ImageView mImgDemon;
	public static String uploadReporturl;
	private LinearLayout rlDecorateRoot;//装修view 根布局
	private RelativeLayout rlAdView;//广告View
	private ImageView img_quan, img_jian;
	private AdvertiseResponseDTO tieDto;
	private AdvertiseResponseDTO chaDto;
	private RelativeLayout rl_video, rl_img;
	private LinearLayout mListAction;
	private View ivMapJiFen;//地图积分View
	private View ivChangMap;//地图切换View

	private DrawerLayout drawerLayout;//抽屉布局
	private FrameLayout frame_store_list; // 条件筛选对应的布局
	private TextView store_info_messageview; // 滚动消息
	private ImageView iv_hide_store_list;
	private RelativeLayout rlDecorateRootLeft;
	private RelativeLayout rlDecorateRootRight;
	private ImageView img_report;
	private ImageView imgChangeMap;
	private ImageView imgLoaction;
	private ImageView imgComeIn;
	private View cover_view;
	private FrameLayout flCheckCenter;
	private ImageView iv_up_msg_tip;
	private boolean isVisible;
	private IAutoConfigTempInterface iMineServiceInterface;
	VenueSieving genralSurvey;
	private FrameLayout flSurverDescribe;
	/**
	 * Static, so all instances of this fragment share one value.
	 */
	public static String mMapId = "";
	private String mapIdLocal;
	/**
	 * 是否是新街景地图
	 */
	private boolean isNewStreetMap;
	private String roleAdmin = "网格管理员";
	private String uuid;
	private AreaDto mAreaDto;//主要存放用户信息职位，区域信息
	/**
	 * 初始化时，选中的区域，用于高亮显示
	 */
	private AreaDto mInitArea;
	private boolean isLodingMapList;//地图数据是否在加载中
	private boolean isMapCanChange;//地图切换控件是否可用
	private AmapLevelUtils amapLevelUtils;
	private MapProjectData mMapProjectData;
	private MapProjectDataList mapProjectDataList;
	private boolean isPause;
	private MapDataSourceBean mSelectMapDataSourceBean;//选中的数据源对象
	private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();//地图数据源的集合
	private MapModel mSelectMapModel;
	private List<MapModel> mMapDatas = new ArrayList<>();//地图点位集合
	private String mSelectAnnotationId = "";//筛选条件的key
	/**
	 * -1 means no filter key position is selected.
	 */
	private int mSelectPosition = -1;//当前选择的筛选条件的key的位置
	private boolean mIsAreaChange = false;
	private boolean mIsMapMove = false;
	private LatLng mStartSelfLocation;
	private LatLng mSelfLocation;
	private float mScalePerPixel = 0;
	private boolean isLoadLocation = false;
	boolean mIsLoadFinsh = true;//地图数据是否加载完成
	int mLoadFinshCount = 0;//地图数据加载次数
	private LatLng sreenCenter;//地图中心点
	private long DURATION = 3000;//动画时间
	private int bottomViewHeight = 62;//底部抽屉的高度
	private int state = 4;//底部抽屉的状态（折叠或打开）
	private RelativeLayout mNearParent;//附近的人底部布局
	private NearBottomView mNearBottom;//附近的人底部View
	private RelativeLayout mFineParent;//门店推荐底部布局
	private FineRecommendBottomView mFineRecommendBottom;//门店推荐底部View
	private NearBottomView mDemonView;
	private RelativeLayout mDemonParent;
	private String chaPingAdId;
	private String youHuiQuanAdId;
	private String chaPingJumpUrl;
	private String youHuiQuanJumpUrl;

	private View rl_demonstration;
	private RadarView mRadarView;
	private MapLooperMessageView mMsgView;
	private ImageView img_chaPing;
	private ImageView img_chaPing_close;
	private RelativeLayout rl_chaPing;
	private boolean isShowChaPing,isShowYouHui;
	private AMapTopTitleView aMapTitle;
	private boolean isFristInto = true;
	private String actionId = "";
	private boolean hidden = false;
	private String xiaoFeiQuanJumpUrl;
	private String youHuiQuanAdPosition;
	private String chaPingAdPosition;
	private IOpenSmartECommHome iOpenSmartECommHome;
	private int closeChaPingButtonListenerType = -1;
	/**
	 * 是否已展示过底部弹窗
	 */
	private boolean isShowedBottomDialog;
	private boolean isShowNearing;
	private float mCameraPositionZoom = 0;//当前缩放级别
	int mIsShowBottom = 0;
	private volatile boolean isInitLevel = false;

	private LottieAnimationView imgUpMsg;
	private int[] imgUpMsgLocation;
	private TextView tv_report;
	private TextView tv_demonstration_name;
	private TextView tv_open_address;
	private TextView tv_open_distance;
	private TextView tv_open_time;
	private boolean isShowNear;//是否显示附近的人
	private boolean isShowFineRecommend;//是否显示门店推荐
	private AreaDto mCureentAreDto;//当前选中的区域
	private LatLng northeast;//当前地图显示范围的东北角
	private LatLng southwest;//当前地图显示范围的西南角

	/**
	 * 地图移动结束后刷新地图数据
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Clearing the camera-finish callback before refreshing keeps a later camera stop from
			// handing this same trigger back in, and mIsMapMove marks this refresh as one caused
			// by moving the map.
			mPublicMapFragment.setOnCameraChangeFinish(null);
			mIsMapMove = true;
			changeMapCommon();
		}
	};

	/**
	 * 底部View状态变化时，显示或隐藏附近的人、门店推荐布局
	 */
	public MapCommonPresenter.IBottomViewState onStateCallback = new MapCommonPresenter.IBottomViewState() {
		@Override
		public void onStateChange(int viewState) {
			// Only states 0 and 1 change anything: 0 shows both bottom layouts, 1 hides them, and
			// any other value leaves their visibility as it is.
			if (viewState == 0) {
				mNearParent.setVisibility(View.VISIBLE);
				mFineParent.setVisibility(View.VISIBLE);
			} else if (viewState == 1) {
				mNearParent.setVisibility(View.GONE);
				mFineParent.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * Every message hides the message view, whatever its what or arguments hold.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			hideMessageView();
		}
	};

	/**
	 * Any message puts the recommend view's scroller into state 3; the null check covers messages
	 * that arrive before that view exists.
	 */
	private Handler handlerRecommend = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (mFineRecommendBottom != null) {
				mFineRecommendBottom.setScrollerState(3);
			}
		}
	};

	/**
	 * 启动MapCommonFragment
	 * @param mMapCommonStartParm
	 * @return  MapCommonFragment
	 */
	public static MapCommonFragment create(MapCommonStartParm mMapCommonStartParm) {
		// The arguments key must match the one onCreateView reads back; the start parameter is
		// stored as a Serializable.
		MapCommonFragment fragment = new MapCommonFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("MapCommonParameter", mMapCommonStartParm);
		fragment.setArguments(bundle);
		collectPageData();
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast requires a host Activity; attaching to any other Context throws
		// ClassCastException.
		activity = (Activity) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate, using the activity saved in onAttach, which
		// runs earlier.
		activity.setTheme(R.style.Base_Theme_AppCompat_Light);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Each view creation gets a fresh key, so AmapLevelUtils and the cached MapProjectData are
		// separate per view of this fragment and not reused after the view is recreated.
		uuid = String.valueOf(UUID.randomUUID());
		amapLevelUtils = AmapLevelUtils.getInstance(uuid);
		mMapCommonStartParm = (MapCommonStartParm) getArguments().getSerializable("MapCommonParameter");
		// Missing start parameters show a toast and ask the host activity to finish.
		if (mMapCommonStartParm == null) {
			BaseToast.getInstance(activity, "数据传输失败").show();
			activity.finish();
		}
		mapProjectDataList = MapProjectDataList.getInstance();
		// A MapProjectData is created only when none exists for this key, so the lookups below
		// find one.
		if (mapProjectDataList.getMapProjectData(uuid) == null) {
			mapProjectDataList.setMapProjectData(uuid, new MapProjectData());
		}
		iMineServiceInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent",
				"IAutoConfigTempInterface", null);
		if (iMineServiceInterface != null) {
			// roleName is a static field shared by every user of AmapRoleAdminUtils; it is updated
			// only when the AutoConfig implementation is found.
			AmapRoleAdminUtils.roleName = iMineServiceInterface.getCurrentRoleName();
		}
		/**
		 * 根据集合缓存的主要信息存放实体来取数据，
		 */
		mMapProjectData = mapProjectDataList.getMapProjectData(uuid);
		mapProjectDataList.getMapProjectData(uuid).titleName = mMapCommonStartParm.getMenuName();
		mapProjectDataList.getMapProjectData(uuid).mTitleBackVisibility = mMapCommonStartParm.getTitleBackVisibility();
		mView = activity.getLayoutInflater().inflate(R.layout.map_common_fragment, null);
		iOpenSmartECommHome = (IOpenSmartECommHome) ImplerControl.getInstance()
				.getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
		// Registration is what delivers the onEventMainThread handlers below.
		EventControler.getDefault().register(this);
		return mView;
	}

	/**
	 * 获取当前选中角色的名称，没有时返回空字符串
	 */
	public String getUserRole() {
		// Returns the name of the first role flagged as selected in the stored user info JSON, or
		// "" when nothing is stored, no role is selected or the name is empty.
		String userInfo = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_info");
		UserInfoBean.MRoleBeanBean selectRole = null;
		if (!TextUtils.isEmpty(userInfo)) {
			UserInfoBean userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
			if (userInfoBean.getMRoleBean() != null && userInfoBean.getMRoleBean().size() > 0) {
				for (int i = 0; i < userInfoBean.getMRoleBean().size(); i++) {
					if (userInfoBean.getMRoleBean().get(i).isIsSelect()) {
						selectRole = userInfoBean.getMRoleBean().get(i);
						break;
					}
				}
			}
		}
		if (selectRole != null && !TextUtils.isEmpty(selectRole.getName())) {
			return selectRole.getName();
		}
		return "";
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		initUI();//初始化View
		/**
		 * 初始化底部抽屉View
		 */
		initBottomView();
		/**
		 * 初始化加载地图FragmentUtil
		 */
		initMapFragment(true);
		/**
		 * 加载装修view
		 */
		initAmapDecorate();
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * 切换角色的事件回调，重置网格相关状态后刷新地图
	 * @param roleNameChangeEvent
	 */
	public void onEventMainThread(RoleNameChangeEvent roleNameChangeEvent) {
		/**
		 * 地图切换角色重新请求新的标注
		 */
		MapCommonViewUtils.LOADDATA = false;
		mPublicMapFragment.setLoadAll(true);
		IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().
				getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
		// Static grid state is reset before the delayed refresh, and setFilterNewStreet is rearmed
		// so the status filter defaults are applied once more for the new role.
		AmapRoleAdminUtils.grildMarkers.clear();
		AmapRoleAdminUtils.isShowGridNick = true;
		setFilterNewStreet = true;
		if (iAutoConfigTempInterface != null) {
			AmapRoleAdminUtils.roleName = iAutoConfigTempInterface.getCurrentRoleName();
			if (amapLevelUtils.isNewStreetMap()) {//角色变化默认显示网格标注
				AmapRoleAdminUtils.isRoleAdmin = true;
				AmapRoleAdminUtils.isInitCacades = false;
				AmapRoleAdminUtils.clear();
				AmapRoleAdminUtils.initRuler();
				amapLevelUtils.setNewStreetMap(true);
				MapProjectDataList.getInstance().getMapProjectData(uuid).setNewStreetMananger(false);
				// This comparison overrides the true set above: only the role named by roleAdmin
				// keeps the admin flag.
				if (roleAdmin.equals(iAutoConfigTempInterface.getCurrentRoleName())) {
					AmapRoleAdminUtils.isRoleAdmin = true;
				} else {
					AmapRoleAdminUtils.isRoleAdmin = false;
				}
			}
		} else {
			// Without the AutoConfig implementation the shared role name is cleared.
			AmapRoleAdminUtils.roleName = "";
		}
		//角色管理点击切换角色就刷新地图
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPublicMapFragment.setFirshGril(false);
				mPublicMapFragment.setInitLevel(false);
				// Only the new street map drops cached markers, points and data sources and marks
				// map config as not loaded, so the config is requested again.
				if (amapLevelUtils.isNewStreetMap()) {//角色变化默认显示网格标注
					if (mapProjectDataList.getMapProjectData(uuid).getMarkMapdatas() != null) {
						mapProjectDataList.getMapProjectData(uuid).getMarkMapdatas().clear();
					}
					isInitLevel = false;
					amapLevelUtils.clear();
					mMapDatas.clear();
					mapDataSourceBeans.clear();
					mPublicMapFragment.clearMapData();
					mapProjectDataList.getMapProjectData(uuid).setGetMapConfigData(false);
				}
				// The risk type is reset on every role change, whatever the map type.
				MapProjectDataList.getInstance().getMapProjectData(uuid).setRiskTyp("");
				refreshMapCommon(false);//切换角色重新请求地图上的标注信息
			}
		}, 500);
	}

	private boolean setFilterNewStreet = true;

	/**
	 * 按角色重置风险点状态筛选项的默认选中，仅执行一次
	 */
	private void reSetFliterDatas() {
		// One-shot guard. If the filter columns are missing, the early return leaves the flag set
		// so a later call retries. If the project data itself is missing, the flag is still
		// cleared.
		if (setFilterNewStreet) {
			if (mapProjectDataList != null && mapProjectDataList.getMapProjectData(uuid) != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null) {
				CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean = mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean;
				int type = mapInfoListBean.getUserType();
				if (mapInfoListBean.getMapFilterData() == null || mapInfoListBean.getMapFilterData().getColumnItems() == null) {
					return;
				}
				for (int i = 0; i < mapInfoListBean.getMapFilterData().getColumnItems().size(); i++) {
					ResMapFilterData.ColumnItemsBean columnItemsBean = mapInfoListBean.getMapFilterData().getColumnItems().get(i);
					// Only the RiskPointStatus column is touched; each of its items is set to
					// selected or deselected according to the role.
					if ("RiskPointStatus".equals(columnItemsBean.getData_FieldName())) {
						if (columnItemsBean != null && columnItemsBean.getData_FieldItem() != null) {
							for (int j = 0; j < columnItemsBean.getData_FieldItem().size(); j++) {
								ResMapFilterData.DataFieldItemBean dataFieldItemBean = columnItemsBean.getData_FieldItem().get(j);
								// In admin mode keys "22" and "3" are selected and every other key
								// is deselected.
								if (AmapRoleAdminUtils.isRoleAdmin) {
									if ("22".equals(dataFieldItemBean.getKey()) || "3".equals(dataFieldItemBean.getKey())) {
										dataFieldItemBean.setIsSelected(true);
									} else {
										dataFieldItemBean.setIsSelected(false);
									}
								} else {
									int role;
									// User type 0 gives role 2 when the current role name equals
									// roleAdmin, otherwise role 1. Type 1 gives role 3. Any other
									// type gives role 1.
									if (type == 0) {
										if (roleAdmin.equals(iMineServiceInterface.getCurrentRoleName())) {
											role = 2;//网格员
										} else {
											role = 1;
										}
									} else if (type == 1) {
										role = 3;
									} else {
										role = 1;
									}
									// Role 1 selects only key "1" and role 2 selects only "4" and
									// "5". Role 3 leaves every item's selection unchanged.
									if (role == 1) {
										if ("1".equals(dataFieldItemBean.getKey())) {
											dataFieldItemBean.setIsSelected(true);
										} else {
											dataFieldItemBean.setIsSelected(false);
										}
									} else if (role == 2) {
										if ("4".equals(dataFieldItemBean.getKey()) || "5".equals(dataFieldItemBean.getKey())) {
											dataFieldItemBean.setIsSelected(true);
										} else {
											dataFieldItemBean.setIsSelected(false);
										}
									}
								}
							}
						}
					}
				}
			}
			setFilterNewStreet = false;
		}
	}

	/**
	 * Risk point and label commit events both trigger refreshMapCommon(true).
	 */
	public void onEventMainThread(WebViewRiskPointEvent riskEvent) {
		refreshMapCommon(true);
	}

	public void onEventMainThread(LabelCommitEventNew lcen) {
		refreshMapCommon(true);
	}

	public void onEventMainThread(AmapMessageDTO event) {
		// mMapId is static, so this compares against the id held by the class rather than by this
		// instance. Every point whose flag id matches the store id is updated, including
		// duplicates.
		if (mMapId.equals(event.getMapId())) {
			for (MapModel mapModel : mMapDatas) {
				if (mapModel.getflagId().equals(event.getStoreId())) {
					mPublicMapFragment.updateMarkerToCallPolice(mapModel, true);
				}
			}
		}
	}
}
