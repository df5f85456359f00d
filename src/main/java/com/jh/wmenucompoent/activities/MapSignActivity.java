/*
 * Shows a map of work locations with a dial in the middle. Tapping the dial's center takes a
 * photo, and a preview then counts down five seconds and uploads it. The static startActivity
 * first makes sure login credentials are stored, then opens the screen. After onCreate, the map
 * fragment's onInitFinish starts the user-info, map-data and self-data requests, and the public
 * setters and dialog methods take in the results. The flags isSubmit, isFristLocation and
 * isInfoSuccess control when the camera may open and when an upload may start, and addressList
 * supplies the markers by index.
 */
package com.jh.wmenucompoent.activities;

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
import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToast;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.common.utils.CPlusSharePreference;
import com.jh.component.Components;
import com.jh.fragment.JHFragmentActivity;
import com.jh.location.LocationService;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.wmenucompoent.persenter.MapSignPersenter;
import com.jh.wmenucompoent.resp.ResMapData;
import com.jh.wmenucompoent.task.RequestLoginCodeTask;
import com.jh.wmenucompoent.util.CacheCodeTokenData;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;
import com.jh.wmenucompoent.views.DialView;
import com.pelmedor.commonlib.wmenucompoent.R;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MapSignActivity extends JHFragmentActivity implements View.OnClickListener {

	/**
	 * Created in onCreate before initEvent, because the map listener, onResume and onDestroy all
	 * call into it.
	 */
	private MapSignPersenter persenter;
	private DialView timerView;

	private View relativeDialog;

	private TextView btnRestart, btnSure;
	private ImageView imageView;

	/**
	 * Seconds left in the submit countdown. It is set to 5 whenever a preview is shown and goes
	 * down by one on each tick of startSubmiteTimer.
	 */
	private int time;

	/**
	 * Carries the delayed runnables for the map move, the countdown ticks and the preview display.
	 * handleMessage adds nothing beyond the default.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	public View getImageView() {
		return imageView;
	}

	private ProgressDialog imageProgress;
	private PublicMapFragment mapFragment;

	/**
	 * 启动签到页面
	 * @param context
	 * @param lat 纬度
	 * @param lng 经度
	 */
	public static void startActivity(final Context context, final String lat, final String lng){
		//如果新容器，则直接进入页面。否则在进入页面前做登录信息校验
		final ProgressDialog progressDialog = ProgressDialogUtils.getDialog(context, "加载中...");
		// The dialog is shown before any branch runs, and every path dismisses it: at once in the
		// CPlus and cached-credential paths, and in the success or fail callback of the task path.
		progressDialog.show();

		// In a CPlus host, the account, encrypted password, "jhcplus" user id and user name are
		// copied into the USEACCOUNT, PASSWORD, USERID and USERNAME keys, and the screen opens
		// with no network call.
		boolean cpChildApp = Components.hasCPlus();
		if (cpChildApp){
			CPlusSharePreference cPlusSharePreference = CPlusSharePreference.getInstance(context);
			String account = cPlusSharePreference.getLoginAccount();
			String passWord = cPlusSharePreference.getLoginPassEncrypt();
			SharedPWorkMenuUtils.getInstance().save("USEACCOUNT", account);
			SharedPWorkMenuUtils.getInstance().save("PASSWORD", passWord);

			String userId = ContextDTO.getCurrentUserId("jhcplus");
			SharedPWorkMenuUtils.getInstance().save("USERID", userId);
			String cplususerName = CPlusLoginResultSharePreference.getInstance(context).getAccountInfo().getUserName();
			SharedPWorkMenuUtils.getInstance().save("USERNAME", cplususerName);
			progressDialog.dismiss();
			Intent intent = new Intent(context, MapSignActivity.class);
			intent.putExtra("lat", lat);
			intent.putExtra("lng", lng);
			context.startActivity(intent);
		}else {
			// This becomes true only when the stored LOGIN_USERID matches the last logged-in user
			// id, ignoring case, and both account and password are non-empty. For example, an id
			// left over from a previous user forces the request path.
			boolean isGetLoginData = false;
			//本地保存的会员id与当前登录账号一致，且本地有保存的账号密码时，直接进入
			String userId = SharedPWorkMenuUtils.getInstance().get("LOGIN_USERID");
			if (!TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(ILoginService.getIntance().getLastUserId())) {
				String account = SharedPWorkMenuUtils.getInstance().get("USEACCOUNT");
				String passWord = SharedPWorkMenuUtils.getInstance().get("PASSWORD");
				if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(passWord)){
					isGetLoginData = true;
				}
			}

			if (!isGetLoginData){
				// The cached token is emptied first, then RequestLoginCodeTask runs on
				// JHTaskExecutor, and the screen opens only from its success callback.
				CacheCodeTokenData.getInstance().saveTokenCache("");
				RequestLoginCodeTask requestLoginCodeTask = new RequestLoginCodeTask(context, new ICallBack<String>() {
					@Override
					public void success(String s) {
						progressDialog.dismiss();
						Intent intent = new Intent(context, MapSignActivity.class);
						intent.putExtra("lat", lat);
						intent.putExtra("lng", lng);
						context.startActivity(intent);
					}

					@Override
					public void fail(String s, boolean b) {
						progressDialog.dismiss();
						// The boolean from fail selects the network-error toast over the user-info
						// toast.
						if (b){
							BaseToast.getInstance(context, "网络异常").show();
						}else {
							BaseToast.getInstance(context, "用户信息获取失败").show();
						}
					}
				});
				JHTaskExecutor.getInstance().addTask(requestLoginCodeTask);
			}else {
				progressDialog.dismiss();
				Intent intent = new Intent(context, MapSignActivity.class);
				intent.putExtra("lat", lat);
				intent.putExtra("lng", lng);
				context.startActivity(intent);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Location permission is checked on every resume. User info is fetched again only after a
		// real pause, so the first resume leaves the initial fetch to onInitFinish.
		mapFragment.checkLoactionPermission(null);
		if (isOnPause){
			isOnPause = false;
			persenter.getUserInfo(true);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isOnPause = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// InitView must run before initEvent, because initEvent sets a listener on timerView.
		setContentView(R.layout.activity_map_sign);
		persenter = new MapSignPersenter(this);
		InitView();
		initEvent();
	}

	private boolean isOnPause = false;

	/**
	 * Stays true until a non-zero fix arrives. goToCamera refuses to open the camera while it is
	 * true, and the location button sets it back to true.
	 */
	private boolean isFristLocation = true;

	/**
	 * Counts address lookups that have failed in a row, for the retry limit in getAddressRefrush.
	 */
	public int mGetAddressCount = 0;

	/**
	 * 初始化事件
	 */
	private void initEvent() {
		// Seeds selfLatLng from the intent. A missing or unparseable extra throws and is
		// swallowed, leaving it null. A zero in either coordinate is also ignored, so "30.5" with
		// "0" keeps it null.
		try {
			String latString = getIntent().getStringExtra("lat");
			String lngString = getIntent().getStringExtra("lng");
			double lat = Double.valueOf(latString);
			double lng = Double.valueOf(lngString);
			if (lat != 0 && lng != 0) {
				selfLatLng = new LocationService.LatLng(lat, lng);
			}
		} catch (Exception e) {
		}
		findViewById(R.id.btn_map_back).setOnClickListener(this);
		findViewById(R.id.btn_map_menu).setOnClickListener(this);
		findViewById(R.id.btn_icon_location).setOnClickListener(this);

		FragmentManager fm = getSupportFragmentManager();

		// The data requests sit in onInitFinish, so they run only once the map fragment has
		// finished initializing.
		mapFragment = new PublicMapFragment();
		PublicMapFragment.MapListner listner = new PublicMapFragment.MapListner() {
			@Override
			public void onInitFinish() {
				mapFragment.initLocation();
				persenter.getUserInfo(false);
				persenter.getMapData();
				persenter.getMapSelfData();
			}
		};
		mapFragment.setMapListener(listner);
		mapFragment.setAmapLevelUtils(AmapLevelUtils.getInstance(MapSignActivity.class.getName()));

		fm.beginTransaction().add(R.id.fragment_frame, mapFragment).commit();
		mapFragment.setMapSelfLocation();
		mapFragment.setMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
			@Override
			public void onMyLocationChange(final Location location) {
				// Only the first fix but a failed one (0,0) after creation, or after the location
				// button resets the flag, moves the map and refreshes the address. Later fixes are ignored.
				if (isFristLocation && (location.getLatitude() != 0 || location.getLongitude() != 0)){
					isFristLocation = false;
					//延时执行地图移动
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							mapFragment.setMapChange(new com.amap.api.maps.model.LatLng(location.getLatitude(),location.getLongitude()), 250);
						}
					},200);
					// The stored position and the presenter's location update at once, while the
					// camera move waits 200 ms on the handler.
					selfLatLng = new LocationService.LatLng(location.getLatitude(),location.getLongitude());
					persenter.setLocation(selfLatLng);
					getAddressRefrush(null);
				}
			}
		});
		mapFragment.getMapIconView(new MapViewImpl.GetViewCallBack() {

			@Override
			public View getClickView(boolean isPersen, int pos) {
				// Markers are built by index into addressList, which matches the MapModel order
				// that setMapWorkLocationDataThis builds from the same list. Self marks get the
				// location icon and no name; others show their name or the fallback text.
				if (addressList != null) {
					Log.e("MapSignLog", "getMapIconView--" + pos);
					ResMapData.AddressList auditLocation = addressList.get(pos);
					LayoutInflater lin = LayoutInflater.from(MapSignActivity.this);
					View view = lin.inflate(R.layout.layout_marker_view,
							null);
					TextView tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
					ImageView iv_marker = (ImageView) view.findViewById(R.id.iv_marker);
					if (auditLocation.isSelfMark){
						tv_store_name.setText("");
						iv_marker.setImageResource(R.drawable.icon_wm_event_location);
					}else {
						TextUtil.setTextViewValue(tv_store_name, auditLocation
								.getName(), "示例单位");
					}					
					return view;
				}
				return null;
			}

			@Override
			public void onPersonClick(String personId) {

			}

			@Override
			public void onClickPolyLine(String imageUrl, String attId) {

			}

			@Override
			public void HandlePolygonOption(String name) {

			}

			@Override
			public void onClick(int pos) {
				// Only self-mark entries react to a tap, by opening the work menu.
				ResMapData.AddressList auditLocation = addressList.get(pos);
				if (auditLocation != null){
					if (auditLocation.isSelfMark){
						WorkMenuActivity.startActivity(MapSignActivity.this);
					}
				}
			}

			@Override
			public void loadMapDatas() {

			}
		}, false);

		// The dial's small area opens the work menu, and its center runs the same camera path as
		// the retake button.
		timerView.setCentClick(new DialView.OnCircleClickListener() {

			@Override
			public void onSmallClick() {
				WorkMenuActivity.startActivity(MapSignActivity.this);
			}

			@Override
			public void onCenterClick(View view) {
				goToCamera();
			}
		});
	}

	/**
	 * 刷新地址，失败时最多重试3次
	 * @param addressCallBack 地址获取结果回调
	 */
	public void getAddressRefrush(final PublicMapFragment.OnAddress addressCallBack) {
		// Without a position, only a toast is shown and addressCallBack is never called.
		if (selfLatLng != null) {
			mapFragment.getAddress(selfLatLng, this,
					new PublicMapFragment.OnAddress() {
				@Override
				public void onState(boolean isSuccess, String address) {
					if (isSuccess) {
						mGetAddressCount = 0;
					}
					else {
						// At most three lookups in a row: failures 1 and 2 retry, and the third
						// reports failure to the caller without setting an address. The counter
						// goes back to zero on a success or after the third failure.
						mGetAddressCount ++;
						if (mGetAddressCount < 3) {
							getAddressRefrush(addressCallBack);
							return;
						} else {
							mGetAddressCount = 0;
							UmengUtils.onEvent(MapSignActivity.this, UmengConstant.hdygcy_fixbox, UmengConstant.fixbox_address_fail);
							if (addressCallBack != null) {
								addressCallBack.onState(isSuccess, address);
							}
							return;
						}
					}
					// Retries pass the same callback along, so the caller hears back once: on the
					// first success, or on the third failure.
					persenter.setAddress(isSuccess ? address : "");
					if (addressCallBack != null) {
						addressCallBack.onState(isSuccess, address);
					}
				}
			});
		} else {
			BaseToast.getInstance(this, "定位失败，请检查网络和定位权限后重试").show();
		}
	}

	/**
	 * Binds the dial, preview panel, buttons and preview image. The retake and submit buttons
	 * share onClick.
	 */
	private void InitView() {
		timerView = (DialView) findViewById(R.id.dialview);

		relativeDialog = (View) findViewById(R.id.rly_dialog);

		btnRestart = (TextView) findViewById(R.id.btn_restart);
		btnRestart.setOnClickListener(this);

		btnSure = (TextView) findViewById(R.id.btn_sure);
		btnSure.setOnClickListener(this);

		imageView = (ImageView) findViewById(R.id.image);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting isSubmit stops a running countdown from rescheduling and keeps gotoSubmit from
		// uploading once the activity is gone.
		persenter.recycleBitmap();
		timerView.endTime();
		isSubmit = true;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_map_back) {
			finish();
		}
		else if (v.getId() == R.id.btn_map_menu) { //导航到页面选择
			toWorkMenuActivity();
		}
		else if (v.getId() == R.id.btn_icon_location) {// 定位
			// This only re-arms the flag. The next non-zero fix then moves the map and looks up
			// the address again.
			isFristLocation = true;
		}
		else if (v.getId() == R.id.btn_restart) { // 重新拍照
			goToCamera();
		}
		else if (v.getId() == R.id.btn_sure){ // 提交
			gotoSubmit();
		}
	}

	/**
	 * 打开拍照
	 */
	public void goToCamera() {
		// The checks run in order: finishing, network, hide any preview (which also stops the
		// countdown), user info, then location. Without user info, isGetInfoEvent makes
		// onInfoSuccess call this method again. The recorded start time feeds the 120-second limit
		// in gotoSubmit.
		if (isFinishing()){
			return;
		}
		//判断网络信息，断网的情况下不允许进入相机检查
		if (!NetStatus.hasNet(this)){
			BaseToast.getInstance(this, getResources().getString(R.string.wm_net_no)).show();
			return;
		}
		isSubmit = true;
		showImgDialog(null);

		//如果用户信息未获取成功，则重新获取，获取成功后再次调用此方法进入相机
		if (!isInfoSuccess){
			isGetInfoEvent = true;
			persenter.getUserInfo(false);
			return;
		}
		if (!isFristLocation){
			mStartCamereTimer = System.currentTimeMillis();
			persenter.gotoCamera(timerView.getStringDate()); // 打开相机拍照
		}else {
			BaseToast.getInstance(this, "定位失败，请检查权限").show();
		}
	}

	private boolean isGetInfoEvent = false;

	/**
	 * dismissProgree clears the field only when the old dialog was showing. A dialog that exists
	 * but is not showing is reused and keeps its original message.
	 */
	public void showProgress(String msg) {
		dismissProgree();
		if (imageProgress == null) {
			imageProgress = ProgressDialogUtils.getDialog(this, msg);
		}
		if (isFinishing() || isDestory()){
			return;
		}
		imageProgress.show();
	}

	/**
	 * The field is cleared only when the dialog is both showing and dismissable, so showProgress
	 * creates a new one only in that case.
	 */
	public void dismissProgree() {
		if (imageProgress != null && imageProgress.isShowing()) {
			if (isFinishing() || isDestory()){
				return;
			}
			imageProgress.dismiss();
			imageProgress = null;
		}
	}

	public void setTimerViewData(long time) {
		if (timerView != null) {
			timerView.startTime(time);
		}
	}

	private boolean isInfoSuccess = false;

	/**
	 * 信息获取成功后
	 */
	public void onInfoSuccess(){
		isInfoSuccess = true;
		if (isGetInfoEvent){
			isGetInfoEvent = false;
			goToCamera();
		}
	}

	private LocationService.LatLng selfLatLng;

	/**
	 * Both setters append to this list and never clear it, and each call sends the whole
	 * accumulated list to the map again.
	 */
	private List<ResMapData.AddressList> addressList = new ArrayList<ResMapData.AddressList>();

	public void setMapWorkLocationData(List<ResMapData.AddressList> addressList) {
		this.addressList.addAll(addressList);
		setMapWorkLocationDataThis(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode,event);
	}

	/**
	 * 将地址数据设置到地图上，isDrawCircle为true时为非自身标记的地址绘制范围圆
	 */
	private void setMapWorkLocationDataThis(boolean isDrawCircle){
		// With isDrawCircle false, every entry is pinned on top and no circles are drawn. With it
		// true, self marks are pinned and others get a circle whose radius comes from getLength:
		// "500" gives 500, while an empty, unparseable or "0" value gives 300.
		List<MapModel> datas = new ArrayList<MapModel>();
		if (addressList != null && addressList.size() > 0) {
			for (ResMapData.AddressList auditLocation : addressList) {
				MapModel mapModel = new MapModel();
				mapModel.setOrdinateLat(auditLocation.getLatitude());
				mapModel.setOrdinateLon(auditLocation.getLongitude());
				datas.add(mapModel);
				if (!isDrawCircle || auditLocation.isSelfMark){
					mapModel.setTop(true);
					continue;
				}
				int range = 300;
				try {
					range = Integer.valueOf(auditLocation.getLength());
					if (range == 0){
						range = 300;
					}
				}catch (Exception e){

				}
				// Coordinates are parsed here with parseDouble, so a malformed latitude or
				// longitude throws outside the try block.
				mapFragment.drawCircle(new com.amap.api.maps.model.LatLng(Double.parseDouble(auditLocation.getLatitude()), Double.parseDouble(auditLocation.getLongitude())), "", "", 5, range);
			}
			mapFragment.setMapData(datas);
		}
	}

	/**
	 * 设置当前签到和旧打卡的数据
	 */
	public void setSelfMapWorkLocationData(List<ResMapData.AddressList> addressList) {
		// For a null or empty list nothing changes. Otherwise each entry adds a dial point from
		// its creation time, read as "yyyy-MM-dd HH:mm:ss", or from the current time when that
		// field is empty.
		if (addressList != null && addressList.size() > 0) {
			for (ResMapData.AddressList auditLocation : addressList) {
				String state = auditLocation.getCommCreateTime();
				if (!TextUtils.isEmpty(state)) {
					timerView.setPoint(MapSignPersenter.date2TimeStamp(state, "yyyy-MM-dd HH:mm:ss"));
				}else {
					timerView.setPoint(System.currentTimeMillis());
				}
			}
			this.addressList.addAll(addressList);
			setMapWorkLocationDataThis(false);
		}
	}

	public String getCurrentTime() {
		return timerView.getcurrentTime() + "";
	}

	/**
	 * A non-null bitmap resets the countdown to 5, clears isSubmit, shows the panel and starts
	 * ticking. Null hides the panel, blanks the image and asks the presenter to recycle its
	 * bitmap.
	 */
	public void showImgDialog(Bitmap bitmap) {
		relativeDialog.clearAnimation();
		if (bitmap != null) {
			time = 5;
			btnSure.setText("立即提交（" + time + "s）");

			isSubmit = false;
			relativeDialog.setVisibility(View.VISIBLE);
			startSubmiteTimer();

			imageView.setImageBitmap(bitmap);
		} else {
			relativeDialog.setVisibility(View.GONE);
			imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
			persenter.recycleBitmap();
		}
	}

	/**
	 * 显示需要提交的图片UI
	 * @param url 图片路径
	 */
	public void showImgDialogUrl(final String url) {
		// The countdown starts at once, but the panel and the file image appear only after 200 ms
		// on the handler.
		relativeDialog.clearAnimation();
		if (url != null) {
			time = 5;
			btnSure.setText("立即提交（" + time + "s）");

			isSubmit = false;
			startSubmiteTimer();

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					relativeDialog.setVisibility(View.VISIBLE);
					imageView.setImageURI(Uri.fromFile(new File(url)));
				}
			},200);
		} else {
			relativeDialog.setVisibility(View.GONE);
			imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
			persenter.recycleBitmap();
		}
	}

	/**
	 * 设置提交倒数
	 */
	public void startSubmiteTimer() {
		// One tick per second: starting from 5, the label reads 4 after one second, and at 0
		// gotoSubmit runs, about five seconds after the preview appears. isSubmit is checked
		// before each reschedule.
		if (isSubmit) {
			return;
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				time--;
				btnSure.setText("立即提交（" + time + "s）");
				if (time > 0) {
					startSubmiteTimer();
				} else {
					gotoSubmit();
				}
			}
		}, 1000);
	}

	private boolean isSubmit = false;
	private long mStartCamereTimer;

	/**
	 * 提交拍照结果，超时则提示返回重新拍照
	 */
	private void gotoSubmit(){
		// Elapsed seconds since the camera opened, with integer division. For example, 121 seconds
		// goes past the 120-second limit and shows the timeout dialog instead of uploading.
		long endtime=System.currentTimeMillis();
		long costTime =((endtime - mStartCamereTimer)/1000);
		//如果耗时超过2分钟则显示不能上传。
		if (costTime > 120){
			isSubmit = true;
			CommonDialogBuilder builder = new CommonDialogBuilder(this);
			builder.setMessage(getResources().getString(R.string.wm_camere_timeout));
			builder.setCancelable(false);
			builder.setPositiveButton("返回重提", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					showImgDialog(null);
					if (MapSignActivity.this == null || MapSignActivity.this.isFinishing() || MapSignActivity.this.isDestory()){
						return;
					}
					dialog.dismiss();
				}
			});
			if (!isFinishing() && !isDestory()){
				builder.create().show();
			}
			return;
		}
		// The countdown reaching zero and the submit button both lead here. isSubmit makes sure
		// only the first of them hides the preview and starts the upload.
		if (!isSubmit) {
			isSubmit = true;
			showImgDialog(null);
			showProgress("提交中...");
			persenter.upLoadToServerWith();
		}
	}

	/**
	 * Shared by the menu button. The dial's small area and self-mark taps call WorkMenuActivity
	 * directly.
	 */
	public void toWorkMenuActivity(){
		WorkMenuActivity.startActivity(MapSignActivity.this);
	}
}
