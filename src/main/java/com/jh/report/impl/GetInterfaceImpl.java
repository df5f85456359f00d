/*
 * Launches the problem-report capture and report screens and keeps a shared cache of the device
 * location. Capture entry points read the report config from ReportSharePreferences; if none is
 * stored yet they start a config fetch and show a toast instead of going on. Otherwise they build
 * a FiveVideoStartParam from that config and the location, then hand it to the monitor-video
 * component found through ImplerControl. A successful capture result is turned into media URLs,
 * and either ReportTaskMapActivity or ReportTypeListActivity is opened. Location comes from
 * getGetLocationUtils, whose callbacks fill the static mAddress and mLocation that startLocation
 * needs before it will open the camera.
 */
package com.jh.report.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToast;
import com.jh.component.getImpl.ImplerControl;
import com.jh.gHotlineReport.activity.GRecordedNewActivity;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface;
import com.jh.report.activitys.AppearParticularsActivity;
import com.jh.report.activitys.MReportPhotoActivity;
import com.jh.report.activitys.MyContributionActivity;
import com.jh.report.activitys.ReportTaskMapActivity;
import com.jh.report.activitys.ReportTaskMapNewActivity;
import com.jh.report.activitys.ReportTypeListActivity;
import com.jh.report.utils.GetLocationUtils;
import com.jh.report.utils.MReportPhoneStrUtils;
import com.jh.report.utils.ReportConfigHttp;
import com.jh.report.utils.ReportSharePreferences;
import com.jh.reprotinterface.data.GetConfigData;
import com.jh.reprotinterface.interfaces.IReprotProblem;
import com.jh.reprotinterface.interfaces.OnReportConfigCallBack;
import com.jh.reprotinterface.interfaces.OnReportTodayByPersonageCallBack;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GetInterfaceImpl implements IReprotProblem {
	/**
	 * Static, so every instance shares them; both location callbacks in getGetLocationUtils write
	 * them, and startLocation reads them; they stay null until the first successful fix.
	 */
	public static String mAddress = null;
	public static LocationInfo mLocation = null;
	/**
	 * Replaced by a new helper on every getGetLocationUtils call, including each timeout retry.
	 */
	private GetLocationUtils getLocationUtils;
	/**
	 * Counts location timeouts to cap retries; only startLocationUtils resets it to zero.
	 */
	private int timeCount = 0;

	@Override
	public void StartMyContributionActivity(Context context) {
		MyContributionActivity.startActivity(context);
	}

	/**
	 * Does not wait for a fix: with config and a cached location it opens the camera at once,
	 * otherwise it starts locating and asks the user to try again, so a later tap succeeds once
	 * mLocation is filled.
	 */
	private void startLocation(Context context,int forPage) {
		GetConfigData configData = ReportSharePreferences.getInstance().getConfigData();
		if(configData!=null&&mLocation!=null) {
			startReportTaskTypesActivity(context, mLocation.getDistrict(), mLocation.getLatitude(), mLocation.getLongitude(),mAddress,forPage);
		} else {
			getGetLocationUtils(context);
			BaseToast.getInstance(context, "定位中,稍后重试").show();
		}
	}

	@Override
	public void startReportTaskTypesActivity(final Context context,int forPage) {
		// Callers without their own coordinates come through here and rely on the cached location.
		startLocation(context,forPage);
	}

	@Override
	public void startReportTaskTypesActivity(final Context context, String district, final double lat, final double lon, String address,final int forPage) {
		// Kept final because the result callback reads isAutoReport from this same config object
		// later, when the capture finishes.
		final GetConfigData configData = ReportSharePreferences.getInstance().getConfigData();
		if(configData!=null){
			FiveVideoStartParam startParam = new FiveVideoStartParam();
			// These fixed settings mark the capture as an uploaded report; the address is turned
			// into the overlay text by getFivePhotoMsg.
			startParam.setUpload(true);
			startParam.setFiveMode(0);
			startParam.setFiveParam(MReportPhoneStrUtils.getFivePhotoMsg(address));
			startParam.setBottomRightTip("贡献");
			startParam.setReport(true);

			// Clarity check, icon, top tip and tip type come from the server config, then the
			// coordinates passed in.
			startParam.setReportNeedCheckClear(configData.getData().isResolution());
			startParam.setIconUrl(configData.getData().getIconUrl());
			startParam.setTopCenterTip(configData.getData().getCameraTip());
			startParam.setCameraTipType(configData.getData().getCameraTipType());
			startParam.setLatitude(lat);
			startParam.setLongitude(lon);
			// Falls back to 30 unless the config value parses: "45" gives 45, while null or "abc"
			// throws inside the try and leaves 30.
			int videoLength = 30;
			try {
				videoLength = Integer.valueOf(configData.getData().getVideoLength());
			}catch (Exception e){}
			startParam.setRecordMaxTime(videoLength);
			startParam.setNeedFiveVideo(false);
			// Looked up by name at runtime; a null result means the component is absent, and the
			// user gets the unsupported-feature toast.
			MonitorVideoInterface monitorVideoInterface = (MonitorVideoInterface)  ImplerControl.getInstance().getImpl("MonitorVideoConstant", "MonitorVideoInterface", null);
			if(monitorVideoInterface!=null){
				monitorVideoInterface.startRecodeVideo(context,startParam,new OnFiveVideoBack() {
					@Override
					public void setOnFiveVideoBack(FiveVideoReturnParam param) {
						if (param.isSuccess()) {
							boolean isVideo = param.isVideo();
							String photo = "";
							String photoFive = "";
							String thumbnail = "";
							String httpBefore = "";
							// For a video, photo is the uploaded video URL, photoFive is the first
							// local overlay path if the list is non-empty, and thumbnail is the
							// first-frame URL.
							if(isVideo){
								PreviewModel.VideoModel videoModel = param.getVideoModel();
								if(videoModel!=null) {
									photo = videoModel.getHttpVideoUrl();
									List<AddFiveInfoParamsV2.FlLocationPathListBean> localFiveVideoUrls = videoModel.getLocalFiveVideoUrls();
									if(localFiveVideoUrls!=null&&localFiveVideoUrls.size()>0){
										photoFive = localFiveVideoUrls.get(0).getVideoPath();
									}
									thumbnail = videoModel.getHttpFirstUrl();
									httpBefore = videoModel.getHttpBeforeUrl();
								}
							}else{
								// For a picture, photo is the uploaded after-image URL, and
								// thumbnail and photoFive both take the first overlay path.
								PreviewModel.PictureModel picModel = param.getPictureModel();
								if(picModel!=null){
									photo = picModel.getHttpAfterUrl();
									List<AddFiveInfoParamsV2.FlLocationPathListBean> fiveVideoUrls = picModel.getFiveVideos();
									thumbnail = fiveVideoUrls.get(0).getVideoPath();
									httpBefore = picModel.getHttpBeforeUrl();
									photoFive = thumbnail;
								}
							}
							// With auto-report on, the type list is skipped and the map screen
							// opens straight away with path type 1; otherwise the user first picks
							// a report type.
							if (configData.getData().isAutoReport()){
								ReportTaskMapActivity.startActivity(false,"",null,lon,lat,context,forPage,null,photo,photoFive,thumbnail,httpBefore,1,"","",null);
							}else {
								ReportTypeListActivity.startActivity(false,"",null,lon,lat,context,forPage,photo,photoFive,thumbnail,httpBefore);
							}
						} else {
							// Any unsuccessful capture result ends here; no screen is opened.
							BaseToast.getInstance(context, "提交失败").show();
						}
					}

					@Override
					public void setBottomRightBack() {
						// The capture screen's bottom-right button opens the letters screen, but
						// only when the supervise component is present.
						ISuperviseInterfacce supferior = (ISuperviseInterfacce) ImplerControl.getInstance()
								.getImpl(SuperviseContants.SUPERVISECONTANTS,
										"ISuperviseInterfacce", null);
						if (supferior!=null) {
							supferior.startMyLetterActivity(context);
						}
					}
				});

			}else {
				JHToastUtils.showShortToast("不支持此功能");
			}
		}else{
			// Without config, a fresh HTTP fetch is started and the user is told to wait; the
			// fetch is not awaited, so the user must start again later.
			ReportConfigHttp.getInstance().getConfigHttpData();
			JHToastUtils.showShortToast("上报信息准备中，请稍后~");
		}
	}

	@Override
	public void startReportTaskTypesActivity(final Context context, String district, final double lat, final double lon, String address, final int forPage, String entryType) {
		final GetConfigData configData = ReportSharePreferences.getInstance().getConfigData();
		if(configData!=null){
			FiveVideoStartParam startParam = new FiveVideoStartParam();
			startParam.setUpload(true);
			startParam.setFiveMode(0);
			startParam.setFiveParam(MReportPhoneStrUtils.getFivePhotoMsg(address));
			startParam.setBottomRightTip("贡献");
			startParam.setReport(true);

			startParam.setReportNeedCheckClear(configData.getData().isResolution());
			startParam.setIconUrl(configData.getData().getIconUrl());
			startParam.setTopCenterTip(configData.getData().getCameraTip());
			startParam.setCameraTipType(configData.getData().getCameraTipType());
			startParam.setLatitude(lat);
			startParam.setLongitude(lon);
			int videoLength = 30;
			try {
				videoLength = Integer.valueOf(configData.getData().getVideoLength());
			}catch (Exception e){}
			startParam.setRecordMaxTime(videoLength);
			startParam.setNeedFiveVideo(false);
			MonitorVideoInterface monitorVideoInterface = (MonitorVideoInterface)  ImplerControl.getInstance().getImpl("MonitorVideoConstant", "MonitorVideoInterface", null);
			if(monitorVideoInterface!=null){
				// The "fromMap" argument is the only difference from the other overload's recorder
				// call.
				monitorVideoInterface.startRecodeVideo(context, startParam, "fromMap", new OnFiveVideoBack() {
					@Override
					public void setOnFiveVideoBack(FiveVideoReturnParam param) {
						if (param.isSuccess()) {
							boolean isVideo = param.isVideo();
							String photo = "";
							String photoFive = "";
							String thumbnail = "";
							String httpBefore = "";
							if(isVideo){
								PreviewModel.VideoModel videoModel = param.getVideoModel();
								if(videoModel!=null) {
									photo = videoModel.getHttpVideoUrl();
									List<AddFiveInfoParamsV2.FlLocationPathListBean> localFiveVideoUrls = videoModel.getLocalFiveVideoUrls();
									if(localFiveVideoUrls!=null&&localFiveVideoUrls.size()>0){
										photoFive = localFiveVideoUrls.get(0).getVideoPath();
									}
									thumbnail = videoModel.getHttpFirstUrl();
									httpBefore = videoModel.getHttpBeforeUrl();
								}
							}else{
								PreviewModel.PictureModel picModel = param.getPictureModel();
								if(picModel!=null){
									photo = picModel.getHttpAfterUrl();
									List<AddFiveInfoParamsV2.FlLocationPathListBean> fiveVideoUrls = picModel.getFiveVideos();
									thumbnail = fiveVideoUrls.get(0).getVideoPath();
									httpBefore = picModel.getHttpBeforeUrl();
									photoFive = thumbnail;
								}
							}
							// Same routing as the other overload: auto-report goes to the map
							// screen, otherwise to the type list.
							if (configData.getData().isAutoReport()){
								ReportTaskMapActivity.startActivity(false,"",null,lon,lat,context,forPage,null,photo,photoFive,thumbnail,httpBefore,1,"","",null);
							}else {
								ReportTypeListActivity.startActivity(false,"",null,lon,lat,context,forPage,photo,photoFive,thumbnail,httpBefore);
							}
						} else {
							BaseToast.getInstance(context, "提交失败").show();
						}
					}

					@Override
					public void setBottomRightBack() {
						ISuperviseInterfacce supferior = (ISuperviseInterfacce) ImplerControl.getInstance()
								.getImpl(SuperviseContants.SUPERVISECONTANTS,
										"ISuperviseInterfacce", null);
						if (supferior!=null) {
							supferior.startMyLetterActivity(context);
						}
					}
				});

			}else {
				JHToastUtils.showShortToast("不支持此功能");
			}
		}else{
			// Same fallback as the other overload when no config is stored.
			ReportConfigHttp.getInstance().getConfigHttpData();
			JHToastUtils.showShortToast("上报信息准备中，请稍后~");
		}
	}

	@Override
	public void startGHReportTaskTypesActivity(final Context context, String district, final double lat, final double lon, String address) {
		// Needs no config and no video component: it builds its own three-part overlay (address,
		// current time as yyyy-MM-dd HH:mm:ss, fixed label), caps recording at 14 seconds and
		// opens GRecordedNewActivity directly.
		Date date = Calendar.getInstance().getTime();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String format = dateFormat.format(date);
		String fivePhotoMsg[] = new String[3];
		fivePhotoMsg[0] = address;
		fivePhotoMsg[1] = format;
		fivePhotoMsg[2] = "问题上报";
		FiveVideoStartParam startParam = new FiveVideoStartParam();
		startParam.setUpload(true);
		startParam.setFiveMode(0);
		startParam.setFiveParam(fivePhotoMsg);
		int videoLength = 14;
		startParam.setRecordMaxTime(videoLength);
		startParam.setNeedFiveVideo(false);
		GRecordedNewActivity.startActivity(context, startParam);
	}
	/***  没有经过定位判断  */
	@Override
	public void startReportPhotoActivityDianTi(Context context,int forPage, boolean isElevator, String elevatorName,
			String elevatorAddress, double lat, double lon) {
		// Returns silently when no config is stored, with no toast and no fetch.
		GetConfigData configData = ReportSharePreferences.getInstance()
				.getConfigData();
		if (configData==null) {
			return;
		}
		MReportPhotoActivity.startActivity(isElevator, elevatorName, elevatorAddress, lat,
				lon, context,forPage);
	}

	@Override
	public void startReprotDetailActivity(Context context,int forPage, String eventId, String bussniessType, String jpgUrl, String videoUrl) {
		// Passes the event id, business type and media URLs straight through to the details
		// screen.
		AppearParticularsActivity.startActivity(context,forPage,eventId,bussniessType,jpgUrl,videoUrl);
	}

	@Override
	public void startReprotDetailActivity(Context context, String eventId) {
		AppearParticularsActivity.startActivity(context,eventId);
	}

	@Override
	public GetConfigData getConfigData() {
		return ReportSharePreferences.getInstance().getConfigData();
	}

	@Override
	public void getConfigData(OnReportConfigCallBack call) {
		// The callback is set before the request starts, so it is in place when the fetch
		// completes.
		ReportConfigHttp.getInstance().setOnReportConfigCallBack(call);
		ReportConfigHttp.getInstance().getConfigHttpData();
	}

	@Override
	public void getTodayByPersonageData(Context mContext,OnReportTodayByPersonageCallBack callBack) {
		// Same order as getConfigData: register the callback, then start the request.
		ReportConfigHttp.getInstance().setmOnReportTodayByPersonageCallBack(callBack);
		ReportConfigHttp.getInstance().getGetTodayByPersonageData();	
	}

	@Override
	public void startLocationUtils(Context mContext) {
		// Resetting here gives an explicit start a full set of five timeout retries; calls made
		// through startLocation do not reset it.
		timeCount = 0;
		getGetLocationUtils(mContext);
	}
	@Override
	public void startReportTypeListActivity(boolean isElevator,
			String elevatorName, String elevatorAddress, Context context, int forPage,
			String photo, String photoFive, String thumbnailUrl, String httpBeforeUrl) {
		// These extra keys ("ForPage", "photo", "photoFive", "ThumbnailUrl") differ from the keys
		// startReportActivity uses for the same values, so each screen must be given its own set.
		Intent intent = new Intent(context, ReportTypeListActivity.class);
		intent.putExtra("ForPage", forPage);
		intent.putExtra("photo", photo);
		intent.putExtra("photoFive", photoFive);//本地的图片地址
		intent.putExtra("ThumbnailUrl", thumbnailUrl);
		intent.putExtra("HttpBeforeUrl", httpBeforeUrl);
		intent.putExtra("isElevator", isElevator);
		intent.putExtra("elevatorName", elevatorName);
		intent.putExtra("elevatorAddress", elevatorAddress);
		context.startActivity(intent);
	}

	public void getGetLocationUtils(final Context context) {
		// Two location sources run at the same time, and whichever succeeds writes the shared
		// static cache.
		getLocationUtils = new GetLocationUtils(context);
		// 定位结果
		getLocationUtils.setLocationResultCallBack(new GetLocationUtils.IInspectLocationResultCallBack() {

			@Override
			public void success(String addresstr, LocationInfo location) {
				// Stores the helper's address and location object as given, replacing any earlier
				// fix.
				mAddress = addresstr;
				mLocation = location;
			}

			@Override
			public void fail() {
				BaseToast.getInstance(context, "定位失败").show();
			}

			@Override
			public void timeOut() {
				// Retries only while no fix is cached: counts 0 to 4 each start a new attempt, and
				// after the fifth timeout the count reaches 5 and retries stop.
				if (mLocation == null&&timeCount<5) {
					getGetLocationUtils(context);
				}
				timeCount ++;
			}
		});
		getLocationUtils.getLocation();
		// The second source is a global LocationUtils listener, registered again on every call,
		// retries included.
		LocationUtils.getInstance().registerListener(context,
				new JHLocationListener() {

					@Override
					public void onLocationChanged(LocationInfo location,
							boolean isSuccess) {
						// Failed or address-less updates are ignored, so they never replace a good
						// cached fix.
						if (!isSuccess || location == null || location.getAddresses() == null
								|| location.getAddresses().isEmpty()) {
							return;
						}
						// Only the first address is kept, and just district, coordinates, street
						// and street number are copied into a fresh LocationInfo.
						mAddress = (String) location.getAddresses().get(0);
						mLocation = new LocationInfo();
						mLocation.setDistrict(location.getDistrict());
						mLocation.setLatitude(location.getLatitude());
						mLocation.setLongitude(location.getLongitude());
						mLocation.setStreet(location.getStreet());
						mLocation.setStreetNum(location.getStreetNum());

						// After a usable fix this unregisters a distance listener on
						// LocationUtils.
						LocationUtils.getInstance().unregisterDistanceListener();
					}

					@Override
					public void onComponentNotExisted() {
					}

					@Override
					public void onError(String errorlocation, String message) {		
					}
				});
	}

	@Override
	public void startReportActivity(boolean isElevator, String elevatorName, String elevatorAddress, Context context, int forPage, String photo, String photoFive, String thumbnailUrl, String httpBeforeUrl, String classifiId, String classifyName, String eventId, String eventName, int pathType, int businessType, double videoLength, boolean isOpenPay, String payItems, String payItemsDesc, int bodyType) {
		// Opens ReportTaskMapNewActivity with its own key names ("forPage", "pic", "picFive",
		// "urlThumbnail") plus classification, event, payment and body-type extras; no config or
		// location check is made here.
		Intent intent = new Intent(context, ReportTaskMapNewActivity.class);
		intent.putExtra("forPage", forPage);
		intent.putExtra("pic", photo);
		intent.putExtra("picFive", photoFive);//本地的图片地址
		intent.putExtra("urlThumbnail", thumbnailUrl);
		intent.putExtra("HttpBeforeUrl", httpBeforeUrl);
		intent.putExtra("isElevator", isElevator);
		intent.putExtra("elevatorName", elevatorName);
		intent.putExtra("elevatorAddress", elevatorAddress);

		intent.putExtra("ClassifyName", classifyName);
		intent.putExtra("ClassifiId", classifiId);
		intent.putExtra("eventId", eventId);
		intent.putExtra("eventName", eventName);

		intent.putExtra("PathType", pathType);

		intent.putExtra("BusinessType", businessType);
		intent.putExtra("VideoLength", videoLength);
		intent.putExtra("IsOpenPay", isOpenPay);
		intent.putExtra("PayItems", payItems);
		intent.putExtra("PayItemsDesc", payItemsDesc);
		intent.putExtra("BodyType", bodyType);
		context.startActivity(intent);
	}
}
