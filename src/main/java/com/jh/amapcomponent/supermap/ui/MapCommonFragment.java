/*
 * Runs a configurable map screen. It hosts a child map fragment and drives it through two
 * presenters: a decorate presenter for category config, ads and buttons, and an MVP presenter for
 * map points and icons. Control starts with the first location fix, which is reverse-geocoded to
 * pick an area. After the camera settles on that area, the category map is fetched, and refreshes
 * go changeMapCommon, then loadMapSourceData, then loadMapOrginalSource, then showMapCommon, then
 * icon download, then setMapListData, which draws the markers. Per-screen state lives in the
 * MapProjectDataList and AmapLevelUtils entries keyed by a uuid made in onCreateView, while role
 * and grid caches sit in static AmapRoleAdminUtils fields shared by every instance. initUI must
 * run before the other init steps, because they use the views it looks up.
 */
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
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;
import androidx.fragment.app.Fragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.jh.amapcomponent.dialog.WarnImgDialog;
import com.jh.amapcomponent.dto.AmapWarmImg;
import com.jh.amapcomponent.mapgroup.impl.MapViewImpl;
import com.jh.amapcomponent.mapgroup.utils.FrameAnimationUtils;
import com.jh.amapcomponent.message.AmapMessageOperate;
import com.jh.amapcomponent.risk_point.RiskPointListActivity;
import com.jh.amapcomponent.risk_point.RiskPointListAllActivity;
import com.jh.amapcomponent.supermap.filter.fragments.AmapFillterFragment;
import com.jh.amapcomponent.supermap.impl.AMapSeachTitleImp;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;
import com.jh.amapcomponent.supermap.mode.response.GetMapEntranceConfigRes;
import com.jh.amapcomponent.supermap.mode.response.GetUserProjectReponse;
import com.jh.amapcomponent.supermap.ui.eventdto.ShowRightViewEvent;
import com.jh.amapcomponent.supermap.ui.layout.MapRightActionFactory;
import com.jh.amapcomponent.supermap.ui.layout.bottomdialtime.ReportDialTime;
import com.jh.amapcomponent.supermap.utils.AnimationUtil;
import com.jh.amapcomponent.supermap.utils.MapAreaUtils;
import com.jh.amapcomponent.supermap.widget.GenralSurvey;
import com.jh.amapcomponent.supermap.widget.RiskCheckView;
import com.jh.amapcomponent.utils.AmapAdvertisVisitCacheUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.app.application.JHApplication;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.jhtool.utils.JHViewUtils;
import com.jh.liveinterface.businterface.IStartFindFaultGame;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.dto.HideStoreList;
import com.jh.liveinterface.dto.MarkMapData;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.liveinterface.menuinterface.IGetStoreListInterface;
import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.menu.JHMenuItem;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.net.NetworkUtils;
import com.jh.permission.JHPermission;
import com.jh.placertemplateinterface.event.HomeViewTopEvent;
import com.jh.placertemplateinterface.event.MessageBus;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.event.GoToTabEvent;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.publicintelligentsupersion.views.banner.DensityUtils;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.smartecommhomecomponentinterface.bean.GetStoreListDto;
import com.jh.takeoutmallcomponentinterface.callback.IOpenTakeOutMall;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.umenginterface.constants.UmengOutConstant;
import com.jh.umenginterface.interfaces.UmengInterface;
import com.jh.util.DensityUtil;
import com.jh.util.GsonUtil;
import com.jh.util.LogUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.interfaces.IAdClickCallBack;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MapCommonFragment extends MVPBaseFragment<MapCommonContract.View, MapCommonPresenter> implements MapCommonContract.View,
		AMap.OnCameraChangeListener,View.OnClickListener, AmapDecorateView, AMapTopTitleView.OnTitleListner {

	/**
	 * Request code for the area picker opened from the title's area click in onMapChange. The
	 * chosen AreaDto comes back through onActivityResult.
	 */
	public static final int CHANGE_AREA = 1002;
	/**
	 * Request code passed to the scanner in toScanActivity. onActivityResult reads the OCR text
	 * first and falls back to the raw QR value.
	 */
	public static final int QR_REQUEST_QRCODE = 1001;
	/**
	 * Same value as the literal 21 that toChangeStore passes as the request code when opening the
	 * store-change screen.
	 */
	public static final int CHANG_STORE_CODE = 21;

	/**
	 * Set in onAttach by casting the attach context, so the host must be an Activity. It is the
	 * context for nearly every view, dialog and component call below.
	 */
	private Activity activity;
	private MapCommonStartParm mMapCommonStartParm;
	private View mView;
	/**
	 * Holds the most recent screen-recording preview made by showOtherDialog. Timers close it
	 * after 10 seconds if it is still showing.
	 */
	private Dialog dialog;
	/**
	 * Created in initMapFragment and added as a child fragment. Event handlers and callbacks that
	 * touch it expect onViewCreated to have run already.
	 */
	private PublicMapFragment mPublicMapFragment;
	/**
	 * Equals the first request code that onActivityResult tests.
	 */
	public static final int CHANGW_FLAG = 111;
	/**
	 * URL of the button for entrance code 6. It is filled in setRightCenterButtonData from the
	 * last entrance whose code is "6", and read when that button is clicked.
	 */
	String eventManangerUrl;
	/**
	 * URL of the bottom-right button for code 10. It is taken from the last attribute with code
	 * "10" in setRightButtonData.
	 */
	String formUrl;

	/**
	 * Built in initAmapDecorate with this screen's uuid. It loads the category map, ads,
	 * right-side buttons and filter dialogs, and calls back into this view.
	 */
	private AMapDecoratePresenter mAmapDecoratePresenter;
	/**
	 * Circle drawn by drawMapCircle. removeCircle removes it from the map and sets this to null.
	 */
	public Circle mCurrentCircle;
	private MapSearchCommonFragment mMapSearchCommonFragment;//底部搜索条件
	private MapScanSearchFragment mMapScanSearchFragment;
	private MapViewPagerComLayout mMapBottomComLayout;
	/**
	 * Static, so one click time is shared by every instance. onClick drops any click that comes
	 * within 1000 ms of the previous accepted one.
	 */
	private static long lastClickTime;
	private static final int MIN_CLICK_DELAY_TIME = 1000;//点击间隔
	/**
	 * Last camera target sent through setMapChange. setMapChange compares against it to nudge a
	 * repeated target.
	 */
	private double mCurrentLat, mCurrentLng; // 当前定位的精纬度
	/**
	 * Message returned with the last converted data set. setMapListData shows it briefly only when
	 * the top-center item with id "3" has code "true".
	 */
	private String mToastMsg;
	/**
	 * Lets the relocate click's camera listener refresh data only once per click, even if the
	 * camera settles several times.
	 */
	private boolean isGetLoactionData; // 是否已经定位获取数据
	/**
	 * Built on first use in showCategoryMapError and reused for later failures.
	 */
	private AlertDialog.Builder normalDialog;
	/**
	 * Address from the first successful reverse geocode. The report and 12345 buttons build a
	 * minimal one from the saved location if this is still null.
	 */
	private RegeocodeAddress mRegeocodeAddress;//首次定位地址信息
	private LinearLayout ll_left_bottom_button, ll_right_bottom_button, ll_right_center_button, ll_right_center_list;
	private LinearLayout ll_left_center_button;
	private ImageView ivWarnImg;
	private TextView mTextDemonSize;
	private ImageView mImgDemon;
	/**
	 * Static URL for entrance code 5, shared across instances and overwritten each time the
	 * right-center buttons are rebuilt.
	 */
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
	/**
	 * Looked up from the component registry in onCreateView and may be null if that component is
	 * absent. The current role name is read from it.
	 */
	private IAutoConfigTempInterface iMineServiceInterface;
	/**
	 * Set by showCheckRisk. hideVenue uses it to hide the indicator when the map outside is
	 * tapped.
	 */
	VenueSieving genralSurvey;
	private FrameLayout flSurverDescribe;
	/**
	 * Static id of the map from the last showMapCommon. Incoming AmapMessageDTO events are applied
	 * only when their map id equals it.
	 */
	public static String mMapId = "";
	/**
	 * Map id given by setYouHuiQuan or setChaPing. It is the key for ad requests and for the
	 * ad-visit cache that stops the interstitial from reappearing.
	 */
	private String mapIdLocal;
	/**
	 * 是否是新街景地图
	 */
	private boolean isNewStreetMap;
	/**
	 * Role name that marks the grid administrator. It is compared with the current role name on
	 * role changes and in isStreetMap and reSetFliterDatas.
	 */
	private String roleAdmin = "网格管理员";
	/**
	 * Random id made fresh on each onCreateView. It keys this screen's entry in
	 * MapProjectDataList, its AmapLevelUtils instance, the presenters and the title view, and
	 * onDestroy removes that entry.
	 */
	private String uuid;
	private AreaDto mAreaDto;//主要存放用户信息职位，区域信息
	/**
	 * 初始化时，选中的区域，用于高亮显示
	 */
	private AreaDto mInitArea;
	/**
	 * Set before a category-map request so a second changeMapCommon does not start another
	 * request. It is cleared when converted data arrives in showMapCommon.
	 */
	private boolean isLodingMapList;//地图数据是否在加载中
	/**
	 * Whether the map-change control may be used. It comes from OnMapMapChangeVisibility and is
	 * passed to the filter dialog.
	 */
	private boolean isMapCanChange;//地图切换控件是否可用
	private AmapLevelUtils amapLevelUtils;
	private MapProjectData mMapProjectData;
	private MapProjectDataList mapProjectDataList;
	/**
	 * showCategoryMapError shows no retry dialog while this is true.
	 */
	private boolean isPause;
	/**
	 * Selection state: the bean, model, flag id and position of the chosen marker. Position is an
	 * index into mapDataSourceBeans and the map fragment's models, and -1 means nothing has been
	 * chosen yet.
	 */
	private MapDataSourceBean mSelectMapDataSourceBean;//选中的数据源对象
	private List<MapDataSourceBean> mapDataSourceBeans = new ArrayList<>();//地图数据源的集合
	private MapModel mSelectMapModel;
	private List<MapModel> mMapDatas = new ArrayList<>();//地图点位集合
	private String mSelectAnnotationId = "";//筛选条件的key
	private int mSelectPosition = -1;//当前选择的筛选条件的key的位置
	/**
	 * Set when a picked area has moved the camera, and cleared after data for the area has been
	 * drawn or found empty.
	 */
	private boolean mIsAreaChange = false;
	/**
	 * True when a refresh came from the debounced camera-move runnable. In that case
	 * loadMapOrginalSource uses the visible bounds, and setMapListData does not refit the camera
	 * to search results.
	 */
	private boolean mIsMapMove = false;
	/**
	 * Both start at the initial area's centre. The first valid location fix replaces them: the
	 * start location is the relocate target, and the self location is the query centre.
	 */
	private LatLng mStartSelfLocation;
	private LatLng mSelfLocation;
	/**
	 * Scale of the map per pixel. It is read after moves and passed to the presenter when marker
	 * icons are built.
	 */
	private float mScalePerPixel = 0;
	/**
	 * Set on the first location fix so reverse geocoding and initData run only once.
	 */
	private boolean isLoadLocation = false;
	/**
	 * mLoadFinshCount becomes 1 when the source list arrives and 2 when icons have been handled.
	 * onLoadDataListenerSucc marks loading finished only at 2, and the pager reacts to swipes only
	 * when loading has finished.
	 */
	boolean mIsLoadFinsh = true;//地图数据是否加载完成
	int mLoadFinshCount = 0;//地图数据加载次数
	/**
	 * Centre of the query area, set in loadMapOrginalSource and handed to the search fragments and
	 * the presenter together with northeast and southwest.
	 */
	private LatLng sreenCenter;//地图中心点
	/**
	 * Radar sweep duration in milliseconds.
	 */
	private long DURATION = 3000;//动画时间
	/**
	 * Height in dp of the collapsed bottom sheet. The bottom-right buttons are padded by it, plus
	 * 10 dp, while a sheet is shown.
	 */
	private int bottomViewHeight = 62;//底部抽屉的高度
	/**
	 * Last state reported by the recommendation sheet. A change re-runs controlFillterViewVisible
	 * so the decorate views follow the sheet.
	 */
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
	/**
	 * Flags from the decorate presenter. getChaPing and getYouHuiQuan request their ads only when
	 * these are true.
	 */
	private boolean isShowChaPing,isShowYouHui;
	private AMapTopTitleView aMapTitle;
	/**
	 * Makes onHiddenChanged skip page analytics on its first call.
	 */
	private boolean isFristInto = true;
	/**
	 * New random id per visible session. It is sent with the onload and unload analytics records.
	 */
	private String actionId = "";
	private boolean hidden = false;
	private String xiaoFeiQuanJumpUrl;
	private String youHuiQuanAdPosition;
	private String chaPingAdPosition;
	private IOpenSmartECommHome iOpenSmartECommHome;
	/**
	 * Set to 1 when the interstitial ad is flagged isCloseAd, otherwise -1. At 1, closing the ad
	 * also records a visit.
	 */
	private int closeChaPingButtonListenerType = -1;
	/**
	 * 是否已展示过底部弹窗
	 */
	private boolean isShowedBottomDialog;
	/**
	 * Remembers whether the near sheet was visible before showDemon hid it, so disDemon shows it
	 * again only in that case.
	 */
	private boolean isShowNearing;
	/**
	 * Zoom of the last settled camera. onCameraChangeFinish compares against it to refresh markers
	 * only when the zoom changes.
	 */
	private float mCameraPositionZoom = 0;//当前缩放级别
	/**
	 * Count of data sources from the last showMapCommon. A positive count together with an unmoved
	 * search makes setMapListData open the first result.
	 */
	int mIsShowBottom = 0;
	/**
	 * Lets a grid load zoom the camera to the grid's span only once. Role change and login reset
	 * it.
	 */
	private volatile boolean isInitLevel = false;

	private LottieAnimationView imgUpMsg;
	/**
	 * When set, the preview dialog's vertical position is taken from this on-screen location.
	 */
	private int[] imgUpMsgLocation;
	private TextView tv_report;
	private TextView tv_demonstration_name;
	private TextView tv_open_address;
	private TextView tv_open_distance;
	private TextView tv_open_time;
	/**
	 * These flags record which bottom sheets are shown. Outside taps and sheet animations use them
	 * to choose which views move or toggle.
	 */
	private boolean isShowNear;//是否显示附近的人
	private boolean isShowFineRecommend;//是否显示门店推荐
	/**
	 * Area the map is showing now. It can differ from mAreaDto, which drives ads and right
	 * buttons, and from mInitArea, which is restored on relocate.
	 */
	private AreaDto mCureentAreDto;//当前选中的区域
	private LatLng northeast;//当前地图显示范围的东北角
	private LatLng southwest;//当前地图显示范围的西南角

	/**
	 * 地图移动结束后刷新地图数据
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Detaches the one-shot camera listener before refreshing, so further camera settles
			// do not queue more refreshes. The runnable is always posted with removeCallbacks
			// first and a 600 ms delay, so a burst of moves makes a single request.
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
			// 0 shows both sheets and 1 hides them; other values change nothing. showDemon sends
			// 1, and disDemon sends 0 only if the near sheet had been visible.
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
	 * Every message, whatever its code, only hides the message bar. The delayed message with code
	 * 1 clears "no data" notices after 3 seconds. Runnables posted here run directly and never
	 * reach handleMessage.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			hideMessageView();
		}
	};

	/**
	 * Message 0 is sent 1 second after the recommendation sheet first gets data for a map. It
	 * expands the sheet to state 3. onDestroy removes pending messages.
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
		// The parameter is stored under the key that onCreateView reads back. Each call also
		// records the home click analytics event.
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
		// Throws ClassCastException if the fragment is attached to a context that is not an
		// Activity.
		activity = (Activity) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Changes the host activity's theme before creation. The layout is later inflated with the
		// activity's own inflater, so it uses this theme.
		activity.setTheme(R.style.Base_Theme_AppCompat_Light);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A fresh uuid on every view creation means a recreated view starts a new shared entry
		// instead of reusing old state.
		uuid = String.valueOf(UUID.randomUUID());
		amapLevelUtils = AmapLevelUtils.getInstance(uuid);
		mMapCommonStartParm = (MapCommonStartParm) getArguments().getSerializable("MapCommonParameter");
		// Without start parameters the host activity is finished and no view is returned.
		// onViewCreated is then not called, so none of the init steps run.
		if (mMapCommonStartParm == null) {
			BaseToast.getInstance(activity, "数据传输失败").show();
			activity.finish();
			return null;
		}
		mapProjectDataList = MapProjectDataList.getInstance();
		// Makes sure this uuid has an entry before the lines below read and write it.
		if (mapProjectDataList.getMapProjectData(uuid) == null) {
			mapProjectDataList.setMapProjectData(uuid, new MapProjectData());
		}
		// If the component is missing, the static role name keeps whatever value it had.
		iMineServiceInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent",
				"IAutoConfigTempInterface", null);
		if (iMineServiceInterface != null) {
			AmapRoleAdminUtils.roleName = iMineServiceInterface.getCurrentRoleName();
		}
		/**
		 * 根据集合缓存的主要信息存放实体来取数据，
		 */
		mMapProjectData = mapProjectDataList.getMapProjectData(uuid);
		mapProjectDataList.getMapProjectData(uuid).titleName = mMapCommonStartParm.getMenuName();
		mapProjectDataList.getMapProjectData(uuid).mTitleBackVisibility = mMapCommonStartParm.getTitleBackVisibility();
		// Inflated without a parent; the returned view becomes the fragment's root, and initUI
		// looks up children in it.
		mView = activity.getLayoutInflater().inflate(R.layout.map_common_fragment, null);
		iOpenSmartECommHome = (IOpenSmartECommHome) ImplerControl.getInstance()
				.getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
		// Registered here and unregistered in onDestroyView, so the onEventMainThread handlers run
		// only while the view exists.
		EventControler.getDefault().register(this);
		return mView;
	}

	/**
	 * 获取当前选中角色的名称，没有时返回空字符串
	 */
	public String getUserRole() {
		// Reads the cached user-info JSON, parses it with Gson and returns the name of the first
		// role flagged as selected. It returns an empty string when the JSON is empty, there are
		// no roles, none is selected, or the selected role's name is empty.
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
		// initUI must run first, because initBottomView and initAmapDecorate use the views it
		// looks up. initMapFragment only registers callbacks that run later.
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
		// Resets the load flag and asks the map fragment to load everything, so markers for the
		// new role are requested again instead of reused.
		mPublicMapFragment.setLoadAll(true);
		IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().
				getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
		// Clears the static grid markers, shows grid names again and re-arms the one-time filter
		// reset for the new role.
		AmapRoleAdminUtils.grildMarkers.clear();
		AmapRoleAdminUtils.isShowGridNick = true;
		setFilterNewStreet = true;
		if (iAutoConfigTempInterface != null) {
			AmapRoleAdminUtils.roleName = iAutoConfigTempInterface.getCurrentRoleName();
			// Only for street-grid maps: the static role state and ruler are rebuilt. The admin
			// flag is first set to true and then recomputed by comparing the new role name with
			// roleAdmin.
			if (amapLevelUtils.isNewStreetMap()) {//角色变化默认显示网格标注
				AmapRoleAdminUtils.isRoleAdmin = true;
				AmapRoleAdminUtils.isInitCacades = false;
				AmapRoleAdminUtils.clear();
				AmapRoleAdminUtils.initRuler();
				amapLevelUtils.setNewStreetMap(true);
				MapProjectDataList.getInstance().getMapProjectData(uuid).setNewStreetMananger(false);
				if (roleAdmin.equals(iAutoConfigTempInterface.getCurrentRoleName())) {
					AmapRoleAdminUtils.isRoleAdmin = true;
				} else {
					AmapRoleAdminUtils.isRoleAdmin = false;
				}
			}
		} else {
			AmapRoleAdminUtils.roleName = "";
		}
		//角色管理点击切换角色就刷新地图
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs 500 ms after the event. For street-grid maps it empties the cached marks,
				// levels, local lists and drawn data. Then it clears the risk type and reloads
				// without resetting the search text.
				mPublicMapFragment.setFirshGril(false);
				mPublicMapFragment.setInitLevel(false);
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
				MapProjectDataList.getInstance().getMapProjectData(uuid).setRiskTyp("");
				refreshMapCommon(false);//切换角色重新请求地图上的标注信息
			}
		}, 500);
	}

	/**
	 * Arms reSetFliterDatas. It starts true, is re-armed on each role change, and is cleared once
	 * the defaults have been applied.
	 */
	private boolean setFilterNewStreet = true;

	/**
	 * 按角色重置风险点状态筛选项的默认选中，仅执行一次
	 */
	private void reSetFliterDatas() {
		// Applies default selections to the RiskPointStatus filter column once per arming.
		// getRiskPointLevels later reads these selections to build the title's risk filters.
		if (setFilterNewStreet) {
			if (mapProjectDataList != null && mapProjectDataList.getMapProjectData(uuid) != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null) {
				CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean = mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean;
				int type = mapInfoListBean.getUserType();
				if (mapInfoListBean.getMapFilterData() == null || mapInfoListBean.getMapFilterData().getColumnItems() == null) {
					// If there is no filter config, the method returns without clearing
					// setFilterNewStreet, so the next isStreetMap call tries again.
					return;
				}
				for (int i = 0; i < mapInfoListBean.getMapFilterData().getColumnItems().size(); i++) {
					ResMapFilterData.ColumnItemsBean columnItemsBean = mapInfoListBean.getMapFilterData().getColumnItems().get(i);
					if ("RiskPointStatus".equals(columnItemsBean.getData_FieldName())) {
						if (columnItemsBean != null && columnItemsBean.getData_FieldItem() != null) {
							for (int j = 0; j < columnItemsBean.getData_FieldItem().size(); j++) {
								ResMapFilterData.DataFieldItemBean dataFieldItemBean = columnItemsBean.getData_FieldItem().get(j);
								// For the grid admin, only the items with keys 22 and 3 are
								// selected and every other item is cleared.
								if (AmapRoleAdminUtils.isRoleAdmin) {
									if ("22".equals(dataFieldItemBean.getKey()) || "3".equals(dataFieldItemBean.getKey())) {
										dataFieldItemBean.setIsSelected(true);
									} else {
										dataFieldItemBean.setIsSelected(false);
									}
								} else {
									// The role comes from the user type. Type 0 gives 2 when the
									// current role name equals roleAdmin, otherwise 1; type 1
									// gives 3; any other type gives 1. For example, user type 0
									// with a different role name gives role 1, and only key "1"
									// stays selected.
									int role;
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
									// Role 1 selects only key "1", and role 2 selects only keys
									// "4" and "5". Role 3 leaves the existing selections
									// unchanged.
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
			// Cleared only after a full pass, so the defaults do not overwrite selections the user
			// makes later.
			setFilterNewStreet = false;
		}
	}

	public void onEventMainThread(WebViewRiskPointEvent riskEvent) {
		// A risk-point change from the web view triggers a full refresh that also clears the
		// search text.
		refreshMapCommon(true);
	}

	public void onEventMainThread(LabelCommitEventNew lcen) {
		refreshMapCommon(true);
	}

	public void onEventMainThread(AmapMessageDTO event) {
		// Applies the alert only to the map now shown. Every loaded model whose flag id equals the
		// event's store id is switched to the alert marker. toLoadPloiceMsg replays stored
		// messages through here.
		if (mMapId.equals(event.getMapId())) {
			for (MapModel mapModel : mMapDatas) {
				if (mapModel.getflagId().equals(event.getStoreId())) {
					mPublicMapFragment.updateMarkerToCallPolice(mapModel, true);
				}
			}
		}
	}


	/**
	 * 警示图片加载
	 */
	public void onEventMainThread(final AmapWarmImg amapMessageDTO) {
		// Ignored unless the event asks to show an image. The thumbnail opens the shared warning
		// dialog, or reloads its image if the dialog is already showing.
		if (amapMessageDTO.isShowImg()) {
			JHImageLoader.with(getContext()).placeHolder(R.drawable.ic_public_place_img).error(R.drawable.ic_public_place_img)
					.url(amapMessageDTO.getUrl()).rectRoundCorner(5).into(ivWarnImg);
			ivWarnImg.setVisibility(View.VISIBLE);
			ivWarnImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					WarnImgDialog instance = WarnImgDialog.getInstance(MapCommonFragment.this.getContext());
					instance.setmUrl(amapMessageDTO.getUrl());
					boolean showing = instance.isShowing();
					if (!showing) {
						instance.show();
					} else {
						instance.reShowImg();
					}
				}
			});

		}
	}


	/**
	 * 在登陆成功以后需要重新拉取
	 */
	public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
		// Waits 1 second, resets grid data for street-grid maps, then waits another second before
		// reloading, so the refresh starts about 2 seconds after login.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mPublicMapFragment.setFirshGril(false);
				mPublicMapFragment.setInitLevel(false);
				if (amapLevelUtils.isNewStreetMap()) {
					List<MarkMapData> markMapdatas = mapProjectDataList.getMapProjectData(uuid).getMarkMapdatas();
					if (markMapdatas != null) {
						markMapdatas.clear();
					}
					isInitLevel = false;
					if (amapLevelUtils != null) {
						amapLevelUtils.clear();
					}
					if (mMapDatas != null) {
						mMapDatas.clear();
					}
					mPublicMapFragment.clearMapData();
					mapProjectDataList.getMapProjectData(uuid).setGetMapConfigData(false);
				}
				MapProjectDataList.getInstance().getMapProjectData(uuid).setRiskTyp("");
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshMapCommon(false);
					}
				}, 1000);
			}
		}, 1000);
	}

	private void initBottomView() {
		Log.e("nearview", "initBottomView");
		// Builds the demo bottom view only once. Tabs are hidden and the peek height is 0, so
		// nothing shows while it is collapsed.
		if (mDemonView == null) {
			mDemonParent.removeAllViews();
			mDemonView = new NearBottomView(activity);
			mDemonParent.addView(mDemonView, new RelativeLayout.LayoutParams(-1, -1));
			mDemonView.setTabVisibility(View.GONE);
			mDemonView.setPeekHeight(0);
			BottomBean.ShowStoreSetting showStoreSetting = new BottomBean.ShowStoreSetting();
			showStoreSetting.setListType(2);
			List<BottomBean.ShowStoreSetting> list = new ArrayList<>();
			list.add(showStoreSetting);
		}
	}

	private void initUI() {
		mFineParent = mView.findViewById(R.id.view_fine_recommend);
		mDemonParent = mView.findViewById(R.id.view_demon);
		mNearParent = mView.findViewById(R.id.view_near);
		ll_right_bottom_button = mView.findViewById(R.id.ll_right_bottom_button);
		ll_left_bottom_button = mView.findViewById(R.id.ll_left_bottom_button);
		ll_right_center_button = mView.findViewById(R.id.ll_right_center_button);
		ll_right_center_list = mView.findViewById(R.id.ll_right_center_list);
		ll_left_center_button = mView.findViewById(R.id.ll_left_center_button);
		imgComeIn = mView.findViewById(R.id.img_come_in);
		imgLoaction = mView.findViewById(R.id.img_location);
		mMapBottomComLayout = mView.findViewById(R.id.mapBottomComLayout);
		rl_demonstration = mView.findViewById(R.id.rl_demonstration);
		mTextDemonSize = mView.findViewById(R.id.text_shop_size);
		mImgDemon = mView.findViewById(R.id.img_demon);
		tv_demonstration_name = mView.findViewById(R.id.tv_demonstration_name);
		tv_open_time = mView.findViewById(R.id.tv_open_time);
		tv_open_distance = mView.findViewById(R.id.tv_open_distance);
		tv_open_address = mView.findViewById(R.id.tv_open_address);
		store_info_messageview = mView.findViewById(R.id.store_info_messageview);
		img_quan = mView.findViewById(R.id.img_quan);
		img_chaPing = mView.findViewById(R.id.img_chaPing);
		img_chaPing_close = mView.findViewById(R.id.img_chaPing_close);
		iv_up_msg_tip = mView.findViewById(R.id.iv_up_msg_tip);
		imgUpMsg = mView.findViewById(R.id.img_up_msg);
		cover_view=mView.findViewById(R.id.cover_view);
		frame_store_list = mView.findViewById(R.id.frame_store_list);
		iv_hide_store_list = mView.findViewById(R.id.iv_hide_store_list);
		rl_chaPing = mView.findViewById(R.id.rl_chaPing);
		img_jian = mView.findViewById(R.id.img_jian);
		ivWarnImg = mView.findViewById(R.id.iv_warn_img);
		rl_video = mView.findViewById(R.id.rl_video);
		rl_img = mView.findViewById(R.id.rl_img);
	}

	private void initData() {
		// Called once, from the first location fix, so the pager's selection and animation
		// callbacks exist only after the map has a position.
		mMapBottomComLayout.setOnSelectViewPagerBack(new MapViewPagerComLayout.OnSelectViewPagerBack() {
			@Override
			public void onSelectPager(int positon, MapDataSourceBean mapDataSourceBean) {
				// Swipes are honoured only after markers finish loading. The old marker is
				// deselected, the new bean's position is looked up, and the marker is highlighted
				// only if the map fragment holds a model at that position.
				if (mIsLoadFinsh) {
					reFrushmarker(false, mSelectAnnotationId);
					mSelectAnnotationId = mapDataSourceBean.getAnnotationId();
					mSelectMapDataSourceBean = mapDataSourceBean;
					int position = MapCommonViewUtils.getMapDataSourceBeanListPosition(mapDataSourceBean, mapDataSourceBeans);
					if (mPublicMapFragment.getModels() != null && mPublicMapFragment.getModels().size() > position) {
						mSelectMapModel = (MapModel) mPublicMapFragment.getModels().get(position);
						mSelectPosition = position;
						reFrushmarker(true, mapDataSourceBean.getAnnotationId());
					}
				} else if (mSelectMapDataSourceBean != null) {
					// While loading, a swipe just deselects the current marker and drops the
					// selected bean.
					reFrushmarker(false, mSelectAnnotationId);
					mSelectMapDataSourceBean = null;
				}

			}

			@Override
			public void reFrushSelectMarker(int position, String annotationId) {
				reFrushmarker(true, annotationId);
			}

			@Override
			public void onBottomAnimViewChange(ValueAnimator animation, int distance) {
				if (isShowedBottomDialog) {
					float value = (float) animation.getAnimatedValue();
					if (value == 0) {

					} else {
						if (isShowNear || isShowFineRecommend) {
							// With a near or recommendation sheet shown, the buttons move by value
							// minus distance plus the sheet height in pixels, capped at 0. For
							// example, at 2x density the sheet is 124 px: value 100 with distance
							// 300 gives -76, while value 250 gives 74, which is capped to 0.
							ll_right_bottom_button.setTranslationY(value - distance + DisplayUtils.dip2px(getActivityContext(), bottomViewHeight) > 0 ? 0 : (value - distance + DisplayUtils.dip2px(getActivityContext(), bottomViewHeight)));
						} else {
							ll_right_bottom_button.setTranslationY(value - distance);
						}
					}
				}
			}

			@Override
			public void onBottomViewShow(boolean isShow) {
				// The location and warning icons are hidden while the detail sheet is open and
				// shown again when it closes.
				if (imgLoaction != null) {
					imgLoaction.setVisibility(isShow ? View.GONE : View.VISIBLE);
				}
				if (ivWarnImg != null) {
					ivWarnImg.setVisibility(isShow ? View.GONE : View.VISIBLE);
				}

			}
		});
	}

	private void initAmapDecorate() {
		drawerLayout = mView.findViewById(R.id.drawerLayout);
		mListAction = mView.findViewById(R.id.list_action);
		mMsgView = mView.findViewById(R.id.mv_map_msg);

		ivMapJiFen = mView.findViewById(R.id.iv_amap_jifen);
		ivChangMap = mView.findViewById(R.id.iv_amap_change);
		imgChangeMap = mView.findViewById(R.id.img_amap_change);
		JHImageLoader.with(activity).url(R.drawable.icon_amap_change_map).into(imgChangeMap);
		aMapTitle = mView.findViewById(R.id.title);
		flSurverDescribe = mView.findViewById(R.id.fl_title_bottom);
		flCheckCenter = mView.findViewById(R.id.fl_check_center);


		// Clears the search text, id and box before opening the business-type filter, so the new
		// selection is not narrowed by an old search.
		aMapTitle.setonMapChangeClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mapProjectDataList.getMapProjectData(uuid).mSearchText = "";
				mapProjectDataList.getMapProjectData(uuid).mSearchId = "";
				if (aMapTitle != null) {
					AMapSeachTitleImp aMapSeachTitleImp = aMapTitle.getAMapSeachTitleImp();
					if (aMapSeachTitleImp != null) {
						aMapSeachTitleImp.setEtSeachValue("");
					}
				}

				// isMapCanChange comes from OnMapMapChangeVisibility and controls whether the
				// filter dialog allows map changes.
				AmapFillterFragment mapFillterDialog = (AmapFillterFragment) mAmapDecoratePresenter.getMapFillterDialog(isMapCanChange);
				showRightFilterAndConfig(mapFillterDialog);
				collectPageData("clk_btn_yetaiqiehuan");
			}
		});
		aMapTitle.setFragment(this);
		aMapTitle.setUUid(uuid);
		rlDecorateRoot = mView.findViewById(R.id.rl_decorate_root);
		rlDecorateRootRight = mView.findViewById(R.id.rl_decorate_root_right);
		rlDecorateRootLeft = mView.findViewById(R.id.rl_decorate_root_left);
		rlAdView = mView.findViewById(R.id.rl_ad_view);

		imgLoaction.setOnClickListener(this);
		aMapTitle.setmOnTitleListener(this);
		aMapTitle.setAmapDecorateView(this);
		ivMapJiFen.setOnClickListener(this);
		ivChangMap.setOnClickListener(this);
		img_quan.setOnClickListener(this);
		img_jian.setOnClickListener(this);
		img_chaPing.setOnClickListener(this);
		img_chaPing_close.setOnClickListener(this);
		iv_up_msg_tip.setOnClickListener(this);
		iv_hide_store_list.setOnClickListener(this);
		frame_store_list.setOnClickListener(this);
		MapCommonViewUtils.setViewShape(mListAction, activity);
		MapCommonViewUtils.setViewShape(ll_right_center_button, activity, 6.0F);
		// The presenter shares this screen's uuid, so it reads and writes the same
		// MapProjectDataList entry.
		mAmapDecoratePresenter = new AMapDecoratePresenter(activity, this, this, uuid);
		// The drawer cannot be swiped open; right-side panels are shown through bus events in
		// showRightFilterAndConfig.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		mRadarView = (RadarView) mView.findViewById(R.id.radar_view);
		mRadarView.setBackgroundResource(R.drawable.radar_view_bg);
		mRadarView.setDuration(DURATION);
		// The radar stays stopped until showRadarView starts it for a refresh.
		mRadarView.stop();


	}

	private void initMapFragment(final boolean isCreate) {
		// Before any location fix, the default area from getInitArea(null) seeds both locations
		// and the saved "amap_code". This assumes that call returns an area.
		AreaDto initDto = MapAreaUtils.getInitArea(null);
		mInitArea = mCureentAreDto = initDto;
		JHSharedPreferencesUtils.init(getActivity()).put("amap_code", mCureentAreDto.getCode());
		mSelfLocation = mStartSelfLocation = new LatLng(mCureentAreDto.getLat(), mCureentAreDto.getLng());
		// When the map is ready, location tracking starts with argument 6, and this fragment
		// becomes the camera listener. Both happen only on the first creation.
		mPublicMapFragment = new PublicMapFragment(new PublicMapFragment.MapListner() {
			@Override
			public void onInitFinish() {
				if (isCreate) {
					mPublicMapFragment.initLocation(6);
					mPublicMapFragment.setOncameraChangeLisener(MapCommonFragment.this);
				}
			}
		});
		mPublicMapFragment.setAmapLevelUtils(amapLevelUtils);
		mPublicMapFragment.setMapRiskListener(new PublicMapFragment.MapRiskListener() {
			@Override
			public void requestRiskTitle() {
				getRiskPointLevels(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean);
			}

			@Override
			public void toChangeLocationIcon() {
				// Posted to the handler so the icon change runs on the main thread.
				handler.post(new Runnable() {
					@Override
					public void run() {
						imgLoaction.setImageResource(R.drawable.ic_amap_left_down_gril);
					}
				});
			}

			@Override
			public void reLoadAmapOfRoleAdmin() {
				getRiskPointLevels(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean);
				mPublicMapFragment.setLoadAll(true);
				mMapDatas.clear();
				mapDataSourceBeans.clear();
				loadMapSourceData();
			}
		});
		// The map fragment is added into content_view as a child of this fragment.
		getChildFragmentManager().beginTransaction().add(R.id.content_view, mPublicMapFragment).commit();
		mPublicMapFragment.getMapIconView(new MapViewImpl.GetViewCallBack() {
			@Override
			public void onPersonClick(String annotationId) {

			}

			@Override
			public void HandlePolygonOption(String polygonOption) {
				mMapBottomComLayout.handlerPolygonOption(polygonOption);
			}

			@Override
			public void onClickPolyLine(String lineId, String lineName) {
				mMapBottomComLayout.showPolyLineDialog(lineId, lineName);
			}

			@Override
			public View getClickView(boolean isClick, int position) {
				// Returns the marker view for the model at position. Out-of-range positions get an
				// empty View. When isClick is true, it also updates the selection and opens the
				// matching detail.
				mScalePerPixel = mPublicMapFragment.getScalePerPixel();
				List<MapModel> models = mPublicMapFragment.getModels();
				if (null == models || position >= models.size()) {
					return new View(activity);
				}
				int selectPosition = 0;
				MapModel model = models.get(position);
				// For the types that isStreetMap treats as grid types (110 and 120) and for 122 to
				// 129, the bean is matched by annotation code. Other types are matched by
				// annotation id. The first match wins and selectPosition stays 0 if nothing
				// matches.
				if (model.getMapDataType() == 110 || model.getMapDataType() == 120 || (model.getMapDataType() >= 122 && model.getMapDataType() < 130)) {
					String annotationCode = model.getAnnotationCode();
					// 设置当前选中的位置
					for (int i = 0; i < mapDataSourceBeans.size(); i++) {
						if (mapDataSourceBeans.size() > i && mapDataSourceBeans.get(i).getAnnotationCode().equals(annotationCode)) {
							selectPosition = i;
							if (model.getMapDataType() == 110) {
								// A type-110 model with mark type 2 and status 1 or 2 moves to the
								// next bean if that bean has the same code. For beans [A(code X),
								// B(code X)], such a model selects position 1.
								if (model.getMarkType() == 2 && (model.getStatus() == 2 || model.getStatus() == 1) && mapDataSourceBeans.size() > i + 1) {
									// 判断点击状态下是否为模版，确定哪个位置的位置为角标
									if (mapDataSourceBeans.get(i + 1).getAnnotationCode().equals(annotationCode)) {
										selectPosition = i + 1;
									}
								}
							}
							break;
						}
					}
				} else {
					String annotationId = model.getAnnotationId();
					// 设置当前选中的位置
					for (int i = 0; i < mapDataSourceBeans.size(); i++) {
						if (mapDataSourceBeans.size() > i && mapDataSourceBeans.get(i).getAnnotationId().equals(annotationId)) {
							selectPosition = i;
							break;
						}
					}
				}
				// The icon is built before any click handling, so non-click calls only return it.
				View mCurrentView = mPresenter.getMapIconList(mapDataSourceBeans, activity, isClick, selectPosition, mScalePerPixel, uuid);
				boolean isAllow = true;
				if (isClick) {
					// Hiding the radar is posted to the handler rather than done inline.
					if (mRadarView.isShowing()) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								hideRadarView();
							}
						});
					}
					// The selection is rebuilt from the resolved position: the previous marker is
					// deselected and the model, flag id and bean are recorded.
					MapModel mapModel = mPublicMapFragment.getModels().get(selectPosition);
					reFrushmarker(false, mapModel.getflagId());
					mSelectPosition = selectPosition;
					mSelectAnnotationId = mapModel.getflagId();
					mSelectMapModel = mapModel;
					mSelectMapDataSourceBean = mapDataSourceBeans.get(selectPosition);
					// On an AI-violation model, the warning dialog opens and an AmapWarmImg event
					// is posted, unless clickAmapIcon returns true for the id. If the dialog was
					// newly opened, the detail sheet is held back and the view is tagged
					// "app_anim".
					if (!FrameAnimationUtils.clickAmapIcon(mSelectAnnotationId) && mapModel.getAIViolation()) {
						WarnImgDialog instance = WarnImgDialog.getInstance(getContext());
						instance.setmUrl(mapModel.getAIViolationUrl());
						EventControler.getDefault().post(new AmapWarmImg(true, mapModel.getAIViolationUrl()));
						if (!instance.isShowing()){
							instance.show();
							instance.reShowImg();
							isAllow = false;
							mCurrentView.setTag("app_anim");
						}else{
							instance.reShowImg();
						}
					}

					// Chooses what the tap opens. Operate type 0 with pop type 2 opens the demo
					// panel. Type 3 with a custom address opens a web page. Type 1 with jump type
					// 2 opens the store detail. A model whose isggpoint is "是" opens its child
					// point list. Anything else opens the bottom sheet.
					if (NetworkUtils.isNetworkAvailable(activity)) {
						if (mSelectMapDataSourceBean.getOperateType() == 0 && mSelectMapDataSourceBean.getPopType() == 2) {
							showDemon();
						} else if (mSelectMapDataSourceBean.getOperateType() == 3 && mSelectMapDataSourceBean.getCustomAddress() != null && mSelectMapDataSourceBean.getCustomAddress().length() > 0) {
							// "chooseStore=1" in the URL becomes the bean's store id. For example,
							// "...?chooseStore=1&a=2" with annotation id "s9" becomes
							// "...?storeId=s9&a=2".
							String url = mSelectMapDataSourceBean.getCustomAddress();
							if (url.contains("chooseStore=1")) {
								url = url.replace("chooseStore=1", "storeId=" + mSelectMapDataSourceBean.getAnnotationId());
							}
							JHWebViewData data = new JHWebViewData();
							data.setUrl(url);
							JHWebReflection.startJHWebview(getContext(), data);
						} else if (mSelectMapDataSourceBean.getOperateType() == 1 && mSelectMapDataSourceBean.getJumpPageType() == 2) {
							IStartLiveInterface iLiveImpl = (IStartLiveInterface) ImplerControl.getInstance()
									.getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
							if (iLiveImpl != null) {
								iLiveImpl.startLiveStoreDetailActivityNew(AppSystem.getInstance().getAppId(), mSelectMapModel.getAnnotationId(), mSelectMapModel.getAppId(), mSelectMapModel.getOrdinateLat(), mSelectMapModel.getOrdinateLon(), mSelectMapModel.getEmImage(), 1, mSelectMapModel.getEmName(), 0, mSelectMapModel.getStoreSecTypeId());
							}
						} else if ("是".equals(model.getIsggpoint())) {
							// Clears the map fragment's current marker after opening the child
							// list.
							RiskPointListAllActivity.Companion.startUpActivityList(getContext(),model.getChilds());
							mPublicMapFragment.setmCurrentMarker(null);
						} else {
							// isAllow is false only when a warning dialog was just opened above,
							// so the sheet does not open over it.
							if (isAllow) {
								isShowedBottomDialog = true;
								mPresenter.setFrameContentDelayed(activity, mSelectMapDataSourceBean, mMapBottomComLayout, mapDataSourceBeans, mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean, mSelfLocation, mRegeocodeAddress, selectPosition, onStateCallback);
							}
						}

					} else {
						// With no network, only the message bar is shown; the selection made above
						// stays.
						showMessageView("无网络连接");
					}
				}
				return mCurrentView;
			}

			@Override
			public void onClick(int clickCount) {
			}

			@Override
			public void loadMapDatas() {
				loadMapSourceData();
			}
		}, true);
		mPublicMapFragment.setOnLoadDataListener(new PublicMapFragment.OnLoadDataListener() {
			@Override
			public void onLoadDataListenerSucc() {
				// Loading counts as finished only after icons were handled (count 2). Then stored
				// alarms from the last 5 minutes are replayed onto the new markers.
				if (mLoadFinshCount == 2) {
					LogUtil.println("club_LoadData：3.数据源加载结束");
					toLoadPloiceMsg();
					mIsLoadFinsh = true;

				}
			}
		});
		mPublicMapFragment.setOnTouchEvent(false, new AMap.OnMapTouchListener() {
			@Override
			public void onTouch(MotionEvent motionEvent) {
				// Any drag switches the location icon to its "moved" state. Relocating sets it
				// back.
				if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
					imgLoaction.setImageResource(R.drawable.icon_amap_self_location_move);
				}
			}
		});
		mPublicMapFragment.setMapOutSideLisener(new MapViewImpl.OnMapClickOutsideLisener() {
			@Override
			public void onClickViewOutSide(final int viewType, final int type) {
				// Outside taps are handled on the UI thread. The keyboard and venue indicator are
				// always hidden.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						hideEditKeyboard();
						hideVenue();
						// Type 2 does nothing more. For other types, the bottom sheet is dismissed
						// first, and if it was not open, a visible demo panel is closed instead.
						if (type != 2) {
							boolean isBottomViewGone = mMapBottomComLayout.dismisBottomView(type != 2);
							if (!isBottomViewGone && rl_demonstration.getVisibility() == View.VISIBLE) {
								disDemon();
								isBottomViewGone = true;
							}
							// Street-grid maps keep the selected marker highlighted; other maps
							// deselect it.
							if (mSelectMapModel != null && !amapLevelUtils.isNewStreetMap()) {
								reFrushmarker(false, mSelectMapModel.getflagId());
							}
							// A type-1 tap that closed nothing toggles the decorate views. In all
							// other cases only type 3 goes on to install the camera listener.
							if (type == 1 && !isBottomViewGone) {
								mAmapDecoratePresenter.controlFillterViewVisible(rlDecorateRoot, rlDecorateRootRight, rlDecorateRootLeft, rlAdView, isShowNear ? mNearParent : null, isShowFineRecommend ? mFineParent : null);
							} else {
								if (type == 3) {
									// The listener stays installed until the debounced runnable
									// clears it, so every settle before then restarts the 600 ms
									// wait.
									mPublicMapFragment.setOnCameraChangeFinish(new PublicMapFragment.OnMapChangeFinish() {
										@Override
										public void onMapChangeFinish(CameraPosition cameraPosition) {

											// Street-grid managed data is not refreshed on camera
											// moves unless this is a subject map.
											if (mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger() && !amapLevelUtils.isSubjectMap()) {
												return;
											}
											// A subject map restores its lists from the static
											// role caches before the refresh, so grid models
											// survive the reload.
											if (amapLevelUtils.isSubjectMap()) {
												mMapDatas.clear();
												mapDataSourceBeans.clear();
												if (AmapRoleAdminUtils.mapDataSourceBeans.size() > 0) {
													mapDataSourceBeans.addAll(AmapRoleAdminUtils.mapDataSourceBeans);
												}
												if (AmapRoleAdminUtils.allMapModels.size() > 0) {
													mMapDatas.addAll(AmapRoleAdminUtils.allMapModels);
												}
											}

											handler.removeCallbacks(runnable);
											handler.postDelayed(runnable, 600);
											if(aMapTitle!=null){
												aMapTitle.hideRealSearchGroup();
											}

										}
									});
								}
							}
						}
					}
				});
			}
		});

		mPublicMapFragment.setMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
			@Override
			public void onMyLocationChange(Location location) {
				// Ignored unless this map fragment was created with isCreate.
				if (isCreate) {
					imgLoaction.setVisibility(View.VISIBLE);

					// A fix with latitude or longitude 0 is reported to analytics, and the current
					// area's centre is used instead. The raw values are still saved on the next
					// line.
					if (location.getLatitude() != 0 && location.getLongitude() != 0) {
						mSelfLocation = new LatLng(location.getLatitude(), location.getLongitude());
						mStartSelfLocation = new LatLng(location.getLatitude(), location.getLongitude());
					} else {
						UmengInterface umengInterface = (UmengInterface) ImplerControl.getInstance().getImpl("UmengComponet", "UmengInterfaceLmpl", null);
						if (umengInterface != null) {
							umengInterface.onEvent(AppSystem.getInstance().getContext(), UmengOutConstant.upload_okhttp_code, "MapCommonFragment定位为0");
						}
						mSelfLocation = new LatLng(mCureentAreDto.getLat(), mCureentAreDto.getLng());
						mStartSelfLocation = new LatLng(mCureentAreDto.getLat(), mCureentAreDto.getLng());
					}

					MapCommonViewUtils.saveLocation(activity, location.getLatitude(), location.getLongitude());

					// Only the first fix reverse-geocodes the position. isLoadLocation is set
					// before the callback returns, so later fixes skip this block.
					if (!isLoadLocation) {
						Log.e("map_debug", "定位。。。");
						LatLng latLng = mStartSelfLocation;
						LocationService.LatLng latlng = new LocationService.LatLng(latLng.latitude, latLng.longitude);
						mPublicMapFragment.getAddressDesc(latlng, activity, new PublicMapFragment.OnLocationCallback() {
							@Override
							public void onState(boolean isSuccess, RegeocodeAddress regeocodeResult) {
								LogUtil.println("club_AddressDesc");
								Log.e("map_debug", "定位。。。" + isSuccess);

								// On success, the address is recorded for analytics and kept. The
								// area is then resolved from the ad code, and the category map is
								// fetched once the camera settles on it.
								if (isSuccess) {
									LocationInfo info = new LocationInfo();
									info.setCurrentTime(System.currentTimeMillis());
									List<String> list = new ArrayList<>();
									list.add(regeocodeResult.getFormatAddress());
									info.setAddresses(list);
									info.setProvider(0);
									info.setCity(regeocodeResult.getCity());
									info.setCityCode(regeocodeResult.getCityCode());
									info.setCity(regeocodeResult.getCity());
									info.setAdCode(regeocodeResult.getAdCode());
									info.setCountry(regeocodeResult.getCountry());
									info.setLatitude(location.getLatitude());
									info.setLongitude(location.getLongitude());
									info.setProvince(regeocodeResult.getProvince());
									info.setDistrict(regeocodeResult.getDistrict());
									RegeocodeAddress address = regeocodeResult;
									info.setStreet(address.getStreetNumber().getStreet());
									info.setStreetNum(address.getStreetNumber().getNumber());
									CollectLocationDto dto = new CollectLocationDto();
									dto.setLocation(info);
									dto.setService_type("ditu");
									dto.setOper_type("ditudingwei");
									JHCollectUtils.collectData(dto);
									mRegeocodeAddress = regeocodeResult;
									initMapAreaManager(regeocodeResult.getAdCode(), new PublicMapFragment.OnMapChangeFinish() {
										@Override
										public void onMapChangeFinish(CameraPosition cameraPosition) {
											getCategoryMap();
										}
									});
								} else {
									// On failure, an empty address is stored, and data is loaded
									// for wherever the camera is, through the debounced runnable.
									mRegeocodeAddress = new RegeocodeAddress();
									handler.removeCallbacks(runnable);
									handler.postDelayed(runnable, 600);
								}
							}
						});

						mScalePerPixel = mPublicMapFragment.getScalePerPixel();
						isLoadLocation = true;
						initData();
					}
				}

			}
		});

	}


	//查询5分钟以内的响警消息
	private void toLoadPloiceMsg() {
		// Reads stored alarm messages from the local store and replays those still fresh onto the
		// map.
		AmapMessageOperate amapMessageOperate = AmapMessageOperate.getInstance(getContext());
		List<AmapMessageDTO> amapAllMessageList = amapMessageOperate.getMsgAllDTO(true);
		for (int i = 0; i < amapAllMessageList.size(); i++) {
			AmapMessageDTO amapMessageDTO = amapAllMessageList.get(i);
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			// Times are parsed as "yyyy/MM/dd HH:mm:ss". A message is fresh while its time plus
			// 300000 ms is after now: a message 4 minutes old is replayed, while one 6 minutes old
			// is deleted from the store.
			Long messageTime = format.parse(amapMessageDTO.getDateTime(), new ParsePosition(0)).getTime();
			Long nowTime = System.currentTimeMillis();
			//当前时间和消息事件的时候 5分钟以内做的事客户端处理
			if (messageTime + 5 * 60 * 1000 > nowTime) {
				onEventMainThread(amapMessageDTO);
			} else {
				//五分钟以前的消息，把本地数据删除
				amapMessageOperate.removeMsg(amapMessageDTO.getStoreId(), true);
			}
		}
	}

	private void showDemon() {
		// Asks the presenter for demo-area store data inside the current query bounds. The reply
		// comes back in getMapAreadrawStoreSuccess.
		mPresenter.GetMapAreadrawStore(activity, mapProjectDataList.getMapProjectData(uuid).mSearchText,
				mapProjectDataList.getMapProjectData(uuid).mMapType, sreenCenter, northeast, southwest, mapProjectDataList.getMapProjectData(uuid)
						.mMapInfoListBean, mapProjectDataList.getMapProjectData(uuid).mEventInfoListBean, mSelectAnnotationId, mSelectMapDataSourceBean.getMapDataType(), uuid);
		// Records whether the near sheet was visible, then hides both sheets so the demo panel has
		// room.
		isShowNearing = mNearParent.getVisibility() == View.VISIBLE;
		if (onStateCallback != null) {
			onStateCallback.onStateChange(1);
		}
	}

	private void disDemon() {
		// Hides the demo panel and shows the sheets again only if showDemon had found them
		// visible.
		rl_demonstration.setVisibility(View.GONE);
		if (onStateCallback != null && isShowNearing) {
			onStateCallback.onStateChange(0);
		}
	}

	/**
	 * 当view隐藏的时候关闭键盘
	 */
	public void hideEditKeyboard() {
		// Only acts when the title's search view exists.
		if (aMapTitle.getAMapSeachTitleImp() != null) {
			aMapTitle.getAMapSeachTitleImp().hideEditKeyboard();
		}
	}

	//初始地图的区域相关信息
	private void initMapAreaManager(String uuidLoacl, PublicMapFragment.OnMapChangeFinish onMapChangeFinish) {
		// Resolves the area for the given code and makes it the initial, current and decorate area
		// at once, so all three refer to the same object.
		mCureentAreDto = MapAreaUtils.getInitArea(uuidLoacl);
		mInitArea = mCureentAreDto;
		mAreaDto = mCureentAreDto;
		// The area's code, level and name are written into the shared entry for the presenters,
		// and the city is shown in the search title.
		if (mCureentAreDto != null) {
			if ("全国".equals(mAreaDto.getName())) {
				mAreaDto.setName(TextUtils.isEmpty(mAreaDto.getName()) ? "" : mAreaDto.getName());
			}
			//记录地图的区域的编号
			mapProjectDataList.getMapProjectData(uuid).code = mAreaDto.getCode();
			//记录地图的区域级别
			mapProjectDataList.getMapProjectData(uuid).area = mAreaDto.getLevel();
			//记录地图的城市
			mapProjectDataList.getMapProjectData(uuid).mCity = mAreaDto.getName();
			//搜索标题显示的城市
			aMapTitle.setSeachTitleCity(mAreaDto.getName());
		}
		if (mCureentAreDto != null) {
			aMapTitle.setSeachTitleCity(mCureentAreDto.getName());
		}
		// The query centre goes back to the start location before the camera moves there.
		mSelfLocation = new LatLng(mStartSelfLocation.latitude, mStartSelfLocation.longitude);
		// One-shot listener: it removes itself before calling the caller's callback, so later
		// camera moves do not call it again.
		setMapChangeLinsener(new PublicMapFragment.OnMapChangeFinish() {
			@Override
			public void onMapChangeFinish(CameraPosition cameraPosition) {
				setMapChangeLinsener(null);
				if (onMapChangeFinish != null) {
					onMapChangeFinish.onMapChangeFinish(cameraPosition);
				}
			}
		});
		// Shows the grid icon when grid polygons or risk lines are drawn, and the self-location
		// icon otherwise.
		if ((mPublicMapFragment.getpPolygonMap() != null && mPublicMapFragment.getpPolygonMap().size() > 0)
				|| (mPublicMapFragment.getPolylineRisk() != null && mPublicMapFragment.getPolylineRisk().size() > 0)) {
			imgLoaction.setImageResource(R.drawable.ic_amap_left_down_gril);
		} else {
			imgLoaction.setImageResource(R.drawable.icon_amap_self_location_current);
		}
		// Moves the camera to the start location with zoom 3000. The camera listener above fires
		// when the move settles.
		setMapChange(mSelfLocation, 3000);
	}

	//切换区域的时候更新区域数据
	private void setMapChangeAreaData(AreaDto areaDto) {
		// Applies a newly chosen area: the coupon ad reloads, and the interstitial is requested
		// only if it has not been visited for mapIdLocal.
		mAreaDto = areaDto;
		getYouHuiQuan();
		// The interstitial is skipped once the visit cache holds this map id. Closing or clicking
		// the ad records that id.
		if (!AmapAdvertisVisitCacheUtils.getInstance().isAdvertisVisit(mapIdLocal)) {
			getChaPing();
		}
		if (mNearBottom != null) {
			mNearBottom.setPostionValue(mapIdLocal, mAreaDto);
		}
		if (areaDto != null) {
			if ("全国".equals(areaDto.getName())) {
				areaDto.setName(areaDto.getName());
			}
			// The area's code, level and name go into the shared entry that the presenters read
			// for their next requests.
			mapProjectDataList.getMapProjectData(uuid).code = areaDto.getCode();
			mapProjectDataList.getMapProjectData(uuid).area = areaDto.getLevel();
			mapProjectDataList.getMapProjectData(uuid).mCity = areaDto.getName();
			aMapTitle.setSeachTitleCity(areaDto.getName());
		}
	}

	public void onEventMainThread(GoToTabEvent goToTabEvent) {
		// Forwards the tab event with the selected marker's id, state and coordinates. Nothing
		// happens when no marker is selected or the component is missing.
		IPatrolInspectInterface iPatrolInspectInterface = (IPatrolInspectInterface) ImplerControl
				.getInstance().getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
		if (iPatrolInspectInterface != null && mSelectMapModel != null) {
			iPatrolInspectInterface.goToTabEventView(activity, goToTabEvent, mSelectMapModel.getflagId(),
					mMapBottomComLayout.getStoreState(), mSelectMapModel.getOrdinateLat(), mSelectMapModel.getOrdinateLon(), "");
		}
	}

	/**
	 * Page enter and leave analytics. Both carry the current actionId, so one visible session can
	 * be matched from start to end.
	 */
	private void collectPageData(boolean onload) {
		CollectLocationDto collectLocationDto = new CollectLocationDto();
		collectLocationDto.setActionid(actionId);
		collectLocationDto.setSys_name("module_shouye");
		collectLocationDto.setService_type("page_xinzongheditu");
		collectLocationDto.setOper_type(onload ? "onload_page" : "unload_page");
		JHCollectUtils.collectData(collectLocationDto);
	}

	/**
	 * Records one button click as an analytics event with the given operation type.
	 */
	private void collectPageData(String opperType) {
		CollectLocationDto collectLocationDto = new CollectLocationDto();
		collectLocationDto.setSys_name("module_shouye");
		collectLocationDto.setService_type("page_xinzongheditu");
		collectLocationDto.setOper_type(opperType);
		JHCollectUtils.collectData(collectLocationDto);
	}

	/**
	 * Static because create calls it before any instance exists.
	 */
	private static void collectPageData() {
		CollectLocationDto collectLocationDto = new CollectLocationDto();
		collectLocationDto.setSys_name("module_shouye");
		collectLocationDto.setService_type("page_xinzongheditu");
		collectLocationDto.setOper_type("clk_btn_shouye");
		JHCollectUtils.collectData(collectLocationDto);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Tracks visibility for the message view, analytics and the recording preview.
		super.onHiddenChanged(hidden);
		this.hidden = hidden;
		isVisible = !hidden;
		mMsgView.setParentHide(hidden);
		// The first call only clears isFristInto, so only later hide and show changes record leave
		// and enter events.
		if (!isFristInto) {
			//返回主页才切地图才打开，否则使用在 生命周期中不管
			if (hidden) {
				collectPageData(false);
			} else {
				actionId = UUID.randomUUID().toString();
				collectPageData(true);
			}
		} else {
			isFristInto = false;
		}
		// The report button reflects the global recording flag. It only exists when
		// setRightCenterButtonData built button code 2.
		if (JHApplication.isScreen) {
			if (tv_report != null && img_report != null) {
				img_report.setImageResource(R.drawable.icon_amap_reporting);
				tv_report.setText("录制中");
			}
		} else {
			// A finished recording (a path containing ".mp4" that has not been shown yet) gets a
			// toast and a preview. A timer closes the preview after 10 seconds.
			if (JHApplication.ScreencapPath != null && JHApplication.ScreencapPath.contains(".mp4") && !JHApplication.isShowed) {
				JHToastUtils.showShortToast("录制完成");
				showOtherDialog(getActivityContext(), JHApplication.ScreencapPath);
				Timer timer = new Timer();
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							timer.cancel();
						}
					}
				}, 10000);
			}
			if (tv_report != null && img_report != null) {
				img_report.setImageResource(R.drawable.icon_amap_report);
				tv_report.setText("上报");
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Lets the message view pause and resume with the fragment.
		if (mMsgView != null) {
			mMsgView.setParentLifeStatus(true);
		}
		// If another screen replaced the shared MapProjectDataList singleton, it is pointed back
		// at this screen's list.
		if (mapProjectDataList != null && MapProjectDataList.getInstance() != mapProjectDataList) {
			MapProjectDataList.setMapProjectDataList(mapProjectDataList);
		}
		isPause = false;
		// Enter analytics is recorded only while the fragment is not hidden; onHiddenChanged
		// covers the hidden case.
		if (!hidden) {
			actionId = UUID.randomUUID().toString();
			collectPageData(true);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mMsgView != null) {
			mMsgView.setParentLifeStatus(false);
		}
		isPause = true;
		if (!hidden) {
			collectPageData(false);
		}
	}

	/**
	 * 重新刷新选中的mark点
	 */
	public synchronized void reFrushmarker(boolean isShowDetail, String mSelectId) {
		// Synchronized so selection updates from pager and click callbacks do not interleave. When
		// hiding detail, mSelectPosition is first recomputed from the selected bean.
		if (!isShowDetail) {
			resetSelectPost();
		}
		// Nothing is redrawn when the id is empty, no marker has been selected (-1), or the
		// position is not below the model count.
		if (TextUtils.isEmpty(mSelectId) || mSelectPosition == -1 || mSelectPosition >= mMapDatas.size()) {
			return;
		}
		MapDataSourceBean mapDatasource = null;
		// The icon is built first, and the AI-violation flag is read from the bean at the selected
		// position.
		View view = mPresenter.getMapIconList(mapDataSourceBeans, activity,
				isShowDetail, mSelectPosition, mScalePerPixel, uuid);
		Boolean aiViolation = false;
		if (mapDataSourceBeans != null && mapDataSourceBeans.get(mSelectPosition) != null) {
			mapDatasource = mapDataSourceBeans.get(mSelectPosition);
			if (mapDatasource != null) {
				aiViolation = mapDatasource.getAIViolation();
			}
		}

		// Street-grid and subject maps return here without redrawing the marker.
		if (amapLevelUtils.isNewStreetMap() || amapLevelUtils.isSubjectMap()) {
			return;
		}
		//SelectType==1 时按选中状态刷新
		boolean isReport=false;
		if(mapDataSourceBeans!=null&&mapDataSourceBeans.get(mSelectPosition)!=null){
			mapDatasource=mapDataSourceBeans.get(mSelectPosition);
		}
		if(mapDatasource!=null){
			// Selection type 1 makes the map fragment redraw the marker in its report state.
			isReport=mapDatasource.getSelectType()==1 ?true:false ;
		}
		mPublicMapFragment.reFrushmarker(mSelectPosition, view, isShowDetail, isReport, aiViolation);
	}

	/**
	 * 重置选中的位置
	 */
	public void resetSelectPost() {
		// Finds the selected bean again by body id and annotation id and stores its index. With no
		// selection, or a null body id, mSelectPosition is left unchanged.
		if (mSelectMapDataSourceBean == null || mSelectMapDataSourceBean.getMapBodyId() == null) {
			return;
		}
		int i = 0;
		for (MapDataSourceBean item : mapDataSourceBeans) {
			if ((mSelectMapDataSourceBean.getMapBodyId().equals(item.getMapBodyId()))
					&& mSelectMapDataSourceBean.getAnnotationId().equals(item.getAnnotationId())) {
				mSelectPosition = i;
				return;
			}
			i++;
		}
	}


	/**
	 * 移动地图经纬度值
	 */
	@Override
	public void setMapChange(LatLng latLng, float zoom) {
		// A target equal to the previous one gets 0.0001 degrees of latitude added, about 11
		// metres, so each call sends a target different from the last. Calling twice with (30.0,
		// 120.0) sends (30.0001, 120.0) the second time.
		if (latLng.latitude == mCurrentLat &&
				latLng.longitude == mCurrentLng) {
			latLng = new LatLng(latLng.latitude + 0.0001, latLng.longitude);
		}
		mCurrentLat = latLng.latitude;
		mCurrentLng = latLng.longitude;

		mPublicMapFragment.setMapChange(latLng, zoom);
	}

	/**
	 * 清除地图的数据和mark点，并提示无数据
	 */
	public void showNoData() {
		// Clears every marker. If a circle existed, it is redrawn around the start location.
		mPublicMapFragment.clearMapData();
		if (mCurrentCircle != null) {
			drawMapCircle(null);
		}
		showMessageView(NetworkUtils.isNetworkAvailable(activity) ? "暂无数据" : "无网络连接");
		// Message code 1 hides the message bar after 3 seconds; see the handler above.
		handler.sendEmptyMessageDelayed(1, 3000);
	}

	@Override
	public void clearMap() {
		// Closes the bottom sheet, deselects the marker, removes the circle and makes the map
		// fragment reload everything on the next data set.
		if (mMapBottomComLayout != null) {
			mMapBottomComLayout.dismisBottomView(true);
		}
		mPublicMapFragment.setLoadAll(true);
		mPublicMapFragment.setInitLevel(false);
		reFrushmarker(false, mSelectAnnotationId);
		removeCircle();
		mPublicMapFragment.clearMapData();
		mSelectMapDataSourceBean =null;
	}


	@Override
	public Context getActivityContext() {
		return activity;
	}

	@Override
	public void dismissRightFilter() {
		// Hides the right panel through the event the host listens for: a top-view event when the
		// host class name contains "MainActivity", and ShowRightViewEvent otherwise.
		// showRightFilterAndConfig uses the same choice to open it.
		if (activity != null) {
			String name = activity.getClass().getName();
			if (!TextUtils.isEmpty(name) && name.contains("MainActivity")) {
				HomeViewTopEvent homeViewTopEvent = new HomeViewTopEvent();
				homeViewTopEvent.visibilty = View.GONE;
				EventControler.getDefault().post(homeViewTopEvent);
			} else {
				ShowRightViewEvent showRightViewEvent = new ShowRightViewEvent();
				showRightViewEvent.visibilty = View.GONE;
				EventControler.getDefault().post(showRightViewEvent);
			}
		}
	}

	@Override
	public void setXiaoFeiQuan(boolean isShow, String imageUrl, String jumpUrl) {
		// Shows the voucher image and keeps its link for the img_quan click; when isShow is false
		// the image is hidden.
		if (isShow) {
			xiaoFeiQuanJumpUrl = jumpUrl;
			img_quan.setVisibility(View.VISIBLE);
			JHImageLoader.with(activity).url(imageUrl).into(img_quan);
		} else {
			img_quan.setVisibility(View.GONE);
		}
	}

	@Override
	public void setYouHuiQuan(String mapId, boolean isShow) {
		// Only records the flag and map id. The ad itself is requested later by getYouHuiQuan,
		// when an area is applied.
		isShowYouHui = isShow;
		mapIdLocal = mapId;
	}

	private void getYouHuiQuan() {
		// Requests ad position 40 for the current area and shows only the first entry. A failure,
		// an empty reply, or the flag turning off in the meantime hides the image.
		if (isShowYouHui && mAreaDto != null) {
			mAmapDecoratePresenter.getAmapPublicAd(mapIdLocal, mAreaDto.getLevel(),
					mAreaDto.getCode(), 40, new ICallBack<AdvertiseResponseBean>() {
						@Override
						public void success(AdvertiseResponseBean o) {
							// The flag is checked again inside the callback, since it can change
							// while the request is in flight.
							if (isShowYouHui && o != null && o.getData() != null && o.getData().size() > 0 && o.getData().get(0) != null) {
								tieDto = o.getData().get(0);
								youHuiQuanJumpUrl = o.getData().get(0).getURL();
								youHuiQuanAdId = o.getData().get(0).getADId();
								youHuiQuanAdPosition = o.getData().get(0).getAdPosition();

								img_jian.setVisibility(View.VISIBLE);
								JHImageLoader.with(activity).url(o.getData().get(0).getImageUrl()).into(img_jian);
							} else {
								img_jian.setVisibility(View.GONE);
							}
						}

						@Override
						public void fail(String s, boolean isReLogin) {
							img_jian.setVisibility(View.GONE);
						}
					});
		} else {
			img_jian.setVisibility(View.GONE);
		}
	}

	@Override
	public void setChaPing(String mapIdLocal, boolean isShowChaPing) {
		// Only records the flag and map id; getChaPing loads the ad when an area is applied.
		this.isShowChaPing = isShowChaPing;
		this.mapIdLocal = mapIdLocal;
	}//是否显示插屏
	private void getChaPing(){
		if (isShowChaPing && mAreaDto!=null){
			// 27: 地图插屏广告位
			mAmapDecoratePresenter.getAmapPublicAd(mapIdLocal, mAreaDto.getLevel(), mAreaDto.getCode(), 27, new ICallBack<AdvertiseResponseBean>() {
				@Override
				public void success(AdvertiseResponseBean result) {
					if (isShowChaPing && result!=null && result.getData()!=null && result.getData().size()>0 && result.getData().get(0)!=null){
						chaDto = result.getData().get(0);
						chaPingJumpUrl = result.getData().get(0).getURL();
						chaPingAdId = result.getData().get(0).getADId();
						chaPingAdPosition = result.getData().get(0).getAdPosition();
						// isCloseAd makes closing count as a visit. Both the close button and the
						// video callback check this flag.
						closeChaPingButtonListenerType = result.getData().get(0).isCloseAd() ? 1 : -1;
						// Platform type 0 shows the ad inside the overlay, and type 1 goes
						// straight to visitAd. Other types show nothing.
						if(result.getData().get(0).getPlatformType() == 0){
							rl_chaPing.setVisibility(View.VISIBLE);
							rl_chaPing.setOnClickListener(null);
							// With no video URL the image layout is shown. Otherwise the video
							// view comes from the advertisement component, and nothing is shown if
							// that component is missing.
							if (TextUtils.isEmpty(result.getData().get(0).getADVideo())){
								rl_img.setVisibility(View.VISIBLE);
								rl_video.setVisibility(View.GONE);
								JHImageLoader.with(activity)
										.rectRoundCorner(10)
										.url(result.getData().get(0).getImageUrl())
										.into(img_chaPing);
							}else {
								rl_img.setVisibility(View.GONE);
								ISubmitAdvertise mISubmitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement",
										"ISubmitAdvertise",
										null);
								if (mISubmitAdvertise!=null){
									rl_video.setVisibility(View.VISIBLE);
									rl_video.removeAllViews();
									View videoView = mISubmitAdvertise.showPositiveEnergyInterstitialView(getActivityContext(), result.getData().get(0).getADVideo(), new IAdClickCallBack() {
										@Override
										public void adClose() {
											rl_chaPing.setVisibility(View.GONE);
											// Closing the video records the map id in the visit
											// cache, so the interstitial is not requested again
											// for this map.
											AmapAdvertisVisitCacheUtils.getInstance().setAmapAdvertisVisitCache(mapIdLocal);
											if (closeChaPingButtonListenerType == 1){
												mAmapDecoratePresenter.visitAd(getActivityContext(),chaDto,27, 0);
											}
										}

										@Override
										public void adContentClick() {
											rl_chaPing.setVisibility(View.GONE);
											mAmapDecoratePresenter.visitAd(getActivityContext(),chaDto,27, 0);
										}
									});
									rl_video.addView(videoView);
								}
							}
						}else if(result.getData().get(0).getPlatformType() == 1){
							// Platform type 1 never shows the overlay and records the visit at
							// once.
							mAmapDecoratePresenter.visitAd(getActivityContext(),chaDto,27, 0);
						}
					}else {
						rl_chaPing.setVisibility(View.GONE);
					}
				}
				@Override
				public void fail(String errCord, boolean isLoadMoreLoadFail) {
					rl_chaPing.setVisibility(View.GONE);
				}
			});
		}else {
			rl_chaPing.setVisibility(View.GONE);
		}
	}

	/**
	 * 展示附近list页面
	 */
	@Override
	public void showNearView(List<BottomBean.ShowStoreSetting> dataList) {
		// No entries: the near sheet is marked hidden and the buttons keep a 10 dp bottom padding.
		// With entries, the padding becomes the sheet height plus 10, which is 72 dp.
		if (dataList==null || dataList.size()==0){
			ll_right_bottom_button.setPadding(0,0,DisplayUtils.dip2px(getActivityContext(),0),DisplayUtils.dip2px(getActivityContext(), 10));
			isShowNear = false;
		}else {
			ll_right_bottom_button.setPadding(0,0,DisplayUtils.dip2px(getActivityContext(),0),DisplayUtils.dip2px(getActivityContext(), bottomViewHeight+10));
			// The near view is built once and reused. Tapping its bottom area reloads the map
			// data.
			if (null == mNearBottom) {
				mNearParent.removeAllViews();
				mNearBottom = new NearBottomView(activity);
				mNearBottom.setOnBottomClick(new NearBottomView.onBottomClick() {
					@Override
					public void onClick() {
						changeMapCommon();
					}
				});
				mNearParent.addView(mNearBottom, new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
			isShowNear = true;

			if (dataList == null) {
				return;
			}

			// Collapsed height is 40 dp, and the peek height is 149 dp plus 40 dp.
			mNearBottom.setMinHeight(TextUtil.dp2px(activity, 40));
			mNearBottom.setPeekHeight(DensityUtil.dip2px(getActivityContext(), 149) + TextUtil.dp2px(activity, 40));

			// Takes the last entry whose list type is 1 and swaps it to the front. Types [2, 1, 3]
			// become [1, 2, 3]; if that entry is already first, nothing moves.
			int catgoryNum = 0;
			for (int i = 0; i < dataList.size(); i++) {
				if (1 == dataList.get(i).getListType()) {
					catgoryNum = i;
				}
			}
			if (catgoryNum > 0) {
				Collections.swap(dataList, catgoryNum, 00);
			}
			mNearBottom.setData(dataList);
		}
	}

	@Override
	public void isSurveyMap(boolean iscompeSurvey) {
		// Stores the survey flag for both the level helper and the presenter. In survey mode, a
		// survey header view is added whose callbacks reload the data.
		amapLevelUtils.setSurveyAmap(iscompeSurvey);
		mPresenter.setSurveryMap(iscompeSurvey);
		if (iscompeSurvey){
			flSurverDescribe.setVisibility(View.VISIBLE);
			GenralSurvey genralSurvey = new GenralSurvey(getContext(), new GenralSurvey.OnGenralSurveyListener() {
				@Override
				public void onSurverRefreshMap(int pkId) {//适配设置
					// Stores the chosen survey type in the static field before the data reload
					// reads it.
					AmapRoleAdminUtils.PuChaTypeId = pkId;
					loadMapOrginalSource();
				}

				@Override
				public void refreshMap() {
					loadMapOrginalSource();
				}
			});
			flSurverDescribe.removeAllViews();
			flSurverDescribe.addView(genralSurvey);
		}else {
			flSurverDescribe.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏必选条件配置项
	 */
	private void hideVenue(){
		// Does nothing until showCheckRisk has created the venue view.
		if (null != genralSurvey) {
			genralSurvey.goneTriangleIndicator();
		}
	}

	/**
	 * 显示必选条件筛选视图
	 *
	 */
	public void showCheckRisk() {
		//必选条件
		genralSurvey = new VenueSieving(getContext(), new VenueSieving.OnVenueSievingListener() {
			@Override
			public void onSievingRefreshMap(int typeId) {//适配设置
				AmapRoleAdminUtils.PuChaTypeId = typeId;
				loadMapOrginalSource();
			}

			@Override
			public void refreshMap() {
				loadMapOrginalSource();
			}
		});

		//风险检查
		RiskCheckView riskCheckView = new RiskCheckView(getContext(), new RiskCheckView.OnRiskCheckListener() {
			@Override
			public void onRiskCheckRefreshMap(int typeId) {
				loadMapOrginalSource();
			}

			@Override
			public void refreshMap() {
				loadMapOrginalSource();
			}
		});

		// Only the venue filter view is added to the centre slot; any views already there are
		// removed first.
		flCheckCenter.setVisibility(View.VISIBLE);
		flCheckCenter.removeAllViews();

		flCheckCenter.addView(genralSurvey);
	}

	/**
	 * 显示精选项目
	 * @param dataList
	 */
	@Override
	public void showFineRecommendView(List<BottomBean.ShowStoreSetting> dataList,String mapId) {
		// The recommendation sheet is hidden when there is no data or the home component is
		// missing. The left and right button paddings follow the sheet.
		if (dataList==null || dataList.size()==0 || iOpenSmartECommHome==null) {
			ll_right_bottom_button.setPadding(0,0,DisplayUtils.dip2px(getActivityContext(),0),DisplayUtils.dip2px(getActivityContext(), 10));
			ll_left_bottom_button.setPadding(0,0,0,0);
			isShowFineRecommend = false;
		}else {
			ll_right_bottom_button.setPadding(0,0,DisplayUtils.dip2px(getActivityContext(),0),DisplayUtils.dip2px(getActivityContext(), bottomViewHeight+10));
			ll_left_bottom_button.setPadding(0,0,0,DisplayUtils.dip2px(getActivityContext(), bottomViewHeight));
			// The sheet view is built once. Its state callback re-runs controlFillterViewVisible
			// only when the state actually changes.
			if (null == mFineRecommendBottom) {
				mFineParent.removeAllViews();
				mFineRecommendBottom = new FineRecommendBottomView(activity);
				mFineRecommendBottom.setOnBottomSheetCallback(new FineRecommendBottomView.OnBottomSheetCallback() {
					@Override
					public void onBottomSheetCallback(int i) {
						if (i != state){
							state = i;
							mAmapDecoratePresenter.controlFillterViewVisible(rlDecorateRoot,rlDecorateRootRight,rlDecorateRootLeft,rlAdView,isShowNear? mNearParent : null,null);
						}
					}
				});
				mFineParent.addView(mFineRecommendBottom, new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
			isShowFineRecommend = true;

			if (dataList == null) {
				return;
			}

			mFineRecommendBottom.setPeekHeight(TextUtil.dp2px(activity, 5));
			mFineRecommendBottom.setData(dataList);
			mFineRecommendBottom.setMapId(mapId);

			// Auto-expands once per map id per screen entry, 1 second later, unless the stored
			// preference turns auto-show off for that map. The shown flag is kept in this screen's
			// data entry.
			if ((mMapProjectData.isShowedFineRecommends.get(mapId) == null || !mMapProjectData.isShowedFineRecommends.get(mapId))){
				boolean isNotAutoShow = SharedPreferencesUtil.getInstance().getIsNotAutoShow(mapId);
				if (!isNotAutoShow) {
					handlerRecommend.sendEmptyMessageDelayed(0, 1000);
					mMapProjectData.isShowedFineRecommends.put(mapId,true);
				}
			}
		}
	}//当前选中图层

	/**
	 *
	 * @return  当前地区
	 */
	@Override
	public AreaDto getCurrentArea() {
		return mCureentAreDto;
	}

	/**
	 * 设置监听
	 * @param mOnMapChangeFinish
	 */
	@Override
	public void setMapChangeLinsener(PublicMapFragment.OnMapChangeFinish mOnMapChangeFinish) {
		// Installs the map fragment's camera-settled callback. Callers here pass null to remove it
		// once they are done.
		mPublicMapFragment.setOnCameraChangeFinish(mOnMapChangeFinish);
	}

	/**
	 * 关闭右侧二次筛选框
	 */
	@Override
	public void dismissRightFilterConfig() {
		// Closes the right panel and stops the radar.
		dismissRightFilter();
		hideRadarView();
	}
	@Override
	public void getMapAreadrawStoreSuccess(ChangeMapCommonData result) {
		// Fills the demo panel from the reply, or leaves it unchanged when the demo info is
		// missing.
		if (result!=null && result.getContent()!=null && result.getContent().getDemoAreaInfo()!=null) {
			ChangeMapCommonData.DemoAreaInfoBean demoAreaInfo = result.getContent().getDemoAreaInfo();
			tv_demonstration_name.setText(demoAreaInfo.getDemoName());
			tv_open_time.setText(demoAreaInfo.getBusTime());
			tv_open_distance.setText(changeDiatanceNew(demoAreaInfo.getDistance()));
			tv_open_address.setText(demoAreaInfo.getAddress());

			if (demoAreaInfo.getImgUrl() != null && demoAreaInfo.getImgUrl().size() > 0 && demoAreaInfo.getImgUrl().get(0) != null) {
				JHImageLoader.with(activity)
						.placeHolder(R.drawable.icon_demon_defalt)
						.rectRoundCorner(JHDimensUtils.sp2px(activity, 4))
						.url(demoAreaInfo.getImgUrl().get(0).getValue())
						.into(mImgDemon);
			} else {
				mImgDemon.setImageResource(R.drawable.icon_demon_defalt);
			}

			// The store count is the sum of each annotation group's count; a total of 0 shows the
			// "no stores" text.
			int denmonSizeNum = 0;
			if (result.getContent().getMapAnnotationInfoList()!=null){
				for (ChangeMapCommonData.MapAnnotationInfoListBean mapAnnotationInfoListBean : result.getContent().getMapAnnotationInfoList()) {
					if (mapAnnotationInfoListBean!=null){
						denmonSizeNum+=mapAnnotationInfoListBean.getCount();
					}
				}
			}
			JHViewUtils.setTextViewValue(mTextDemonSize,denmonSizeNum == 0?"暂无商家入驻":denmonSizeNum+"家商家入驻","");
			rl_demonstration.setVisibility(View.VISIBLE);
			rl_demonstration.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					IStartLiveInterface demonActivityImpl = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
					if (demonActivityImpl!=null && demoAreaInfo.getDrawPoints()!=null){
						// The draw points are split on commas, and the second part is passed
						// first. "120.1,30.2" calls the demo screen with "30.2" and then "120.1".
						// Any count other than 2 shows an unsupported toast.
						String[] drawPoints = demoAreaInfo.getDrawPoints().split(",");
						boolean isCommercialComplex = false;
						if (mSelectMapDataSourceBean!=null){
							// 41、43: 商业综合体图层
							result.setDetailTitle(mSelectMapDataSourceBean.getMapDataType() == 41 || mSelectMapDataSourceBean.getMapDataType() == 43?"商业综合体介绍":"示范街介绍");
							isCommercialComplex = mSelectMapDataSourceBean.getMapDataType() == 43;
							result.setZhongheti(mSelectMapDataSourceBean.getMapDataType() == 41 || mSelectMapDataSourceBean.getMapDataType() == 43);
						}
						if (drawPoints.length == 2){
							demonActivityImpl.toStartDemonActivity(activity, drawPoints[1], drawPoints[0], result, isCommercialComplex?1:0);
						}else {
							JHToastUtils.showShortToast("不支持此功能");
						}
					}else {
						JHToastUtils.showShortToast("不支持此功能");
					}
				}
			});
		}
	}

	//距离转换
	private String changeDiatanceNew(double distance) {
		// Below 1000 metres the distance is rounded to whole metres; from 1000 on it is shown in
		// km with one decimal. 850 gives "850m" and 1234 gives "1.2km". NaN passes neither test
		// and returns null.
		DecimalFormat decimalFormat;
		//距离格式
		if (distance < 1000) {
			//单位为米
			decimalFormat = new DecimalFormat("0");
			return decimalFormat.format(distance) + "m";
		} else if (distance >= 1000) {
			//单位为千米
			decimalFormat = new DecimalFormat("0.0");
			return decimalFormat.format(distance / 1000) + "km";
		}
		return null;
	}

	@Override
	public void setMapListData(List<MapModel> mapDatas) {
		// Draws a downloaded data set. It also updates the bottom sheets, restores the selection,
		// may fit the camera to search results, and shows status messages.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				hideRadarView();
			}
		}, 1000);
		//  筛选出显示的待客推荐点
		if(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null
				&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().size() > 0
				&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0) != null
				&& ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowStoreList() != null && ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowStoreList().size() > 0){
			// The near sheet is filled only when the first bottom config has a store list;
			// otherwise it is hidden.
			if (mNearBottom != null){
				mNearBottom.setVisibility(View.VISIBLE);
				setNearViewData(mapDatas, ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowStore().getStoreListType());
			}
		}else {
			if (mNearBottom != null){
				mNearBottom.setVisibility(View.GONE);
			}
		}
		// 筛选出显示的臻品推荐的数据
		if(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null
				&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().size() > 0
				&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0) != null
				&& ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowHighQualityList() != null && ((BottomBean) mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0)).getShowHighQualityList().size() > 0){
			// Same check for the recommendation sheet, using the high-quality list.
			if (mFineRecommendBottom != null){
				setFineRecommendViewData(mapDatas);
			}
		}else {
			if (mFineRecommendBottom != null){
				mFineRecommendBottom.setVisibility(View.GONE);
			}
		}
		LogUtil.println("club_LoadData：" + "2." + "数据源图像下载结束" + mapDatas.size());
		// Count 2 marks icons as ready. Loading counts as unfinished until onLoadDataListenerSucc
		// sees the count and replays alarms.
		mLoadFinshCount = 2;
		mIsLoadFinsh = false;
		// Outside survey mode, a previous selection missing from the current list is put back at
		// position 0 of both lists.
		if (!TextUtils.isEmpty(mSelectAnnotationId) && !amapLevelUtils.isSurveyAmap()){
			int postion = MapCommonViewUtils.isExisMapModel(mMapDatas, mSelectAnnotationId);
			if (postion == -1){
				mSelectPosition = 0;
				mMapDatas.add(0, mSelectMapModel);
				mapDataSourceBeans.add(0, mSelectMapDataSourceBean);
			}else {
				mSelectPosition = postion;
			}
		}

		// The passed list becomes the model list. Everything below reads mMapDatas.
		mMapDatas = mapDatas;
		// Search results on an unmoved map move the camera: a single data source is centred at
		// zoom 950, and several are fitted to their bounds.
		if (!TextUtils.isEmpty(mapProjectDataList.getMapProjectData(uuid).mSearchText) && !mIsMapMove){
			if (mapDataSourceBeans.size() == 1){
				mPublicMapFragment.setMapChange(new LatLng(mapDataSourceBeans.get(0).getLatitude(), mapDataSourceBeans.get(0).getLongitude()), 950.0f);
			}else {
				// Rows whose coordinates do not parse are skipped. The starting values 0 and 65536
				// are left unchanged when nothing parses, and then the current area's corners are
				// used.
				List<MapModel> mapDatas1 = mMapDatas;
				double maxLat = 0;
				double minLat = 65536;
				double maxLon = 0;
				double minLon = 65536;
				if (mapDatas1 != null){
					for (MapModel mapBean : mapDatas1) {
						try {
							minLat = Math.min(minLat, Double.valueOf(mapBean.getOrdinateLat()));
							maxLat = Math.max(maxLat, Double.valueOf(mapBean.getOrdinateLat()));
							minLon = Math.min(minLon, Double.valueOf(mapBean.getOrdinateLon()));
							maxLon = Math.max(maxLon, Double.valueOf(mapBean.getOrdinateLon()));
						}catch (Exception e){
						}
					}
				}
				if (mCureentAreDto != null){
					if (minLat == 65536) minLat = mCureentAreDto.getSwlat();
					if (minLon == 65536) minLon = mCureentAreDto.getSwlng();
					if (maxLat == 0) maxLat = mCureentAreDto.getNelat();
					if (maxLon == 0) maxLon = mCureentAreDto.getNelng();
				}
				// The minimum corner is passed first and the maximum corner second. Points (30.1,
				// 120.2) and (30.3, 120.0) give corners (30.1, 120.0) and (30.3, 120.2), fitted
				// with padding 50.
				LatLng southwest = new LatLng(maxLat, maxLon);
				LatLng northeast = new LatLng(minLat, minLon);
				LatLngBounds latlngBounds = new LatLngBounds(northeast, southwest);
				mPublicMapFragment.setMapChange(latlngBounds, 50);
			}
		}
		mIsAreaChange = false;
		// With no models, the map is cleared and the method stops. The circle is redrawn as in
		// showNoData.
		if(mMapDatas.size() == 0){
			mPublicMapFragment.clearMapData();
			if (mCurrentCircle != null) {
				drawMapCircle(null);
			}
			return;
		}
		// A search on an unmoved map that returned data sources draws them and selects the first.
		// It then opens the same detail a marker tap would open.
		if (!mIsMapMove && !TextUtils.isEmpty(mapProjectDataList.getMapProjectData(uuid).mSearchText) && mIsShowBottom > 0 ){
			mPublicMapFragment.setMapData(mMapDatas);
			mSelectMapDataSourceBean = mapDataSourceBeans.get(0);
			mSelectMapModel = mMapDatas.get(0);
			mSelectPosition = 0;
			if ( mSelectMapDataSourceBean != null && mSelectMapDataSourceBean.getOperateType() == 0
					&& mSelectMapDataSourceBean.getPopType() == 2) {
				showDemon();
			}else if (mSelectMapDataSourceBean.getOperateType() == 3
					&& mSelectMapDataSourceBean.getCustomAddress() != null && mSelectMapDataSourceBean.getCustomAddress().length() > 0){
				String url = mSelectMapDataSourceBean.getCustomAddress();
				if (url.contains("chooseStore=1")){
					url = url.replace("chooseStore=1", "storeId=" + mSelectMapDataSourceBean.getAnnotationId());
				}
				JHWebViewData webViewData = new JHWebViewData();
				webViewData.setUrl(url);
				JHWebReflection.startJHWebview(getContext(), webViewData);
			}else {
				// The sheet opens after 100 ms and the selected icon refreshes after 300 ms, so
				// both run after setMapData has drawn the markers.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						isShowedBottomDialog = true;
						mPresenter.setFrameContentDelayed(activity,(MapDataSourceBean) mSelectMapDataSourceBean,mMapBottomComLayout, mapDataSourceBeans,mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean,mSelfLocation,mRegeocodeAddress,0, onStateCallback);
					}
				}, 100);
			}
			// 延迟刷新选中点的图标
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					reFrushmarker(true, mSelectAnnotationId);
				}
			}, 300);
		}
		else if(AmapRoleAdminUtils.isRoleAdmin && (AmapRoleAdminUtils.allMapModels.size() > 0  && !amapLevelUtils.isSubjectMap())){
			// The grid admin with cached models, outside subject maps, adds only the tail of the
			// list. The loop starts at the cache size minus 1: with 10 cached and 14 loaded,
			// models 9 to 13 (five) are added.
			mPublicMapFragment.setLoadAll(true);
			List<MapModel> searchMapModels = new ArrayList<>();
			for (int i = AmapRoleAdminUtils.allMapModels.size() - 1; i < mMapDatas.size(); i++) {
				if (mMapDatas.size() > i)
					searchMapModels.add(mMapDatas.get(i));
			}
			mPublicMapFragment.addMapData(searchMapModels);
		}else{
			// Other cases replace every marker with the new list.
			mPublicMapFragment.setMapData(mMapDatas);
		}
		// Reset so that later data sets do not auto-open the first result again.
		mIsShowBottom = 0;

		if(mMapDatas.size() == 0){
			showNoData();
			hideRadarView();
		}else{
			if (NetworkUtils.isNetworkAvailable(activity)) {
				// With a network, the message bar is cleared, and the stored message is shown for
				// 2 seconds only when the top-center item with id "3" has code "true". Without a
				// network, a notice shows for 3 seconds.
				if (!TextUtils.isEmpty(mToastMsg)) {
					hideMessageView();
					CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean topCenterBean = getTopCenter();
					if (topCenterBean != null && "true".equals(topCenterBean.getCode())) {
						showMessageView(mToastMsg);
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								hideMessageView();
							}
						}, 2000);
					}
				} else {
					hideMessageView();
				}
			}else{
				showMessageView("无网络连接");
				hideRadarView();
				handler.sendEmptyMessageDelayed(1,3000);
			}
		}

	}
	/**
	 * 获取顶部中间配置中 id 为 3 的项
	 * @return
	 */
	private CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean getTopCenter() {
		// Returns the first top-center config entry whose id is "3", or null when the map info,
		// layout config or list is missing.
		if (mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null
				&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getTopCenter() != null
				&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getTopCenter().size() > 0) {
			for (CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean topCenterBean : mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getTopCenter()) {
				if (topCenterBean != null && "3".equals(topCenterBean.getId()))
					return topCenterBean;
			}
		}
		return null;
	}

	/**
	 * 设置待客推荐业务场景view
	 * @param mapDatas
	 * @param storeListType
	 */
	private void setNearViewData(List<MapModel> mapDatas, int storeListType) {
	   // Shows the near sheet and gives it only the models whose data type is 5, 6, 10 or 11. A
	   // null list leaves the sheet visible without new data.
	   if (mNearBottom != null){
		   mNearBottom.setVisibility(View.VISIBLE);
		   if (mapDatas == null) return;
		   mNearBottom.setVisibility(View.VISIBLE);
		   List<MapModel> dataList = new ArrayList<>();
		   for (MapModel mapBean : mapDatas) {
			   if (mapBean.getMapDataType() == 5
					   || mapBean.getMapDataType() == 10
					   || mapBean.getMapDataType() == 6
					   || mapBean.getMapDataType() == 11)  dataList.add(mapBean);
		   }
		   mNearBottom.setPostionValue(dataList, storeListType, true, this.uuid);
	   }

	}

	/**
	 *
	 * 设置臻品推荐业务场景view
	 * @param mapDatas
	 */
	private void setFineRecommendViewData(List<MapModel> mapDatas) {
	   if (mFineRecommendBottom != null){
		   // An empty or null list hides the sheet.
		   if (mapDatas == null || mapDatas.size() == 0) {
			   mFineRecommendBottom.setVisibility(View.GONE);
			   return;
		   }

		   List<GetStoreListDto> fineRecommendList = new ArrayList<>();
		   for (MapModel mapModel : mapDatas) {
			   // Models with status 4 are left out. Each remaining model is copied into a store
			   // DTO field by field.
			   if(mapModel.getStatus()==4){
				   continue;
			   }

			   GetStoreListDto dto  = new GetStoreListDto();
			   String address = mapModel.getAddress();
			   dto.setStoreAddress(address);
			   dto.setStoreId(mapModel.getAnnotationId());
			   dto.setShopId(mapModel.getApplicationId());
			   dto.setShopAppId(mapModel.getAppId());
			   dto.setOrdinateLon(mapModel.getOrdinateLon());
			   dto.setOrdinateLat(mapModel.getOrdinateLat());
			   dto.setStoreSecTypeId(mapModel.getStoreSecTypeId());
			   dto.setStoreVr(mapModel.getOpenUrl());
			   dto.setStoreImg(mapModel.getEmImage());
			   dto.setStoreDistance(mapModel.getDistance());
			   dto.setStoreCameraState(mapModel.getStatus());
			   dto.setStoreAkIndex(mapModel.getWarningScore());
			   dto.setStoreName(mapModel.getEmName());
			   dto.setRecommendScore(mapModel.getRecommendScore());
			   fineRecommendList.add(dto);
		   }

		   // 设置列表数据
		   if (fineRecommendList.size() > 0 && iOpenSmartECommHome != null) {
			   // The sheet shows only when at least one store remains and the home component
			   // exists.
			   mFineRecommendBottom.setVisibility(View.VISIBLE);
			   mFineRecommendBottom.setPostionValue(fineRecommendList);
		   } else {
			   mFineRecommendBottom.setVisibility(View.GONE);
		   }
	   }

	}

	private void showMessageView(String msg) {
		// A single bar shows all status text; each call replaces the previous text.
		store_info_messageview.setText(msg);
		store_info_messageview.setVisibility(View.VISIBLE);
	}

	private void hideMessageView() {
		store_info_messageview.setVisibility(View.GONE);
	}
	//显示雷达波
	private void showRadarView(){
		// The radar runs only when the map info enables it and its feel range is 2.
		if(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.isIsShowFeel()) {
			if(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getFeelRange()==2) {
				mRadarView.start();
			}
		}
	}
	//隐藏雷达波
	private void hideRadarView(){
		// Stops the radar sweep.
		mRadarView.stop();
	}

	//扫一扫结果
	@Override
	public void onQrCodeResult(String string) {
		// Puts the scanned text into the search box and reloads, keeping the rest of the search
		// state.
		aMapTitle.getAMapSeachTitleImp().setEtSeachValue(string);
		refreshMapCommon(false);
	}

	@Override
	public void setMapTitle(String name) {
		// The title changes only after map info has loaded.
		if (mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null) {
			mapProjectDataList.getMapProjectData(uuid).titleName = name;
			aMapTitle.setTitleView();
		}
	}

	private void getCategoryMap() {
		// Requests the category map for the start parameter's category id. The reply comes in
		// showCategoryMap, or showCategoryMapError on failure.
		mAmapDecoratePresenter.getCategoryMap(mMapCommonStartParm.getCategoryId(), activity);

	}

	@Override
	public void showCategoryMap(CategoryMapData mCategoryMapData) {
		// Stores the category map for this uuid and tells the decorate presenter that it has
		// arrived.
		mapProjectDataList.getMapProjectData(uuid).mCategoryMapData = mCategoryMapData;
		mAmapDecoratePresenter.onMapCallBack(true);
	}

	public int getVersionCode() {
		// Returns -1 when the package cannot be found. The tip click stores this value in
		// preferences.
		int versionCode = -1;
		PackageManager pm = getActivityContext().getPackageManager();
		try {
			PackageInfo info = pm.getPackageInfo(getActivityContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	@Override
	public void setMsgVisiblity(int visibility) {
		if (mMsgView != null)
			mMsgView.setVisibility(visibility);
	}

	/**
	 * 设置侧边列表按钮数据
	 *
	 * @param RightCenterButtonData
	 * @param massMap
	 */
	@Override
	public void setRightCenterButtonData(String RightCenterButtonData, Map<String, Integer> massMap, List<GetMapEntranceConfigRes.MiddleRightContentAttrList> entrancesList) {
		// Rebuilds the right-centre column from a comma-separated code list, and the buttons
		// appear in list order. "2,4" gives a report button followed by the point list. An empty
		// string hides the column.
		ll_right_center_button.removeAllViews();
		if (!TextUtils.isEmpty(RightCenterButtonData)) {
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
					// Keeps the report button's icon and label, so recording events and
					// onHiddenChanged can switch them between the report and recording states.
					img_report = (ImageView) linearLayout.getChildAt(0);
					tv_report = (TextView) linearLayout.getChildAt(1);
					linearLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Every report tap first checks permissions. Without them, the request
							// is made and the tap ends there.
							if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
								JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
								return;
							}
							if (JHApplication.isScreen) {
								JHToastUtils.showShortToast("请结束录屏后再进行上报");
							} else {
								// Reporting is refused during screen recording. If geocoding never
								// produced an address, one is built from the saved location's
								// district and area name.
								String mLocation = SharedPreferencesUtil.getInstance().getLocation();
								LocationInfo locationInfo = GsonUtil.parseMessage(mLocation, LocationInfo.class);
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
					// The badge count comes from the map under the same code; a missing entry
					// shows 0.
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
					// The URL is taken from the last entrance whose code is "5". Passing -1 as the
					// count hides the badge.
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

			// The grid admin gets an extra toggle for grid names, except on subject maps.
			if (AmapRoleAdminUtils.isRoleAdmin && !amapLevelUtils.isSubjectMap()) {
				addControlGrilNick();
			}
		} else {
			ll_right_center_button.setVisibility(View.GONE);
		}

	}

	private void addControlGrilNick() {
		// Each tap flips the static grid-name flag, swaps the icon and label to match, and asks
		// the map to redraw the names.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ama_risk_point_list, null);

		ImageView iv = view.findViewById(R.id.iv_icon);
		TextView tvNum = view.findViewById(R.id.tv_num);
		iv.setImageResource(R.drawable.ic_hide_grid_nick);
		TextView tv = view.findViewById(R.id.tv_nick);
		tv.setText("隐藏\n网格名");
		tvNum.setVisibility(View.GONE);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AmapRoleAdminUtils.isShowGridNick = !AmapRoleAdminUtils.isShowGridNick;
				if (AmapRoleAdminUtils.isShowGridNick) {
					iv.setImageResource(R.drawable.ic_hide_grid_nick);
					tv.setText("隐藏\n网格名");
				} else {
					iv.setImageResource(R.drawable.ic_show_grid_nick);
					tv.setText("显示\n网格名");
				}
				mPublicMapFragment.controlGrildNick();
			}
		});
		ll_right_center_button.addView(view);
	}

	@Override
	public void onRoleAdminRefreshAmap(String type) {
		// Zooms to the cached grid span, clears the risk type and reloads the grid data.
		mPublicMapFragment.zoomToSpan(AmapRoleAdminUtils.latLngs);
		MapProjectDataList.getInstance().getMapProjectData(uuid).setRiskTyp("");
		refreshRoleAdminAmap();
	}

	private void refreshRoleAdminAmap() {
		// Clears markers and local lists, resets the load flag and refreshes the title's risk
		// filters before reloading from the sources.
		mPublicMapFragment.clearMapData();
		mPublicMapFragment.setLoadAll(true);
		mMapDatas.clear();
		mapDataSourceBeans.clear();
		MapCommonViewUtils.LOADDATA = false;
		getRiskPointLevels(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean);
		loadMapSourceData();
	}

	//添加右下角的按钮
	@Override
	public void setRightButtonData(String str, List<GetMapEntranceConfigRes.ContentAttrList> attrList) {
		// Rebuilds the bottom-right buttons from a comma-separated code list. Each value is
		// checked against every code, so a value that appears twice adds its button twice.
		ll_right_bottom_button.removeAllViews();
		if (!TextUtils.isEmpty(str)) {
			List<String> strs = Arrays.asList(str.split(","));
			if (strs != null && strs.size() > 0) {
				for (String value : strs) {
					if ("3".equals(value)) {//游戏
						LinearLayout view = getRightBottomButton("找茬", R.drawable.icon_amap_game, "#FF1D6FEA", 10f);
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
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
								if (!NetworkUtils.isNetworkAvailable(activity)) {
									showMessageView("无网络连接");
									return;
								}
								ImplerControl mImplerControl = ImplerControl.getInstance();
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
						// The ordering button is built inline because its icon is a looping Lottie
						// animation instead of a static image.
						LinearLayout llDinner = new LinearLayout(getActivityContext());
						LinearLayout.LayoutParams llDinner_LP = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 44), DisplayUtils.dip2px(getActivityContext(), 44));
						llDinner_LP.setMargins(0, 0, DisplayUtils.dip2px(getActivityContext(), 10), DisplayUtils.dip2px(getActivityContext(), 16));
						llDinner.setLayoutParams(llDinner_LP);
						llDinner.setGravity(Gravity.CENTER);
						llDinner.setOrientation(LinearLayout.VERTICAL);
						MapCommonViewUtils.setViewShape(llDinner, getActivityContext(), 6);

						LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(getActivityContext(), 34),
								DisplayUtils.dip2px(getActivityContext(), 34));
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
									// The ordering page URL is built from the address config entry
									// "ChefCyMobileAddress" plus a fixed path and the app id.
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
								// Like the report button, it fills a missing address from the
								// saved location before opening the dial panel.
								String locationInfoStr = SharedPreferencesUtil.getInstance().getLocation();
								LocationInfo locationInfo = GsonUtil.parseMessage(locationInfoStr, LocationInfo.class);
								if (mRegeocodeAddress == null && locationInfo != null) {
									mRegeocodeAddress = new RegeocodeAddress();
									mRegeocodeAddress.setDistrict(locationInfo.getDistrict());
									mRegeocodeAddress.setFormatAddress(locationInfo.getAoiName());
								}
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
							// The URL comes from the last attribute with code "10" and is also
							// handed to the map fragment for its own report action.
							for (int i = 0; i < attrList.size(); i++) {
								if ("10".equals(attrList.get(i).getCode())) {
									String eventUrl = attrList.get(i).getEventUrl();
									formUrl = eventUrl;
									if (mPublicMapFragment != null) {
										mPublicMapFragment.setUpReportURl(eventUrl);
									}
								}
							}

						}

						// The click reads formUrl, so it opens whatever URL the latest rebuild
						// stored.
						LinearLayout view = getRightBottomButton("上报", R.drawable.ic_amap_risk_report, "#554FF5", 9f);
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								ImplerControl control = ImplerControl.getInstance();
								IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) control.getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
								if (iStartJHWebViewActivity != null) {
									JHWebViewData data = new JHWebViewData();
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
	 * Builds a 44 dp rounded square with a 24 dp icon above a label in the given colour and size,
	 * and 10 dp right and 16 dp bottom margins.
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
	 * Same frame as getRightBottomButton, but the label sits above a 24 by 16 dp icon.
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
	 * Builds a wrap-content column with a 24 dp icon over a 10 sp dark label and 5 dp vertical
	 * margins.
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
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ama_risk_point_list, null);
		ImageView iconImg = view.findViewById(R.id.iv_icon);
		iconImg.setImageResource(icon);
		TextView tv_nick = view.findViewById(R.id.tv_nick);
		tv_nick.setText(content);
		TextView tv_num = view.findViewById(R.id.tv_num);
		// Counts above 99 show "99+", -1 hides the badge, and any other value is shown as is; 120
		// shows "99+".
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
		// The message bar and radar are cleared even when no dialog follows.
		hideMessageView();
		hideRadarView();
		// No retry dialog appears while the fragment is paused.
		if (isPause) {
			return;
		}
		// The builder is made once. If there is no activity or construction throws, the method
		// returns silently.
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
		// Retry requests the category map again; cancel only closes the dialog.
		normalDialog.setPositiveButton("重试",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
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
		// Called after icons download. It re-draws with the list that showMapCommon stored.
		setMapListData(mMapDatas);
	}

	@Override
	public void showMapCommon(ChangeMapCommonData data, String uuid) {
		// Records the map id used to match alarm messages, and the store filter used by the near
		// and quality lists.
		if (data.getContent() != null) {
			//地图id
			mMapId = data.getContent().getMapId();
			//附近和高质量过滤条件
			mapProjectDataList.getMapProjectData(uuid).setNearFilterData(data.getContent().getStoreFilter());
		}

		// Reset here and set again once the conversion callback knows how many data sources there
		// are.
		mIsShowBottom = 0;

		///首先是否是街道网格业务 如果为true则不清空数据
		if (!mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger()) {  //老地图网格
			// Outside street-grid management the old lists are emptied; managed grid data is kept
			// so new data can be added to it.
			if (mMapDatas != null)
				mMapDatas.clear();
			if (mapDataSourceBeans != null)
				mapDataSourceBeans.clear();
		}


		// The conversion reports back asynchronously, so its results are posted to the main
		// thread. Inside the callback the parameter has the same name as the field, so writes to
		// the field go through MapCommonFragment.this.
		MapCommonViewUtils.tranMapSource(getTopCenter(), data, mIsMapMove, new MapCommonViewUtils.ITransMapSourceCallback() {
			@Override
			public void onSuccess(final String toastMsg, final List<MapModel> allMapModels, final List<MapDataSourceBean> mapDataSourceBeans) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						mToastMsg = toastMsg;
						// Street-grid and subject maps add the results to the existing lists;
						// other maps replace the lists.
						if (mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger() || amapLevelUtils.isSubjectMap()) { //判断新的网格地图判断是新的网格加载数据
							mMapDatas.addAll(allMapModels);
							MapCommonFragment.this.mapDataSourceBeans.addAll(mapDataSourceBeans);//获取数据源
						} else {
							mMapDatas = allMapModels;
							MapCommonFragment.this.mapDataSourceBeans = mapDataSourceBeans;//获取数据源
						}
						// Marks this uuid's configuration data as loaded.
						mapProjectDataList.getMapProjectData(uuid).setGetMapConfigData(true);
						//设置底层icon
						mAmapDecoratePresenter.getStoreDetail(mapDataSourceBeans, mMapBottomComLayout);
						mIsShowBottom = mapDataSourceBeans.size();
						// Empty street-grid data returns at once. Other maps show the no-data
						// notice and give the sheets empty lists or hide them.
						if (mMapDatas == null || mMapDatas.size() == 0) {   //网格地图
							if (amapLevelUtils.isNewStreetMap())
								return;
							showNoData();
							hideRadarView();
							//隐藏底层
							if (mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null
									&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom() != null
									&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().size() > 0 && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0) != null
									&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0).getShowStoreList() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0).getShowStoreList().size() > 0) {
								setNearViewData(new ArrayList<MapModel>(), 0);
							} else {
								if (mNearBottom != null) {
									mNearBottom.setVisibility(View.GONE);
								}
							}

							if (mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null
									&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom() != null
									&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().size() > 0 && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0) != null
									&& mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0).getShowHighQualityList() != null && mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig().getBottom().get(0).getShowHighQualityList().size() > 0) {
								if (mFineRecommendBottom != null) {
									setFineRecommendViewData(new ArrayList<MapModel>());
								}

							} else {
								if (mFineRecommendBottom != null) {
									mFineRecommendBottom.setVisibility(View.GONE);
								}
							}
							mIsAreaChange = false;
						} else {
							LogUtil.println("club_LoadData：1.数据源接口数据成功返回:" + mapDataSourceBeans.size());
							// Count 1 marks the source list as received. The presenter then
							// downloads icons and calls showDownloadMapIcon, which leads to
							// setMapListData.
							mLoadFinshCount = 1;
							//下载地图图标
							mPresenter.downloadMapIcon(mapDataSourceBeans);
						}
						// The category list is no longer loading, so changeMapCommon may request
						// it again.
						isLodingMapList = false;
					}
				});
			}
		}, uuid);
	}

	/**
	 * 展示课题调研
	 */
	@Override
	public void showSubjectSurvey(List<GetUserProjectReponse.ContentDTO> subject) {
		// The subject list is stored in the shared static field.
		AmapRoleAdminUtils.subject = subject;
	}

	@Override
	public void showMapManagerData(boolean isStreetMananger, final List<MarkMapData> list, String uuid, int countLevel, int minLevel, int maxLevel) {
		// The street-grid flag reported by the server is stored for this uuid before anything else
		// reads it.
		Log.e("wlj", "isStreetMananger:" + isStreetMananger);
		//接口返回数据  是否街道网格
		mapProjectDataList.getMapProjectData(uuid).setNewStreetMananger(isStreetMananger);//街道网格id锁
		// A subject map backed by grid data asks for its area list once.
		if (amapLevelUtils.isSubjectMap() && isStreetMananger) {
			mPresenter.requestArea_only();//课题调研只请求一次区域
		}
		if (list != null)
			mapProjectDataList.getMapProjectData(uuid).setMarkMapdatas(list);//数据赋值

		// The level range is set and then recalculated only when the map fragment exists.
		if (mPublicMapFragment != null) {
			amapLevelUtils.setCountLevel(countLevel);//层级
			amapLevelUtils.setMinLevel(minLevel);//最小层级
			amapLevelUtils.setMaxLevel(maxLevel);//最大层级
			mPresenter.reSetLevel();//计算层级
		}


		// The marks are converted like showMapCommon's data, and the result is handled on the main
		// thread.
		MapCommonViewUtils.tranMapSource(getTopCenter(), list, mIsMapMove, new MapCommonViewUtils.ITransMapSourceLevelCallback() {
			@Override
			public void onSuccess(String s, final List<MapModel> allMapModels, final List<MapDataSourceBean> mapDataSourceBeans1, final List<LatLng> latLngs) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// For managed grid data the lists are replaced. The admin also copies
						// non-empty results and the span into the static caches, which
						// loadMapSourceData and the outside-tap listener reuse.
						if (mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger()) { //判断新的网格地图
							mMapDatas = allMapModels;

							mapDataSourceBeans = mapDataSourceBeans1;//获取数据源

								if(AmapRoleAdminUtils.isRoleAdmin){

									if (mapDataSourceBeans1.size()>0){

										AmapRoleAdminUtils.mapDataSourceBeans.clear();
										AmapRoleAdminUtils.mapDataSourceBeans.addAll(mapDataSourceBeans1);
									}

									if (allMapModels.size()>0){
										AmapRoleAdminUtils.allMapModels.clear();
										AmapRoleAdminUtils.allMapModels.addAll(allMapModels);
									}


									if (latLngs!=null){
										AmapRoleAdminUtils.latLngs=latLngs;
									}

									mPublicMapFragment.setMapData(mMapDatas);////创建图标标注
								}
							//没有定位直接显示位置
							if (!isInitLevel) { //网格地图view
								// Zooms to the grid's span only once per grid load, because
								// isInitLevel stays set until role change or login resets it.
								mPublicMapFragment.zoomToSpan(latLngs);
								isInitLevel = true;
							}
						}
						// Always goes on to the normal source load, so points are requested on top
						// of the grid.
						loadMapOrginalSource();
					}
				});
			}
		}, uuid);

	}


	public void zoomToSpan(List<LatLng> latLngs) {
		mPublicMapFragment.zoomToSpan(latLngs);
	}

	public boolean onkeyCallBack() {
		// Handles back in this order: hide the radar, close the right drawer, dismiss the bottom
		// sheet. Returns true if one of them was handled.
		if (mRadarView.getVisibility() == View.VISIBLE) {
			mRadarView.setVisibility(View.GONE);
			return true;
		} else if (mView != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) { //右侧
			drawerLayout.closeDrawer(Gravity.RIGHT);
			return true;
		} else if (mMapBottomComLayout.dismisBottomView(true)) {
			return true;
		}
		return false;
	}

	@Override
	public void refreshMapCommon(boolean isResetData) {

		//当前如果是内嵌应用角色 显示网格员定位
		if(AmapRoleAdminUtils.isRoleAdmin){

		   // The grid admin always reloads through the grid path and ignores isResetData.
		   refreshRoleAdminAmap();
		}else {
			//如果是重置删除搜索信息
			if (isResetData) {
				// A reset clears the search text, id and box, and reapplies the current area,
				// which reloads ads.
				mapProjectDataList.getMapProjectData(uuid).mSearchText = "";
				mapProjectDataList.getMapProjectData(uuid).mSearchId = "";
				if (aMapTitle != null) {
					AMapSeachTitleImp mAMapSeachTitleImp = aMapTitle.getAMapSeachTitleImp();
					if (mAMapSeachTitleImp != null) {
						mAMapSeachTitleImp.setEtSeachValue("");
					}
				}

				setMapChangeAreaData(mCureentAreDto);
			}

			// A manual refresh is never treated as a map move, and it drops the selected marker.
			mIsMapMove = false;
			mSelectAnnotationId = "";

			if (mMapBottomComLayout != null)
				mMapBottomComLayout.dismisBottomView(true);

			// The title's risk filters are refreshed only when the search is kept.
			if (!isResetData) {
				getRiskPointLevels(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean);
			}

			changeMapCommon();
		}



		// Both paths reload the right-side buttons for the decorate area.
		Log.e("wlj", "右边数据请求");
		//右边数据刷新
		mAmapDecoratePresenter.getRightButtonData(mAreaDto);
	}

	private void getRiskPointLevels(CategoryMapData.ContentBean.MapInfoListBean mMapInfoListBeans) {
		// Collects the selected keys of the RiskPointStatus column and the selected values of the
		// RiskPointLevel column. Selecting key "3", and the level item whose value is "high",
		// sends ["high"] as levels and ["3"] as statuses.
		List<String> riskLevel = new ArrayList<>();
		List<String> status = new ArrayList<>();
		if (mMapInfoListBeans != null) {
			ResMapFilterData.ColumnItemsBeanX mapFilterData = mMapInfoListBeans.getMapFilterData();
			if (mapFilterData != null && mapFilterData.getColumnItems() != null) {
				List<ResMapFilterData.ColumnItemsBean> columnItems = mapFilterData.getColumnItems();
				if (columnItems != null && columnItems.size() > 0) {
					for (ResMapFilterData.ColumnItemsBean columnItemsBean : columnItems) {
						if ("RiskPointStatus".equals(columnItemsBean.getData_FieldName())) {
							if (columnItemsBean.getData_FieldItem() != null) {
								for (ResMapFilterData.DataFieldItemBean dataFieldItemBean : columnItemsBean.getData_FieldItem()) {
									if (dataFieldItemBean.isIsSelected()) {
										status.add(dataFieldItemBean.getKey());
									}
								}
							}
						} else if ("RiskPointLevel".equals(columnItemsBean.getData_FieldName())) {
							if (columnItemsBean.getData_FieldItem() != null) {
								for (ResMapFilterData.DataFieldItemBean dataFieldItemBean : columnItemsBean.getData_FieldItem()) {
									if (dataFieldItemBean.isIsSelected()) {
										riskLevel.add(dataFieldItemBean.getValue());
									}
								}
							}
						}
					}
				}
			}
		}
		aMapTitle.refreshRiskData(riskLevel, status);
	}

	/**
	 * 改变地图配置,切换地图
	 */
	public void changeMapCommon() {
		// Starts the radar, then either fetches the category config or loads sources. In search
		// mode the method stops after starting the radar.
		showRadarView();
		if (mMapCommonStartParm.isSearch()) {
			return;
		} else { //改地图配置
			// Static grid markers are cleared before every reload, so a stale grid is not drawn
			// again.
			AmapRoleAdminUtils.grildMarkers.clear();
			// The category config is fetched only when none is stored and no request is pending.
			// While a request is pending, the else branch still loads sources with the stored
			// config.
			if (mapProjectDataList.getMapProjectData(uuid).mCategoryMapData == null && !isLodingMapList) {
				isLodingMapList = true;
				getCategoryMap();
			} else {
				// The query uses the text now in the search box.
				if (aMapTitle.getAMapSeachTitleImp() != null)
					mapProjectDataList.getMapProjectData(uuid).mSearchText = aMapTitle.getAMapSeachTitleImp().getEtSeachText();
				loadMapSourceData();
			}
		}
	}

	/**
	 * 判断当前是否是街道网格业务
	 *
	 * @return
	 */
	private boolean isStreetMap() {
		// Decides the map kind from the default map info: the last entry with isDefault 1 counts,
		// or index 0 if none has it. For flags [0, 1, 1] the entry at index 2 is used.
		isNewStreetMap = false;
		CategoryMapData mCategoryMapData = mapProjectDataList.getMapProjectData(uuid).mCategoryMapData;
		if (mCategoryMapData != null && mCategoryMapData.getContent() != null &&
				mCategoryMapData.getContent().getMapInfoList().size() > 0) {
			List<CategoryMapData.ContentBean.MapInfoListBean> mapInfoList = mapProjectDataList.getMapProjectData(uuid).mCategoryMapData.getContent().getMapInfoList();
			int number = 0;
			for (int i = 0; i < mapInfoList.size(); i++) {
				if (1 == mapInfoList.get(i).getIsDefault()) {
					number = i;
				}
			}
			//课题调研
			for (int i = 0; i < mapInfoList.get(number).getMapDataTypeInfoList().size(); i++) {
				// A data type of 9 marks a subject map, which is never treated as a street-grid
				// map.
				if (mapInfoList.get(number).getMapDataTypeInfoList().get(i).getMapDataType() == 9) {
					amapLevelUtils.setSubjectMap(true);
					amapLevelUtils.setNewStreetMap(false);
					return false;
				}
			}
			amapLevelUtils.setSubjectMap(false);
			mPresenter.setSubjectAmap(false);
			// The first data type 110 or 120 marks a street-grid map; otherwise each entry checked
			// clears the flag.
			for (int i = 0; i < mapInfoList.get(number).getMapDataTypeInfoList().size(); i++) {
				CategoryMapData.ContentBean.MapInfoListBean.MapDataTypeInfoListBean infoListBean = mapInfoList.get(number).getMapDataTypeInfoList().get(i);
				if (infoListBean.getMapDataType() == 110 || infoListBean.getMapDataType() == 120) {
					isNewStreetMap = true;
					amapLevelUtils.setNewStreetMap(true);
					break;
				} else {
					isNewStreetMap = false;
					amapLevelUtils.setNewStreetMap(false);

				}
			}
		}
		// On a street-grid map, the admin flag is set if the role name matches; for other roles
		// the static role state is cleared. Filter defaults are then applied once.
		if (isNewStreetMap) {
			if (roleAdmin.equals(iMineServiceInterface.getCurrentRoleName())) {
				AmapRoleAdminUtils.isRoleAdmin = true;
			}else {
				AmapRoleAdminUtils.clear();
			}
			reSetFliterDatas();
		}


		return isNewStreetMap;
	}


	/**
	 * 重新判断
	 */

	private void loadMapSourceData() {
		// Picks how data is loaded. Subject maps request the cascade tree first. The grid admin
		// uses cached grids, the cascade tree, or an area request. Everything else goes straight
		// to the normal source load.
		isNewStreetMap = isStreetMap();
		if (amapLevelUtils.isSubjectMap()) { //课题业务 首先请求 区域 接口在调用  跟随街道网格联动  再请求 地图数据
			mPresenter.setSubjectAmap(true);
			mPresenter.getCascadeTreeInfo(uuid);
		} else if (isNewStreetMap && AmapRoleAdminUtils.isRoleAdmin) {
				// With cascade codes and both static caches filled, the cached grid is drawn again
				// without a request.
				if (AmapRoleAdminUtils.CASCADECODE != null && AmapRoleAdminUtils.CASCADECODE.size() != 0) {

					if(AmapRoleAdminUtils.mapDataSourceBeans.size()>0&&AmapRoleAdminUtils.allMapModels.size()>0){
						mMapDatas.addAll(AmapRoleAdminUtils.allMapModels);
						mapDataSourceBeans.addAll(AmapRoleAdminUtils.mapDataSourceBeans);
						mPublicMapFragment.setMapData(AmapRoleAdminUtils.allMapModels);////创建图标标注
						loadMapOrginalSource();
						return;
					}

					// With cascade codes but no cached models, the tree is requested. Without
					// codes, the area list is requested first.
					mPresenter.getCascadeTreeInfo(uuid);
				} else {
					//级联网格请求
					mPresenter.requestArea(uuid);
				}

		} else {
			loadMapOrginalSource();
		}
	}

	@Override
	public void OnMsgVisibility(int isShow, IMessageCenterInterface imci, int jhUrlServer) {
		// Sets the message view's visibility and loads its messages through the message-centre
		// interface.
		mMsgView.setVisibility(isShow);
		mMsgView.getHttpMsg(imci, true);
	}

	@Override
	public void OnMapJiFenVisibility(int isShow) {
		// Shows or hides the points entry.
		ivMapJiFen.setVisibility(isShow);
	}

	@Override
	public void OnMapMapChangeVisibility(int isShow, String imageUrl, int jhUrlServer) {
		// Records whether map change is allowed. The standalone change icon stays hidden in every
		// case.
		isMapCanChange = isShow == View.VISIBLE;
		ivChangMap.setVisibility(View.GONE);
		if (isShow == View.VISIBLE) {
			if (!TextUtils.isEmpty(imageUrl)) {
				JHImageLoader.with(activity).url(imageUrl).placeHolder(R.drawable.icon_amap_change_map).into(imgChangeMap);
			} else {
				JHImageLoader.with(activity).url(R.drawable.icon_amap_change_map).into(imgChangeMap);
			}
			// 设置右边距
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivChangMap.getLayoutParams();
			if (lp != null) {
				// When jhUrlServer is 2, the icon is 48 dp with a 6 dp right margin; otherwise it
				// is 44 dp with an 8 dp right margin.
				int wdith = jhUrlServer == 2 ? 48 : 44;
				lp.width = JHDimensUtils.dp2px(activity, wdith);
				lp.height = lp.width;
				lp.setMargins(0, 10, JHDimensUtils.dp2px(activity, jhUrlServer == 2 ? 6 : 8), JHDimensUtils.dp2px(activity, 2));
				ivChangMap.setLayoutParams(lp);
			}
		}
	}

	@Override
	public void OnMapTwoLayoutVisibility(int isShow) {
		mListAction.setVisibility(isShow);
	}

	@Override
	public void setActionListData(List<JHMenuItem> rightTopMenus, List<JHMenuItem> twoLineMenus, boolean isExpand) {
		// Rebuilds the action list from the two-line menus only.
		mListAction.removeAllViews();
		MapRightActionFactory mMapRightActionFactory = new MapRightActionFactory(activity);
		mMapRightActionFactory.addView(mListAction, twoLineMenus);
	}

	@Override
	public void onSearchOnClick() {
		// The search fragment is created on first use. Its result callback removes it and sets it
		// to null, so the next search starts a new one.
		if (mMapSearchCommonFragment == null) {
			mMapSearchCommonFragment = MapSearchCommonFragment.create(new ChangeMapRequest());
			if (aMapTitle != null && aMapTitle.getAMapSeachTitleImp() != null) {
				mMapSearchCommonFragment.setSearchHint(aMapTitle.getAMapSeachTitleImp().getEtHintText());
			}
			mMapSearchCommonFragment.setUUid(uuid, mStartSelfLocation, sreenCenter, northeast, southwest);
			mMapSearchCommonFragment.setOnSearchCommonCallBack(new MapSearchCommonFragment.OnSearchCommonCallBack() {
				@Override
				public void onSearchCommonCallBack(String keyWordParams) {
					// An empty keyword only closes the fragment. The marker value "xx**XX" clears
					// the search, and any other keyword is searched.
					if (!TextUtils.isEmpty(keyWordParams)) {
						String seachText = keyWordParams;
						if ("xx**XX".equals(keyWordParams)) {
							seachText = "";
						}
						aMapTitle.getAMapSeachTitleImp().setEtSeachValue(seachText);
						refreshMapCommon(false);
					}

					if (mMapSearchCommonFragment != null) {
						getChildFragmentManager().beginTransaction().remove(mMapSearchCommonFragment).commit();
						mMapSearchCommonFragment = null;
					}
				}

				@Override
				public void onSearchCommonIdCallBack(String id) {
					MapProjectDataList.getInstance().getMapProjectData(uuid).mSearchId = id;
				}
			});
		}
		// The radar stops while searching.
		hideRadarView();
		try {
			// Nothing more happens if the fragment is already added.
			if (null == mMapSearchCommonFragment || mMapSearchCommonFragment.isAdded()) {
				return;
			}

			getChildFragmentManager().beginTransaction().add(R.id.search_fragment_context, mMapSearchCommonFragment, "mMapSearchCommonFragment").commit();
			// Runs the add at once, so the fragment's view exists before the search text is set on
			// it.
			getChildFragmentManager().executePendingTransactions();
			mMapSearchCommonFragment.setSearchContent(aMapTitle.getAMapSeachTitleImp().getEtSeachText());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDelSearchOnClick() {
		// Clearing the search re-enables the change control, drops the search id and reloads
		// without resetting the area.
		ivChangMap.setEnabled(true);
		mapProjectDataList.getMapProjectData(uuid).mSearchId = "";
		refreshMapCommon(false);
	}

	@Override
	public void onRefreshDatas() {
		// The grid admin reloads grid data directly; other users get a full refresh with a search
		// reset.
		if (AmapRoleAdminUtils.isRoleAdmin) {
			mPublicMapFragment.clearMapData();
			mPublicMapFragment.setLoadAll(true);
			mMapDatas.clear();
			mapDataSourceBeans.clear();
			MapCommonViewUtils.LOADDATA = false;
			loadMapSourceData();
		} else {
			ivChangMap.setEnabled(true);
			refreshMapCommon(true);
		}
	}

	@Override
	public void toScanActivity() {
		// The scanner opens in "ocr" mode with QR_REQUEST_QRCODE. A toast appears if the scanner
		// component is missing.
		IStartQRcodeActivity impl = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode", "IStartQRcodeActivity", null);
		if (impl != null) {
			impl.startQRcodeActivityForResult(this, QR_REQUEST_QRCODE, 2, "ocr");
		} else {
			BaseToastV.getInstance(activity).showToastShort("未集成二维码扫描功能！");
		}
	}

	@Override
	public void toApplyStore() {
		// Opening the store application requires permissions; without them the request is made and
		// nothing opens.
		if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
			JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
			return;
		}
		IEntityInformationInterface impl = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
		if (impl != null) {
			impl.toPlatformActivity(activity);
		}
	}

	@Override
	public void toChangeStore() {
		// Request code 21 matches CHANG_STORE_CODE.
		IPatrolInspectInterface component = (IPatrolInspectInterface) ImplerControl.getInstance().getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
		if (component != null) {
			component.toChangeStoreActivity(this, "", "", "", 2, 21);
		} else {
			JHToastUtils.showShortToast("不支持此功能");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes this uuid's shared entry and drops any pending auto-expand message.
		MapProjectDataList.getInstance().removeDataByKey(uuid);
		handlerRecommend.removeMessages(0);
	}

	@Override
	public void onClick(View v) {
		// Shared debounce: a click accepted at 5000 ms blocks another until 6000 ms. The video in
		// the preview dialog also uses this listener, and its clicks match no branch below.
		long time = System.currentTimeMillis();
		if ((time - lastClickTime) < 1000) {
			return;
		}
		lastClickTime = time;
		if (v.getId() == R.id.iv_amap_jifen) {
			IIntegralInterface integralInterface = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
			if (integralInterface != null) {
				integralInterface.startMyIntegralNewActivity(activity);
			} else {
				BaseToast.getInstance(activity, "不支持此功能").show();
			}
		} else if (v.getId() == R.id.iv_amap_change) {
			showRightFilterAndConfig(mAmapDecoratePresenter.getMapConfigDialog());
			collectPageData("clk_btn_dituqiehuan");
		} else if (v.getId() == R.id.img_location) {
			//定位在地图中间
			isGetLoactionData = false;
			// After the camera settles, it moves again if it landed more than 0.001 degrees of
			// latitude from the start location, unless grids are drawn. Once close enough, the
			// refresh runs one time.
			setMapChangeLinsener(new PublicMapFragment.OnMapChangeFinish() {
				@Override
				public void onMapChangeFinish(CameraPosition position) {
					// Only latitude is compared.
					double sub = position.target.latitude - mStartSelfLocation.latitude;
					if (Math.abs(sub) > 0.001) {
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (!(mPublicMapFragment.getpPolygonMap() != null && mPublicMapFragment.getpPolygonMap().size() > 0
										|| mPublicMapFragment.getPolylineRisk() != null && mPublicMapFragment.getPolylineRisk().size() > 0)) {
									setMapChange(mStartSelfLocation, 3000);
								}
							}
						},500);

					} else if (!isGetLoactionData) {
						isGetLoactionData = true;
						setMapChangeLinsener(null);
						// The refresh resets the search when grids are drawn or the app id equals
						// the literal compared here; otherwise the search is kept.
						if ((mPublicMapFragment.getpPolygonMap() != null && mPublicMapFragment.getpPolygonMap().size() > 0
								|| mPublicMapFragment.getPolylineRisk() != null && mPublicMapFragment.getPolylineRisk().size() > 0)) {
							refreshMapCommon(true);
						} else if ("YOUR_APP_ID".equals(AppSystem.getInstance().getAppId())) {
							refreshMapCommon(true);
						} else {
							refreshMapCommon(false);
						}
					}
				}
			});
			// Relocating drops the selection and makes the initial area current again before the
			// camera moves.
			mSelectAnnotationId = "";
			mCureentAreDto = mInitArea;
			setMapChange(mStartSelfLocation, 3000);
			if (mPublicMapFragment.getpPolygonMap() != null && mPublicMapFragment.getpPolygonMap().size() > 0 || mPublicMapFragment.getPolylineRisk() != null && mPublicMapFragment.getPolylineRisk().size() > 0) {
				imgLoaction.setImageResource(R.drawable.ic_amap_left_down_gril);
			} else {
				imgLoaction.setImageResource(R.drawable.icon_amap_self_location_current);
			}
			// The title and right buttons follow the initial area.
			if (mInitArea != null) {
				aMapTitle.setAreaName(mInitArea.getName());
				aMapTitle.setSeachTitleCity(mInitArea.getName());
				mAmapDecoratePresenter.getRightButtonData(mInitArea);
			}

			collectPageData("clk_btn_ziwodingwei");
		} else if (v.getId() == R.id.img_jian) {
			// The coupon click records a visit for ad position 40.
			mAmapDecoratePresenter.visitAd(getActivityContext(), tieDto, 40, 0);
		} else if (v.getId() == R.id.img_quan) {
			JHWebViewData jhWebViewData = new JHWebViewData();
			jhWebViewData.setUrl(xiaoFeiQuanJumpUrl);
			JHWebReflection.startJHWebview(activity, jhWebViewData);
		} else if (v.getId() == R.id.img_chaPing_close) {
			// Closing the interstitial records the map id, so the ad is not requested for this map
			// again.
			rl_chaPing.setVisibility(View.GONE);
			//首次广告访问次数记录
			AmapAdvertisVisitCacheUtils.getInstance().setAmapAdvertisVisitCache(mapIdLocal);
			if (closeChaPingButtonListenerType == 1) {
				mAmapDecoratePresenter.visitAd(getActivityContext(), chaDto, 27, 0);
			}
		} else if (v.getId() == R.id.img_chaPing) {
			rl_chaPing.setVisibility(View.GONE);
			mAmapDecoratePresenter.visitAd(getActivityContext(), chaDto, 27, 0);
		} else if (v.getId() == R.id.iv_up_msg_tip) {
			// Stores the app version, then shrinks the tip and hides it and the cover when the
			// animation ends.
			JHSharedPreferencesUtils.init(getActivityContext()).put("amap_app_version", getVersionCode());
			AnimationUtil.doScaleAnim(iv_up_msg_tip, iv_up_msg_tip.getWidth() - DisplayUtils.dip2px(getActivityContext(), 10), iv_up_msg_tip.getHeight(), new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					iv_up_msg_tip.setVisibility(View.GONE);
					cover_view.setVisibility(View.GONE);
				}
			}, 1.0f, 1.1f, 1.0f, 0.5f, 0.0f);
		} else if (v.getId() == R.id.iv_hide_store_list) {
			hideStoreList();
		}
	}

	private void loadMapOrginalSource() {
		// Points are requested only once map info has loaded. Without it, non-street maps show the
		// no-data notice.
		boolean isHasJurisdiction = mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean != null;
		if (isHasJurisdiction) {
			// A subject map that is not street-managed and not moved starts from empty lists.
			if (!AmapLevelUtils.getInstance(uuid).isNewStreetMap() && amapLevelUtils.isSubjectMap() && !mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger() && !mIsMapMove) {//如果是主体管理就需要清除掉
				if (mapDataSourceBeans != null) {
					mapDataSourceBeans.clear();
				}
				if (mMapDatas != null && !amapLevelUtils.isNewStreetMap()) {
					mMapDatas.clear();
				}
			}
			//执行数据请求
			if (!TextUtils.isEmpty(mapProjectDataList.getMapProjectData(uuid).mSearchText) && !mIsMapMove && mCureentAreDto != null) {
				// A search on an unmoved map queries the current area's centre and corners;
				// otherwise it uses the self location and the visible bounds.
				sreenCenter = new LatLng(mCureentAreDto.getLat(), mCureentAreDto.getLng());
				northeast = new LatLng(mCureentAreDto.getNelat(), mCureentAreDto.getNelng());
				southwest = new LatLng(mCureentAreDto.getSwlat(), mCureentAreDto.getSwlng());
			} else {
				sreenCenter = mSelfLocation;
				northeast = mPublicMapFragment.getLatLngBounds().northeast;
				southwest = mPublicMapFragment.getLatLngBounds().southwest;
			}
			// The presenter's reply comes back through showMapCommon.
			mPresenter.changeMapCommon(activity, mapProjectDataList.getMapProjectData(uuid).mSearchText, mapProjectDataList.getMapProjectData(uuid).RiskTyp, mapProjectDataList.getMapProjectData(uuid).mMapType,
					mStartSelfLocation, sreenCenter, northeast, southwest, mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean, mapProjectDataList.getMapProjectData(uuid).mEventInfoListBean, uuid, mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger());
		} else if (!amapLevelUtils.isNewStreetMap()) {
			showNoData();
		}
	}

	private void startFindFaultGame() {
		// Starts the game component, or shows an unsupported toast if it is missing.
		IStartFindFaultGame findFaultGame = (IStartFindFaultGame) ImplerControl.getInstance().getImpl("JHFINDFAULT", "IStartFindFaultGame", null);
		if (findFaultGame != null) {
			findFaultGame.startFindFaultGameActivity(getActivityContext());
		} else {
			JHToastUtils.showShortToast("不支持此功能");
		}
	}

	private void showRightFilterAndConfig(final Fragment fragment) {
		// Puts the fragment in the host's right panel through an event: a top-view event for hosts
		// whose class name contains "MainActivity", ShowRightViewEvent otherwise. A null fragment
		// or activity does nothing.
		if (fragment != null && activity != null) {
			String name = activity.getClass().getName();
			if (!TextUtils.isEmpty(name) && name.contains("MainActivity")) {
				HomeViewTopEvent homeViewTopEvent = new HomeViewTopEvent();
				homeViewTopEvent.visibilty = View.VISIBLE;
				homeViewTopEvent.fragment = fragment;
				EventControler.getDefault().post(homeViewTopEvent);
			} else {
				ShowRightViewEvent eventDto = new ShowRightViewEvent();
				eventDto.visibilty = View.VISIBLE;
				eventDto.fragment = fragment;
				EventControler.getDefault().post(eventDto);
			}
			// Keeps the local drawer locked closed, so only the host panel shows.
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}
	}

	private void showStoreList() {
		// Opening the list needs a network connection and the list component; otherwise a toast
		// appears.
		if (!NetworkUtils.isNetworkAvaliable(getActivityContext())) {
			JHToastUtils.showShortToast("无网络连接,请检查网络");
			return;
		}
		IGetStoreListInterface getStoreListInterface = (IGetStoreListInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IGetStoreListInterface", null);
		if (getStoreListInterface == null) {
			BaseToast.getInstance(getActivityContext(), "未集成该组件").show();
			return;
		}
		Fragment storeFragment = getStoreListInterface.getStoreList(true);
		// Allows state loss, so the replace still commits if state was already saved.
		getChildFragmentManager().beginTransaction().replace(R.id.frame_store_list, storeFragment).commitAllowingStateLoss();

		AnimationUtil.showViewAnim(frame_store_list, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// The list starts one screen height below and slides up.
				frame_store_list.setTranslationY(DisplayUtils.getHeight(getActivityContext()));
				frame_store_list.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				iv_hide_store_list.setVisibility(View.GONE);
			}
		});
	}

	private void hideStoreList() {

		// The hide icon disappears as soon as the list starts sliding away; the list itself is
		// hidden when the slide ends.
		AnimationUtil.hideViewAnim(frame_store_list, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				frame_store_list.setVisibility(View.GONE);

			}


			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				iv_hide_store_list.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onDestroyView() {
		// Unregisters before the views go away, so no bus event reaches views that are gone.
		EventControler.getDefault().unregister(this);
		if (mMsgView != null) {
			mMsgView.stopMsg();
		}
		super.onDestroyView();
	}

	@Override
	public void removeCircle() {
		// Removes the circle from the map; calling it again does nothing.
		if (mCurrentCircle != null) {
			mCurrentCircle.remove();
			mCurrentCircle = null;
		}
	}
	/**
	 * Resets the screen to the initial area and rebuilds the title. The camera callback passed in
	 * runs once the camera settles.
	 */
	@Override
	public void onMapChange(PublicMapFragment.OnMapChangeFinish mapChangeFinish) {
		//初始地图
		initMapAreaManager(null != mInitArea ? mInitArea.getCode() : null, mapChangeFinish);
		//设置地理标题
		if(null!=mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean) {
			setMapTitle(mapProjectDataList.getMapProjectData(uuid).mMapInfoListBean.getName());
		}
		// Clears the stored message, search text and id, so the new map starts without the old
		// search.
		mToastMsg = "";
		mapProjectDataList.getMapProjectData(uuid).mSearchText = "";
		mapProjectDataList.getMapProjectData(uuid).mSearchId = "";
		ivChangMap.setEnabled(true);
		// The title view is rebuilt from scratch, and its area click is set up again after that.
		aMapTitle.removeAllViews();
		aMapTitle.initView(activity);
		aMapTitle.setAreaClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.e("tag", "onClick: 44444");
				mMapBottomComLayout.dismisBottomView(true);
				reFrushmarker(false, mSelectAnnotationId);
				IStartChangeAreaInterface startChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
				if (startChangeAreaInterface != null) {
					if (mCureentAreDto != null) {
						// Request code CHANGE_AREA is the one onActivityResult handles for the chosen
						// area.
						startChangeAreaInterface.startChangeAreaActivity(MapCommonFragment.this, CHANGE_AREA, mCureentAreDto.getCode(), true);
					}
				}
			}
		});
		aMapTitle.controlView();

		// Points the current area back to the initial one and saves its code as "amap_code".
		mCureentAreDto = mInitArea;
		if (null != mCureentAreDto) {
			JHSharedPreferencesUtils.init(getActivity()).put("amap_code", mCureentAreDto.getCode());
			aMapTitle.setAreaName(mCureentAreDto.getName());
		}

	}
	@Override
	public void drawMapCircle(LatLng ptCenter) {
		// Removes any old circle and draws a new one with radius 500 around the given point, or
		// around the start location when null.
		removeCircle();
		double distance = 500;
		if (ptCenter == null) ptCenter = mStartSelfLocation;
		mCurrentCircle = mPublicMapFragment.drawCircle(ptCenter,"","",5, (int) distance);
	}//地图层级改变才重刷数据(连续滑动)
	@Override
	public void onCameraChangeFinish( CameraPosition cameraPosition) {
		// Stores the camera centre for the presenters and updates the scale.
		mapProjectDataList.getMapProjectData(uuid).mCenterLatLng = cameraPosition.target;
		mScalePerPixel = mPublicMapFragment.getScalePerPixel();
		// On other maps, markers refresh only on a zoom change: moving from zoom 15 to 15 does not
		// refresh, moving from 15 to 16 does.
		if (!amapLevelUtils.isNewStreetMap()) {
			//新的社微地图不根据层级重刷数据
			if (mCameraPositionZoom != cameraPosition.zoom)
				mPublicMapFragment.reFrushmarkerTask();
		}
		mCameraPositionZoom = cameraPosition.zoom;
		amapLevelUtils.setCurrentAmapLevel(cameraPosition.zoom);
		// On street-grid maps, grid names are redrawn on every settle for the admin. Other users
		// get a redraw only when isChangeGrilLevel reports a level change.
		if (amapLevelUtils.isNewStreetMap()) {
			//社微 改变leval 绘制图标
			if (AmapRoleAdminUtils.isRoleAdmin) {
				amapLevelUtils.isChangeGrilLevel();
				if(null!=mMapDatas){
					mPublicMapFragment.drawGrilNickMarker(mMapDatas);
				}
			} else {
				if(amapLevelUtils.isChangeGrilLevel()){
					mPublicMapFragment.drawGrilNickMarker(mMapDatas);
				}
			}
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Repoints the shared singleton at this screen's list before any result is handled.
		if(null!=mapProjectDataList){
			if( MapProjectDataList.getInstance()!=mapProjectDataList) {
				MapProjectDataList.setMapProjectDataList(mapProjectDataList);
			}
		}
		// For request code 111, the store data is read and nothing else is done.
		if (requestCode == 111 && data != null) {
			ResChangeStore.DataBean dataBean = data.getParcelableExtra("ResChangeStore");
		}else if (requestCode == QR_REQUEST_QRCODE) {
			// OCR text opens the scan search; otherwise the raw QR value goes to the presenter.
			if (data != null) {
				//获取二维码的值
				String result = data.getStringExtra("result_qrcode_ocr");
				if (!TextUtils.isEmpty(result)) {
					showOcrList(result);
				} else {
					String resultQrcode = data.getStringExtra("result_qrcode");
					mPresenter.scanCode(activity, resultQrcode);
					return;
				}
			}
		} else if (requestCode == CHANGE_AREA) {
			if (data != null) {
				// A picked area clears the markers, becomes current, updates ads, the title and
				// the saved code, and becomes the query centre.
				imgLoaction.setImageResource(R.drawable.icon_amap_self_location_move);
				AreaDto areaDto = (AreaDto) data.getSerializableExtra(LiveContants.RESULT_CHANGE_AREA);
				if (areaDto != null) {
					mPublicMapFragment.clearMapData();
					setMapChangeAreaData(areaDto);
					mCureentAreDto = areaDto;
					JHSharedPreferencesUtils.init(getActivity()).put("amap_code", mCureentAreDto.getCode());
					aMapTitle.setAreaName(areaDto.getName());
					aMapTitle.setSeachTitleCity(areaDto.getName());
					mSelfLocation = new LatLng(areaDto.getLat(), areaDto.getLng());//然后地图刷新会改变

					// One-shot listener: after the camera settles it removes itself, marks the
					// area change and reloads, unless the grid is street-managed.
					mPublicMapFragment.setOnCameraChangeFinish(new PublicMapFragment.OnMapChangeFinish() {
						@Override
						public void onMapChangeFinish(CameraPosition cameraPosition) {
							mPublicMapFragment.setOnCameraChangeFinish(null);
							mIsAreaChange = true;
							if(!mapProjectDataList.getMapProjectData(uuid).isNewStreetMananger()) {
								changeMapCommon();//设置坐标主动刷新
							}
						}
					});
					// Moves the camera to the area's centre with zoom 18000.
					setMapChange(mSelfLocation, 18000.0f);
				}
			}
		}
	}

	public void showOcrList(String resultQrcode) {
		// Works like onSearchOnClick but with a separate fragment and slot, and the scanned text
		// becomes the search content.
		if (mMapScanSearchFragment == null) {
			mMapScanSearchFragment = MapScanSearchFragment.create(new ChangeMapRequest());
			if (aMapTitle != null && aMapTitle.getAMapSeachTitleImp() != null) {
				mMapScanSearchFragment.setSearchHint(aMapTitle.getAMapSeachTitleImp().getEtHintText());
			}
			mMapScanSearchFragment.setUUid(uuid, mStartSelfLocation, sreenCenter, northeast, southwest);
			mMapScanSearchFragment.setOnSearchCommonCallBack(new MapScanSearchFragment.OnSearchCommonCallBack() {
				@Override
				public void onSearchCommonCallBack(String text) {
					if (!TextUtils.isEmpty(text)) {

						// The same "xx**XX" value clears the search, and the fragment is removed
						// after each result.
						if("xx**XX".equals(text)){
							text = "";
						}
						aMapTitle.getAMapSeachTitleImp().setEtSeachValue(text);
						refreshMapCommon(false);
					}
					if (mMapScanSearchFragment != null) {
						getChildFragmentManager().beginTransaction().remove(mMapScanSearchFragment).commit();
						mMapScanSearchFragment = null;
					}
				}
				@Override
				public void onSearchCommonIdCallBack(String searchId) {
					MapProjectDataList.getInstance().getMapProjectData(uuid).mSearchId = searchId;
				}
			});
		}
		hideRadarView();
		try {
			// The fragment is added and given the text only when it is not already added.
			if (mMapScanSearchFragment != null && !mMapScanSearchFragment.isAdded()) {
				getChildFragmentManager().beginTransaction().add(R.id.ocr_scan_search_fragment_context, mMapScanSearchFragment, "mMapScanSearchFragment").commit();
				//立即提交事务  Fragment*会领先一步显示
				getChildFragmentManager().executePendingTransactions();
				//主动搜索
				//设置搜索内容
				mMapScanSearchFragment.setSearchContent(resultQrcode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 开始录屏上报
	 */
	public void onEventMainThread(MessageBus event) {
		// Ignores the event until the report button exists.
		if (event == null || tv_report == null || img_report == null) return;
		// START shows the recording state and STOP shows the report state.
		if (event.msg == MessageBus.START) {
			img_report.setImageResource(R.drawable.icon_amap_reporting);
			tv_report.setText("录制中");

		}
		if (event.msg == MessageBus.STOP) {
			img_report.setImageResource(R.drawable.icon_amap_report);
			tv_report.setText("上报");

			// A preview shows only for an mp4 that has not been shown yet, while the up-message
			// view is visible and the fragment is visible. Otherwise the shown flag is reset so a
			// later recording can preview.
			if (JHApplication.ScreencapPath != null && JHApplication.ScreencapPath.contains(".mp4") && !JHApplication.isShowed && imgUpMsg.getVisibility() == View.VISIBLE && isVisible) {
				showOtherDialog(getActivityContext(), JHApplication.ScreencapPath);
				final Timer timer = new Timer();
				TimerTask timerTask = new TimerTask() {
					@Override
					public void run() {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							timer.cancel();
						}
					}
				};
				timer.schedule(timerTask, 10000);
			} else {
				JHApplication.isShowed = false;
			}
		}
	}

	/**
	 * 全局隐藏筛选
	 */
	public void onEventMainThread(HideStoreList list) {
		// Any HideStoreList event slides the store list away.
		hideStoreList();
	}

	/**
	 * 其他人的录屏页面
	 */
	public void showOtherDialog(Context context, String path) {
		// Builds a small dialog at the top right that plays the recording.
		dialog = new Dialog(context, R.style.Dialog_Plaint);
		View view = View.inflate(context, R.layout.dialog_screen_first, null);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.TOP);
		Window window2 = dialog.getWindow();
		// The dialog is 80 by 120 dp, placed 10 dp from the right edge.
		window2.setGravity(Gravity.RIGHT | Gravity.TOP);

		WindowManager.LayoutParams params = window2.getAttributes();
		params.width = DensityUtils.dp2px(getActivityContext(), 80);
		params.height = DensityUtils.dp2px(getActivityContext(), 120);

		//设置x,y坐标
		params.x = DensityUtils.dp2px(getActivityContext(), 10);
		// Sits 120 dp above the stored location when that location is set.
		if (imgUpMsgLocation != null) params.y = imgUpMsgLocation[1] - DensityUtils.dp2px(getActivityContext(), 120);
		window.setAttributes(params);

		VideoView mVideoView = (VideoView) view.findViewById(R.id.iv_screen);

		mVideoView.setVideoPath(path);
		//开始播放或者继续播放
		mVideoView.start();
		// The video shares the fragment's click listener and its debounce.
		mVideoView.setOnClickListener(this);
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);

		// Closing the dialog marks the recording as shown, so later visibility changes do not
		// preview it again.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				JHApplication.isShowed = true;
			}
		});
	}

	/**
	 * The interface requires this method; the body is empty, so top-right menu data is ignored.
	 */
	@Override
	public void setTitleRightMenuData(List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean> rightMenuBeans) {

	}

	/**
	 * Received while registered and ignored.
	 */
	public void onEventMainThread(CommunicateEvent event) {

	}

	@Override
	public void cancel() {

	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

	}
	@Override
	public void toChangeStoreActivity(Context ctx, String projectId, String netType, String machineConfig, int bizId) {
	}
}
