/*
 * Shows a map centred on the device position, marks stored locations and the user's own earlier
 * records, and runs a capture‑then‑submit flow. startActivity gets one location fix before
 * launching and passes the coordinates as extras; onCreate requests its own fix when the latitude
 * extra is 0. When the map fragment finishes initialising, the presenter is asked for both data
 * sets, which come back through setMapWorkLocationData, setSelfMapWorkLocationData and
 * onInfoSuccess. An image handed to showImgDialog or showImgDialogUrl opens a preview with a
 * 5‑second countdown that submits automatically. The flags isFristLocation, isInfoSuccess,
 * isGetInfoEvent and isSubmit coordinate these steps.
 */
package com.jh.wmenucompoent.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.mapgroup.impl.MapViewImpl;
import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.utils.AmapLevelUtils;
import com.jh.app.util.BaseToast;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.wmenucompoent.persenter.MapSignIntelligencePersenter;
import com.jh.wmenucompoent.persenter.MapSignPersenter;
import com.jh.wmenucompoent.resp.ResMapData.AddressList;
import com.jh.wmenucompoent.util.CheckAPPUtils;
import com.jh.wmenucompoent.views.DialView;
import com.pelmedor.commonlib.wmenucompoent.R;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 地图主页面
 *
 */
public class MapSignIntelligenceActivity extends JHFragmentActivity implements View.OnClickListener {
	/**
	 * Reused across showProgress calls. It is nulled only when it was showing and got dismissed,
	 * so a hidden instance keeps the message it was created with.
	 */
	private ProgressDialog imageProgress;
	private DialView timerView;//时钟
	private ImageView imageView;//预览照片
	private TextView btnSure;//发送
	private TextView btnRestart;//重拍
	private View relativeDialog;//整个视图
	private MapSignIntelligencePersenter persenter;//逻辑处理
	/**
	 * Filled from the intent extras; 0.0 means no fix was passed in.
	 */
	private double Latitude = 0.0;
	private double Longitude = 0.0;
	/**
	 * Needed by getAddressRefrush; set from the start coordinates when both are non‑zero, then
	 * replaced by the first usable map fix.
	 */
	private LocationService.LatLng selfLatLng;
	public View getImageView() {
		return imageView;
	}

	/**
	 * Registers a one‑shot listener that unregisters on its first fix, closes the loading dialog
	 * and launches with the coordinates. A non‑Activity context gets FLAG_ACTIVITY_NEW_TASK, which
	 * Android requires when starting an activity from outside one.
	 */
	public static void startActivity(final Context context, String statCode) {
		final ProgressDialog imageProgress = ProgressDialogUtils.getDialog(context, "加载中...");
		if (context instanceof Activity) {
			if(((Activity) context).isFinishing()){
				return;
			}
			imageProgress.show();
		}
		LocationService.getInstance().registerListener(context, 0, new JHLocationListener() {
			@Override
			public void onComponentNotExisted() {
			}

			@Override
			public void onLocationChanged(LocationInfo locationInfo, boolean isDataUseable) {
				LocationService.getInstance().unregisterListener(this);
				Activity activity = context instanceof Activity ? (Activity) context : null;
				// Dismissing a dialog whose activity is destroyed would touch a window that is
				// gone, so it is skipped then.
				if (null != imageProgress && (activity == null || !activity.isDestroyed())) {
					imageProgress.dismiss();
				}
				if(activity == null || !activity.isFinishing()) {
					Intent intent = new Intent(context, MapSignIntelligenceActivity.class);
					intent.putExtra("Latitude", locationInfo.getLatitude());
					intent.putExtra("Longitude", locationInfo.getLongitude());
					if (activity == null) {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					context.startActivity(intent);
				}
			}

			@Override
			public void onError(String s, String s1) {
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(isOnPause)isOnPause = false;
		// A fresh id per resume lets the load event here and the unload event in onPause share one
		// id for each visit.
		actionId = UUID.randomUUID().toString();
		collectPageData(true);
	}
	@Override
	protected void onPause(){
		super.onPause();
		isOnPause = true;
		collectPageData(false);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_sign);
		Latitude = getIntent().getDoubleExtra("Latitude",0.0);
		Longitude = getIntent().getDoubleExtra("Longitude", 0.0);
		// The organisation id goes both to the presenter and to WorkMenuActivity.
		stroeOrgId = CheckAPPUtils.getChaAnOrgId(JHSharedPreferencesUtils.init(this).getString("PageOrgId"));//初始获得组织id
		persenter = new MapSignIntelligencePersenter(this);
		persenter.setStoreOrgId(stroeOrgId);
		// Views must be bound before initEvent, which uses timerView.
		InitView();
		// Only an exact 0 latitude triggers a new request; initEvent builds the map in both
		// branches, immediately or on the first fix.
		if(Latitude == 0)
			initLocation();
		else
			initEvent(Latitude,Longitude);
	}

	private JHLocationListener mLocationListener;

	/**
	 * The listener is kept in a field so onDestroy can unregister it if no fix ever arrived.
	 */
	private void initLocation() {
		mLocationListener = new JHLocationListener() {
			@Override
			public void onComponentNotExisted() {
			}

			@Override
			public void onLocationChanged(LocationInfo locationInfo, boolean isDataUseable) {
				initEvent(locationInfo.getLatitude(),locationInfo.getLongitude());
				LocationService.getInstance().unregisterListener(this);
			}

			@Override
			public void onError(String s, String s1) {
			}
		};
		LocationService.getInstance().registerListener(this, 0, mLocationListener);
	}

	/**
	 * Used only for postDelayed runnables; handleMessage adds nothing.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}

	};

	private void initEvent(double Latitude,double Longitude) {
		// With either coordinate 0, selfLatLng stays as it was until the map reports a fix.
		if (Latitude != 0 && Longitude != 0) {
			try {
				selfLatLng = new LocationService.LatLng(Latitude, Longitude);
			} catch (Exception e) {
			}
		}
		findViewById(R.id.btn_map_back).setOnClickListener(this);
		findViewById(R.id.btn_map_menu).setOnClickListener(this);
		findViewById(R.id.btn_icon_location).setOnClickListener(this);
		FragmentManager fm = getSupportFragmentManager();
		mapFragment = new PublicMapFragment();
		mapFragment.setAmapLevelUtils(AmapLevelUtils.getInstance(MapSignIntelligenceActivity.class.getName()));
		mapFragment.setMapListener(new PublicMapFragment.MapListner() {
			@Override
			public void onInitFinish() {
				// Both data requests are made only after the map reports it is ready, because
				// their results draw on mapFragment.
				mapFragment.initLocation();
				persenter.getMapData();
				persenter.getMapSelfData();
			}
		});
		fm.beginTransaction().add(R.id.fragment_frame, mapFragment).commit();//地图添加
		mapFragment.setMapSelfLocation();

	   //定位回调监听器
		mapFragment.setMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
			@Override
			public void onMyLocationChange(final Location location) {
				// Only the first fix but a failed one (0,0) after start, or after the centre button
				// is pressed, moves the map, stores the position and requests the address.
				if (isFristLocation && (location.getLatitude() != 0 || location.getLongitude() != 0)) {
					isFristLocation = false;
					// Moving the camera is delayed by 200 ms, while the stored position and
					// address request happen at once.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							mapFragment.setMapChange(new LatLng(location.getLatitude(),
									location.getLongitude()), 250.0F);
						}
					}, 200);
					selfLatLng = new LocationService.LatLng(location.getLatitude(),
							location.getLongitude());
					persenter.setLocation(selfLatLng);
					getAddressRefrush(null);
				}
			}
		});

		mapFragment.getMapIconView(new MapViewImpl.GetViewCallBack() {
			@Override
			public void HandlePolygonOption(String data) {

			}

			@Override
			public View getClickView(boolean istwo, int index) {
				if (addressList != null) {
					Log.e("devlog","getMapIconView--"+index);
					AddressList addressList = MapSignIntelligenceActivity.this.addressList.get(index);
					LayoutInflater la = LayoutInflater.from(MapSignIntelligenceActivity.this);
					View view = la.inflate(R.layout.layout_marker_view, null);
					TextView tvName = (TextView) view.findViewById(R.id.tv_store_name);
					ImageView imageView = (ImageView) view.findViewById(R.id.iv_marker);
					if (addressList.isSelfMark) {
						tvName.setText("");
						imageView.setImageResource(R.drawable.icon_wm_event_location);
					}else {
						TextUtil.setTextViewValue(tvName,addressList.getName(),"示例商户");
					}
					return view;
				}
				return null;
			}

			@Override
			public void onClickPolyLine(String polygonjson, String pointJson) {

			}

			@Override
			public void onClick(int index) {
				// Only own‑record marks react to a click, by opening the work menu; store marks do
				// nothing.
				AddressList addressList = MapSignIntelligenceActivity.this.addressList.get(index);
				if (addressList == null) {
					return;
				}
				if (addressList.isSelfMark) {
					toWorkMenuActivity();
				}
			}

			@Override
			public void onPersonClick(String data) {

			}

			@Override
			public void loadMapDatas() {

			}
		}, false);

		// The dial centre starts capture and logs a click event; the small control opens the event
		// list.
		timerView.setCentClick(new DialView.OnCircleClickListener() {
			@Override
			public void onCenterClick(View v) {//拍照
				goToCamera();
				collectPageData("clk_btn_daka");
			}

			@Override
			public void onSmallClick() {
				toWorkMenuActivity();//事件列表
			}
		});
	}

	public int mGetAddressCount = 0;
	/**
	 * The caller's callback is carried through each retry so it hears only the final outcome. With
	 * no position yet, a toast is shown and the callback is never called.
	 */
	public void getAddressRefrush(PublicMapFragment.OnAddress onAddressed) {
		if (selfLatLng != null) {
			final PublicMapFragment.OnAddress onAddress = onAddressed;
			mapFragment.getAddress(selfLatLng, this, new PublicMapFragment.OnAddress() {

				@Override
				public void onState(boolean state, String address) {
					if (state) {
						// The counter is reset on success and after the third failure. A lookup is
						// tried up to three times: failures bring the count to 1 and 2 with a retry
						// each time, and the third failure logs the event and reports failure to
						// the caller.
						mGetAddressCount = 0;
						// state is always true in this branch, so the looked‑up address is what
						// gets stored.
						persenter.setAddress(state ? address : "");
						if(onAddress != null) {
							onAddress.onState(state, address);
						}
					} else {
						mGetAddressCount++;
						if (mGetAddressCount < 3) {
							getAddressRefrush(onAddress);
						} else {
							mGetAddressCount = 0;
							UmengUtils.onEvent(MapSignIntelligenceActivity.this,UmengConstant.hdygcy_fixbox,
									UmengConstant.fixbox_address_fail);
							if(onAddress != null){
								onAddress.onState(state, address);
							}
						}
					}
				}
			});
		} else {
			BaseToast.getInstance(MapSignIntelligenceActivity.this, "定位失败，请检查网络和定位权限后重试").show();
		}

	}

	private boolean isOnPause = false;

	private void InitView() {
		timerView = (DialView) findViewById(R.id.dialview);
		relativeDialog = findViewById(R.id.rly_dialog);

		btnRestart = (TextView) findViewById(R.id.btn_restart);
		btnRestart.setOnClickListener(this);

		btnSure = (TextView) findViewById(R.id.btn_sure);
		btnSure.setOnClickListener(this);

		imageView = (ImageView) findViewById(R.id.image);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mLocationListener != null) {
			LocationService.getInstance().unregisterListener(mLocationListener);
		}
		// Setting isSubmit stops a pending countdown: an already posted tick runs once more, but
		// it neither posts again nor submits.
		persenter.recycleBitmap();
		timerView.endTime();
		isSubmit = true;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_map_back) {//返回
			finish();
		} else if (v.getId() == R.id.btn_map_menu) {//菜单（事件）
			toWorkMenuActivity();
			collectPageData("clk_btn_qingdan");
		} else if (v.getId() == R.id.btn_icon_location) {//中心定位
			// Re‑arms the first‑fix handling, so the next non‑zero fix recentres the map and
			// refreshes the address. Until then goToCamera refuses with a toast.
			isFristLocation = true;
		} else if (v.getId() == R.id.btn_restart) {//重新拍摄
			goToCamera();
		} else if (v.getId() == R.id.btn_sure) {//确认
			gotoSubmit();
		}
	}

	private long mStartCamereTimer;

	/**
	 * isSubmit is set and the preview hidden first, cancelling any running countdown. If map data
	 * has not loaded, the request is remembered and repeated; onInfoSuccess then calls back in
	 * here. The start time kept here is what gotoSubmit checks against its 120‑second limit.
	 */
	public void goToCamera() {//跳转拍照
		if (this.isFinishing()) {
			return;
		}
		if (!NetStatus.hasNet(this)) {
			BaseToast.getInstance(this, getResources().getString(R.string.wm_net_no)).show();
			return;
		}
		isSubmit = true;
		showImgDialog(null);
		if (!isInfoSuccess) {
			isGetInfoEvent = true;
			persenter.getMapData();
			return;
		}
		if (!isFristLocation) {
			mStartCamereTimer = System.currentTimeMillis();
			persenter.gotoCamera(timerView.getStringDate());
		} else {
			BaseToast.getInstance(MapSignIntelligenceActivity.this, "定位失败，请检查权限").show();
		}
	}

	// 显示等待框
	public void showProgress(String msg) {
		// The old dialog is dismissed before the new one is shown, so only one progress dialog is
		// up at a time.
		dismissProgree();
		if (imageProgress == null) {
			imageProgress = ProgressDialogUtils.getDialog(this, msg);
		}
		// 显示对话框
		if (this.isFinishing()) {
			return;
		}
		if (isDestory()) {
			return;
		}
		imageProgress.show();
	}

	// 对话框消失
	public void dismissProgree() {
		// While the activity is finishing or destroyed, the dialog is left as is and the field is
		// kept.
		if (imageProgress != null && imageProgress.isShowing()) {
			// 关闭对话框
			if (this.isFinishing()) {
				return;
			}
			if (isDestory()) {
				return;
			}
			imageProgress.dismiss();
			imageProgress = null;
		}
	}

	// 显示时间轴
	public void setTimerViewData(long time) {
		if (timerView != null) {
			timerView.startTime(time);
		}
	}

	/**
	 * Stays true until a usable fix arrives; goToCamera treats true as having no position.
	 */
	private boolean isFristLocation = true;
	/**
	 * Set when capture was asked for before map data arrived, so onInfoSuccess can resume it.
	 */
	private boolean isGetInfoEvent = false;
	private boolean isInfoSuccess = false;
	private List<AddressList> addressList = new ArrayList<AddressList>();

	//地址列表获取完毕
	public void onInfoSuccess() {
		// Resumes a capture request made too early, clearing the flag first so it runs only once.
		isInfoSuccess = true;
		if (isGetInfoEvent) {
			isGetInfoEvent = false;
			goToCamera();
		}
	}

	/**
	 * 设置地图标记
	 *
	 * @param listDatas
	 */
	public void setMapWorkLocationData(List<AddressList> listDatas) {
		// Entries accumulate across calls, and the whole list is passed to the map again each
		// time.
		addressList.addAll(listDatas);
		setMapWorkLocationDataThis(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 设置地图标记
	 */
	private void setMapWorkLocationDataThis(boolean isStore) {
		// isStore true draws a circle around each store entry; other entries, and every entry on
		// the own‑record pass, are flagged as top markers.
		List<MapModel> mapModelList = new ArrayList<MapModel>();
		if (addressList != null && addressList.size() > 0) {
			for (AddressList addressList : addressList) {
				MapModel mapModel = new MapModel();
				mapModel.setOrdinateLat(addressList.getLatitude());
				mapModel.setOrdinateLon(addressList.getLongitude());
				mapModelList.add(mapModel);
				//画圆
				if(isStore && !addressList.isSelfMark){
					int radius = 300;
					try {
						// The radius falls back to 300 when parsing fails or gives 0: "150" gives
						// 150, while "abc" and "0" both give 300.
						radius = Integer.valueOf(addressList.getLength()).intValue();
					} catch (Exception e) {

					}
					if(radius == 0)radius = 300;
					// Latitude and longitude are kept as strings and parsed here for the circle
					// centre.
					mapFragment.drawCircle(new LatLng(Double.parseDouble(addressList.getLatitude()), Double.parseDouble(addressList.getLongitude())),
							"", "", 5, radius);
				}else
					mapModel.setTop(true);
			}
			mapFragment.setMapData(mapModelList);
		}
	}

	/**
	 * 设置自己位置
	 */
	public void setSelfMapWorkLocationData(List<AddressList> addressList) {
		if (addressList != null && addressList.size() > 0) {
			// Each own record puts a point on the dial at its creation time, parsed as yyyy-MM-dd
			// HH:mm:ss, or at the current time when the field is empty.
			for(AddressList aList : addressList){
				String date = aList.getCommCreateTime();
				if(!TextUtils.isEmpty(date))
					timerView.setPoint(MapSignPersenter.date2TimeStamp(date,"yyyy-MM-dd HH:mm:ss"));
				else
					timerView.setPoint(System.currentTimeMillis());
			}
			this.addressList.addAll(addressList);
			setMapWorkLocationDataThis(false);
		}
	}

	public String getCurrentTime() {
		// Concatenating with an empty string turns the dial's value into a String.
		return timerView.getcurrentTime() + "";
	}

	private int time;

	/**
	 * 设置视图界面
	 *
	 * @param mBitmap
	 */
	public void showImgDialog(Bitmap mBitmap) {
		// A non‑null bitmap opens the preview and restarts the countdown at 5 with submission
		// re‑enabled. Null hides it, blanks the image and has the presenter free the bitmap.
		relativeDialog.clearAnimation();
		if (mBitmap != null) {
			time = 5;
			btnSure.setText("立即提交（" + time + "s）");
			isSubmit = false;
			relativeDialog.setVisibility(View.VISIBLE);
			startSubmiteTimer();
			imageView.setImageBitmap(mBitmap);
		} else {
			relativeDialog.setVisibility(View.GONE);
			imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
			persenter.recycleBitmap();
		}
	}

	public void showImgDialogUrl(final String bp) {
		relativeDialog.clearAnimation();
		if (bp != null) {
			time = 5;
			btnSure.setText("立即提交（" + time + "s）");
			isSubmit = false;
			startSubmiteTimer();
			// The countdown starts at once, while the panel and image appear 200 ms later.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					relativeDialog.setVisibility(View.VISIBLE);
					imageView.setImageURI(Uri.fromFile(new File(bp)));
				}

			}, 200);
		} else {
			relativeDialog.setVisibility(View.GONE);
			imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
			persenter.recycleBitmap();
		}
	}

	private boolean isSubmit = false;

	public void startSubmiteTimer() {
		// Returns once a submit, capture or destroy has set the flag, which is what ends the
		// countdown chain.
		if (isSubmit) {//提交后的消息
			return;
		}
		// Each tick is posted one second after the last and lowers time by one: 5 becomes 4, 3, 2,
		// 1, 0, and at 0 gotoSubmit runs about five seconds after the preview opened.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				time--;
				btnSure.setText("立即提交（" + time + "s）");
				if (time > 0) {
					startSubmiteTimer();//循环调用
				} else {
					gotoSubmit();
				}
			}
		}, 1000L);//1000毫秒
	}

	/**
	 * 提交
	 */
	private void gotoSubmit() {
		// Elapsed time is counted in whole seconds from the moment capture started. A result of
		// 121 shows the timeout dialog, while 120 still submits.
		if (((System.currentTimeMillis() - mStartCamereTimer) / 1000) > 120) {
			// Setting isSubmit here stops the countdown while the dialog is open; its button only
			// closes the preview.
			isSubmit = true;
			AlertDialog.Builder builder = new CommonDialogBuilder(MapSignIntelligenceActivity.this);
			builder.setMessage(getResources().getString(R.string.wm_camere_timeout));
			builder.setCancelable(false);
			builder.setPositiveButton("返回重提", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					showImgDialog(null);
					if (MapSignIntelligenceActivity.this == null || MapSignIntelligenceActivity.this.isFinishing() || isDestory()) {
						return;
					}
					dialog.dismiss();

				}

			});
			if (!MapSignIntelligenceActivity.this.isFinishing() && !isDestory()) {
				builder.create().show();
			}
			return;
		}
		// The flag lets only one submission through, whether it comes from the button or the
		// countdown.
		if(!isSubmit){
			isSubmit = true;
			showImgDialog(null);
			showProgress("提交中...");
			persenter.upLoadToServerWith();
		}
	}

	public void toWorkMenuActivity() {
		WorkMenuActivity.startActivity(this, 1, stroeOrgId);
	}

	private PublicMapFragment mapFragment;//地图
	private String actionId = "";
	private String stroeOrgId;

	/**
	 * Page load and unload events carry the visit's actionId, while the click events below are
	 * sent without one.
	 */
	private void collectPageData(boolean isres) {
		CollectLocationDto collectLocationDto = new CollectLocationDto();
		collectLocationDto.setActionid(actionId);
		collectLocationDto.setSys_name("module_wode");
		collectLocationDto.setService_type("page_qiandao");
		collectLocationDto.setOper_type(isres ? "onload_page" : "unload_page");
		JHCollectUtils.collectData(collectLocationDto);
	}
	private void collectPageData(String click_oper){
		CollectLocationDto collectLocationDto = new CollectLocationDto();
		collectLocationDto.setSys_name("module_wode");
		collectLocationDto.setService_type("page_qiandao");
		collectLocationDto.setOper_type(click_oper);
		JHCollectUtils.collectData(collectLocationDto);
	}
}
