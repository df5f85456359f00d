/*
 * A store-page title bar that fades from transparent to opaque as the page scrolls, swaps light
 * and dark icons around the midpoint, and keeps a favourite (collect) state in sync with the
 * server. The full constructor picks the title text, starts the favourite-state request, inflates
 * and styles the layout through initView and setView, wires back and share clicks, registers for
 * login events and creates the presenter that sends collect updates. The fields isCollect,
 * isVisiblity and fromStoreHomePage are shared by setView, setTitleState and the collect callbacks
 * to decide which icon set to show. A login re-runs initData, and onViewDestory unregisters the
 * login callback.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.interfaces.IUpdateCollectStateCallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.presenter.UpdateCollectStoreStateP;
import com.jh.live.tasks.dtos.requests.ReqGetCollectStoreState;
import com.jh.live.tasks.dtos.results.ResGetCollectStoreState;
import com.jh.live.tasks.dtos.results.ResUpdateCollectState;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.InspectSelfDialogUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.livecom.R;

/**
 * Handles clicks on the collect icon itself, receives the result of collect updates from the
 * presenter, and reacts to login events.
 */
public class LiveStoreTitleViewNew extends ALiveStoreView implements View.OnClickListener, IUpdateCollectStateCallBack, LoginCallback {
	private LinearLayout ll_root;
	private RelativeLayout rll_content;
	private ImageView iv_return;
	private ImageView img_right;
	private ImageView img_collect;
	private ImageView img_shape;
	private TextView tv_title;
	private LiveStoreTabViewNew tabViewNew;
	private Context context;
	/**
	 * Favourite state: set from server state 0 or 1 in initData and flipped after each successful
	 * update; any other server state leaves it as it was.
	 */
	private boolean isCollect = false;
	private OnTitleClick on;
	private LiveStoreDetailModel mModel;
	private UpdateCollectStoreStateP stateP;
	private View line;
	/**
	 * 是否从单位主页进入
	 */
	private boolean fromStoreHomePage;
	/**
	 * 导航标题
	 */
	private String storeName;
	/**
	 * True while the bar shows its opaque, dark-icon look; setView sets it from type and
	 * setTitleState flips it when the scroll alpha crosses 128.
	 */
	public boolean isVisiblity;
	private boolean isShowTitle = false;

	/**
	 * 是否已完全不透明
	 */
	public boolean isAllAlpha = false;

	/**
	 * Created lazily the first time setView styles the opaque home-page bar, so later setView
	 * calls do not add a second divider.
	 */
	private View bottomDividerView;

	public LiveStoreTitleViewNew(Context context) {
		super(context);
		this.context = context;
	}

	public LiveStoreTitleViewNew(Context context, int resId, int type, String storeName, LiveStoreDetailModel mModel) {
		this(context, resId, type, storeName, mModel, false);
	}

	/**
	 * mModel must be non-null because it is read at once; the height starts at 54dp and addTabView
	 * raises it to 94dp. An empty storeName falls back to the model's store name.
	 */
	public LiveStoreTitleViewNew(Context context, int resId, int type, String storeName, LiveStoreDetailModel mModel, boolean needSkipModel) {
		this(context);
		this.hight = dp2px(context, 54);
		this.type = type;

		fromStoreHomePage = mModel.isFromStoreHomPage();

		if (TextUtils.isEmpty(storeName)) {
			this.storeName = mModel.getStoreName();
		} else {
			this.storeName = storeName;
		}

		this.mModel = mModel;
		// initData only starts the request; initView then inflates the views that the request's
		// callback updates.
		initData();
		initView();
		initEvent();
		// Registered so a later login reloads the favourite state through login().
		LoginReceiver.registerCallBack(context, this);
		stateP = new UpdateCollectStoreStateP(context, this);
	}

	/**
	 * Needs a logged-in user id, so nothing is requested while logged out and isCollect stays
	 * false.
	 */
	private void initData() {
		if (!ILoginService.getIntance().isUserLogin())
			return;
		ReqGetCollectStoreState req = new ReqGetCollectStoreState();
		req.setShopId(AppSystem.getInstance().getAppId());
		req.setStoreId(mModel.getStoreId());
		req.setUserId(ILoginService.getIntance().getLoginUserId());
		HttpRequestUtils.postHttpData(req, HttpUtils.getMerCollState(), new ICallBack<ResGetCollectStoreState>() {
			@Override
			public void success(ResGetCollectStoreState obj) {
				if (null != obj && obj.isIsSuccess()) {
					if (obj.getState() == 0) {
						isCollect = false;
					} else if (obj.getState() == 1) {
						isCollect = true;
					}
				}
				// While the bar is opaque on a store page only the collect icon is redrawn in the
				// dark set; otherwise setView repaints the whole bar so the transparent icons
				// reflect the new state.
				if (isVisiblity && !fromStoreHomePage) {
					img_collect.setImageResource(isCollect ? R.drawable.ic_store_collect_select : UniversalImageUtils.getInstance().getIconCollectDark());
					img_collect.setVisibility(View.VISIBLE);
					setHomepageHideFun();
				} else {
					setView();
				}
			}

			@Override
			public void fail(String error, boolean flag) {
				// A failed request still repaints with the current isCollect.
				setView();
			}
		}, ResGetCollectStoreState.class);

	}

	/**
	 * Back and share only forward to the listener from addTitleClick; clicks before a listener is
	 * set do nothing.
	 */
	private void initEvent() {
		img_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (on != null) {
					on.onShare();
				}
			}
		});
		iv_return.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (on != null) {
					on.onBack();
				}
			}
		});
	}

	private void initView() {
		LayoutInflater.from(context).inflate(R.layout.livestore_title_view_new, this,true);
		ll_root = (LinearLayout) findViewById(R.id.ll_root);
		rll_content = (RelativeLayout) findViewById(R.id.rll_content);
		iv_return = (ImageView) findViewById(R.id.iv_return);
		img_right = (ImageView) findViewById(R.id.img_right);
		tv_title = (TextView) findViewById(R.id.tv_title);
		line = findViewById(R.id.line);
		img_shape=(ImageView) findViewById(R.id.img_shape);
		img_collect = (ImageView) findViewById(R.id.img_collect);
		// Collect clicks go to this view's own onClick.
		img_collect.setOnClickListener(this);
		setView();
	}

	/**
	 * First resets background, shape and line to fully transparent, then styles for home page or
	 * store page, then applies type: -2 and -3 give a transparent bar with light icons, -1 an
	 * opaque bar with dark icons, and any other type keeps the base styling.
	 */
	private void setView() {
		rll_content.setBackgroundColor(Color.argb(0, 135, 186, 75));
		img_shape.setAlpha(0f);
		line.setBackgroundColor(Color.argb(0, 247, 247, 247));
		RelativeLayout.LayoutParams labelLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		labelLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		labelLp.setMargins(TextUtil.dp2px(context, 20), 0, TextUtil.dp2px(context, 20), 0);

		if (fromStoreHomePage) {
			tv_title.setTextColor(Color.parseColor("#333333"));
			tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			img_collect.setVisibility(GONE);
		} else {
			tv_title.setTextColor(Color.parseColor("#FFFFFF"));
			if (null != mModel && !TextUtils.isEmpty(mModel.getStoreName())) {
				// Names longer than 6 characters are cut to the first 6 plus "...", e.g. an
				// 8-character name shows 6 characters and the ellipsis.
				tv_title.setText(mModel.getStoreName().length() > 6 ? (mModel.getStoreName().substring(0, 6) + "...") : mModel.getStoreName());
			}
			img_collect.setVisibility(View.VISIBLE);
			setHomepageHideFun();
		}
		// Models with status 5 get no share button.
		if(mModel.getmStatus() == 5){
			img_right.setVisibility(GONE);
		}
		Log.e("titleview", "setView: "+type );
		// -2 / -3: transparent title bar; -1: opaque title bar
		if (type == -2 || type == -3) {
			isVisiblity = false;
			if(fromStoreHomePage){
				rll_content.setBackgroundColor(Color.argb(0, 135, 186, 75));
				img_shape.setAlpha(0f);
				line.setBackgroundColor(Color.argb(0, 247, 247, 247));
				iv_return.setImageResource(R.drawable.live_store_return_title_new);
				img_right.setId(R.id.live_iv_top_category);
				img_right.setImageResource(R.drawable.live_store_homepage_category_alpha);
				img_collect.setVisibility(View.GONE);
			}else {
				rll_content.setBackgroundColor(Color.argb(0, 135, 186, 75));
				img_shape.setAlpha(0f);
				line.setBackgroundColor(Color.argb(0, 247, 247, 247));
				tv_title.setTextColor(Color.argb(0, 255, 255, 255));
				img_right.setImageResource(R.drawable.live_store_share_title_new);
				iv_return.setImageResource(R.drawable.live_store_return_title_new);
				img_collect.setImageResource(isCollect ? R.drawable.ic_store_collect_select_gray : R.drawable.ic_store_collect_unselect_gray);
				img_collect.setVisibility(View.VISIBLE);
			}
		}else if (type == -1) {
			isVisiblity = true;
			if (fromStoreHomePage) {
				rll_content.setBackgroundColor(Color.parseColor("#FCFCFC"));
				img_shape.setAlpha(1f);
				line.setBackgroundColor(Color.parseColor("#F7F7F7"));
				tv_title.setText("单位主页");
				iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
				img_right.setId(R.id.live_iv_top_category);
				img_collect.setVisibility(View.GONE);
				RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(context, 40));
				imgParams.addRule(15);
				imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				imgParams.setMargins(0, 0, dp2px(context, 12), 0);
				img_right.setImageResource(UniversalImageUtils.getInstance().getIconMoreDark());
				RelativeLayout.LayoutParams bottomLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
				bottomLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				// Reuses the divider when setView runs again, e.g. after a collect update.
				if (bottomDividerView == null) {
					bottomDividerView = new View(context);
					bottomDividerView.setBackgroundColor(Color.parseColor("#F7F7F7"));
					bottomDividerView.setLayoutParams(bottomLp);
					this.addView(bottomDividerView);
				}
			}else{
				rll_content.setBackgroundColor(Color.argb(255, 252, 252, 252));
				img_shape.setAlpha(1f);
				line.setBackgroundColor(Color.argb(255, 247, 247, 247));
				img_right.setImageResource(UniversalImageUtils.getInstance().getIconShareDark());
				iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
				tv_title.setTextColor(Color.argb(255, 51, 51, 51));
				img_collect.setImageResource(isCollect ? R.drawable.ic_store_collect_select : UniversalImageUtils.getInstance().getIconCollectDark());
				img_collect.setVisibility(View.VISIBLE);
			}
		}
		// Runs last so the homepageFrag hiding wins over the visibility set above.
		setHomepageHideFun();
	}

	/**
	 * For page type "homepageFrag" every button and the shape are hidden and only a dark 18dp
	 * title from storeName remains, truncated to 6 characters; callers run it after each icon
	 * change so the buttons stay hidden.
	 */
	private void setHomepageHideFun() {
		if ("homepageFrag".equals(mModel.getPageShowType())) {
			iv_return.setVisibility(View.GONE);
			img_collect.setVisibility(View.GONE);
			img_right.setVisibility(View.GONE);
			img_shape.setVisibility(GONE);
			tv_title.setTextColor(Color.parseColor("#333333"));
			tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			if (!TextUtils.isEmpty(storeName)) {
				tv_title.setText(storeName.length() > 6 ? (storeName.substring(0, 6) + "...") : storeName);
			}
		}
	}

	@Override
	protected Object getViewData() {
		return null;
	}

	@Override
	protected void setViewData(Object object) {
	}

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
		LoginReceiver.unregisterCallBack(context, this);
	}

	public void addTitleClick(OnTitleClick on) {
		this.on = on;
	}

	public View getSharedView() {
		return img_right;
	}

	/**
	 * 根据滑动的位置改变状态
	 */
	public void setTitleState(int i) {
		int n;
		if (i <= 255) {
			isAllAlpha = false;
			if (fromStoreHomePage){
				rll_content.setBackgroundColor(Color.argb(i, 252, 252, 252));
				line.setBackgroundColor(Color.argb(i, 247, 247, 247));
			}else {
				rll_content.setBackgroundColor(Color.argb(i, 252, 252, 252));
				line.setBackgroundColor(Color.argb(i, 247, 247, 247));
			}
			if (tabViewNew != null) {
				tabViewNew.setAlpha((float) (i) / 255);
			}
			img_shape.setAlpha((float) i /255);
			tv_title.setTextColor(Color.argb(i, 51, 51, 51));
			// Icons use |i-128|/128, so they fade out toward the midpoint and back in, hiding the
			// icon swap: i=0 gives 1, i=64 gives 0.5, i=128 gives 0, i=255 gives about 0.99.
			n = Math.abs(i - 128);
			img_right.setAlpha((float) (n) / 128);
			img_collect.setAlpha((float) (n) / 128);
			iv_return.setAlpha((float) (n) / 128);
			// Near full transparency (i of 10 or less) the whole root is hidden.
			if (i <= 10) {
				ll_root.setVisibility(View.GONE);
			} else {
				ll_root.setVisibility(View.VISIBLE);
			}
		} else if (!isAllAlpha) {
			isAllAlpha = true;
			if (fromStoreHomePage){
				rll_content.setBackgroundColor(Color.parseColor("#FCFCFC"));
				line.setBackgroundColor(Color.argb(255, 247, 247, 247));
			}else {
				rll_content.setBackgroundColor(Color.argb(255, 252, 252, 252));
				line.setBackgroundColor(Color.argb(255, 247, 247, 247));
			}
			if (tabViewNew != null) {
				tabViewNew.setAlpha(1f);
			}
			img_shape.setAlpha(1f);
			tv_title.setTextColor(Color.parseColor("#333333"));
			img_right.setAlpha(1f);
			img_collect.setAlpha(1f);
			iv_return.setAlpha(1f);
		}
		LogUtil.println("setTitleState---" + i);
		// Crossing below 128 switches to the light icon set; the isVisiblity flag makes each swap
		// happen once per crossing, and at exactly 128 neither branch runs.
		if (isVisiblity && i < 128) {
			isVisiblity = false;
			if (fromStoreHomePage) {
				img_right.setImageResource(R.drawable.live_store_homepage_category_alpha);
				img_collect.setVisibility(View.GONE);
			} else {
				img_right.setImageResource(R.drawable.live_store_share_title_new);
				img_collect.setImageResource(isCollect ? R.drawable.ic_store_collect_select_gray : R.drawable.ic_store_collect_unselect_gray);
				img_collect.setVisibility(View.VISIBLE);
				setHomepageHideFun();
			}
			iv_return.setImageResource(R.drawable.live_store_return_title_new);
		}
		if (!isVisiblity && i > 128) {
			isVisiblity = true;
			if (fromStoreHomePage) {
				RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(context, 40));
				imgParams.addRule(15);
				imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				imgParams.setMargins(0, 0, dp2px(context, 12), 0);
				img_right.setImageResource(UniversalImageUtils.getInstance().getIconMoreDark());
				iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
				img_collect.setVisibility(View.GONE);
			} else {
				isShowTitle = true;
				img_right.setImageResource(UniversalImageUtils.getInstance().getIconShareDark());
				iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
				img_collect.setImageResource(isCollect ? R.drawable.ic_store_collect_select : UniversalImageUtils.getInstance().getIconCollectDark());
				img_collect.setVisibility(View.VISIBLE);
				setHomepageHideFun();
			}
		}
	}

	/**
	 * Paints this view white with inverse alpha: 0 gives opaque white, 255 gives fully
	 * transparent.
	 */
	public void changViewStete(int alpha) {
		LogUtil.newInstance(context).error("aaa---" + alpha);
		this.setBackgroundColor(Color.argb(255 - alpha, 255, 255, 255));
	}

	/**
	 * The tab row goes into ll_root below the content and raises the height to 94dp; on
	 * transparent types -2 and -3 it starts invisible and setTitleState fades it in.
	 */
	public void addTabView(LiveStoreTabViewNew tabViewNew) {
		this.tabViewNew = tabViewNew;
		hight = dp2px(context, 94);
		this.tabViewNew.setBackgroundColor(Color.parseColor("#FFFFFF"));
		if (type != -2 && type != -3) {
			this.tabViewNew.setAlpha(1f);
		} else {
			this.tabViewNew.setAlpha(0.0f);
		}
		ll_root.addView(tabViewNew);
	}


	/**
	 * 顶部点击回调
	 */
	public interface OnTitleClick {
		void onBack();

		void onShare();
	}

	/**
	 * Logged-out users are sent to login; otherwise a progress dialog is shown and the opposite
	 * state is sent, "0" to remove and "1" to add, and the dialog is hidden in the success or
	 * error callback.
	 */
	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.img_collect) {
			if (!ILoginService.getIntance().isUserLogin()) {
				LoginManagerUtil.getInstance().startLogin(context);
			} else {
				InspectSelfDialogUtils.getInstance().showDialogProgress(context, "加载中...");
				if (isCollect) {
					stateP.updateState(mModel.getStoreAppId(), mModel.getStoreId(), "0");
				} else {
					stateP.updateState(mModel.getStoreAppId(), mModel.getStoreId(), "1");
				}
			}
		}
	}

	@Override
	public void updateCollectStateSuccess(ResUpdateCollectState obj) {
		InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
		if (isCollect) {
			isCollect = false;
			Toast.makeText(context, "收藏已取消", Toast.LENGTH_SHORT).show();
		} else {
			isCollect = true;
			Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
		}
		if (isVisiblity && !fromStoreHomePage) {
			img_collect.setImageResource(isCollect ? R.drawable.ic_store_collect_select : UniversalImageUtils.getInstance().getIconCollectDark());
			img_collect.setVisibility(View.VISIBLE);
			setHomepageHideFun();
		} else {
			setView();
		}
	}

	@Override
	public void updateCollectStateError(String error) {
		InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
		Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void login(String userId, boolean success) {
		initData();
	}

	@Override
	public void logout(String userId) {

	}

	@Override
	public void loginCancel() {

	}

}
