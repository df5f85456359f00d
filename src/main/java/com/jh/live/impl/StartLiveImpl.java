/*
 * Implements the live module's navigation interface as one shared instance, and most of its
 * methods pass their arguments straight to a static starter or an Intent for a single screen. The
 * store-detail view methods follow one pattern. Each builds a LiveStoreDetailModel and hands it to
 * a LiveStoreOutlPersent along with a view adapter whose only working callback passes finished
 * views to the caller. Each then asks that presenter to fetch the store detail from a server URL.
 * toCameraInfoActivity posts a video-list request, finds the device whose live keys hold the
 * requested camera code, copies that device's keys into a camera record and opens the playback
 * screen. Any failure on that path shows a retry toast. startLiveDetailActivity stores the
 * caller's application context in a field that every user of the shared instance sees.
 */
package com.jh.live.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.ClaimStoreActivity;
import com.jh.live.activitys.CommonAreaActivity;
import com.jh.live.activitys.HealthIndexRankingActivity;
import com.jh.live.activitys.IntegralStoreActivity;
import com.jh.live.activitys.LiveDetailActivity;
import com.jh.live.activitys.LiveDetailH5Activity;
import com.jh.live.activitys.LiveNewListActivity;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.live.activitys.MineLiveActicity;
import com.jh.live.activitys.MinePlayBackActivity;
import com.jh.live.activitys.UpdateElevatorStateActivity;
import com.jh.live.demon.activity.LiveDemonListActivity;
import com.jh.live.demon.activity.LiveGoverDemonListActivity;
import com.jh.live.deviceBind.activity.PlayBackListActivity;
import com.jh.live.factorys.LivePlayerFactory;
import com.jh.live.groupdining.ui.ShowMapInfoActivity;
import com.jh.live.livegroup.LiveStoreOutlPersent;
import com.jh.live.livegroup.impl.ILiveStoreActView;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.purchase.ui.activities.CommodityInputActivity;
import com.jh.live.purchase.ui.activities.PurchaseListActivity;
import com.jh.live.purchase.ui.activities.SuppliersActivity;
import com.jh.live.tasks.dtos.ResultGetCameraDatas;
import com.jh.live.tasks.dtos.requests.ReqLiveStoreVideoListDto;
import com.jh.live.utils.CheckBusinessType;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveResourcesView;
import com.jh.liveinterface.businterface.IStoreDetailViewCallback;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.dto.StartNaviDetailParams;
import com.jh.liveinterface.interfaces.ILiveViewCallback;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.view.IListView;

import java.util.List;

/**
 * 直播智能显示直播详情的接口实现类
 */
public class StartLiveImpl implements IStartLiveInterface{
	/**
	 * Created lazily by getInstance and then reused, so the fields below belong to every caller of
	 * the interface.
	 */
	private static StartLiveImpl instance;
	/**
	 * Written by startLiveDetailActivity with the application context of the latest caller, or
	 * null when that caller passed null.
	 */
	private Context mContext;
	private ProgressDialog mProgressDialog;
	
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static StartLiveImpl getInstance(){
		if(instance == null){
			instance = new StartLiveImpl();
		}
		return instance;
	}
	

	
	/**
	 * 获取专供资源view
	 */
	@Override
	public IListView getLiveSourcesView(Context context) {
		// Returns a new view on each call, so two callers never share one LiveResourcesView.
		return new LiveResourcesView(context);
	}
	
	/**
	 * 打开摄像头全屏播放页
	 * @param ctx
	 * @param liveType
	 * @param cameraId
	 */

	@Override
	public void startFullScreenActivity(Context ctx, int liveType,
			String cameraId) {
		// Passes the live type and camera id through unchanged. The list screen decides what to
		// play from them.
		LiveNewListActivity.startActivity(ctx, liveType, cameraId);
	}

	/**
	 * 打开直播详情
	 * @param ctx
	 * @param params
	 */

	@Override
	public void startLiveDetailActivity(final Context ctx, final StartNaviDetailParams params) {
		// Only the application context of the most recent caller is kept; each call replaces the previous one.
		mContext = ctx == null ? null : ctx.getApplicationContext();
		// Because && binds tighter than ||, this reads as (live id non-empty and not the all-zero
		// id) or store id non-empty. For example, a zero live id with store id "s1" still opens a
		// screen. Empty ids on both sides open nothing. params must not be null, because its
		// getters are called before any check.
		if(!TextUtils.isEmpty(params.getLiveId()) && !params.getLiveId().equals("00000000-0000-0000-0000-000000000000") || (!TextUtils.isEmpty(params.getStoreId()))){
			// The live type picks which screen opens: the integrated native detail screen, or the
			// H5 detail page.
			if(LivePlayerFactory.isIntegrateLiveComponent(params.getLiveType())){//整合版本
				LiveDetailActivity.startActivity(ctx, params, "00000000-0000-0000-0000-000000000000");
			}else//以前，没有新版的转移老版
			{
				// The H5 page gets a fixed title, the live id, the all-zero id and the app id from
				// params. It does not get the params object.
				LiveDetailH5Activity.startActivity(ctx, "直播详情", params.getLiveId(), "00000000-0000-0000-0000-000000000000", params.getAppId());
			}
		}
	}

	/**
	 * 打开店铺详情
	 * @param storeName
	 * @param sid
	 * @param site
	 * @param bootAddress
	 * @param longitude
	 * @param latitude
	 * @param distance
	 * @param shopAppId
	 *
	 */

	@Override
	public void startLiveStoreDetailActivity(String storeName, String sid,
			String site, String bootAddress, String longitude, String latitude,
			int distance, String shopAppId) {
		// This overload and the ones below need no Context, so the starting context comes from
		// inside LiveStoreDetailNewActivity.
		LiveStoreDetailNewActivity.startActivity(storeName, sid, site, bootAddress, longitude, latitude, distance, shopAppId);
		
	}

	/**
	 * 打开店铺详情
	 * @param storeName
	 * @param sid
	 * @param site
	 * @param bootAddress
	 * @param longitude
	 * @param latitude
	 * @param distance
	 * @param shopAppId
	 * @param isShare
	 */
	@Override
	public void startLiveStoreDetailActivity(String storeName, String sid,
			String site, String bootAddress, String longitude, String latitude,
			int distance, String shopAppId, boolean isShare) {
		LiveStoreDetailNewActivity.startActivity(storeName, sid, site, bootAddress, longitude, latitude, distance, shopAppId,isShare) ;
	}

	/**
	 * 打开店铺详情
	 * @param storeName
	 * @param sid
	 * @param site
	 * @param bootAddress
	 * @param longitude
	 * @param latitude
	 * @param distance
	 * @param shopAppId
	 * @param isShare
	 * @param isShow
	 *
	 */

	@Override
	public void startLiveStoreDetailActivity(String storeName, String sid,
			String site, String bootAddress, String longitude, String latitude,
			int distance, String shopAppId, boolean isShare, boolean isShow) {
		LiveStoreDetailNewActivity.startActivity(storeName, sid, site, bootAddress, longitude, latitude, distance, shopAppId,isShare,isShow) ;
	}
	
	/**
	 * 打开店铺详情
	 * @param storeName
	 * @param sid
	 * @param site
	 * @param bootAddress
	 * @param longitude
	 * @param latitude
	 * @param distance
	 * @param shopAppId
	 * @param isShare
	 * @param isShow
	 * @param businessType
	 */
	@Override
	public void startLiveStoreDetailActivity(String storeName, String sid,
			String site, String bootAddress, String longitude, String latitude,
			int distance, String shopAppId, boolean isShare, boolean isShow,String businessType) {
		LiveStoreDetailNewActivity.startActivity(storeName, sid, site, bootAddress, longitude, latitude, distance, shopAppId,isShare,isShow,businessType) ;
	}
	
	@Override
	public void startStoreSunShineActivity(Context context,
			String storeId, String storeName,String keyInfo) {
		// context is cast to Activity, so a non-Activity context such as the application context
		// throws ClassCastException here.
		ClaimStoreActivity.StartActivity((Activity)context, storeId, storeName, keyInfo);
	}
	
	
	/**
	 * 打开店铺详情
	 * @param storeName
	 * @param sid
	 * @param site
	 * @param bootAddress
	 * @param longitude
	 * @param latitude
	 * @param distance
	 * @param shopAppId
	 * @param isShare
	 */
	@Override
	public void startLiveStoreDetailActivity(String storeName, String sid,
			String site, String bootAddress, String longitude, String latitude,
			int distance, String shopAppId, int isShare) {
		LiveStoreDetailNewActivity.startActivity(storeName, sid, site, bootAddress, longitude, latitude, distance, shopAppId,isShare) ;
	}
	
	@Override
	public void startLiveStoreDetailActivityNew(String storeName, String sid,
			String site, String bootAddress, String longitude, String latitude,
			int distance, String shopAppId, int isShoWLocation, String businessType) {
		// The type is checked only when businessType is non-empty, so a null or empty value falls
		// straight to the else branch.
		if(!TextUtils.isEmpty(businessType) && CheckBusinessType.isHaveType(businessType)){
			LiveStoreDetailNewActivity.startActivity(storeName, sid, site, bootAddress, longitude, latitude, distance, shopAppId,isShoWLocation) ;
		}else{
			LiveStoreDetailNewActivity.startActivity(storeName, sid, site, bootAddress, longitude, latitude, distance, shopAppId,isShoWLocation) ;
		}
		
	}


	@Override
	public void startLiveStoreDetailActivity(String storeName, String sid,
			String site, String bootAddress, String longitude, String latitude,
			int distance, String shopAppId, String shopName,int isShoWLocation) {
		// shopName goes before isShoWLocation, which matches this overload of the starter.
		LiveStoreDetailNewActivity.startActivity(storeName, sid, site, bootAddress, longitude, latitude, distance, shopAppId,shopName,isShoWLocation) ;
		
	}


	@Override
	public void startIntegralStoreActivity(Context context) {
		IntegralStoreActivity.startActivity(context);
		
	}

	@Override
	public void getLiveDetailView(Context ctx, String storeName, String sid,
			int isShoWLocation, int isShoWView, final IStoreDetailViewCallback callback) {
		
		// The app id comes from the global AppSystem, not from the caller. The two int flags
		// become the model's status and map-type check.
		LiveStoreDetailModel model = new LiveStoreDetailModel();
		model.setAppId(AppSystem.getInstance().getAppId());
		model.setStoreId(sid);
		model.setStoreName(storeName);
		model.setmStatus(isShoWLocation);
		model.setCheckMapType(isShoWView);
		// The presenter reports results through this adapter. Only addView does anything, so
		// progress, share, back, full-screen and no-data events are dropped. The caller receives
		// content only as views passed to onViewCall.
		LiveStoreOutlPersent mPresenter = new LiveStoreOutlPersent(new ILiveStoreActView() {

			@Override
			public void gotoShare() {

			}

			@Override
			public void addView(View view) {
				// With a null callback the presenter still runs, but the views it produces are
				// discarded.
				if(callback != null){
					callback.onViewCall(view);
				}
			}

			@Override
			public void showProgress(boolean isFlag) {

			}

			@Override
			public void initShareView(boolean isHasShare) {
			
			}

			@Override
			public void onBackActivity() {
			
			}

			@Override
			public void changeFullScreen(boolean isFullSreeen) {
			
			}

			@Override
			public void setNoDataShow(boolean isShow, boolean isNodataShow) {
			
			}

			@Override
			public void showDialogShared() {
				
			}

			@Override
			public void setBootToBossView() {
				
			}
		},ctx,model);
		
		// This variant builds its URL from the TV device address plus the store-detail-config
		// path, and it does not pass an address argument.
		mPresenter.getStoreDetail(HttpUtils.getTVDeviceAddress()+"ModuleLayOutDetail/getStoreDetailConfig",true);
	}
	
	@Override
	public void toPlayBackActivity(Context context, String appId,
			String storeName, String technologyConfigCode, int isPlayBack) {
		MinePlayBackActivity.startActivity(context, appId, storeName, technologyConfigCode, isPlayBack);
	}


	@Override
	public void toUpdateElevatorStateActivity(Activity context, int elevatorStateCode,
			String elevatorCode, int elevatorState) {
		UpdateElevatorStateActivity.toStartActivity(context, elevatorStateCode, elevatorCode, elevatorState);
		
	}
	
	@Override
	public void getLiveDetailView(Context ctx, String storeName,
			String crowdsourcingStoreLogo, String sid, int type,
			int isShoWLocation, int isShoWView, String address,
			String operId, final IStoreDetailViewCallback call) {
		
		// Besides the fields of the shorter overload, this fills the store icon and the config
		// code, and it sets the use-config-code flag to true.
		LiveStoreDetailModel model = new LiveStoreDetailModel();
		model.setAppId(AppSystem.getInstance().getAppId());
		model.setStoreId(sid);
		model.setStoreName(storeName);
		model.setStoreIcon(crowdsourcingStoreLogo);
		model.setmStatus(isShoWLocation);
		model.setCheckMapType(isShoWView);
		model.setOperId(address);
		model.setConfigCode(type);
		model.setUseConfigCode(true);
		model.setShopAppId(operId);
		// The adapter behaves the same as in the shorter overload: only addView reaches the
		// caller's callback.
		LiveStoreOutlPersent mPresenter = new LiveStoreOutlPersent(new ILiveStoreActView() {

			@Override
			public void gotoShare() {

			}

			@Override
			public void addView(View view) {
				if(call != null){
					call.onViewCall(view);
				}
			}

			@Override
			public void showProgress(boolean isFlag) {

			}

			@Override
			public void initShareView(boolean isHasShare) {
			
			}

			@Override
			public void onBackActivity() {
			
			}

			@Override
			public void changeFullScreen(boolean isFullSreeen) {
			
			}

			@Override
			public void setNoDataShow(boolean isShow, boolean isNodataShow) {
			
			}

			@Override
			public void showDialogShared() {
				
			}

			@Override
			public void setBootToBossView() {
				
			}
		},ctx,model);
		
		mPresenter.getStoreDetail(HttpUtils.getTVDeviceAddress()+"ModuleLayOutDetail/getStoreDetailConfig",true);
		
	}

	@Override
	public void getResponsibilityCompanyView(Context ctx, String storeName,
			String sid, int type, int isShoWLocation, int isShoWView,
			String address, String shopId,final IStoreDetailViewCallback call) {
		
		// The model is built like the one in getLiveDetailView, but without the store icon and
		// without the use-config-code flag.
		LiveStoreDetailModel model = new LiveStoreDetailModel();
		model.setAppId(AppSystem.getInstance().getAppId());
		model.setStoreId(sid);
		model.setStoreName(storeName);
		model.setmStatus(isShoWLocation);
		model.setConfigCode(type);
		model.setOperId(address);
		model.setShopAppId(shopId);
		model.setCheckMapType(isShoWView);
		LiveStoreOutlPersent mPresenter = new LiveStoreOutlPersent(new ILiveStoreActView() {

			@Override
			public void gotoShare() {

			}

			@Override
			public void addView(View view) {
				if(call != null){
					call.onViewCall(view);
				}
			}

			@Override
			public void showProgress(boolean isFlag) {

			}

			@Override
			public void initShareView(boolean isHasShare) {
			
			}

			@Override
			public void onBackActivity() {
			
			}

			@Override
			public void changeFullScreen(boolean isFullSreeen) {
			
			}

			@Override
			public void setNoDataShow(boolean isShow, boolean isNodataShow) {
			
			}

			@Override
			public void showDialogShared() {
				
			}

			@Override
			public void setBootToBossView() {
				
			}
		},ctx,model);
		
		// This overload passes address to the presenter as a separate argument and uses the live
		// store detail URL instead of the TV device path.
		mPresenter.getStoreDetail(HttpUtils.getLiveStoreDetailUrl(),address,true);
		
	}

	@Override
	public void getResponsibilityCompanyView(Context ctx, String storeName, String sid,
			int isShoWLocation, final ILiveViewCallback callback) {
		// Only the app id, store id, name and status are set here. Config code, map type and shop
		// app id keep the model's defaults.
		LiveStoreDetailModel model = new LiveStoreDetailModel();
		model.setAppId(AppSystem.getInstance().getAppId());
		model.setStoreId(sid);
		model.setStoreName(storeName);
		model.setmStatus(isShoWLocation);
		LiveStoreOutlPersent mPresenter = new LiveStoreOutlPersent(new ILiveStoreActView() {

			@Override
			public void gotoShare() {

			}

			@Override
			public void addView(View view) {
				if(callback != null){
					callback.onViewCall(view);
				}
			}

			@Override
			public void showProgress(boolean isFlag) {

			}

			@Override
			public void initShareView(boolean isHasShare) {

			}

			@Override
			public void onBackActivity() {

			}

			@Override
			public void changeFullScreen(boolean isFullSreeen) {

			}

			@Override
			public void setNoDataShow(boolean isShow, boolean isNodataShow) {

			}

			@Override
			public void showDialogShared() {

			}

			@Override
			public void setBootToBossView() {

			}
		},ctx,model);
		
		// Uses the live store detail URL without the extra address argument.
		mPresenter.getStoreDetail(HttpUtils.getLiveStoreDetailUrl(),true);
	}

	@Override
	public void getResponsibilityCompanyView(Context ctx, String storeName,
			String sid, int configcode, int status, int checkMapType,
			String operId, String shopAppId, ILiveViewCallback callback) {
		// Each argument maps directly onto the model field of the same meaning. operId also goes
		// to the presenter call below.
		LiveStoreDetailModel model = new LiveStoreDetailModel();
		model.setAppId(AppSystem.getInstance().getAppId());
		model.setStoreId(sid);
		model.setStoreName(storeName);
		model.setmStatus(status);
		model.setConfigCode(configcode);
		model.setOperId(operId);
		model.setShopAppId(shopAppId);
		model.setCheckMapType(checkMapType);
		LiveStoreOutlPersent mPresenter = new LiveStoreOutlPersent(new ILiveStoreActView() {

			@Override
			public void gotoShare() {

			}

			@Override
			public void addView(View view) {
				if(callback != null){
					callback.onViewCall(view);
				}
			}

			@Override
			public void showProgress(boolean isFlag) {

			}

			@Override
			public void initShareView(boolean isHasShare) {
				
			}

			@Override
			public void onBackActivity() {
			
			}

			@Override
			public void changeFullScreen(boolean isFullSreeen) {
			
			}

			@Override
			public void setNoDataShow(boolean isShow, boolean isNodataShow) {
			
			}

			@Override
			public void showDialogShared() {
				
			}

			@Override
			public void setBootToBossView() {
				
			}
		},ctx,model);
		
		mPresenter.getStoreDetail(HttpUtils.getLiveStoreDetailUrl(),operId,true);
	}

	@Override
	public void toCommonAreaActivity(Context context, String gbopOrgId,
			String msg, String msgCode, int lastIndex, String businessType) {
		 // Both toCommonAreaActivity overloads reach the same starter with the same arguments.
		 CommonAreaActivity.startActivity(context,gbopOrgId,   msg,msgCode,lastIndex, businessType);
	}
	@Override
	public void toCommonAreaActivity(Context context, String gbopOrgId,
			String msg, String msgCode, int lastIndex,int searchType, String businessType) {
		CommonAreaActivity.startActivity(context,gbopOrgId,   msg,msgCode,lastIndex, businessType);
	}

	@Override
	public void toStartDemonActivity(Context context, String orgId, String storeName,
			ChangeMapCommonData bean, int type) {
		// Type 0 opens the ordinary demo list, and any other value, negative included, opens the
		// government demo list.
		if(type==0){
			LiveDemonListActivity.toStartActivity(context, orgId,storeName,bean);
		}else{
			LiveGoverDemonListActivity.toStartActivity(context, orgId,storeName,bean);
		}		
	}

	@Override
	public void toHealthIndexActivity(String orgId, int configCode,
			String businessType) {
		// No caller context is accepted here, so the screen starts from the global application
		// context.
		HealthIndexRankingActivity.start(AppSystem.getInstance().getContext(), orgId, configCode,businessType);
	}

	@Override
	public void toStartCommodityInputActivity(Context context, int type,
			String purId, String shopId, String orgId, String storeId,
			String isAKH) {
		// All ids travel as Intent extras under these keys. context must be an Activity, because
		// it is cast to start this screen for a result with request code 101.
		Intent mIntent = new Intent(context, CommodityInputActivity.class);
		mIntent.putExtra("type", type);
		mIntent.putExtra("purId", purId);
		mIntent.putExtra("isAKH", isAKH);
		mIntent.putExtra("shopId", shopId);
		mIntent.putExtra("orgId", orgId);
		mIntent.putExtra("storeId", storeId);
		((Activity) context).startActivityForResult(mIntent,101);
	}

	@Override
	public void toStartSupListActivity(Context context) {
		// This and the next two methods start a screen with no extras, using the caller's context
		// as given.
		Intent intent = new Intent(context, SuppliersActivity.class);
		 context.startActivity(intent);
	}

	@Override
	public void toStartPurchaseListActivity(Context context) {
		Intent intent = new Intent(context, PurchaseListActivity.class);
		 context.startActivity(intent);
		
	}

	@Override
	public void toPlayBack(Context context) {
		Intent intent = new Intent(context, PlayBackListActivity.class);
		 context.startActivity(intent);
		
	}

	@Override
	public void toCameraInfoActivity(final Context context, final String storeId,
			final String storeName, final String cameraCode) {
		ReqLiveStoreVideoListDto bean = new ReqLiveStoreVideoListDto();
        // The request body carries the store id and a fixed map type string. The result parses
        // into LiveStoreVideoModel.
        HttpUtil.Requst body = new HttpUtil.Requst(storeId);
        body.setMapType("10");
		HttpRequestUtils.postHttpData(body, HttpUtils.getLiveStoreVideoList(), new ICallBack<LiveStoreVideoModel>() {

			@Override
			public void success(LiveStoreVideoModel t) {
				// A model is treated as a failure when it is null, not successful, or successful
				// with a null or empty device list. All three cases show the same toast as a
				// network failure.
				if(t!=null&&t.getIsSuccess()){
					if(t.getDatas()!=null&&t.getDatas().size()>0){
						// The callback captures the caller's context, store id, name and camera
						// code, so the lookup uses the values from when the request was made.
						findCameraToCameraActivity(context,t.getDatas(),storeId,storeName,cameraCode);
					}else{
						BaseToast.getInstance(context, "加载失败请重新再试").show();
					}
				}else{
					BaseToast.getInstance(context, "加载失败请重新再试").show();
				}
			}

			@Override
			public void fail(String errMsg, boolean isNetError) {
				BaseToast.getInstance(context, "加载失败请重新再试").show();
				
			}
		}, LiveStoreVideoModel.class);
		
		
	}

	@Override
	public void openMapInfo(Context context, double latitude,
			double longitude, boolean showGoNavi) {
		// showGoNavi fills both boolean slots of the map screen starter. The remaining string
		// arguments are empty.
		ShowMapInfoActivity.openShowMapInfoActivity(context, latitude, longitude, showGoNavi, "", showGoNavi,"","");
	}
	

	/**
	 * Devices are scanned in list order, and inside each device its keys are scanned in order. The
	 * first key whose value equals cameraCode selects that device. cameraCode must not be null,
	 * because equals is called on it.
	 */
	private void findCameraToCameraActivity(Context context,List<LiveStoreVideoModel.Datas> datas,String storeId,String storeName,String cameraCode) {
		for(LiveStoreVideoModel.Datas data : datas){
			List<ResLiveKeysDto> liveKeys = data.getLiveKeys();
			//直播摄像头的id取的是liveKeys里面的值
			if(liveKeys!=null&&liveKeys.size()>0){
				for (ResLiveKeysDto liveKeysDto : liveKeys) {
					// The match is on the key's value, not its name, and it is case-sensitive,
					// unlike the name matching in toCameraActivity.
					if(cameraCode.equals(liveKeysDto.getKeyValue())){
						// The whole key list of the matched device is passed on, not just the
						// matching key, so every connection field comes from that device.
						toCameraActivity(context, liveKeys, data,storeId,storeName);
						// Returning here means at most one screen opens and the failure toast
						// below is skipped.
						return;
					}
				}
			}
		}
		// Reached only when no device has a key value equal to cameraCode, including when every
		// device has no keys.
		BaseToast.getInstance(context, "加载失败请重新再试").show();
	}
	
	private void toCameraActivity(Context context,
			List<ResLiveKeysDto> liveKeys, LiveStoreVideoModel.Datas data,String storeId,String storeName) {
		// Fills a fresh camera record from the device's keys, its device fields and the store
		// identity, then opens the playback screen with it.
		ResultGetCameraDatas.Data.CameraList camera = new ResultGetCameraDatas.Data.CameraList();
		for (int i = 0; i < liveKeys.size(); i++) {
			// Key names are compared case-insensitively, so "JH_MAC" sets the same field as
			// "jh_mac". If a name appears twice, the later key wins because the loop keeps
			// running. Each key name must be non-null.
			if (liveKeys.get(i).getKeyName().equalsIgnoreCase("jh_mac")) {
				camera.setJHmac(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("jh_no")) {
				camera.setChannelNo(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("jh_authkey")) {
				camera.setAuthKey(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("jh_applyName")) {
				camera.setApplyName(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("p2p_account")) {
				camera.setDeviceName(liveKeys.get(i).getKeyValue());
			}else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("jh_domain")) {
				camera.setLiveDomain(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("p2p_passowrd")) {
				camera.setDevicePwd(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("p2p_uId")) {
				camera.setUID(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("jh_model")) {
				camera.setDeviceModel(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("p2p_id")) {
				camera.setPPID(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("p2p_serialnumber")) {
				camera.setSerialNumber(liveKeys.get(i).getKeyValue());
			}
			else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("playRtmpUrl")) {
				camera.setPlayRtmpUrl(liveKeys.get(i).getKeyValue());
			}else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("playHlsUrl")) {
				camera.setPlayHlsUrl(liveKeys.get(i).getKeyValue());
			}else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("playFlvUrl")) {
				camera.setPlayFlvUrl(liveKeys.get(i).getKeyValue());
			}else if (liveKeys.get(i).getKeyName().equalsIgnoreCase("productorcode")) {
				camera.setProductorCode(liveKeys.get(i).getKeyValue());
			}
			}
		// The title is the equipment name, not the camera code used to find the device.
		camera.setLiveTitle(data.getEquipmentName());
		// The device live type decides the equipment type: 6 gives 3, 7 gives 4, and anything
		// else, such as 0 or 5, gives 1.
		if(data.getLiveType()==6){
			camera.setEquipmentType(3);
		}else if(data.getLiveType()==7){
			camera.setEquipmentType(4);
		}else{
			camera.setEquipmentType(1);
		}
		
		// Play type and line status are numbers turned into strings by concatenation, so a play
		// type of 2 becomes "2".
		camera.setPlayWay(data.getPlayType()+"");
		camera.setDefaulImg(data.getEquipmentImgUrl());
		camera.setOnlineStatus(data.getLiveLine()+"");
		camera.setStoreName(storeName);
		camera.setStoreId(storeId);
		camera.setP2PDomain(data.getP2PDomain());
		camera.setLiveId(data.getLiveId());
		// This second pass matches "jh_model" exactly and stops at the first hit, which overrides
		// the value from the loop above. With keys jh_model=X and then jh_model=Y, the loop leaves
		// Y and this pass resets it to X. A key named only "JH_MODEL" is left as the loop set it.
		if(data.getLiveKeys()!=null&&data.getLiveKeys().size()>0){
			for(ResLiveKeysDto liveKeysDto:data.getLiveKeys()){
				if("jh_model".equals(liveKeysDto.getKeyName())){
					camera.setDeviceModel(liveKeysDto.getKeyValue());
					break;
				}
			}
		}
		// The store name also fills the company name field.
		camera.setCompanyName(storeName);
		// context must be an Activity, because it is cast to start the playback screen for a
		// result with request code 1.
		MineLiveActicity.startActivityForResult((Activity)context , camera,false,1);
	}

	
}
