/*
 * Shows a store strip with two buttons: one opens a supervising module's direct-to-boss screen,
 * the other pops up a list of report phone numbers. Building the view inflates the layout, picks
 * which buttons and which animation to show from module key settings, then fetches the report
 * phone list in the background into reportTel. A direct-button click passes a debounce, network
 * and login check, prepares a screenshot path and notifies the callback. It then makes sure the
 * store coordinates are known, fetching them into LiveStoreDetailBasicView's static fields when
 * either is 0.0, and launches the screen after a 300 ms delay. The phone button opens the list if
 * it is loaded and re-requests it otherwise.
 */
package com.jh.live.livegroup.singleview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.livegroup.OriginalAppIdByModule;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.LiveStoreDetailNewModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ReqLiveStoreReportNew;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreReportNew;
import com.jh.live.tasks.dtos.results.TelListBean;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.PhoneWindow;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;
import com.pelmedor.commonlib.livecom.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 电话的一键直达
 */
public class LiveStoreDirectBossViewTel extends ALiveStoreView implements
		View.OnClickListener {

	private LinearLayout direct_boss;
	/**
	 * Module key settings from the caller; InitViews reads them only when the global module list
	 * lacks the complaint module.
	 */
	private List<ResLiveStoreNewDetailDto.KeyModel> keyModelList = new ArrayList<>();

	private LottieAnimationView laBoss;

	/**
	 * Request code passed to startDirectBossActivity.
	 */
	public static final int REQUSE_DIRECT_BOSS = 273;
	/**
	 * Empty when external storage is not mounted, otherwise a path ending in direct.jpg.
	 */
	private String imageDir;// 联系店老板截图路径
	/**
	 * Set only by a successful GetStoreReport response with a non-null tel list; while it is null
	 * or empty the phone button re-requests instead of opening the popup.
	 */
	private List<TelListBean> reportTel;
	private String storeId;

	private ProgressDialog dialog;
	private Context context;
	/**
	 * Set only in InitViews when both the global module list and the global key list carry the
	 * complaint module; otherwise it reaches the direct-boss screen as null.
	 */
	private String placeAppId;
	private String shopAppId;
	private String storeAppId;
	private LiveStoreDetailModel mModel;
	private LinearLayout jifen_buy;

	/**
	 * Used only to delay the launch in gotoDirectBoss; the no-argument Handler binds to the
	 * constructing thread's looper.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

	};

	/**
	 * May be null, in which case the click skips the screenshot notification.
	 */
	private LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss;




	/**
	 * Creates the loading dialog shared by both click paths; the full constructor chains here
	 * first, so the dialog exists before any click.
	 */
	public LiveStoreDirectBossViewTel(Context context) {
		super(context);
		this.context = context;
		dialog = ProgressDialogUtils.getInstance(context, "加载中");
	}

	/**
	 * mModel must be non-null; the ids are copied before initData because the report request reads
	 * shopAppId and the store id.
	 */
	public LiveStoreDirectBossViewTel(Context context,
									  LiveStoreDetailModel mModel, int hight, int type, LiveStoreDirectBossView.IDirectBossViewCallBack dirctBoss,
									  List<ResLiveStoreNewDetailDto.KeyModel> keyModelList) {
		this(context);
		this.mModel = mModel;
		this.hight = hight;
		this.type = type;
		this.dirctBoss = dirctBoss;
		this.keyModelList = keyModelList;
		shopAppId = mModel.getShopAppId();
		Log.e("GetStoreReport", "LiveStoreDirectBossViewTel: "+mModel.getShopAppId() );
		storeAppId =  mModel.getAppId();
		storeId = mModel.getStoreId();
		InitViews();
		initData();
	}

	/**
	 * Picks the app id for the report request: when the running app id equals the one fixed value
	 * it is used; otherwise a non-empty shopAppId wins, so shopAppId "" or null falls back to the
	 * running app id. Failures are ignored, so reportTel keeps its previous value.
	 */
	private void initData() {

		String realId;
		if ("fc7fb2e0-392a-49d0-97a3-f249a042bb58".equals(AppSystem.getInstance().getAppId())){
				realId = AppSystem.getInstance().getAppId();
		}else{
			if (shopAppId != null && shopAppId.length() > 0) {
				realId = shopAppId;
			} else {
				realId = AppSystem.getInstance().getAppId();
			}
		}
		Log.e("GetStoreReport", "initData: " + realId + "" );
		if (ContextDTO.getInstance() != null) {
			HttpUtil.getHttpDatas(new ReqLiveStoreReportNew(realId, ContextDTO
							.getInstance().getLoginUserID() , AppCommonParamUtils.getOrgId(), mModel.getStoreId()),
					HttpUtils.GetStoreReport(),
					new ICallBack<ResLiveStoreReportNew>() {

						@Override
						public void fail(String msg, boolean isNetError) {

						}

						@Override
						public void success(ResLiveStoreReportNew result) {
							// A response that fails any check leaves reportTel untouched rather
							// than clearing it.
							if(result.isIsSuccess() && result.getData() != null && result.getData().getTelList() != null)
							 reportTel = result.getData().getTelList();
						}

					}, ResLiveStoreReportNew.class);
		}
	}
	/**
	 * Store coordinates are written into static fields shared with LiveStoreDetailBasicView, so
	 * later clicks skip this request. A failed request or missing coordinate dismisses the dialog
	 * and ends the flow without launching.
	 */
	private void initLocation() {
		HttpUtil.getHttpDatas(new HttpUtil.Requst(storeId,String.valueOf(mModel.getLongitude()),String.valueOf(mModel.getLatitude()),0),
				HttpUtils.getLiveStoreDetail(), new ICallBack<LiveStoreDetailNewModel>() {

					@Override
					public void fail(String msg, boolean isNetError) {
						dialog.dismiss();
						JHToastUtils.showShortToast(msg);
					}

					@Override
					public void success(LiveStoreDetailNewModel result) {
						if(result != null && result.getIsSuccess() && result.getOrdinateLat() != null && result.getOrdinateLon() != null){
							LiveStoreDetailBasicView.latStore = Double.parseDouble(result.getOrdinateLat());
							LiveStoreDetailBasicView.lngStore = Double.parseDouble(result.getOrdinateLon());
							gotoDirectBoss();
						} else {
							dialog.dismiss();
						}
					}
				}, LiveStoreDetailNewModel.class);
	}

	private void InitViews() {
		LayoutInflater.from(context).inflate(R.layout.view_live_store_toboss_tel, this, true);
		direct_boss = (LinearLayout) findViewById(R.id.direct_boss_bt);
		direct_boss.setOnClickListener(this);
		jifen_buy = (LinearLayout) findViewById(R.id.llayout_lsd_jifen);
		laBoss = findViewById(R.id.la_direct_boss);
		jifen_buy.setOnClickListener(this);
		List<ResLiveStoreNewDetailDto.KeyModel> keyPavModelList = OriginalAppIdByModule.getKeyPavModelList();


		// Here the global key list decides. The first complaint entry with value "0" hides the
		// phone button and uses the big animation; a non-empty other value shows it with the small
		// one. An empty value shows it and stops the loop. If no entry matches, the layout
		// defaults stay.
		if (OriginalAppIdByModule.moduleList != null && OriginalAppIdByModule.moduleList.size() > 0 && OriginalAppIdByModule.moduleList.contains("ToBossAndComplaint")) {

			if (keyPavModelList != null && keyPavModelList.size() > 0) {
				for (int i = 0; i < keyPavModelList.size(); i++) {
					if (keyPavModelList.get(i).getKeyName().equals("ToBossAndComplaint")) {// 模块
						placeAppId = OriginalAppIdByModule.getAppIdByModule("ToBossAndComplaint");
						Log.e("GetStoreReport", "InitViews: " + placeAppId);
						ResLiveStoreNewDetailDto.KeyModel keyModel = keyPavModelList.get(i);

						if (!TextUtils.isEmpty(keyModel.getKeyValue())) {// 值
							if (keyModel.getKeyValue().equals("0")){
								jifen_buy.setVisibility(View.GONE);
								laBoss.setAnimation(R.raw.store_direct_boss_big);
								return;
							}else {
								jifen_buy.setVisibility(View.VISIBLE);
								laBoss.setAnimation(R.raw.store_direct_boss_small);
								return;
							}
						}else {  //key值会不存在
							jifen_buy.setVisibility(View.VISIBLE);
							laBoss.setAnimation(R.raw.store_direct_boss_small);
							break;
						}

					}
				}
			} else {
				// Hides the whole strip, not only the phone button.
				setVisibility(View.GONE);
			}
		} else {
			// Entries write the state in order; a complaint key with value "0" hides the button and
			// stops the loop, otherwise the last entry decides. An entry with a different
			// key name shows the complaint button with the small animation.
			for (ResLiveStoreNewDetailDto.KeyModel keyModel : keyModelList) {
				if (keyModel.getKeyName().equals("ToBossAndComplaint")) {// 模块
					if (!TextUtils.isEmpty(keyModel.getKeyValue()) && keyModel.getKeyValue().equals("0")) {// 值
						jifen_buy.setVisibility(View.GONE);
						laBoss.setAnimation(R.raw.store_direct_boss_big);
						break;
					}
				}

				jifen_buy.setVisibility(View.VISIBLE);
				laBoss.setAnimation(R.raw.store_direct_boss_small);

			}
		}
	}


	/**
	 * Both buttons share one debounce: with TIME_INTERVAL 1000, an accepted click at 5000 ms drops
	 * clicks up to 6000 ms and accepts one at 6001 ms.
	 */
	long mLastClickTime = 0;
	long TIME_INTERVAL = 1000;

	@Override
	public void onClick(View v) {
		if (System.currentTimeMillis() - mLastClickTime > TIME_INTERVAL) {
			mLastClickTime = System.currentTimeMillis();
		} else {
			return;
		}
		if (v.getId() == direct_boss.getId()) {// 直达店老板
			if (!NetStatus.hasNet(context)) {
				BaseToastV.getInstance(context).showToastShort("无网络连接，请检查网络！");
				return;
			}
			if (!ILoginService.getIntance().isUserLogin()) {
				LoginManagerUtil.getInstance().startLogin(context);
				return;
			}
			// The dialog is dismissed later by the gotoDirectBoss runnable or by a failed
			// initLocation.
			dialog.show();
			imageDir = "";
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				imageDir = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/jhDirectBoss/";
				File dir = new File(imageDir);
				if (!dir.exists()) {
					dir.mkdir();
				}
				imageDir += "direct.jpg";
				File imageFile = new File(imageDir);
				// A stale direct.jpg is deleted so the callback and the launched screen never see
				// an old screenshot under the same path.
				if (imageFile.exists()) {
					imageFile.delete();
				}
			} else {
				imageDir = "";
			}
			if (dirctBoss!=null) {
				dirctBoss.onDirectClick(imageDir);
			}
			// A coordinate of exactly 0.0 counts as unknown.
			if (0.0 == LiveStoreDetailBasicView.latStore || 0.0 == LiveStoreDetailBasicView.lngStore) {
				initLocation();
			}else{
				gotoDirectBoss();
			}
		} else if (v.getId() == jifen_buy.getId()) {
				if (reportTel != null && reportTel.size() > 0){
					toCallPhone();
				}else{
					// The re-request does not open the popup when it completes; the user must tap
					// again.
					initData();
				}
			// Recorded whether the popup opened or the list was re-requested.
			collectPageData("clk_btn_yijiantousu");
		}
	}

	/**
	 * Builds one line per non-empty tel as label, full-width colon, number. Type "1" is labelled
	 * supervisory staff, "2" enterprise leader, anything else public report. For example, type "2"
	 * with tel 123 gives "企业负责人：123".
	 */
	private void toCallPhone() {
		List<String> telList = new ArrayList<>();
		for (int i = 0; i < reportTel.size(); i++) {
			if(!reportTel.get(i).getTel().isEmpty()){
				StringBuffer buffer = new StringBuffer();
				if("1".equals(reportTel.get(i).getType())){
					buffer.append("监管人员");
				}else if("2".equals(reportTel.get(i).getType())){
					buffer.append("企业负责人");
				}else{
					buffer.append("公众举报");
				}
				buffer.append("：").append(reportTel.get(i).getTel());
				telList.add(buffer.toString());
			}
		}
	new PhoneWindow(context, R.layout.activity_live_call_phone,telList).open();
	}

	@Override
	public void onViewCreate() {

	}

	@Override
	public void onViewStop() {

	}

	@Override
	public void onViewDestory() {

	}

	@Override
	public void onViewResume() {

	}

	/**
	 * After 300 ms, dismisses the dialog and asks the supervise component for its implementation;
	 * if none is registered it shows an unsupported toast. The click event is collected in both
	 * cases.
	 */
	private void gotoDirectBoss() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				dialog.dismiss();
				ISuperviseInterfacce spi = (ISuperviseInterfacce) ImplerControl
						.getInstance().getImpl(
								SuperviseContants.SUPERVISECONTANTS,
								"ISuperviseInterfacce", null);
				if (spi != null) {
					spi.startDirectBossActivity(context, REQUSE_DIRECT_BOSS,
							storeAppId,placeAppId,
							storeId,shopAppId,
							LiveStoreDetailBasicView.latStore,
							LiveStoreDetailBasicView.lngStore, imageDir);
				} else {
					JHToastUtils.showShortToast("不支持此功能");
				}
				collectPageData("clk_btn_zhitongfuzeren");
			}
		}, 300);
	}

	/**
	 * System and service type are fixed; only the operation type varies per button.
	 */
	private void collectPageData(String oper_type) {
		CollectLocationDto locationDto = new CollectLocationDto();
		locationDto.setSys_name("module_shouye");//父应用标志;
		locationDto.setService_type("page_mendianxiangqing"); //模块标志
		locationDto.setOper_type(oper_type);
		JHCollectUtils.collectData(locationDto);
	}
}
