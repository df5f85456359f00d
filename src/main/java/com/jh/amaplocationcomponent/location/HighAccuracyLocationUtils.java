/*
 * Runs one-shot location requests through the AMap location client and hands the result to every
 * listener queued while the request was running. One shared instance holds the client, the
 * in-flight flag, the listener queue and the latest LocationInfo. registerListener starts a
 * request, and the client's callback feeds handleLocationData. That method either fills the info
 * straight from the fix or, when the fix has no address, first runs an asynchronous reverse
 * geocode. Both paths end in onCallBack, which stores the coordinates, tears down the client and
 * empties the queue. The last coordinates and area code are kept in shared preferences for later
 * reads.
 */
package com.jh.amaplocationcomponent.location;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jh.common.app.application.AppSystem;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.permission.PermissionService;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HighAccuracyLocationUtils {
	private List<String> address;
	/**
	 * Eagerly created singleton, so every caller shares the state below.
	 */
	private static HighAccuracyLocationUtils locationUtils = new HighAccuracyLocationUtils();
	/**
	 * A fresh object is created each time a request starts and is then filled in place, so anyone
	 * holding an earlier reference keeps the old result.
	 */
	public LocationInfo info = null;
	private AMapLocationClient mlocationClient;
	private AMapLocationClientOption mLocationOption;
	private MyLocationListener locationListener = new MyLocationListener();
	private Context mContext;

	private List<JHLocationListener> mListeners;

	/**
	 * True while a request is running. registerListener only queues listeners while it is set, and
	 * every completion path clears it.
	 */
	private volatile boolean isLocation = false;

	public LocationInfo getCurrentLocationInfo() {
		return  info;
	}






	private HighAccuracyLocationUtils() {
	}

	public static HighAccuracyLocationUtils getInstance() {
		return locationUtils;
	}


	/**
	 * Returns the cached info when it has an address and is younger than interval minutes;
	 * otherwise it starts or joins a request. With interval 5 the limit is 300 s: info taken 120 s
	 * ago is returned at once with isChanged false, while info taken 301 s ago leads to
	 * registerListener.
	 */
	public void registerListenerWithTimeInterva(Context context, int interval,
			JHLocationListener listener) {
		boolean flag = false;
		if (null != info && !TextUtils.isEmpty(info.getAddress())) {
			if (((System.currentTimeMillis() - info.getCurrentTime()) / 1000) < (interval *  60)) {
				flag = true;
			}
		}
		if (flag) {
			if (null != listener) {
				listener.onLocationChanged(info, false);
			}
		} else {
			registerListener(context,listener);
		}
	}

    /**
     * 设置高精度定位参数
     */
	public static void setMapLocationOption(AMapLocationClientOption mLocationOption) {
		// Changes the given option in place; it only takes effect once the option is passed to
		// setLocationOption, as registerListener does.
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		mLocationOption.setGpsFirst(true);
		mLocationOption.setSensorEnable(true);
	}


	/**
	 * Sets the in-flight flag directly. Leaving it true makes registerListener queue listeners
	 * without starting a client until some path clears the flag.
	 */
	public void setLocation(boolean b) {
		isLocation = b;
	}

	public void registerListener(Context context,	JHLocationListener listener) {
		// The queue is created lazily, outside the lock, and then serves as the lock object for
		// every later access.
		if (mListeners == null)
			mListeners = new ArrayList<>();
		synchronized (mListeners) {
			mListeners.add(listener);
			// With coarse location permission, a client is started only if no request is running;
			// otherwise the listener waits for the running request's result.
			if (PermissionService.checkSelfPermissionState(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
				if (!isLocation) {
					isLocation = true;
					mContext = context;
					// Any leftover client is destroyed before a new one is made, and the info and
					// address list are reset so results from different requests never mix.
					unregisterDistanceListener();

					info = new LocationInfo();
					address = new ArrayList<>();
					//实例化定位客户端
					try {
						mlocationClient = new AMapLocationClient(context);
						mLocationOption = new AMapLocationClientOption();
						mlocationClient.setLocationListener(locationListener);
						setMapLocationOption(mLocationOption);
						mlocationClient.setLocationOption(mLocationOption);
						mlocationClient.startLocation();
						Log.e("AMapLocationService", "registerListener------------------------");
					}catch (Exception e){
						e.printStackTrace();

						isLocation = false;
						AMapLocation mapLocation = new AMapLocation("");
						mapLocation.setErrorInfo(e.toString());
						mapLocation.setErrorCode(-1);
						onCallBack(null,false,mapLocation);
					}
				}
			}else{
				// Without permission, every queued listener, not just this one, receives error -1.
				isLocation = false;
				AMapLocation mapLocation = new AMapLocation("");
				mapLocation.setErrorInfo("定位权限");
				mapLocation.setErrorCode(-1);
				onCallBack(null,false,mapLocation);
			}
		}
	}


	/**
	 * 取消距离监听器
	 */
	public void unregisterDistanceListener() {
		// Setting the field to null makes a second call do nothing, and registerListener relies on
		// this to discard an old client.
		if (mlocationClient != null) {
			mlocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
			mlocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。

			Log.e("AMapLocationService", "DistanceListener取消注册------------------------");
		}
		mlocationClient = null;
	}
	/**
	 * 取消监听
	 */
	public void unregisterListener(JHLocationListener l) {
		// Removing one listener also stops the shared request and clears the flag. Listeners still
		// queued are not called now; they are served by the next request that starts.
		if (mListeners != null) {
			synchronized (mListeners) {
				mListeners.remove(l);
			}
		}
		isLocation = false;
		if (mlocationClient != null){
			mlocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
			mlocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
		}
		mlocationClient = null;

	}



	public void handleLocationData(AMapLocation location, boolean isChanged) {

		Log.e("zhaoliu", "handleLocationData: "+location );
		// A null fix is treated like a permission failure: the client is torn down and every
		// queued listener gets error -1.
		if (null != location) {
			// Error code 0 marks a usable fix. Any other code goes straight to the listeners and
			// is also reported as an analytics event.
			if (location.getErrorCode()==0){
				info.setTime(GetCreenDate(null));
				info.setCurrentTime(System.currentTimeMillis());
				info.setRange(location.getAccuracy() + "");
				info.setVelocity(location.getSpeed() + "");
				// 纬度
				info.setLatitude(location.getLatitude());
				// 经度
				info.setLongitude(location.getLongitude());
				// 高度
				info.setAltitude(String.valueOf(location.getAltitude()));
				info.setSpeed(location.getSpeed());
				// A fix that already has an address completes the request at once, and the address
				// is appended to this request's list.
				if (null != location.getAddress()) {
					address.add(location.getAddress());
					info.setAddresses(address);
					info.setProvider(location.getLocationType());
					info.setCity(location.getCity());
					info.setCountry(location.getCountry());
					info.setProvince(location.getProvince());
					info.setDistrict(location.getDistrict());
					info.setAddress(location.getAddress());
					info.setCityCode(location.getCityCode());
					info.setAdCode(location.getAdCode());
					info.setStreet(location.getStreet());
					info.setStreetNum(location.getStreetNum());
					info.setAoiName(location.getAoiName());
					info.setPoiName(location.getPoiName());
					onCallBack(info,isChanged,null);
				} else {
					// Without an address, completion moves to MyMKSearchListener, which
					// reverse-geocodes within 200 meters of the fix. If the search object cannot
					// be built, the request ends with error -1.
					GeocodeSearch mSearch = null;
					try {
						mSearch = new GeocodeSearch(mContext);
					} catch (AMapException e) {
						e.printStackTrace();
						AMapLocation mapLocation = new AMapLocation("");
						mapLocation.setErrorInfo(e.toString());
						mapLocation.setErrorCode(-1);
						onCallBack(null,false,mapLocation);
						return;
					}
					mSearch.setOnGeocodeSearchListener(new MyMKSearchListener());
					final LatLonPoint latLng=new LatLonPoint(location.getLatitude(), location.getLongitude()) ; // 根据经纬度查询地址
					mSearch.getFromLocationAsyn(new RegeocodeQuery(latLng, 200, GeocodeSearch.AMAP));
				}
			}else {
				onCallBack(null,false,location);
				uMengBuryForLocationFail(location.getErrorCode(), location.getErrorInfo());
				Log.e("AMapLocationService", "ErrorCode " + location.getErrorCode() + "--ErrorInfo " + location.getErrorInfo());
			}
		}else {
			isLocation = false;
			unregisterDistanceListener();
			AMapLocation mapLocation = new AMapLocation("");
			mapLocation.setErrorInfo("定位权限");
			mapLocation.setErrorCode(-1);
			onCallBack(null,false,mapLocation);
		}
	}

	/**
	 * A non-null mapLocation sends onError to every queued listener, otherwise onLocationChanged
	 * is sent. Each listener is removed before it is called, so it gets exactly one call.
	 * Before the calls the flag is cleared and the client destroyed, which makes every request one-shot.
	 * Only a non-null info is persisted.
	 */
	public void onCallBack(LocationInfo info,boolean isChanged,AMapLocation mapLocation){
		if (info!=null){
			saveLocation(info.getLatitude(),info.getLongitude(),info.getAdCode());
		}
		synchronized (mListeners) {
			isLocation = false;
			unregisterDistanceListener();
			// The listeners are copied and the queue cleared before any of them is called. A
			// listener that registers again from inside its callback then joins the new queue for
			// the next request and does not disturb this loop.
			List<JHLocationListener> listeners = new ArrayList<>(mListeners);
			mListeners.clear();
			for (JHLocationListener listen : listeners) {
				if (null == mapLocation) {
					listen.onLocationChanged(info, isChanged);
				}else{
					listen.onError(mapLocation.getErrorCode() + "", mapLocation.getErrorInfo());

				}
			}
		}
	}
	class MyLocationListener implements AMapLocationListener {
		@Override
		public void onLocationChanged(AMapLocation bdLocation) {
			if (bdLocation != null) {
				Log.e("AMapLocationService", bdLocation.getLongitude() + "-" + bdLocation.getLatitude() + "-" + "定位结果  " + bdLocation.getErrorCode() + "定位信息  " + bdLocation.getErrorInfo());
			}
			handleLocationData(bdLocation,false);
		}
	}

	/**
	 * 逆地理编码回调
	 */
	class MyMKSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
		@Override
		public void onRegeocodeSearched(RegeocodeResult res, int error) {
			// Only result code 1000 together with a non-null address fills the info; any other
			// outcome ends the request with an error.
			if (error == 1000) {
				if (res != null && null != res.getRegeocodeAddress()) {
					RegeocodeAddress mrg = res.getRegeocodeAddress();
					address.add(mrg.getFormatAddress());
					info.setCurrentTime(System.currentTimeMillis());
					info.setAddresses(address);
					info.setProvider(0);
					// 城市
					info.setCity(mrg.getCity());
					// 此处下发的是城市的编码
					info.setCityCode(mrg.getCityCode());
					info.setCity(mrg.getCity());
					info.setCountry(mrg.getCountry());
					// 此处下发的是区县编码
					info.setAdCode(mrg.getAdCode());
					// If a business area with a center point is present, its center replaces the
					// fix's coordinates; otherwise the coordinates set from the fix remain.
					if(null != mrg.getBusinessAreas() && mrg.getBusinessAreas().size()>0 && mrg.getBusinessAreas().get(0).getCenterPoint() != null){
						// 纬度
						info.setLatitude(mrg.getBusinessAreas().get(0).getCenterPoint().getLatitude());
						// 经度
						info.setLongitude(mrg.getBusinessAreas().get(0).getCenterPoint().getLongitude());
					}
					// 省份
					info.setProvince(mrg.getProvince());
					// 区县
					info.setDistrict(mrg.getDistrict());
					// 街道
					info.setStreet(mrg.getStreetNumber().getStreet());
					info.setStreetNum(mrg.getStreetNumber().getNumber());
					onCallBack(info,false,null);
				}else{
					isLocation = false;
					System.err.println("err:" + error);
					AMapLocation mapLocation = new AMapLocation("");
					mapLocation.setErrorCode(error);
					mapLocation.setErrorInfo("逆地理编码result==null");
					onCallBack(null,false,mapLocation);
				}
			}else{
				isLocation = false;
				System.err.println("err:" + error);
				AMapLocation mapLocation = new AMapLocation("");
				mapLocation.setErrorCode(error);
				mapLocation.setErrorInfo("定位失败");
				onCallBack(null,false,mapLocation);
			}
		}

		@Override
		public void onGeocodeSearched(GeocodeResult res, int error) {

		}
	}

	/**
	 * A null pattern falls back to 24-hour date and time, and a default-locale formatter is built
	 * on each call.
	 */
	public String GetCreenDate(String dateformat) {
		String DateFormat = dateformat;
		if (DateFormat == null) {
			DateFormat = "yyyy-MM-dd HH:mm:ss";  //24小时
		}
		SimpleDateFormat df = new SimpleDateFormat(DateFormat);
		return df.format(new Date());
	}

	public void saveLocation(double latitude, double longitude,String adCode) {

		// Coordinates are narrowed to float for storage. commit writes synchronously, using the
		// context of the latest request.
		SharedPreferences preferences = mContext.getSharedPreferences("last_location", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putFloat("latitude", (float) latitude);
		editor.putFloat("longitude", (float) longitude);
		editor.putString("adCode", adCode);
		editor.commit();
	}
	public String getLastAdCode(){
		// Without a context from an earlier request, the application context is tried; with
		// neither, an empty string is returned.
		if (mContext == null){
			mContext = AppSystem.getInstance().getContext();
		}
		if (mContext == null){
			return "";
		}

		SharedPreferences preferences = mContext.getSharedPreferences("last_location", Context.MODE_PRIVATE);
		return  preferences.getString("adCode", "");
	}
	public String getLastAdCode(Context context){
		// Reads the same stored area code through the caller's context instead of the cached one.
		SharedPreferences preferences = context.getSharedPreferences("last_location", Context.MODE_PRIVATE);
		return  preferences.getString("adCode", "");
	}
	public float getLastLatitude(){
		if (mContext == null){
			mContext = AppSystem.getInstance().getContext();
		}
		if (mContext == null){
			// Returns 0 when there is no context, the same value as when nothing has been saved.
			return 0;
		}
		SharedPreferences preferences = mContext.getSharedPreferences("last_location", Context.MODE_PRIVATE);
		return  preferences.getFloat("latitude", 0);
	}
	public float getLastLongitude(){
		if (mContext == null){
			mContext = AppSystem.getInstance().getContext();
		}
		if (mContext == null){
			return 0;
		}
		SharedPreferences preferences = mContext.getSharedPreferences("last_location", Context.MODE_PRIVATE);
		return  preferences.getFloat("longitude", 0);
	}
	public void saveMinDistance(Context context, int distance) {
		// Kept in its own preferences file, separate from the last-location data.
		SharedPreferences preferences = context.getSharedPreferences("min_distance", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("min_distance", distance);
		editor.commit();
	}
	public void uMengBuryForLocationFail(int errorCode, String errorInfo) {
		// 在这里进行UMeng埋点
		HashMap<String, String> map = new HashMap<String, String>();
		// The code and message are combined into one attribute value of the location_task event,
		// which is sent with the context of the latest request.
		map.put(UmengConstant.location_fail, "错误代码：" + errorCode + " - 错误信息：" + errorInfo);
		UmengUtils.onEvenObject(mContext, UmengConstant.location_task, map);
	}

}
