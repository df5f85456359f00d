/*
 * A detail-page video player view that picks a playback source per device type, plays it through
 * an ILiveView created by the subclass, and manages the overlay widgets (play button, progress,
 * default and error images, watermark, logos). initView inflates the layout and calls the
 * subclass's initLivePlayerView before the presenter and click listener are built; setData or
 * demandPlay must then run before startLive will play. startLive checks the auth result and
 * network, then startVideoLive resolves the stream URL, sometimes through an async request.
 * playSuccess and playFail drive retries and may query device status. The mIsOnLiving and
 * isPlayerStop flags coordinate start, stop and pause so repeated calls do nothing, and players
 * can start or stop each other through local broadcasts.
 */
package com.jh.live.views;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jh.collect.manager.DataCollectManager;
import com.jh.common.login.ILoginService;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.ad.LiveStoreAdView;
import com.jh.live.auth.LiveAuthUtils;
import com.jh.live.factorys.LivePlayerFactory;
import com.jh.live.livegroup.model.GetWaterListModel;
import com.jh.live.livegroup.netreceive.DialogSingleView;
import com.jh.live.livegroup.netreceive.VideoReceiver;
import com.jh.live.models.CameraStatusRequest;
import com.jh.live.models.CameraStatusResponse;
import com.jh.live.models.LiveOperateNewModel;
import com.jh.live.personals.LiveOperateNewPresenter;
import com.jh.live.personals.callbacks.ILiveOperateCallback;
import com.jh.liveinterface.businterface.IDemandPlayCallBack;
import com.jh.liveinterface.businterface.ILiveView;
import com.jh.liveinterface.businterface.IPlayQPResultCallBack;
import com.jh.liveinterface.contants.LiveEnum;
import com.jh.liveinterface.dto.FactoryParamDto;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.IDemandPlayViewCallback;
import com.jh.liveinterface.interfaces.ILivePlayerView;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.jh.liveinterface.utils.EastLiveUtils;
import com.jh.liveinterface.utils.FluoriteLiveUtils;
import com.jh.liveinterface.utils.VideoUrlVerificationUtils;
import com.jh.liveinterface.verification.ReqFluoriteLive;
import com.jh.liveinterface.verification.ReqVideoUrlVerification;
import com.jh.liveinterface.verification.ResFluoritePlayUrlDto;
import com.jh.liveinterface.verification.ResGetPlayInfoByIpcId;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.util.LogUtil;
import com.jh.util.NetUtils;
import com.jh.utils.ViewUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * 视频播放类。
 */
public abstract class LivePlayerViewDetail extends LivePlayerViewBase implements
		View.OnClickListener, IPlayQPResultCallBack, IDemandPlayCallBack,
		ILiveOperateCallback, ILivePlayerView {

	// 重复点击的最小时间间隔
	public static final long TIME_INTERVAL = 1000;
	// 屏幕宽度
	private int mFirstWidth;
	/**
	 * When true, a tap on the play button is sent as a local broadcast that every player listening
	 * with the shared flag receives, instead of starting only this player.
	 */
	public boolean isShowAllLisener = false;
	/**
	 * Counts consecutive playFail retries; reset to zero by playSuccess, onHaveAuth and
	 * stopLive(int), and compared against 3 or 9 depending on the failure reason.
	 */
	private int retryCount = 0;

	/**
	 * Supplied by the subclass in initLivePlayerView; most playback methods check it for null and
	 * skip their work when it is missing.
	 */
	protected ILiveView mLiveView;// 播放视频view
	// 布局
	public boolean isToCollect = false;// 是否统计直播或转播的数据 true统计
	protected Handler mHandler;
	/**
	 * Preferences file "storedetail", which holds the running broadCastFlag counter and the
	 * isShut4g switch read by checkWifi.
	 */
	private SharedPreferences isEnter;
	// 直播播放对象
	protected RelativeLayout rl_live_player;
	private ImageView iv_play;
	private LinearLayout ll_load_progress;
	private ImageView iv_player_state_error;
	private ImageView lsdp_play_failed_img;
	private ImageView sdv_live_default_img;
	private TextView lsdp_tv_nofile;
	private LinearLayout ll_watermark;
	private LiveAuthWatermarkNewView lawv_watermark;
	// 成员变量数据域
	String mac = "";// 序列号
	String no = "";// No地址
	String uid = "";
	String ezive_serial = "";
	String ezive_no = "";
	private String StoreId;
	String liveType = "";
	private String equipmentId = "";
	private boolean mIsSupportBarrage = false;// 该直播是否支持弹幕标志
	private boolean mIsSupportPlayBack = false;// 该直播是否支持 回放标志
	/**
	 * True from the moment startLive commits to playing until a stop, pause or failure; startLive
	 * returns at once while it is set, and setDefaultImg does not redraw.
	 */
	public boolean mIsOnLiving = false;
	private boolean mIsPlayFailed = false;
	/**
	 * startLive refuses to play until setData or demandPlay has set this.
	 */
	private boolean mIsSetData = false; // 判断是否设置了数据
	private int mTryStartNum = 0;
	LiveOperateNewModel model;
	/**
	 * Makes stopLive run its teardown only once per start; startVideoLive clears it again.
	 */
	private boolean isPlayerStop;// 是否播放停止。
	private ILivePlayerViewNewCallback mViewCallback;
	private ImageView img_logo, img_logo_third;
	private TextView tv_logo, tv_logo_third;
	private TextView tv_logo_companyName;
	private LiveOperateNewPresenter mPresenter;

	private boolean isShow = true;

	/**
	 * When true, onHaveAuth starts playback as soon as auth is confirmed.
	 */
	private boolean mIsAutoPlay = false;// 是否可自动播放

	private boolean isDemand = false;
	private boolean isPlayBack;
	/**
	 * Per-instance number taken from a counter in preferences in initView; used as this player's
	 * receiver and dialog key unless isShowAllLisener is set.
	 */
	private int broadCastFlag = -1;
	private String DefaltUrl;
	/**
	 * Set only by the one-argument setPlayVideo; the receiver notifies the ad listener only when
	 * this is true.
	 */
	private boolean isPlayAd = false;
	private LiveStoreAdView.OnVideoPlayListener mOnPlayVideo;
	/**
	 * Passed to the ad listener when the play button is tapped; stays -1 unless the two-argument
	 * setPlayVideo sets it.
	 */
	private int mPosition = -1;
	private VideoReceiver receive;
	/**
	 * When false, checkWifi always returns true, so playback never waits on the mobile-data
	 * prompt.
	 */
	private boolean isRegister4gReceive = true;
	private String liveValid = "";
	private boolean isShut4g;
	private CollectVideo onCollectBack;
	private long mStartVideoTime = 0;
	private String companyName;
	private long mLastClickTime=0;
	private LinearLayout ll_mark;

	/**
	 * Registers an ad play listener and marks this player as an ad player, so receiver broadcasts
	 * reach the listener with position -1.
	 */
	public void setPlayVideo(LiveStoreAdView.OnVideoPlayListener onplayVideo) {
		isPlayAd = true;
		mOnPlayVideo = onplayVideo;
	}

	/**
	 * Registers a play listener with the list position it reports; a play-button tap then goes to
	 * the listener instead of starting locally.
	 */
	public void setPlayVideo(int position,LiveStoreAdView.OnVideoPlayListener onplayVideo) {
		mPosition = position;
		mOnPlayVideo = onplayVideo;
	}

	public int getBroadCastFlag() {
		return broadCastFlag;
	}

	/**
	 * 设置来源
	 * @param source
	 */
	public void setSource(int source) {
		// Stored in the base class's field and passed to the URL verification request in
		// startVideoLive.
		this.source = source;
	}

	@Override
	protected void onHaveAuth() {
		// Auth just succeeded, so earlier failures no longer count toward the retry limits.
		retryCount = 0;
		if(mLiveView!=null&&mIsAutoPlay){
			startLive();
		}
		if (mIsCheckAuth) {
			if (lawv_watermark == null) {
				lawv_watermark = new LiveAuthWatermarkNewView(getContext());
				// Before the root has been measured its width is 0, so the watermark is sized from
				// the auth view instead; the global layout listener resizes it later.
				if (rl_player_root.getMeasuredWidth() == 0) {
					lawv_watermark.setWaterMarkContent(ILoginService
							.getIntance().getAccount(), mAuthView.getMeasuredWidth(),
							mAuthView.getMeasuredHeight());
				} else {
					lawv_watermark.setWaterMarkContent(ILoginService
							.getIntance().getAccount(), rl_player_root.getMeasuredWidth(),
							rl_player_root.getMeasuredHeight());
				}
				// The watermark is created and added once; later auth callbacks only toggle its
				// container's visibility.
				ll_watermark.addView(lawv_watermark);
			}
			ll_watermark.setVisibility(View.VISIBLE);
		} else {
			ll_watermark.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onNoAuth() {
		// Without auth, login or a valid auth result, playback is ended and the play button hidden
		// so the user cannot restart it.
		stopLive();
		hideAllButton();
	}
	@Override
	protected void onNoLogin() {
		stopLive();
		hideAllButton();
	}
	@Override
	protected void onAuthError() {
		stopLive();
		hideAllButton();
	}

	/**
	 * Does nothing when a receiver is already registered, so repeated calls register only one.
	 */
	public void register4gReceive() {
		if (receive == null) {
			receive = new VideoReceiver(new VideoReceiver.OnReceiveCallBack() {
				@Override
				public void onPlayVideoState(boolean isplay) {
					// A play-state broadcast starts this player, or, when an ad listener is set,
					// notifies it with -1 but only if isPlayAd; a stop-state broadcast always
					// stops.
					if (isplay) {
						if (mOnPlayVideo != null) {
							if (isPlayAd) {
								mOnPlayVideo.onPlayVideo(-1);
							}
						} else {
							startLive();
						}
					} else {
						stopLive();
					}
				}
			}, isShowAllLisener ? VideoReceiver.BROADCAST_FLAG : broadCastFlag + "");
			IntentFilter filter = new IntentFilter(VideoReceiver.BROADCAST_ACTION);
			LocalBroadcastManager.getInstance(getContext()).registerReceiver(receive, filter);
		}
	}

	/**
	 * Pairs with register4gReceive; clearing the field lets a later register call create a fresh
	 * receiver.
	 */
	public void unRegisterReceive() {
		if (receive != null) {
			LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receive);
			receive = null;
		}
	}

	public LivePlayerViewDetail(Context context) {
		super(context);
	}

	public LivePlayerViewDetail(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LivePlayerViewDetail(Context context, AttributeSet attrs,
								int defStyle) {
		super(context, attrs, defStyle);
	}

	public LivePlayerViewDetail(Context context, LiveEnum.LiveType liveType) {
		super(context, liveType);
	}

	public LivePlayerViewDetail(Context context, LiveEnum.LiveType liveType,
								boolean isNeedToBG) {
		super(context, liveType, isNeedToBG);
	}

	/**
	 * Passing false for isRegister4gReceive turns off the mobile-network check in checkWifi.
	 */
	public LivePlayerViewDetail(Context context, LiveEnum.LiveType liveType, boolean isNeedToBG, boolean isRegister4gReceive) {
		super(context, liveType, isNeedToBG);
		this.isRegister4gReceive = isRegister4gReceive;
	}

	@Override
	protected void initView(Context context) {
		// Takes the next value of a counter kept in preferences, so each new view gets a distinct
		// flag: a stored 4 gives this view 5, and 5 is committed for the next one.
		broadCastFlag = 0;
		isEnter = getContext().getSharedPreferences("storedetail", Context.MODE_PRIVATE);
		broadCastFlag = isEnter.getInt("broadCastFlag", 0);
		broadCastFlag += 1;
		isEnter.edit().putInt("broadCastFlag", broadCastFlag).commit();
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = inflater.inflate(R.layout.view_live_player_detail, this, true);
		// 布局
		rl_player_root = (RelativeLayout) mView.findViewById(R.id.rl_lsdp_player_root);
		sdv_live_default_img = (ImageView) mView.findViewById(R.id.lsdp_default_img);
		sdv_live_default_img.setVisibility(View.VISIBLE);
		lsdp_play_failed_img = (ImageView) mView.findViewById(R.id.lsdp_play_failed_img);
		lsdp_play_failed_img.setVisibility(View.GONE);
		rl_live_player = (RelativeLayout) mView.findViewById(R.id.rl_lsdp_player);
		iv_play = (ImageView) mView.findViewById(R.id.lsdp_iv_play);
		ll_load_progress = (LinearLayout) mView.findViewById(R.id.lsdp_ll_load_progress);
		ll_watermark = (LinearLayout) mView.findViewById(R.id.ll_watermark);
		ll_mark = (LinearLayout) mView.findViewById(R.id.ll_mark);
		lsdp_tv_nofile = (TextView) mView.findViewById(R.id.lsdp_tv_nofile);
		tv_logo_companyName = mView
				.findViewById(R.id.tv_logo_companyName);
		tv_logo = mView.findViewById(R.id.tv_logo);
		tv_logo_third = mView.findViewById(R.id.tv_logo_third);
		img_logo = mView.findViewById(R.id.img_logo);
		img_logo_third = mView.findViewById(R.id.img_logo_third);
		iv_player_state_error = (ImageView) mView.findViewById(R.id.iv_player_state_error);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_player_root.getLayoutParams();
		mFirstWidth = ViewUtils.getScreenWidth(context);
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		rl_player_root.setLayoutParams(params);
		try {
			// Runs on every layout pass, re-applying the account watermark at the root's current
			// size once it is non-zero.
			rl_player_root.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							//此处禁止修改
							float finalWidth = rl_player_root.getWidth();
							float finalHeight = rl_player_root.getWidth();
							if (finalWidth != 0 && finalHeight != 0) {
								if(lawv_watermark != null)
									lawv_watermark.setWaterMarkContent(ILoginService
											.getIntance().getAccount(), (int) finalWidth,
											(int) finalHeight);
							}
						}
					});
		} catch (Exception e) {
		}

		// Must come last: it calls the subclass hook and creates the presenter, which need the
		// views bound above.
		initControlView();
	}


	public void initControlView() {
		// 子类去初始化
		initLivePlayerView();
		initData();
		initListener();
	}

	@Override
	public void setILivePlayerViewCallback(ILivePlayerViewNewCallback callback) {
		mViewCallback = callback;
	}


	private void initListener() {
		iv_play.setOnClickListener(this);
	}

	private void initData() {
		mPresenter = new LiveOperateNewPresenter(getContext(), this);
		mPresenter.initData();
		mHandler = new Handler();
	}

	/**
	 * 初始化自定义直播视图（抽象方法）
	 */
	public abstract void initLivePlayerView();

	// 关闭直播

	public void stopLive() {
		// Only the first call after a start tears down; later calls return without touching the
		// views.
		if (!isPlayerStop) {
			isPlayerStop = true;
			if (mLiveView != null) {
				// Must run while mIsOnLiving is still true, because collectTimeEnd reports only
				// for a running session.
				collectTimeEnd();
				mIsOnLiving = false;
				mLiveView.endLive();
				showDefaultImage();
			}

			if (ll_load_progress != null) {
				ll_load_progress.setVisibility(View.GONE);
			}
			if (iv_play != null) {
				iv_play.setVisibility(View.VISIBLE);
			}
		}

	}

	// 关闭直播
	public void stopLive(int type) {
		Log.e("mmm", "判断是否已经关闭" + this);
		// Even when already stopped, the icon for this type is still shown and the progress
		// hidden, so a later status result can change the displayed icon.
		if (isPlayerStop) {
			if(type == 1){
				iv_play.setVisibility(View.VISIBLE);
			}else{
				iv_player_state_error.setVisibility(View.VISIBLE);
			}
			ll_load_progress.setVisibility(View.GONE);
			return;
		}
		Log.e("mmm", "开始关闭" + this);
		isPlayerStop = true;
		retryCount = 0;
		if (mLiveView != null) {
			collectTimeEnd();
			mIsOnLiving = false;
			mLiveView.endLive();
			showDefaultImage();
		}
		if (ll_load_progress != null) {
			ll_load_progress.setVisibility(View.GONE);
		}
		if(type == 1){
			iv_play.setVisibility(View.VISIBLE);
		}else{
			iv_player_state_error.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Calls the live view without a null check, so it needs initLivePlayerView to have set
	 * mLiveView.
	 */
	public boolean isPlayer() {
		return mLiveView.isPlaying();
	}

	/**
	 * 截屏
	 *
	 * @param path
	 * @return
	 */
	public boolean screenShot(final String path) {
		// A snapshot is only attempted while playing; otherwise false is returned without calling
		// the live view.
		if (mLiveView != null && mIsOnLiving) {
			return mLiveView.getSnapshot(path);
		}
		return false;
	}

	@Override
	public void screenCompletion() {
		// Demand-playback events are forwarded only when the registered callback is the demand
		// subtype; other callbacks are ignored.
		if(mViewCallback instanceof IDemandPlayViewCallback){
			IDemandPlayViewCallback callback = (IDemandPlayViewCallback) mViewCallback;
			callback.screenCompletion();
		}
	}


	public void setBarrageAndPlayBack(boolean barrage, boolean playBack) {
		mIsSupportBarrage = barrage;
		mIsSupportPlayBack = playBack;
	}

	/**
	 * Registers this view as both result callbacks on the data, configures the presenter, picks
	 * the default image (the data's own URL first, then defaltImgUrl), pushes the parameters into
	 * the live view and reapplies any cached watermark settings.
	 */
	public void setData(FactoryParamDto data, LiveEnum.LiveType liveType,
						boolean isHaveBarrage, boolean isHavePlayBack, String defaltImgUrl, String shopId,
						String storeName, boolean isAutoPlay) {
		mLiveType = liveType;
		mIsSetData = true;
		mIsSupportBarrage = isHaveBarrage;
		mIsSupportPlayBack = isHavePlayBack;
		data.setiPlayQPResultCallBack(this);
		data.setiPlayResultCallBack(this);
		mPresenter.setStoreName(storeName);
		mPresenter.setStoreId(data.getStoreId());
		mPresenter.setShopAppId(shopId);
		mPresenter.initData();
		if (data != null
				&& !TextUtils.isEmpty(data.getDefImgUrl())) {
			setDefaultImg(data.getDefImgUrl());
		} else if (!TextUtils.isEmpty(defaltImgUrl)) {
			setDefaultImg(defaltImgUrl);
		}
		mIsAutoPlay = isAutoPlay;
		if (mLiveView != null) {
			mLiveView.setAutoPlay(isAutoPlay);
			LivePlayerFactory.setLiveViewParams(mLiveView, liveType, data);
		}
		SharedPreferencesUtils preferences = SharedPreferencesUtils
				.init(getContext(), "mark");
		// Watermark settings are cached as JSON under the key "mark" in the "mark" preferences; an
		// empty value leaves the logos unchanged.
		String string = preferences.getString("mark");
		if (!TextUtils.isEmpty(string)) {
			GetWaterListModel model = GsonUtils.parseMessage(string, GetWaterListModel.class);
			setMarkList(model);
		}
	}

	/**
	 * Switches the overlay to its loading state: play button hidden, progress shown.
	 */
	public void initVideoDeloy(){
		if (iv_play.getVisibility() == View.VISIBLE) {
			iv_play.setVisibility(View.GONE);
		}
		if (ll_load_progress.getVisibility() == View.GONE) {
			ll_load_progress.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Seeks the live view to currentTime on the given URL and shows progress; without a live view
	 * nothing happens.
	 */
	public void selectTimtPlay(String url, int currentTime){
		Log.e("xxxxxxx", "" + currentTime);
		if (mLiveView != null) {
			ll_load_progress.setVisibility(VISIBLE);
			mLiveView.demandSpecifiedTiem(url, true, currentTime);
		}
	}

	public void homeBackPlay(String url, int currentTime){
		Log.e("xxxxxxx", "" + currentTime);
		if (mLiveView != null) {
			ll_load_progress.setVisibility(VISIBLE);
			mLiveView.demandSpecifiedTiem(url, true, currentTime);
		}
	}

	/**
	 * Returns 0 when there is no live view.
	 */
	public long getCurrentTime(){
		if (mLiveView != null) {
			return mLiveView.getCurrentPlayTime();
		}
		return 0;
	}

	public void setmIsAutoPlay(boolean mIsAutoPlay) {
		this.mIsAutoPlay = mIsAutoPlay;
	}

	/**
	 * Sets up on-demand playback; the size is passed on only when at least one dimension is
	 * positive, and with isAutoPlay true startLive runs at once and the play button is hidden.
	 */
	public void demandPlay(int scroWidth, int srcHeight, final String url, boolean isAutoPlay){
		mIsSetData = true;
		mIsSupportBarrage = false;
		mIsSupportPlayBack = false;
		isDemand = isPlayBack;
		setDemandDefaultImg();
		mIsAutoPlay = isAutoPlay;
		if (mLiveView != null) {
			mLiveView.setAutoPlay(isAutoPlay);
			if(scroWidth > 0 || srcHeight > 0){
				mLiveView.initViewSize(scroWidth , srcHeight);
			}
			mLiveView.setPlayResultCallBack(this);
			mLiveView.setDemandUrl(url, isDemand);
		}
		if (isAutoPlay){
			startLive();
			hidePlayButtonView();
		}
	}

	/**
	 * 更换播放模式
	 *
	 * @param type
	 */
	public void changeLiveUrl(List<ResLiveKeysDto> data, LiveEnum.LiveType type) {
		// Marks the player as live before switching, so a following startLive returns immediately
		// instead of starting a second stream.
		mIsOnLiving = true;
		if (mLiveView != null) {
			LivePlayerFactory.changeLiveUrl(mLiveView, type, data);
		}
	}

	/**
	 * 设置默认图
	 *
	 * @param defltUrl
	 */
	public void setDefaultImg(String defltUrl) {
		// The URL is remembered even while playing, but the image is loaded only when not live.
		DefaltUrl = defltUrl;
		if (mIsOnLiving) {
			return;
		}
		Uri imgUrl = null;
		if (defltUrl != null) {
			imgUrl = Uri.parse(defltUrl);
		}
		sdv_live_default_img.setVisibility(View.VISIBLE);
		// Sized to the image view's current dimensions, which are 0 before the first layout; the
		// placeholder shows until loading finishes.
		JHImageLoader.with(getContext()).url(defltUrl).override(sdv_live_default_img.getWidth(), sdv_live_default_img.getHeight()).placeHolder(R.drawable.ic_store_devie_default_new).into(sdv_live_default_img);
	}

	/**
	 * 设置权限水印公司名称
	 *
	 * @param companyName
	 */
	public void setCompanyName(String companyName) {
		// Re-reads the cached watermark settings so the company-name label reflects the new name
		// right away.
		this.companyName = companyName;
		SharedPreferencesUtils preferences = SharedPreferencesUtils
				.init(getContext(), "mark");
		String string = preferences.getString("mark");
		if (!TextUtils.isEmpty(string)) {
			GetWaterListModel model = GsonUtils.parseMessage(string, GetWaterListModel.class);
			setMarkList(model);
		}
	}

	public void setStoreId(String id) {
		StoreId = id;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {

		// Stops before the base detach so the stream and its collection timing end while the view
		// is still attached.
		stopLive();
		super.onDetachedFromWindow();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int i = v.getId();
		if(i == R.id.lsdp_iv_play){
			// Offline taps only show a toast; nothing is sent or started.
			if (!NetUtils.isNetworkConnected(getContext())) {
				Toast.makeText(getContext(), getContext().getResources().getString(R.string.errcode_network_unavailable), Toast.LENGTH_SHORT).show();
				return;
			} else {
				long time = System.currentTimeMillis();
				long timeD = time - mLastClickTime;
				// Taps within 1000 ms of the last accepted one are dropped: accepted at 5000 ms, a
				// tap at 5800 (diff 800) is ignored, one at 6100 (diff 1100) is accepted; ignored
				// taps leave mLastClickTime unchanged.
				if (timeD <= TIME_INTERVAL) {
					return;
				}
				mLastClickTime = time;
				//播放点击统计
				DataCollectManager.collectData("0x0022", "0x0046", null);
				// A tap while playing restarts: the current stream is stopped first, then one of
				// the branches below starts again.
				if(mIsOnLiving){
					stopLive();
				}
				if (isShowAllLisener) {
					Intent intent = new Intent(VideoReceiver.BROADCAST_ACTION);
					intent.putExtra(VideoReceiver.BROADCAST_FLAG, VideoReceiver.BROADCAST_FLAG);
					intent.putExtra(VideoReceiver.BROADCAST_STATE, true);
					LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
				} else {
					if (mLiveView != null) {
						// With a play listener registered, the tap is handed to it with mPosition
						// and this player does not start itself.
						if (mOnPlayVideo != null) {
							mOnPlayVideo.onPlayVideo(mPosition);
							return;
						}
						hidePlayButtonView();
						startLive();
					}
				}
			}
		}
	}

	private void showDefaultImage() {
		// Without auth the default image stays as it is.
		if (!mIsHaveAuth) {
			return;
		}
		sdv_live_default_img.setVisibility(View.VISIBLE);
	}

	private void showPlayButtonView() {
		if (!mIsHaveAuth) {
			return;
		}
		iv_play.setVisibility(View.VISIBLE);
	}

	private void hidePlayButtonView() {
		iv_play.setVisibility(View.GONE);
	}

	@Override
	public void playSuccess() {
		// A successful start clears the retry count and failure flag and removes every overlay so
		// only the video shows.
		retryCount = 0;
		mIsOnLiving = true;
		mIsPlayFailed = false;
		hidePlayButtonView();
		if(mViewCallback != null){
			mViewCallback.playSuccess();
		}
		sdv_live_default_img.setVisibility(View.GONE);
		lsdp_play_failed_img.setVisibility(View.GONE);
		ll_load_progress.setVisibility(View.GONE);
	}

	// 播放
	public void startLive() {
		// Playback starts only when not already live, a live view exists, data has been set and
		// the auth result is AUTH_HAVE_AUTH; checkWifi may show the mobile-data dialog and block
		// the start.
		if(mIsOnLiving){
			return;
		}
		if (mLiveView != null && mIsSetData && result == LiveAuthUtils.AUTH_HAVE_AUTH) {
			if(checkWifi()){
				if (isToCollect) {
					mStartVideoTime = System.currentTimeMillis();
				}
				// Set before the stream URL is resolved, which can be asynchronous, so further
				// startLive calls in the meantime return early.
				mIsOnLiving = true;
				if (iv_play.getVisibility() == View.VISIBLE) {
					iv_play.setVisibility(View.GONE);
				}
				if (ll_load_progress.getVisibility() == View.GONE) {
					ll_load_progress.setVisibility(View.VISIBLE);
				}
				if (iv_player_state_error.getVisibility() == View.VISIBLE) {
					iv_player_state_error.setVisibility(View.GONE);
				}


				startVideoLive();
				lsdp_play_failed_img.setVisibility(View.GONE);
				if (rl_live_player.getVisibility() != View.VISIBLE) {
					rl_live_player.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	String appKey = "";
	String appSecret = "";

	public void startVideoLive() {
		isPlayerStop = false;
		Log.e("mmm", "开启" + this);
		// 通过不同模式调用需要的服务
		if (mLiveInfoDto != null && mLiveInfoDto.getLiveKeys() != null) {
			List<ResLiveKeysDto> liveKeys = mLiveInfoDto.getLiveKeys();
			for(ResLiveKeysDto dto:liveKeys){
				if(dto.getKeyName().equalsIgnoreCase("p2p_serialnumber")){
					mac = dto.getKeyValue();
				}else if(dto.getKeyName().equalsIgnoreCase("jh_no")){
					no = dto.getKeyValue();
				}else if(dto.getKeyName().equalsIgnoreCase("ezive_serial")){
					ezive_serial = dto.getKeyValue();

				}else if(dto.getKeyName().equalsIgnoreCase("ezive_no")){
					ezive_no = dto.getKeyValue();
				}else if(dto.getKeyName().equalsIgnoreCase("ezive_apk")){
					appKey = dto.getKeyValue();
				}else if(dto.getKeyName().equalsIgnoreCase("ezive_srt")){
					appSecret = dto.getKeyValue();
				}else if(dto.getKeyName().equalsIgnoreCase("ezive_uid")){
					uid =  dto.getKeyValue();
				}
			}
			liveType = mLiveInfoDto.getLiveType() + "";
			equipmentId = mLiveInfoDto.getLiveId();
			liveValid = mLiveInfoDto.getLiveValid();
		} else {

			liveType = mLiveInfoDto.getLiveType() + "";
		}
		IsDefault = mLiveInfoDto.isDefault();

		// A direct video URL plays at once for every live type except "2", which always goes
		// through its own branch.
		if(mLiveInfoDto != null && !TextUtils.isEmpty(mLiveInfoDto.getVideoUrl()) && !"2".equals(liveType)){
			sdv_live_default_img.setVisibility(View.VISIBLE);
			mLiveView.startLive();
			return;
		}

		if ("1".equals(liveType)) {
			sdv_live_default_img.setVisibility(View.VISIBLE);
			mLiveView.startLive();
		} else if ("100".equals(liveType)){//东方天呈播放器
			EastLiveUtils.getLivePlayUrl(mLiveInfoDto.getIpcId(), mLiveInfoDto.getRegion(), new EastLiveUtils.GetLivePlayUrlListener() {
				@Override
				public void onGetLivePlayUrl(ResGetPlayInfoByIpcId resGetPlayInfoByIpcId) {
					if(resGetPlayInfoByIpcId != null && resGetPlayInfoByIpcId.getData() != null){
						playerUrl = resGetPlayInfoByIpcId.getData().getRtmp();
						sdv_live_default_img.setVisibility(View.VISIBLE);
						Log.e("devlog", resGetPlayInfoByIpcId.getData().getRtmp());
						mLiveView.setVideoPath(resGetPlayInfoByIpcId.getData().getRtmp());
						mLiveView.startLive();
						Log.e("oooooooo", "--东方天呈--" + liveType);
					}
				}
			});
		} else if ("200".equals(liveType)){
			sdv_live_default_img.setVisibility(View.VISIBLE);
			playerUrl= mLiveInfoDto.getLiveUrl();
			mLiveView.setVideoPath(mLiveInfoDto.getLiveUrl());
			mLiveView.startLive();
			Log.e("oooooooo", "--200--" + liveType);
		} else if ("2".equals(liveType)) {
			if("0".equals(liveValid)) {
				ReqFluoriteLive req = new ReqFluoriteLive();
				req.setAppKey(appKey);
				req.setAppSecret(appSecret);
				req.setEquipmentId(equipmentId);
				req.setUid(uid);
				req.setSource(ezive_serial + ":" + ezive_no);
				FluoriteLiveUtils.getLiveToken(req, new FluoriteLiveUtils.FluoriteLiveRequestInterface() {
					@Override
					public void verificationRequestSuccess(ResFluoritePlayUrlDto.DataBean data) {
						if (mLiveView != null && data != null) {
							sdv_live_default_img.setVisibility(View.VISIBLE);
							playerUrl = data.getRtmp();
							mLiveView.setVideoPath(data.getRtmp());
							mLiveView.startLive();
							Log.e("oooooooo", "--2--" + liveType);
						}
						// A null result sets liveValid to "1" on both this view and the DTO, so
						// the next start skips the token request.
						if (data == null) {
							liveValid = "1";
							mLiveInfoDto.setLiveValid(liveValid);
						}
					}

					@Override
					public void verificationRequestFailed(String error) {
						if((getContext() != null) && (error!=null && !"".equals(error))){

						}
						// A failed token request stops with type 2, showing the error icon.
						stopLive(2);
					}
				});

			} else {
				sdv_live_default_img.setVisibility(View.VISIBLE);
				mLiveView.startLive();
			}
		} else {
			// All other types verify a URL built from the serial number and no address; on success
			// the URL is also stored back into the DTO.
			if(mPresenter != null) {
				ReqVideoUrlVerification verification = new ReqVideoUrlVerification(mac , no, "" , liveType);
				verification.setSource(source);
				VideoUrlVerificationUtils.checkSocket(verification, new VideoUrlVerificationUtils.VerificationRequestInterface() {

					@Override
					public void verificationRequestSuccess(String s) {
						if (mLiveView != null) {
							sdv_live_default_img.setVisibility(View.VISIBLE);
							playerUrl = s;
							mLiveView.setVideoPath(s);
							mLiveView.startLive();
							Log.e("oooooooo", "--未知--" + liveType);
							mLiveInfoDto.setPlayerUrl(playerUrl);
						}
					}

					@Override
					public void verificationRequestFailed(String s) {
						stopLive(2);
					}
				});
			}
		}
	}

	@Override
	public void playCompletion() {
		if(mViewCallback instanceof IDemandPlayViewCallback){
			IDemandPlayViewCallback callback = (IDemandPlayViewCallback) mViewCallback;
			callback.playCompletion();
		}
	}

	@Override
	public void playCarlton() {

		if(mViewCallback instanceof IDemandPlayViewCallback){
			IDemandPlayViewCallback callback = (IDemandPlayViewCallback) mViewCallback;
			callback.playCarlton();
		}

	}

	public void setNoErrorImg(){
		sdv_live_default_img.setVisibility(View.GONE);
	}

	public void setDemandDefaultImg(){
		sdv_live_default_img.setVisibility(View.VISIBLE);
		sdv_live_default_img.setImageResource(R.drawable.live_store_defult_big_image);
	}

	/**
	 *
	 * @param errorType 错误类型
	 * @param isClickOpen 是否能够点击开启直播
	 */
	public void setErrorImg(int errorType, boolean isClickOpen){
		// errorType is not used; isClickOpen is only stored in isShow, and the play button is
		// hidden either way.
		isShow = isClickOpen;
		sdv_live_default_img.setVisibility(View.VISIBLE);
		hideAllButton();
	}
	public void setPlayFailedImg(String playFailedImg){
		if(TextUtils.isEmpty(playFailedImg)){
			return;
		}

		// The view's tag holds the last loaded URL, so the same URL is shown again without
		// reloading.
		if(lsdp_play_failed_img.getTag() !=null && lsdp_play_failed_img.getTag().toString().equals(playFailedImg)){
			lsdp_play_failed_img.setVisibility(View.VISIBLE);
		}else{
			Uri imgUrl = null;
			if(playFailedImg != null){
				imgUrl = Uri.parse(playFailedImg);
			}
			if(null == imgUrl){
				return;
			}
			lsdp_play_failed_img.setTag(playFailedImg);
			JHImageLoader.with(getContext()).url(playFailedImg).override(lsdp_play_failed_img.getWidth(), lsdp_play_failed_img.getHeight()).into(lsdp_play_failed_img);
			lsdp_play_failed_img.setVisibility(View.VISIBLE);
		}
	}

	private void hideAllButton() {
		iv_play.setVisibility(View.GONE);
	}

	@Override
	public void setQPFail(String errorMessage) {

	}

	// 点赞
	@Override
	public void setPraiseResource(int resource) {
	}

	@Override
	public void setQPSuccess() {
	}

	// 点赞
	@Override
	public void setPraiseNum(final boolean isAdd) {
	}

	public void hidePlayButton() {
		iv_play.setVisibility(View.GONE);
	}

	/**
	 * Needs mPresenter, so it must be called after initView.
	 */
	public void setLiveTypeAndPlayType(int liveType, int playType) {
		mPresenter.setLiveType(liveType);
		mPresenter.setPlayType(playType);
	}

	/**
	 * Delegates to the eight-argument overload with empty strings for the default image URL, shop
	 * id and store name, so only the data's own image can become the default; liveXml is not used.
	 */
	@Override
	public void setData(FactoryParamDto data, LiveEnum.LiveType liveType,
						boolean isHaveBarrage, boolean isHavePlayBack, String defaltImgUrl, String shopId,
						String storeName, String liveXml, boolean isAutoPlay) {
		setData(data, liveType, isHaveBarrage, isHavePlayBack, "", "", "", isAutoPlay);

	}

	/**
	 * 是否通过广播通知所有播放器
	 * @param isShowAll
	 */
	public void setShowAll(boolean isShowAll) {
		isShowAllLisener = isShowAll;
	}

	/**
	 * Returns false when offline; when the "isShut4g" preference is false and the network type is
	 * not WIFI, it also shows the mobile-data dialog for this player's flag and returns false.
	 */
	public boolean checkWifi() {
		if (!isRegister4gReceive) {
			return true;
		}
		if (!NetUtils.isNetworkConnected(getContext())) {
			return false;
		}
		isShut4g = isEnter.getBoolean("isShut4g", false);
		if (!isShut4g) {
			if (!NetUtils.GetNetworkType(getContext()).equalsIgnoreCase("WIFI")) {
				DialogSingleView.getInstance(getContext(), isShowAllLisener ? VideoReceiver.BROADCAST_FLAG : broadCastFlag + "").show4Gdialog();
				return false;
			}
		}
		return true;
	}

	public void changView(ViewGroup viewGroup, Context context) {
		if (mLiveView != null) {
			mLiveView.changeView(viewGroup, context);
		}
	}

	public void release() {
		stopLive();
	}

	/**
	 * Pauses rather than ends the stream, closing the collection timing first while mIsOnLiving is
	 * still true; the play button is shown so the user can resume.
	 */
	public void pauseLive() {

		if(mLiveView != null && mIsOnLiving){
			collectTimeEnd();
			mIsOnLiving = false;
			mLiveView.pauseLive();
		}
		if(ll_load_progress != null){
			ll_load_progress.setVisibility(View.GONE);
		}
		if(iv_play != null){
			iv_play.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The last resolved stream URL, kept for logging in the failure and status paths.
	 */
	private String playerUrl;
	/**
	 * "设备连接失败" retries while retryCount is below 3 and "开始重试" while below 9, after which the
	 * device status is queried; both return early. "播发器启动失败" retries below 3 then stops with type
	 * 2. With a connection failure: counts 0, 1 and 2 retry, count 3 queries status.
	 */
	@Override
	public void playFail(String reason) {
		// 按失败原因重试，超过次数后查询设备状态
		Log.e("kkkk", "失败原因:" + reason + "playUrl:"+ playerUrl);
		mIsOnLiving = false;
		if("设备连接失败".equals(reason)){
			if(retryCount < 3){
				startLive();
			} else{
				getCameraStatus();
			}
			retryCount ++;
			return;
		} else if("开始重试".equals(reason)){
			if(retryCount < 9){
				startLive();
			} else{
				getCameraStatus();
			}
			retryCount ++;
			return;
		} else if("播发器启动失败".equals(reason)){
			if(retryCount < 3){
				startLive();
			} else{
				stopLive(2);
			}
			retryCount ++;
		} else if("视频信号弱".equals(reason)){
			// 信号弱时不查询设备状态
		} else{
			 getCameraStatus();
		}
		// Reached for every reason except the two that return early; the callback is then asked
		// for a new live URL.
		mIsPlayFailed = true;
		if(mViewCallback != null){
			mViewCallback.getNewLiveUrl();
		}
	}


	/**
	 * Looks up the camera with its "jh_no" and "p2p_serialnumber" keys, matched case-sensitively
	 * here; a successful reply passes the device status to stopLive(int), which shows the play
	 * button for 1 and the error icon otherwise.
	 */
	private void getCameraStatus() {
		if (mLiveInfoDto != null && mLiveInfoDto.getLiveKeys() != null && mLiveInfoDto.getLiveKeys().size() >0) {
			List<ResLiveKeysDto> liveKeys = mLiveInfoDto.getLiveKeys();

			CameraStatusRequest cameraStatusRequest = new CameraStatusRequest();
			if(liveKeys == null){
				return ;
			}
			for (ResLiveKeysDto key : liveKeys) {
				String keyName = key.getKeyName();
				if (keyName != null && keyName.equals("jh_no")) {
					cameraStatusRequest.no = key.getKeyValue();
				}
				if (keyName != null && keyName.equals("p2p_serialnumber")) {
					cameraStatusRequest.sn = key.getKeyValue();
				}
			}
			Log.e("方法调用", playerUrl + "//");
			HttpRequestUtils.postHttpData(cameraStatusRequest, "https://lvc.vendor.example/AMP.LVC.SV.DeviceQuerySV.svc/GetDeviceStatusInfo", new ICallBack<CameraStatusResponse>() {
				@Override
				public void success(CameraStatusResponse cameraStatusResponse) {
					if (cameraStatusResponse.getIsSuccess()) {
						CameraStatusResponse.DataDTO data = cameraStatusResponse.getData();

						stopLive(data.getDeviceStatus());
					}

				}

				@Override
				public void fail(String s, boolean b) {

				}
			}, CameraStatusResponse.class);
		} else {
			// No live keys means no status can be asked for, so the error icon is shown directly.
			stopLive(0);
		}
	}

	/**
	 * Turns on viewing-time collection; startLive then records the start time and stops report it
	 * to this callback.
	 */
	public void setCollectState(CollectVideo collectVideo) {
		isToCollect = true;
		onCollectBack = collectVideo;
	}

	private void collectTimeEnd() {
		// Reports only while still live, so callers must run this before clearing mIsOnLiving, as
		// stopLive and pauseLive do.
		if (isToCollect && mIsOnLiving && onCollectBack != null) {
			onCollectBack.toCollectVideo(mStartVideoTime, System.currentTimeMillis());
		}
	}

	/**
	 * Both branches apply the same size: logo text 10 and logo icon 16 dp square.
	 */
	public void changeFullScreen(boolean isFullScreen){
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		if(isFullScreen) {
			tv_logo.setTextSize(10);
			params.height = DisplayUtils.dip2px(getContext(), 16);
			params.width = DisplayUtils.dip2px(getContext(), 16);
			img_logo.setLayoutParams(params);
		} else {
			tv_logo.setTextSize(10);
			params.height = DisplayUtils.dip2px(getContext(), 16);
			params.width = DisplayUtils.dip2px(getContext(), 16);
			img_logo.setLayoutParams(params);
		}
	}

	public void setMarkList(GetWaterListModel mWaterListModel){
		LogUtil.newInstance(getContext(), "devlog").error(mLiveType + "");
		// The company name is shown only when the model's isMark is "1" and a non-empty name was
		// set through setCompanyName.
		if(mWaterListModel != null && "1".equals(mWaterListModel.getIsMark()) && !TextUtils.isEmpty(companyName)){
			tv_logo_companyName.setVisibility(VISIBLE);
			tv_logo_companyName.setText(companyName);
		} else {
			tv_logo_companyName.setVisibility(GONE);
		}
		if(mWaterListModel != null && mWaterListModel.getWaterList() != null && mWaterListModel.getWaterList().size() > 0){
			// Mark types 1 and 2 fill the plain logo text and image, types 11 and 12 the _third
			// text and image; entries with empty content are skipped.
			for(GetWaterListModel.WaterListBean bean : mWaterListModel.getWaterList()){
				if(bean.getMarkType() == 1 && !TextUtils.isEmpty(bean.getMarkContent())){
					tv_logo.setVisibility(VISIBLE);
					tv_logo.setText(bean.getMarkContent());
				}
				if(bean.getMarkType() == 2  && !TextUtils.isEmpty(bean.getMarkContent())){
					img_logo.setVisibility(VISIBLE);
					JHImageLoader.with(getContext()).url(bean.getMarkContent()).scale(2).into(img_logo);
				}
				if(bean.getMarkType() == 11 && !TextUtils.isEmpty(bean.getMarkContent())){
					tv_logo_third.setVisibility(VISIBLE);
					tv_logo_third.setText(bean.getMarkContent());
				}
				if(bean.getMarkType() == 12 && !TextUtils.isEmpty(bean.getMarkContent())){
					img_logo_third.setVisibility(VISIBLE);
					JHImageLoader.with(getContext()).url(bean.getMarkContent()).scale(2).into(img_logo_third);
				}
			}
			// Only one pair stays visible: when the model's list contains this live type's value
			// the _third pair is hidden, otherwise the plain pair is.
			if(mWaterListModel.getPelmedorList() != null && mWaterListModel.getPelmedorList().contains(mLiveType.getValue())){
				tv_logo_third.setVisibility(GONE);
				img_logo_third.setVisibility(GONE);
			} else {
				tv_logo.setVisibility(GONE);
				img_logo.setVisibility(GONE);
			}

		}
	}

	/**
	 * Uses the serial number and no address read by the last startVideoLive, together with the
	 * store id and default flag.
	 */
	public void addEquipmentMonitorData() {
		mLiveView.addEquipmentMonitorData(mac, no, StoreId, IsDefault);
	}

	/**
	 * Receives the start and end times of a viewing session, both taken from
	 * System.currentTimeMillis.
	 */
	public interface CollectVideo{
		void toCollectVideo(long startTime , long endTime);
	}
	/**
	 * Copied from the live info DTO on each startVideoLive and passed on by
	 * addEquipmentMonitorData.
	 */
	private boolean IsDefault;

}
