/*
 * Shows one user's feed of shared posts (notices) under a profile header, and lets the logged-in
 * user comment on posts and like or unlike them. onCreate reads the viewed user's id and profile
 * extras from the intent and compares that id with the last logged-in id to set isMe; initView and
 * initData then build the list. loadData first shows posts cached in PersonalShareDAO, then asks
 * the network for the first page. All network tasks are queued on one ConcurrenceExcutor, and
 * their callbacks write results into the notices and the comment, praise and share DAOs.
 * mNoticeList is the adapter's own list, so changes to it are followed by notifyDataSetChanged.
 * After a pause, onResume posts a handler message that reloads the list from the database.
 */
package com.jh.ssquare.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.about.view.PullToRefreshView;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.image.ImageLoader;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.component.getImpl.ImplerControl;
import com.jh.exception.JHException;
import com.jh.net.NetworkUtils;
import com.jh.redpaperinterface.constants.RedpaperConstants;
import com.jh.redpaperinterface.interfaces.IStartRedPaperHtml;
import com.jh.ssquare.adapter.PersonalShareAdapter;
import com.jh.ssquare.cache.CommentsDAO;
import com.jh.ssquare.cache.PersonalShareDAO;
import com.jh.ssquare.cache.PraisesDAO;
import com.jh.ssquare.callback.IDeleteSupportCallback;
import com.jh.ssquare.callback.IGetPersonalHomeCallback;
import com.jh.ssquare.callback.ISubmitNoticeCommentCallback;
import com.jh.ssquare.callback.ISubmitNoticePraiseCallback;
import com.jh.ssquare.common.CircleUserInfoManager;
import com.jh.ssquare.common.PraiseStatusManager;
import com.jh.ssquare.common.SquareConstants;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.common.SquareUtils;
import com.jh.ssquare.common.StoreUtils;
import com.jh.ssquare.common.StringUtils;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.CommentParam;
import com.jh.ssquare.dto.CommentReqDTO;
import com.jh.ssquare.dto.DeleteSupportReqDTO;
import com.jh.ssquare.dto.GetPersonalDataParam;
import com.jh.ssquare.dto.GetPersonalDataReqDTO;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.dto.NoticePraiseDTO;
import com.jh.ssquare.dto.ReturnData;
import com.jh.ssquare.dto.SupportParam;
import com.jh.ssquare.dto.SupportReqDTO;
import com.jh.ssquare.interfaces.GoldReflection;
import com.jh.ssquare.view.ShareEditView;
import com.jh.ssquare.webservices.DeleteSupportTask;
import com.jh.ssquare.webservices.GetPersonalDataTask;
import com.jh.ssquare.webservices.SubmitNoticeCommentTask;
import com.jh.ssquare.webservices.SubmitNoticePraiseTask;
import com.jh.ssquareinterfacecomponent.callback.GetUserLevelCallback;
import com.jh.ssquareinterfacecomponent.callback.IGetUserBasicInfoCallback;
import com.jh.ssquareinterfacecomponent.callback.IGotoHome;
import com.jh.ssquareinterfacecomponent.dto.AppEnvironment;
import com.jh.ssquareinterfacecomponent.dto.UserBasicInfoDTO;
import com.jh.ssquareinterfacecomponent.dto.UserLevelDTO;
import com.jh.ssquareinterfacecomponent.dto.UserLevelGrowValueImageDTO;
import com.jh.ssquareinterfacecomponent.task.GetUserBasicInfoNewTask;
import com.jh.ssquareinterfacecomponent.task.GetUserLevelTask;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The activity is its own OnClickListener, which the adapter uses for the like button in its popup
 * (setClickPraise(this)). It also implements IGotoHome so other components can open a user's page
 * through startHome.
 */
public class PersonalShareActivity extends SquareBaseActivity implements PullToRefreshView.OnFooterRefreshListener,PullToRefreshView.OnHeaderRefreshListener ,OnClickListener, IGotoHome{

	private PullToRefreshView mRefreshView;
	private ListView mListView;

	private View mNoDataForMe;
	private View mNoDataForOthers;

	/**
	 * Taken from the adapter in initData and reassigned each time initData builds a new adapter,
	 * so any other reference to the old list goes stale.
	 */
	private List<NoticeContentDTO> mNoticeList;
	private PersonalShareAdapter adapter;
	/**
	 * Profile header added to the list by setListHeader; it stays null until that runs, which
	 * happens only while isMe is false.
	 */
	private View hearderViewLayout;
	private String userid;
	/**
	 * Last logged-in user id from the login service. It is compared with userid to derive isMe,
	 * sent with requests, and used to find this user's own praises.
	 */
	private String lastUserId;
	private LinearLayout mFunction;
	private LinearLayout mLlMyFunctionTwo;
	private ImageView header;
	private TextView mTvName;
	private TextView mTvLevel;
	private TextView mTvSignature;
	private Button mBtnMyMessage;
	private Button mBtnMyShareRedpackage;
	private Button mBtnMyGold;
	private Button mBtnMyPinRedpackage;
	private Button mBtnMyAccount;
	private boolean isMe;
	public static int handler_key_goneRefesh = 2000;
	private ConcurrenceExcutor excutor;
	private Menu mMenu;
	private CommentsDAO commentsDAO;
	private PraisesDAO praisesDAO;
	private ShareEditView editView;
	private InputMethodManager imm;
	private PersonalShareDAO shareDAO;
	private LinearLayout mLlLevel;
	private TextView mBtnSendMessage;
	private TextView mBtnSetting;
	/**
	 * Holds the notice most recently removed from the list by onActivityResult.
	 */
	private NoticeContentDTO deleteContentDTO;
	private AnimationDrawable animationDrawable;
	private ImageView iv_no_data_icon;
	private ImageView loading_ImageView;
	private RelativeLayout rl_no_data;
	private LoginCallback loginCallback;
	/**
	 * Set in onPause and cleared by onResume, so one database resync runs per pause.
	 */
	private boolean onPause;
	
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this comes before
		// setContentView.
		requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ssquare_activity_personal_share);
		shareDAO = new PersonalShareDAO(this);
		commentsDAO = new CommentsDAO(this);
		praisesDAO = new PraisesDAO(this);
		excutor = new ConcurrenceExcutor(1);
		// On a login change, isMe is recomputed. If the page is now the user's own, the header is
		// removed and initData builds a new adapter and reloads. Otherwise the existing header is
		// switched to show the send-message button, or a header is added if the list has none.
		loginCallback = new LoginCallback() {
			
			@Override
			public void loginCancel() {
				
			}
			
			@Override
			public void login(String userId, boolean isLogin) {
				lastUserId = ILoginService.getIntance().getLastUserId();
				isMe =  lastUserId.equals(userid);
				if(isMe){
					mActionBar.setTitle(getString(R.string.square_square_str_my_square));
					if(hearderViewLayout!=null)
					mListView.removeHeaderView(hearderViewLayout);
					initData();
				}else{
					mActionBar.setTitle(getString(R.string.square_str_is_share));
					if(mListView.getHeaderViewsCount() > 0){
						mBtnSendMessage.setVisibility(View.VISIBLE);
						mBtnSetting.setVisibility(View.GONE);
					}else{
						setListHeader();
					}
				}
				// At this point adapter may already be the new instance created by initData above.
				adapter.setLoginUserId(lastUserId);
				adapter.notifyDataSetChanged();
			}
			
			@Override
			public void logout(String userId) {
			}
		};
		// The same callback instance is registered here and unregistered in onDestroy, so it does
		// not outlive the activity.
		LoginReceiver.getInstance(this);
		LoginReceiver.registerCallBack(this, loginCallback);
		Intent intent = getIntent();
		if (intent != null) {
			// These keys match the extras put by startPersonalShare.
			userid = intent.getStringExtra("userid");
			appId = intent.getStringExtra("appId");
			userName = getIntent().getStringExtra("username");
			headerIco = getIntent().getStringExtra("headerIco");
		}
		// Side length in pixels of each level badge, computed once. For example, at density 2.0
		// the result is (int)(24 × 2 + 0.5) = 48.
		dp2Px = Dp2Px(mContext, 24);
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		lastUserId = ILoginService.getIntance().getLastUserId();
		// isMe must be known before initView and initData, because both branch on it.
		isMe =  lastUserId.equals(userid);
		initView();
		initData();
	};
	
	@Override
	protected void onPause() {
		onPause = true;
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		LoginReceiver.getInstance(this);
		LoginReceiver.unregisterCallBack(this, loginCallback);
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		if(isMe){
			String userName = CircleUserInfoManager.getInstance().getCurUserName();
			String headerIco = SharedPreferencesUtil.getInstance().getPhoto();
			setUserData(CircleUserInfoManager.getInstance().getCurUserName(),headerIco,userName);
		}
		// Sends handler_key_syncData (4) so posts changed while paused are reloaded from the
		// database.
		if(onPause){
			onPause = false;
			handler.sendEmptyMessage(4);
		}
		super.onResume();
	}

	/**
	 * Sets the title for own or other page and looks up the views. The empty-state panel starts
	 * hidden; tapping it shows the loading text and requests the first page again.
	 */
	private void initView() {
		if(isMe){
			mActionBar.setTitle(getString(R.string.square_square_str_my_square));
		}else{
			mActionBar.setTitle(getString(R.string.square_str_is_share));
		}
		mHint = (TextView) findViewById(R.id.tv_no_data_hint);
		iv_no_data_icon = (ImageView) findViewById(R.id.iv_no_data_icon);
		loading_ImageView = (ImageView) findViewById(R.id.loading_ImageView);
		rl_no_data = (RelativeLayout) findViewById(R.id.rl_no_data);
		mRefreshView = (PullToRefreshView) findViewById(R.id.refresh_view);
		mListView = (ListView) findViewById(R.id.list_view);
		mNoDataForMe = findViewById(R.id.tv_no_data_for_me);
		mNoDataForMe.setVisibility(View.GONE);
		rl_no_data.setVisibility(View.GONE);
		rl_no_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rl_no_data.setVisibility(View.GONE);
				setHide(getString(R.string.square_str_loading));
				loadMoreData(true);
			}
		});
		editView = (ShareEditView) findViewById(R.id.edietext);
		editView.setVisibility(View.GONE);
		mListView.setOnScrollListener(mListViewScrollListener);
		// Any touch on the list hides the comment input and saves its draft. Returning false
		// leaves the touch unconsumed, so the list still scrolls and handles clicks.
		mListView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideInputLayout();
				return false;
			}
		});
	}

	/**
	 * Creates a fresh adapter on each call. For other users the header is added before setAdapter,
	 * which older Android versions require for header views.
	 */
	private void initData() {
		adapter = new PersonalShareAdapter(this);
		adapter.setClickPraise(this);
		mNoticeList = adapter.getNoticeList();
		if(!isMe)
		setListHeader();
		mListView.setAdapter(adapter);
		mRefreshView.setNoRefresh(true);
		// Only the footer listener is registered, so pulling up loads older posts through
		// onFooterRefresh.
		mRefreshView.setOnFooterRefreshListener(this);
		loadData();
	}
	
	 /**
	  * Looks up the red-paper component's implementation by name through ImplerControl. Type 0
	  * (SHARE_REDPACKAGE) asks it for the share red-packet page with mqid; type 1 (PIN_REDPACKAGE)
	  * asks for the group-sale page. The intent is built from the application context, which is
	  * why FLAG_ACTIVITY_NEW_TASK is added. Returns null when no implementation is registered.
	  */
	 public Intent getStartRedPacketInstent(String mqid,int type){
		Intent intent = null;
		Context context = AppSystem.getInstance().getContext();
		IStartRedPaperHtml importImpl=(IStartRedPaperHtml) ImplerControl
				.getInstance()
				.getImpl(
						RedpaperConstants.REDPAPERCOMPONENTNAME,
						"IStartRedPaperHtml",
						null);
		
		if(importImpl != null){
			if(type == 0){
				intent = importImpl.getStartRedPaperHtmlInstent(context, mqid, "web", "我的推广红包");
			}else if (type == 1) {
				intent = importImpl.getStartGroupSaleRedPaperInstent(context, "web");
			}
			
			intent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
			return intent;
		}else
			LogUtil.println("--ContactReflection.java setRootActivity error ");

		return null;		 
	 }
	
	private final int SHARE_REDPACKAGE = 0;
	private final int PIN_REDPACKAGE = 1;
	/**
	 * Inflates the profile header, adds it to the list and wires its buttons. The function row is
	 * hidden on other users' pages, and the gold button and second function row are hidden when no
	 * gold component is present. It ends by showing the intent's name and icon, then fetches fresh
	 * basic info from the network.
	 */
	private void setListHeader() {
		hearderViewLayout = View.inflate(mContext, R.layout.ssquare_view_share_header, null);
		mListView.addHeaderView(hearderViewLayout);
		mTvName = (TextView) hearderViewLayout.findViewById(R.id.tv_name);
		header = (ImageView) hearderViewLayout.findViewById(R.id.iv_header);
		mTvLevel = (TextView) hearderViewLayout.findViewById(R.id.tv_level);
		mTvSignature = (TextView) hearderViewLayout.findViewById(R.id.bottom);
		mLlLevel = (LinearLayout) hearderViewLayout.findViewById(R.id.ll_level);

		mNoDataForOthers = hearderViewLayout.findViewById(R.id.tv_no_data_for_others);
		mNoDataForOthers.setVisibility(View.GONE);
		mBtnSendMessage = (TextView) hearderViewLayout.findViewById(R.id.send_message);
		mBtnSetting = (TextView) hearderViewLayout.findViewById(R.id.setting);
		mFunction = (LinearLayout) hearderViewLayout.findViewById(R.id.ll_squ_my_function);
		mLlMyFunctionTwo = (LinearLayout) hearderViewLayout.findViewById(R.id.ll_my_function_two);
		mBtnMyMessage = (Button) hearderViewLayout.findViewById(R.id.btn_my_message);
		mBtnMyShareRedpackage = (Button) hearderViewLayout.findViewById(R.id.btn_my_share_redpackage);
		mBtnMyPinRedpackage = (Button) hearderViewLayout.findViewById(R.id.btn_my_pin_redpackage);
		mBtnMyGold = (Button) hearderViewLayout.findViewById(R.id.btn_my_gold);
		if(!isMe){
			mFunction.setVisibility(View.GONE);
		}
		if (!GoldReflection.hasGold()) {
			mBtnMyGold.setVisibility(View.INVISIBLE);
			mLlMyFunctionTwo.setVisibility(View.GONE);
		}
		
		mBtnMyMessage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The message center is loaded by class name, so this module builds without
					// it; if the class is absent, a short toast is shown instead.
					Class flc = Class.forName("com.jh.messagecentercomponent.activity.MessageCenterActivity");
					if(flc != null){
						Intent intent = new Intent(PersonalShareActivity.this,flc);
						PersonalShareActivity.this.startActivity(intent);
					}
				} catch (ClassNotFoundException e) {
					BaseToastV.getInstance(mContext).showToastShort("暂不支持此功能");
					e.printStackTrace();
				}
			}
		});
		
		mBtnMyShareRedpackage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Type 0 is requested with an empty mqid.
				Intent intent = getStartRedPacketInstent("",SHARE_REDPACKAGE);
				PersonalShareActivity.this.startActivity(intent);
			}
		});
		
		mBtnMyPinRedpackage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = getStartRedPacketInstent("",PIN_REDPACKAGE);
				PersonalShareActivity.this.startActivity(intent);
			}
		});
		
		mBtnMyGold.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GoldReflection.executeStartGoldApp(PersonalShareActivity.this);
			}
		});
		
		mBtnSendMessage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sending a message requires login; otherwise the login screen opens. Chat starts
				// only when AppEnvironment.chat has been set.
				if(!ILoginService.getIntance().isUserLogin()){
					LoginActivity.startLogin(mContext);
				}else{
					if(AppEnvironment.chat!=null)
					{
						AppEnvironment.chat.chat(PersonalShareActivity.this,userid,appId,userName,headerIco);
					}
				}
			}
		});
		mBtnSetting.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// On the user's own page this opens the configured settings intent; on another
				// user's page it starts the same chat as the send-message button.
				if(isMe){
					if(SquareConstants.settingActivity!=null){
						mContext.startActivity(SquareConstants.settingActivity);
					}
				}else{
					if(AppEnvironment.chat!=null)
					{
						AppEnvironment.chat.chat(PersonalShareActivity.this,userid,appId,userName,headerIco);
					}
				}
			}
		});
		// On the user's own page the settings button is shown only while a user is logged in.
		if (isMe) {
			mBtnSendMessage.setVisibility(View.GONE);
			mBtnSetting.setVisibility(View.VISIBLE);
			if(!ILoginService.getIntance().isUserLogin()){
				mBtnSetting.setVisibility(View.GONE);
			}
		} else {
			mBtnSendMessage.setVisibility(View.VISIBLE);
			mBtnSetting.setVisibility(View.GONE);
		}
		// An empty signature makes the default text show until basic info arrives.
		setUserData(userName,headerIco,"");
		laodUserBaseInfo();
	}

	/**
	 * The whole body runs only when isMe is false, the only case in which setListHeader creates
	 * these views. The name is replaced only when it is non-empty, the avatar falls back to a
	 * placeholder, and an empty signature shows a fixed default text.
	 */
	private void setUserData(String userName,String userHeader,String signature) {
		if(!isMe){
			if(!TextUtils.isEmpty(userName)){
				mTvName.setText(userName);
			}else if(isMe){
				mTvName.setText(ILoginService.getIntance().getLoginUserName());
			}
			ImageLoader.getInstance(mContext).load1(header, userHeader, R.drawable.square_ic_contact_picture);
			if(!TextUtils.isEmpty(signature))
			mTvSignature.setText(signature);
			else
			mTvSignature.setText("这个家伙很懒，什么也没有留下。");
		}
	}

	/**
	 * Shows "Lv" plus the level, then adds getImageCount badge views for each image entry. URLs
	 * without an http or https prefix are appended to the configured RankFileAddress file-server
	 * path. For example, an entry with count 3 and a relative URL adds three badges that all load
	 * the same resolved URL. Entries with an empty URL add nothing.
	 */
	private void setUserLevel(UserLevelDTO data) {
		mTvLevel.setVisibility(View.VISIBLE);
		mTvLevel.setText("Lv" + data.getLevel());

		List<UserLevelGrowValueImageDTO> list = data.getUserLevelGrowValueImageDTOList();
		if (list != null) {
			for (UserLevelGrowValueImageDTO dto : list) {
				for (int i = 0; i < dto.getImageCount(); i++) {
					ImageView iv = getLevelImage();
					if (!TextUtils.isEmpty(dto.getImageUrl())) {
						String url = dto.getImageUrl();
						if (!dto.getImageUrl().startsWith("http://") && !dto.getImageUrl().startsWith("https://")) {
							url = AddressConfig.getInstance().getAddress("RankFileAddress")
									+ "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/GetFile?fileURL=" + dto.getImageUrl();
						}
						ImageLoader.load(mContext, iv, url, R.drawable.square_ic_tree_space);
						mLlLevel.addView(iv);
					}
				}
			}
		}
	}

	private int dp2Px;
	
	/**
	 * Returns a square dp2Px-by-dp2Px image view with center crop, used for one level badge.
	 */
	private ImageView getLevelImage() {
		ImageView iv = new ImageView(mContext);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dp2Px, dp2Px);
		iv.setLayoutParams(lp);
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return iv;
	}
	private String appId;
	private String userName;
	private String headerIco;

	/**
	 * With first true, the request covers page 0 from the epoch and the refresh spinner is shown.
	 * With first false, it asks for page 1 after the last loaded notice, sending that notice's
	 * send time and id; for example, a last notice sent at T with id N gives time T and lastId N.
	 * The page size is 20. Nothing is sent when no network is available.
	 */
	private void loadMoreData(final boolean first) {
		GetPersonalDataReqDTO reqDTO = new GetPersonalDataReqDTO();
		reqDTO.setUserId(userid);
		GetPersonalDataParam param = new GetPersonalDataParam();
		param.setAppId(AppSystem.getInstance().getAppId());
		param.setLoginUserId(lastUserId);
		param.setPageCount(20);
		NoticeContentDTO dto = null;
		if (mNoticeList.size() > 0)
			dto = mNoticeList.get(mNoticeList.size() - 1);
		if (NetworkUtils.isNetworkAvailable(mContext)) {
			if (first) {
				if (null != mMenu) {
					mMenu.findItem(R.id.menu_refresh).setVisible(true);
				}
				isShowRefreshMenu = true;
				// The epoch date as the start time means the request is not limited to notices
				// after a loaded one.
				param.setIUSInfoTime(new Date(0));
				param.setIUSInfoPager(0);
			} else {
				param.setIUSInfoPager(1);
				if (dto != null) {
					param.setIUSInfoTime(dto.getSendTime());
					param.setLastId(dto.getNoticeId());
				}
			}
			reqDTO.setParam(param);
			GetPersonalDataTask task = new GetPersonalDataTask(mContext, reqDTO, new IGetPersonalHomeCallback() {

				@Override
				public void getPersonalData(List<NoticeContentDTO> contents) {
					mRefreshView.onFooterRefreshComplete();
					// The list is cleared only when the response arrives, so cached rows from
					// loadData stay visible until then.
					if(first)
					mNoticeList.clear();
					if (contents != null)
						mNoticeList.addAll(contents);
					setDateShow();
					dismissProgressDialog();
					adapter.notifyDataSetChanged();
					if(first){
						if(null != mMenu){
							mMenu.findItem(R.id.menu_refresh).setVisible(false);
						}
						isShowRefreshMenu = false;
					}
					// Results are cached under the current user id, so the next loadData can show
					// them before the network answers.
					shareDAO.insertPersonalShares(contents, ContextDTO.getCurrentUserId());
				}
			});
			// The task is queued only when the viewed user id is non-empty. Otherwise a
			// JHException is thrown and caught right here, so only its stack trace is printed and
			// no request is sent.
			if (!TextUtils.isEmpty(reqDTO.getUserId()))
				excutor.addTask(task);
			else
				try {
					throw new JHException("Network_requests_userId_is_empty");
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
	
	/**
	 * With posts present, the matching empty-state view is hidden and the refresh view shown. With
	 * none, the own-page or other-page empty view is shown. mNoDataForOthers lives in the header,
	 * so it exists only after setListHeader.
	 */
	public void setNoDataVisiable2(){
		if(mNoticeList.size() > 0){
			if(isMe){
				mNoDataForMe.setVisibility(View.GONE);
			}else{
				mNoDataForOthers.setVisibility(View.GONE);
			}
			mRefreshView.setVisibility(View.VISIBLE);
			return;
		}
		if(isMe){
			mNoDataForMe.setVisibility(View.VISIBLE);
		}else{
			mNoDataForOthers.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 首次加载数据
	 */
	private void loadData() {
		// Cached posts for the viewed user, stored under the current account, are shown at once.
		// Then the first network page is requested, and for other users the level badges are
		// fetched as well.
		List<NoticeContentDTO> noticesfromDB = shareDAO.getPersonalShares(userid, ContextDTO.getCurrentUserId());
		if (noticesfromDB != null && noticesfromDB.size() > 0) {
			mNoticeList.clear();
			mNoticeList.addAll(noticesfromDB);
			setDateShow();
			adapter.notifyDataSetChanged();
		}
		loadMoreData(true);
		if (!isMe) {
			GetUserLevelTask task = new GetUserLevelTask(userid, new GetUserLevelCallback() {

				@Override
				public void getUserLevelDTO(UserLevelDTO userLevelDTO) {
					if (userLevelDTO != null)
						setUserLevel(userLevelDTO);

				}
			});
			if (!TextUtils.isEmpty(userid))
				excutor.addTask(task);
			else
				try {
					throw new JHException("Network_requests_userId_is_empty");
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * 加载用户基本信息
	 */
	private void laodUserBaseInfo() {
		if(!NetworkUtils.isNetworkAvailable(mContext)){
			// 不可用
			return;
		}
		// The result goes through setUserData, which fills the header for other users only.
		GetUserBasicInfoNewTask task = new GetUserBasicInfoNewTask(mContext, userid,
				new IGetUserBasicInfoCallback() {

					@Override
					public void getUserBasicInfo(UserBasicInfoDTO userInfo) {
						if (null != userInfo) {
							setUserData(userInfo.getName(), userInfo.getHeadIcon(), userInfo.getDescription());
						}
					}
				});
		if (!TextUtils.isEmpty(userid))
			excutor.addTask(task);
		else
			try {
				throw new JHException("Network_requests_userId_is_empty");
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	/**
	 * Mirrors whether the refresh spinner should be visible, so onCreateOptionsMenu can apply it
	 * when the menu is created after a load has already started and mMenu was still null.
	 */
	private boolean isShowRefreshMenu = false;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.menu_refresh, menu);
		mMenu = menu;
		MenuItem item = menu.findItem(R.id.menu_refresh);
		// The refresh item shows an indeterminate progress layout as its action view.
		item.setActionView(R.layout.ss_actionbar_indeterminate_progress);
		if(isShowRefreshMenu){
			mMenu.findItem(R.id.menu_refresh).setVisible(true);
		}else{
			mMenu.findItem(R.id.menu_refresh).setVisible(false);
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// Home acts as back, and the message-list item opens MyNewMessagesActivity. Every item
		// returns true.
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			onBackPressed();
		} else if (itemId == R.id.menu_message_list) {
			Intent intent = new Intent(mContext, MyNewMessagesActivity.class);
			startActivity(intent);
		}
		return true;
	}

	/**
	 * Walks the list in order and marks a notice to show a date header whenever
	 * TimeUtils.compareDate says its date differs from the last marked one, starting from the
	 * epoch. For example, notices on days A, A, B get headers on the first and third. It then
	 * updates the empty-state views.
	 */
	public void setDateShow() {
		Date hisdate = new Date(0);
		Date curDate = null;
		for (NoticeContentDTO notice : mNoticeList) {
			curDate = notice.getSendTime();
			if (!TimeUtils.compareDate(hisdate, curDate)) {
				notice.setShowDate(true);
				notice.setDateShow(TimeUtils.formatDate2(notice.getSendTime(), mContext));
				hisdate = curDate;
			}
		}
		setNoDataVisiable2();
	}
	
	/**
	 * A fling sets the adapter's scroll flag; reaching idle clears it and redraws the rows.
	 */
	private AbsListView.OnScrollListener mListViewScrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			switch (scrollState) {
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				adapter.setScroll(false);
				if (adapter != null)
					adapter.notifyDataSetChanged();
				break;
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
				adapter.setScroll(true);
				break;
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		}
	};
	
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For request 1001, the result's "position" extra is the index of a notice to remove from
		// the list; -1 means nothing to remove.
		if (data != null && requestCode == 1001) {
			int position = data.getIntExtra("position", -1);
			if (position != -1) {
				deleteContentDTO = mNoticeList.remove(position);
				setDateShow();
				adapter.notifyDataSetChanged();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * These extras are read back in onCreate under the same keys.
	 */
	public static void startPersonalShare(Context context, String userId, String username,String headerIco,String signature,String appId) {
		Intent intent = new Intent(context, PersonalShareActivity.class);
		intent.putExtra("userid", userId);
		intent.putExtra("username", username);
		intent.putExtra("headerIco", headerIco);
		intent.putExtra("signature", signature);
		intent.putExtra("appId", appId);
		context.startActivity(intent);
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadMoreData(false);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
	}

	/**
	 * Rounds to the nearest pixel; for example, 24dp at density 1.5 gives (int)(36 + 0.5) = 36.
	 */
	public int Dp2Px(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	
	/**
	 * Requires login; otherwise the login screen opens. It shows the input with focus. A top-level
	 * comment (empty replyuid) restores the draft stored for this viewed user and notice, while a
	 * reply shows "reply to" plus the name as hint and loads no draft. On send, input that is
	 * empty after trimming gives a toast. Otherwise the stored draft is cleared for top-level
	 * comments only, the input and keyboard are hidden, and the blank-normalized text is
	 * submitted.
	 */
	public void sendComment(final NoticeContentDTO notice, final String replyuid,final String replyName) {
		if(!ILoginService.getIntance().isUserLogin()){
			LoginActivity.startLogin(mContext);
			return;
		}
		editView.setVisibility(View.VISIBLE);
		editView.onBack();
		editView.editTextRequestFocus();
		if (TextUtils.isEmpty(replyuid)) {
			editView.setHint(getString(R.string.square_str_comment));
			String chatDraft = StoreUtils.getInstance(mContext).getChatDraft(mContext, userid, notice.getNoticeId());
			if (TextUtils.isEmpty(chatDraft))
				chatDraft = "";
			editView.setText(chatDraft);
			editView.setSelection(chatDraft.length());
		} else {
			editView.setHint(mContext.getResources().getString(R.string.square_str_reply_to) + replyName + ":");
		}
		// Toggles the soft keyboard only while the input method manager is active.
		if (imm.isActive())
			changeInputSoftWare();
		editView.setOnSendListener(new ShareEditView.OnSendListener() {

			@Override
			public void onSend(String content) {
				String strContent = StringUtils.regexBlank(content.trim());
				if (!TextUtils.isEmpty(content.trim())) {
					if (TextUtils.isEmpty(replyuid)) {
						clearEditText(notice);
					}
					editView.setText("");
					editView.setVisibility(View.GONE);
					SquareUtils.hideSoftInputMethod(mContext);
					sendComment(notice, strContent, replyuid,replyName);
				} else {
					showToast(R.string.square_str_content_cannot_be_empty);
				}
			}
		});
	}

	/**
	 * Overwrites the stored draft for this notice with an empty string.
	 */
	private void clearEditText(NoticeContentDTO notice) {
		StoreUtils.getInstance(mContext).setChatDraft(mContext, userid, notice.getNoticeId(), "");
	}

	/**
	 * Saves the current input as a draft keyed by the viewed user id and the adapter's popup
	 * notice. It does nothing when either is missing.
	 */
	protected void setDraft() {
		String str = editView.getText();
		if (userid == null)
			return;
		if(adapter.getPopupwindowNotice()==null)
			return;
		StoreUtils.getInstance(mContext).setChatDraft(mContext, userid, adapter.getPopupwindowNotice().getNoticeId(), str);
	}

	/**
	 * Only acts while the input is visible: it saves the draft first so text is not lost, then
	 * hides the input and the keyboard.
	 */
	private void hideInputLayout() {
		if(editView.getVisibility() != View.GONE){
			setDraft();
			editView.onBack();
			editView.setVisibility(View.GONE);
			imm.hideSoftInputFromWindow(editView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void changeInputSoftWare() {
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Builds the local comment with a random UUID id, the current time and sendState false.
	 * sendNoticeComment replaces the id and time with the server's values on success.
	 */
	private void sendComment(NoticeContentDTO notice, String content, String replyuid,String replyName) {
		final NoticeCommentDTO cusCommentDto = new NoticeCommentDTO();
		cusCommentDto.setCometContent(content);
		cusCommentDto.setCometTime(new Date());// 评论时间
		// 评论人id为当前登录用户id
		cusCommentDto.setUserId(ILoginService.getIntance().getLastUserId());
		cusCommentDto.setCommentUserName(CircleUserInfoManager.getInstance().getCurUserName());
		// 生成uuid
		cusCommentDto.setId(UUID.randomUUID().toString());
		cusCommentDto.setCommentUserPhotoUrl(CircleUserInfoManager.getInstance().getCurUserHeader());
		if (!TextUtils.isEmpty(replyuid)) {
			cusCommentDto.setReplyuid(replyuid);
			cusCommentDto.setReplyName(replyName);
		}
		cusCommentDto.setNoticeId(notice.getNoticeId());
		cusCommentDto.setSendState(false);
		sendNoticeComment(notice, cusCommentDto);
	}

	/**
	 * Only on code 1 and a successful reply does it apply the server id and time, then append the
	 * comment to the matching notice in mNoticeList. The list holds five comments: when five are
	 * present, the oldest is dropped and hasMoreComment is set. For example, [c1..c5] becomes
	 * [c2..c5, new]. The comment is then saved to commentsDAO. A failed reply shows its message,
	 * and any other code shows a fixed network toast.
	 */
	protected void sendNoticeComment(final NoticeContentDTO notice, final NoticeCommentDTO cusCommentDto) {
		CommentParam param = new CommentParam();
		param.setAppId(AppSystem.getInstance().getAppId());
		// 被评论人Id
		param.setComentUserId(notice.getUserId());
		// 评论语音
		param.setCometAudio("");
		// 评论内容
		param.setCometContent(cusCommentDto.getCometContent());
		// 评论ID
		param.setId(cusCommentDto.getId());
		// 资讯ID
		param.setIUSInfoId(notice.getNoticeId());
		// 评论人头像
		param.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
		// 当前评论人id
		param.setUserId(ILoginService.getIntance().getLastUserId());
		// 评论人名字
		param.setUserName(CircleUserInfoManager.getInstance().getCurUserName());
		// 回复的用户id
		param.setReplyuid(cusCommentDto.getReplyuid());

		CommentReqDTO request = new CommentReqDTO();
		request.setDto(param);

		SubmitNoticeCommentTask task = new SubmitNoticeCommentTask(mContext, request,
				new ISubmitNoticeCommentCallback() {

					@Override
					public void submitNoticeComment(int code, CircleReturnInfoDTO retInfoDTO) {
						if (code == 1) {
							if (retInfoDTO != null) {
								if (retInfoDTO.isIsSuccess()) {
									ReturnData retdata = retInfoDTO.getData();
									cusCommentDto.setId(retdata.getId());
									cusCommentDto.setSendState(true);
									cusCommentDto.setCometTime(retdata.getSubTime());
									for (int j = 0; j < mNoticeList.size(); j++) {
										NoticeContentDTO notice2 = mNoticeList.get(j);
										if (notice2.getNoticeId().equals(notice.getNoticeId())) {
											List<NoticeCommentDTO> comments = notice2.getComments();
											if (comments.size() == 5) {
												comments.remove(0);
												notice2.setHasMoreComment(true);
											}
											comments.add(cusCommentDto);
											adapter.notifyDataSetChanged();
											break;
										}
									}
									commentsDAO.insertComment(cusCommentDto, SquarePartType.personalShare, ContextDTO.getCurrentUserId());
								}else {
									BaseToastV.getInstance(mContext).showToastShort(retInfoDTO.getMessage());
								}
							}
						} else {
							BaseToastV.getInstance(mContext).showToastShort("当前网络未连接，您只能使用部分功能");
						}
					}
				});
		// The commenter id comes from the login service; the request is queued only when it is
		// non-empty.
		if (!TextUtils.isEmpty(request.getDto().getUserId()))
			excutor.addTask(task);
		else
			try {
				throw new JHException("Network_requests_userId_is_empty");
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	@Override
	public void onClick(View v) {
		if(!ILoginService.getIntance().isUserLogin()){
			LoginActivity.startLogin(mContext);
			adapter.getPopupWindow().dismiss();
			return;
		}
		NoticeContentDTO notice = adapter.getPopupwindowNotice();
		adapter.removePraiseCache(notice.getNoticeId());
		List<NoticePraiseDTO> praises = notice.getSupport();
		List<NoticePraiseDTO> supports = new ArrayList<NoticePraiseDTO>();
		NoticePraiseDTO dto = null;
		// 当前账号是否点赞
		boolean isPraised = false;
		for (NoticePraiseDTO noticePraiseDTO : praises) {
			String support_UId = noticePraiseDTO.getSupport_UId();
			if (lastUserId.equals(support_UId)) {
				dto = noticePraiseDTO;
				isPraised = true;
				supports.add(noticePraiseDTO);
			}
		}
		if (isPraised) {

			deletePraise(notice, dto.getId());
		} else {
			submitPraise(notice);
		}
		adapter.getPopupWindow().dismiss();
	}

	/**
	 * 删除点赞
	 * 
	 * @param id
	 *            点赞id
	 */
	private void deletePraise(final NoticeContentDTO notice, String id) {
		// The praise status is removed before the request is sent. On success, this user's entries
		// are first collected into a separate list and then removed, because removing from
		// notice.getPraises() while iterating it with for-each would throw
		// ConcurrentModificationException. Each removed entry is also deleted from praisesDAO.
		// Failure shows the network toast, and the list is redrawn in every case.
		PraiseStatusManager.getInstance().removePraise(notice.getNoticeId(), ContextDTO.getCurrentUserId());
		DeleteSupportReqDTO reqDTO = new DeleteSupportReqDTO();
		reqDTO.setIUSInfoId(notice.getNoticeId());
		reqDTO.setSupportId(id);
		reqDTO.setUserId(ILoginService.getIntance().getLastUserId());
		DeleteSupportTask task = new DeleteSupportTask(mContext, reqDTO, new IDeleteSupportCallback() {

			@Override
			public void deleteSupport(CircleReturnInfoDTO infoDTO) {
				if (null != infoDTO && infoDTO.isIsSuccess()) {
					List<NoticePraiseDTO> list = new ArrayList<NoticePraiseDTO>();
					for (NoticePraiseDTO dto : notice.getPraises()) {
						String support_UId = dto.getSupport_UId();
						if (lastUserId.equals(support_UId)) {
							list.add(dto);
						}
					}
					for (NoticePraiseDTO dto : list) {
						notice.getPraises().remove(dto);
						praisesDAO.deletePraise(dto.getId(), dto.getNoticeId(), SquarePartType.personalShare, ContextDTO.getCurrentUserId());
					}
				}else {
					BaseToastV.getInstance(mContext).showToastShort("当前网络未连接，您只能使用部分功能");
				}
				adapter.notifyDataSetChanged();
			}
		});
		if (!TextUtils.isEmpty(reqDTO.getUserId()))
			excutor.addTask(task);
		else
			try {
				throw new JHException("Network_requests_userId_is_empty");
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * 点赞
	 */
	private void submitPraise(final NoticeContentDTO notice) {
		// The praise status is added before sending, with a random UUID as the like id. In the
		// callback, code -1 or a null result shows the network toast, and code 3 toasts the
		// returned DTO's user name field. Any other code appends the returned praise and saves it
		// to praisesDAO, unless an entry for lastUserId already exists, which keeps one like per
		// user.
		PraiseStatusManager.getInstance().addPraise(notice.getNoticeId(), ContextDTO.getCurrentUserId());
		SupportReqDTO request = new SupportReqDTO();
		SupportParam param = new SupportParam();
		param.setAppId(AppSystem.getInstance().getAppId());
		param.setCometUserId(notice.getUserId());
		param.setId(UUID.randomUUID().toString());
		param.setIUSInfoId(notice.getNoticeId());
		param.setUserIcon(CircleUserInfoManager.getInstance().getCurUserHeader());
		param.setUserId(ILoginService.getIntance().getLastUserId());
		param.setUserName(CircleUserInfoManager.getInstance().getCurUserName());

		request.setDto(param);

		SubmitNoticePraiseTask task = new SubmitNoticePraiseTask(mContext, request,
				new ISubmitNoticePraiseCallback() {

					@Override
					public void submitNoticePraise(int code, NoticePraiseDTO retInfoDTO) {
						if (code != -1 && retInfoDTO != null) {
							if (code != 3) {
								NoticePraiseDTO existPraise = null;
								for (NoticePraiseDTO praise : notice.getPraises()) {
									if (praise.getSupport_UId().equals(lastUserId)) {
										existPraise = praise;
										break;
									}
								}
								if (null == existPraise) {
									notice.getPraises().add(retInfoDTO);
									praisesDAO.insertPraise(retInfoDTO, SquarePartType.personalShare, ContextDTO.getCurrentUserId());
								}
							} else {
								BaseToastV.getInstance(mContext).showToastShort(retInfoDTO.getUserName());
							}
						}else {
							BaseToastV.getInstance(mContext).showToastShort("当前网络未连接，您只能使用部分功能");
						}
						adapter.notifyDataSetChanged();
					}
				});
		if (!TextUtils.isEmpty(request.getDto().getUserId()))
			excutor.addTask(task);
		else
			try {
				throw new JHException("Network_requests_userId_is_empty");
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	/**
	 * Message codes handled below: 5 redraws the current data, 20 hides the refresh spinner, and 4
	 * (handler_key_syncData, sent from onResume) reloads from the database.
	 */
	private static final int handler_key_updateData = 5;
	
	private static final int handler_key_hideLoading = 20;

	/**
	 * Created without a Looper argument, so it runs on the thread that builds the activity, the
	 * main thread. Every message first hides the window progress and ends the footer refresh. The
	 * sync case replaces the list with the database rows and clears the adapter's praise cache, so
	 * like states are redrawn from the reloaded data.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			PersonalShareActivity.this.setSupportProgressBarIndeterminateVisibility(false);
			mRefreshView.onFooterRefreshComplete();
			switch (msg.what) {
			case handler_key_updateData:
				setDateShow();
				adapter.notifyDataSetChanged();
				break;
			case handler_key_hideLoading:
				if(null != mMenu){
					mMenu.findItem(R.id.menu_refresh).setVisible(false);
				}
				isShowRefreshMenu = false;
				break;
			case handler_key_syncData:
				int size = mNoticeList.size();
				List<NoticeContentDTO> dataFromDb = shareDAO.getPersonalShares(userid, ContextDTO.getCurrentUserId());
				mNoticeList.clear();
				mNoticeList.addAll(dataFromDb);
				setDateShow();
				adapter.getPraiseCache().clear();
				adapter.notifyDataSetChanged();
			}
		}

	};
	private static final int handler_key_syncData = 4;
	@Override
	public void startHome(Context context, String userId,String username,String headerIco,String signature,String appId) {
		startPersonalShare(context, userId, username,headerIco,signature,appId);
	}
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	
	
	  
	/**
	 * Shows the empty panel with the no-data text and icon when there are no posts; otherwise
	 * hides it.
	 */
	public void setVisible()
	{
			 if(mNoticeList!=null && mNoticeList.size()>0)
			 {
				 rl_no_data.setVisibility(View.GONE);
			 }
			 else
			 {
				 setHide(getString(R.string.square_str_notice_no_data));
				 rl_no_data.setVisibility(View.VISIBLE);
				 loading_ImageView.setVisibility(View.GONE);
				 iv_no_data_icon.setVisibility(View.VISIBLE);
			 }
	}
	
	
	protected TextView mHint;
	
	/**
	 * Sets the empty-panel hint text through a SpannableStringBuilder.
	 */
	private void setHide(String message)
	{
		SpannableStringBuilder sb = new SpannableStringBuilder(message);
		mHint.setText(sb);
	}
	
	/**
	 * The loading image's background is read as an AnimationDrawable once and reused. True shows
	 * the panel with the loading image and starts the animation; false stops it and hides the
	 * panel.
	 */
	public void setProgressViewVisible(boolean ispxysVisible)
	{
			if (animationDrawable == null) {
				animationDrawable = (AnimationDrawable) loading_ImageView.getBackground();
			}
			if(ispxysVisible)
		    {
			   rl_no_data.setVisibility(View.VISIBLE);
			   iv_no_data_icon.setVisibility(View.GONE);
			   loading_ImageView.setVisibility(View.VISIBLE);
			   animationDrawable.start();
		    }
		    else
		    {
		  	   animationDrawable.stop();
		  	   rl_no_data.setVisibility(View.GONE);
		    }
	}
	
	/**
	 * Has an empty body, so the call in the load callback changes nothing.
	 */
	private void dismissProgressDialog() {
	}
}
