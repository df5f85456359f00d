/*
 * Drives the map sign-in screen: it sets the activity's clock from server time, loads other and
 * own map markers, and captures and submits a sign-in record. gotoCamera picks the capture route.
 * With a known address it uses the monitor-video component, whose result goes straight to submite.
 * Otherwise the watermark camera calls back setPhotograph, which saves and previews the photo;
 * upLoadToServerWith then uploads it, and uploadListener passes the returned file to submite.
 * submite's request reads the address and latLng fields when the task runs, so setLocation must
 * have been called before then.
 */
package com.jh.wmenucompoent.persenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.common.utils.CPlusSharePreference;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.location.LocationService;
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.util.LogUtil;
import com.jh.utils.watermark.CameraImpl;
import com.jh.utils.watermark.ICameraService;
import com.jh.wmenucompoent.activities.MapSignActivity;
import com.jh.wmenucompoent.activities.WorkMenuActivity;
import com.jh.wmenucompoent.model.UpLoadImageDTO;
import com.jh.wmenucompoent.req.ReqPaiPai;
import com.jh.wmenucompoent.resp.ResMapData;
import com.jh.wmenucompoent.resp.ResOAPlusLogin;
import com.jh.wmenucompoent.resp.ResPaiPai;
import com.jh.wmenucompoent.resp.ResWorkList;
import com.jh.wmenucompoent.task.Jc6GetUserInfoTask;
import com.jh.wmenucompoent.task.MapDataTask;
import com.jh.wmenucompoent.task.MapSelfDataTask;
import com.jh.wmenucompoent.task.SubmiteLocationTask;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.PatrolViewUtil;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;
import com.jh.wmenucompoent.view.ImageDialog;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implementing ICameraService lets CameraImpl hand the captured bitmap back through setPhotograph;
 * the other callbacks do nothing or return null.
 */
public class MapSignPersenter implements ICameraService{

	/**
	 * Only read in submite's failure path, where it is dismissed if still showing and the activity
	 * is alive.
	 */
	private ImageDialog dialog;
	/**
	 * Keeps the manager from the latest uploadImgToServer call so the upload callbacks can dismiss
	 * its dialog later.
	 */
	private IUpLoadDialogManager iUpLoadDialogManager;
	/**
	 * Root of external storage, resolved once when the class loads; only buildFilePath uses it.
	 */
	private static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getPath();
	/**
	 * Null until the first photo arrives; setPhotograph replaces it each time with at most one
	 * entry, and upLoadToServerWith sends its contents.
	 */
	private List<UpLoadImageDTO> imglist;
	private MapSignActivity activity;
	/**
	 * Upload endpoint, built once per presenter from the upload server address; a later change to
	 * that address is not picked up.
	 */
	private String UPLOAD_SERVICE_URL = HttpUtils.getUpFileServerAddress() + "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile";
	/**
	 * Set by the activity and read when the submit request is built; gotoFiveOption turns a null
	 * address into an empty string.
	 */
	private String address;
	/**
	 * Must be non-null by the time a SubmiteLocationTask builds its request, because initRequest
	 * dereferences it.
	 */
	private LocationService.LatLng latLng;
	/**
	 * Created in gotoCameraGetPhoto and released by unRegister, both when a photo arrives and
	 * before a new registration.
	 */
	private CameraImpl mCameraImpl = null;

	public MapSignPersenter(MapSignActivity activity) {
		this.activity = activity;
	}

	/**
	 * Latest captured bitmap; recycled before it is replaced so the previous pixel buffer is
	 * freed.
	 */
	private Bitmap mFaceBitmap;

	/**
	 * Nulls the field after recycling, so a second call does nothing.
	 */
	public void recycleBitmap() {
		if (mFaceBitmap != null && !mFaceBitmap.isRecycled()) {
			mFaceBitmap.recycle();
			mFaceBitmap = null;
		}
	}

	/**
	 * With isOnlytime true this only refreshes the clock: no progress, no toasts, no saved
	 * moduleName and no onInfoSuccess. Every outcome ends in setTimerViewData, falling back to
	 * device time when the server gives no usable time.
	 */
	public void getUserInfo(final boolean isOnlytime) {

		if(!isOnlytime)
			activity.showProgress("加载中...");
		Jc6GetUserInfoTask task = new Jc6GetUserInfoTask(activity, new ICallBack<ResOAPlusLogin>() {
			@Override
			public void success(ResOAPlusLogin resOAPlusLogin) {
				if(!isOnlytime){
					activity.dismissProgree();
				}
				if(resOAPlusLogin != null
						&& !TextUtils.isEmpty(resOAPlusLogin.getSuccess())){
					if(resOAPlusLogin.getSuccess().equalsIgnoreCase("1")) {
						if(!isOnlytime){
							SharedPWorkMenuUtils.getInstance().save("moduleName", resOAPlusLogin.getModuleName());
						}
						// onInfoSuccess fires only when the server returned a time; a success
						// without one just shows device time.
						if(!TextUtils.isEmpty(resOAPlusLogin.getCurrentTime())){
							activity.setTimerViewData( date2TimeStamp(resOAPlusLogin.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"));
							if(!isOnlytime) {
								activity.onInfoSuccess();
							}
						}else{
							activity.setTimerViewData(System.currentTimeMillis());
						}
					}else{
						activity.setTimerViewData(System.currentTimeMillis());
						if(!isOnlytime){
							BaseToast.getInstance(activity, "获取用户信息失败").show();
						}
					}
				}else{
					activity.setTimerViewData(System.currentTimeMillis());
					if(!isOnlytime){
						BaseToast.getInstance(activity, "获取用户信息失败").show();
					}
				}

			}

			@Override
			public void fail(String error, boolean isNetError) {
				activity.setTimerViewData(System.currentTimeMillis());
				if(!isOnlytime){
					activity.dismissProgree();
					if(isNetError){
						BaseToast.getInstance(activity, activity.getResources().getString(R.string.wm_net_no)).show();
					}else{
						BaseToast.getInstance(activity, "获取用户信息失败").show();
					}
				}
			}
		});

		JHTaskExecutor.getInstance().addTask(task);
	}

	/**
	 * Parses with the given pattern in the default locale and time zone. Any failure (null text,
	 * bad pattern or mismatched text) is printed and device time is returned, so callers never
	 * receive an error.
	 */
	public static long date2TimeStamp(String date_str,String format){
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			return sdf.parse(date_str).getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return System.currentTimeMillis();
	}
	/**
	 * Produces <external storage>/<package>/temp/location_time_.png, creating only the last
	 * folder. The file name is fixed, so every call returns the same path.
	 */
	private String buildFilePath() {
		StringBuilder sb = new StringBuilder();
		sb.append(DOWNLOAD_PATH);
		AppSystem appSystem = AppSystem.getInstance();
		sb.append("/");
		sb.append(appSystem.getPackageName());
		sb.append("/temp");
		File file = new File(sb.toString());
		if (!file.exists()) {
			file.mkdir();
		}
		sb.append("/");
		String filename = "location_time_";
		sb.append(filename);
		sb.append(".png");
		return sb.toString().trim();
	}

	/**
	 * Without a saved photo there is nothing to upload, so the progress indicator is dismissed
	 * instead of being left spinning.
	 */
	public void upLoadToServerWith() {
		if (imglist != null && imglist.size() != 0) {
			uploadImgToServer(imglist, UPLOAD_SERVICE_URL);
		} else {
			activity.dismissProgree();
		}
	}

	/**
	 * Checks the network first, then builds one UploadFileInfo per image and hands the files to
	 * the upload dialog manager, which reports back through uploadListener.
	 */
	private void uploadImgToServer(List<UpLoadImageDTO> imglist, String url) {
		if(!NetStatus.hasNet(activity)){
			BaseToast.getInstance(activity, activity.getResources().getString(R.string.wm_net_no)).show();
			activity.dismissProgree();
			return;
		}

		List<UploadFileInfo> infoList = new ArrayList<>();
		for(UpLoadImageDTO dto : imglist){
			UploadFileInfo info = new UploadFileInfo();
			info.setFileLocalPath(dto.getLocalUrl());
			info.setFileRealPath(dto.getLocalUrl());
			info.setUploadFileType(UploadFileType.picture);
			// Six random digits are concatenated as text, so leading zeros survive (for example 0,
			// 4, 2, 3, 1, 7 gives Img_042317.jpg); two files can still get the same name.
			Random random = new Random();
			String fileId = "";
			for (int i = 0; i < 6; i++) {
				fileId += random.nextInt(10);
			}
			info.setFileName("Img_" + fileId + ".jpg");
			infoList.add(info);
		}

		// The manager is looked up by name at runtime; null means the upload component is absent,
		// handled in the else branch.
		ImplerControl implerControl = ImplerControl.getInstance();
		IUpLoadDialogManager iUpLoadDialogManager = (IUpLoadDialogManager) implerControl.getImpl("upload",
				"IUpLoadDialogManager", null);
		this.iUpLoadDialogManager = iUpLoadDialogManager;
		if (iUpLoadDialogManager != null) {
			iUpLoadDialogManager.initUploadDialog(activity); // 初始化
			// For an empty URL the stream type and URL are not set, leaving the manager's own
			// defaults.
			if(!TextUtils.isEmpty(url)){
				iUpLoadDialogManager.setUploadType(UploadConstants.UploadType.Stream); // 设置流类型上传
				iUpLoadDialogManager.setUploadUrl(url); // 设置url
			}
			iUpLoadDialogManager.setUploadResultListener(uploadListener);
			iUpLoadDialogManager.addUploadFiles(infoList); // 添加文件信息
			iUpLoadDialogManager.setCanceledOnTouchOutside(false);
		} else {
			JHToastUtils.showShortToast("不支持此功能");
			activity.dismissProgree();
		}
	}

	/**
	 * Each callback dismisses the upload dialog. On the success path the progress indicator stays
	 * up until submite's task callback dismisses it.
	 */
	private IUploadResultListener uploadListener = new IUploadResultListener() {
		@Override
		public void onSuccess(List<UploadFileInfo> photoPaths) {
			// Only the first uploaded file is submitted, even if the manager returns several.
			if (photoPaths != null && photoPaths.size() > 0) {
				UploadFileInfo info = photoPaths.get(0);
				List<ReqPaiPai.Files> listFile = new ArrayList<>();
				ReqPaiPai.Files files = new ReqPaiPai.Files();
				listFile.add(files);
				files.setStrfileId(info.getFileNetUrl());
				files.setSaveFile("new");
				files.setStrFileType("image");
				// imgUrl is declared below this listener, but it is read only when onSuccess runs,
				// after construction has finished, so it is already set.
				files.setStrFileValue(imgUrl + info.getFileNetUrl());
				files.setStrFileName(info.getFileName());
				files.setUploadType("");
				submite(listFile);
			}else {
				BaseToast.getInstance(activity, "上传失败").show();
				activity.dismissProgree();
			}
			dissmissDialogByCallback();
		}

        @Override
        public void onFail(String s) {
            LogUtil.println("zjh_onFail" + s);
            BaseToast.getInstance(activity, "上传失败").show();
            activity.dismissProgree();
            dissmissDialogByCallback();
        }

        @Override
		public void onCancle() {
			BaseToast.getInstance(activity, "上传取消").show();
            activity.dismissProgree();
            dissmissDialogByCallback();
		}
	};
	/**
	 * Does nothing if no upload ever started, because the manager field is still null.
	 */
	private void dissmissDialogByCallback() {
		if(iUpLoadDialogManager != null){
			iUpLoadDialogManager.dismissUploadDialog(activity);
		}
	}

	/**
	 * Prefix of the file-download URL; the uploaded file's net URL is appended as the fileURL
	 * query value.
	 */
	String imgUrl = HttpUtils.getFileServerAddress()
			+ "Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/GetFile?fileURL=";
	/**
	 * Exceptions from unregister are swallowed. In that case the field stays set, and
	 * gotoCameraGetPhoto will reuse that instance instead of registering a new one.
	 */
	private void unRegister() {
		if (mCameraImpl != null) {
			try {
				mCameraImpl.unregister();
				mCameraImpl = null;
			} catch (Exception e) {
			}
		}
	}
	public void setAddress(String address){
		this.address = address;
	}
	public void setLocation(LocationService.LatLng latLng){
		this.latLng = latLng;
	}
	/**
	 * Sends one sign-in record with the given files. The request is built in initRequest when the
	 * task runs, so it uses the address and location held at that moment. Both callbacks dismiss
	 * the progress indicator.
	 */
	public void submite(final List<ReqPaiPai.Files> listFile){
		SubmiteLocationTask task = new SubmiteLocationTask(activity, new ICallBack<ResPaiPai>() {
			@Override
			public void success(ResPaiPai resPaiPai) {
				activity.dismissProgree();
				if(resPaiPai == null){
					BaseToast.getInstance(activity, "提交失败").show();
					return;
				}
				if(resPaiPai.getSuccess() != null
						&& resPaiPai.getSuccess().equalsIgnoreCase("1")){
					// A success without a FootMark is still treated as a failed submit.
					final ResPaiPai.FootMark footMark = resPaiPai.getFootMark();
					if(resPaiPai.getFootMark() == null){
						BaseToast.getInstance(activity, "提交失败").show();
						return;
					}
					// The returned footprint becomes one self marker on the map before the screen
					// moves on to the work menu.
					ResMapData.AddressList addressList = new ResMapData.AddressList();
					addressList.setAddress(footMark.getSiteAddress());
					addressList.isSelfMark = true;
					addressList.setName(footMark.getDeptName());
					addressList.setCommCreateTime(footMark.getCreateDate());
					addressList.setLatitude(footMark.getLatitude() + "");
					addressList.setLongitude(footMark.getLongitude() + "");
					List<ResMapData.AddressList> list = new ArrayList<>();
					list.add(addressList);
					activity.setSelfMapWorkLocationData(list); // 封装自己足迹

					if(resPaiPai.getMes() != null
							&& resPaiPai.getMes().length() > 0){
						BaseToast.getInstance(activity, resPaiPai.getMes()).show();
					}else{
						BaseToast.getInstance(activity, "提交成功").show();
					}
					activity.toWorkMenuActivity();
				}else if(resPaiPai.getSuccess() != null
						&& resPaiPai.getSuccess().equalsIgnoreCase("2")){
					BaseToast.getInstance(activity, "无手机权限").show();
				}else{
					BaseToast.getInstance(activity, "提交失败").show();
				}
			}

			@Override
			public void fail(String error, boolean isNetError) {
				activity.dismissProgree();
				// Guarded so a dialog is not dismissed while its activity is finishing or
				// destroyed.
				if(dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing()
						&& !activity.isDestory()
						){
					dialog.dismiss();
				}
				if(isNetError){
					BaseToast.getInstance(activity, "网络异常").show();
				}else{
					BaseToast.getInstance(activity, "提交失败").show();
				}
			}
		}) {
			@Override
			public Object initRequest() {
				ReqPaiPai req = new ReqPaiPai();
				req.setSourceType("1");
				req.setUserId(SharedPWorkMenuUtils.getInstance().get("USERID"));
				req.setSiteAddress(address);
				req.setLongitude(latLng.longitude+"");
				req.setSourceMemo("");
				// The timestamp is device time in milliseconds when the task runs, not the server
				// time shown on the clock.
				req.setTimeStamp(System.currentTimeMillis() + "");
				req.setLatitude(latLng.latitude+"");
				req.setModuleType("6");
				req.setSysCurTime("");
				req.setFiles(listFile);
				return req;
			}
		};
		JHTaskExecutor.getInstance().addTask(task);
	}
	/**
	 * Unregisters the camera first so no further photos are delivered. On a save failure imglist
	 * stays as an empty list, so a later upLoadToServerWith only dismisses progress. The string,
	 * object and int arguments are ignored.
	 */
	@Override
	public void setPhotograph(Bitmap arg0, String arg1, Object arg2, int arg3) {
		unRegister();
		if (arg0 == null) {
			BaseToast.getInstance(activity, "图片合成失败").show();
			return;
		}
		recycleBitmap(); // 清除图像
		mFaceBitmap = arg0;
		imglist = new ArrayList<UpLoadImageDTO>();
		UpLoadImageDTO dto = new UpLoadImageDTO();
		try {
			// 保存为文件
			String filepath = PatrolViewUtil.saveBitmap(activity, mFaceBitmap,"location_time_.png");
			dto.setUploadUrl(filepath);
			dto.setLocalUrl(filepath);
			imglist.add(dto);
			activity.showImgDialogUrl(filepath);
		} catch (Exception e) {
			BaseToast.getInstance(activity, "图片保存失败").show();
		}
	}

	@Override
	public void setWatermark(Bitmap watermark, String uploadtype) {
	}
	
	/**
	 * An empty address means the location is refreshed first; the photo route then runs whatever
	 * isSuccess reports. The callback's address parameter hides the field and is not stored here.
	 */
	public void gotoCamera(final String time){
		if(TextUtils.isEmpty(address)){
			activity.mGetAddressCount = 0; // 保证定位
			activity.getAddressRefrush(new PublicMapFragment.OnAddress() { // 直接执行逻辑
				@Override
				public void onState(boolean isSuccess, String address) {
					gotoCameraGetPhoto(time);
				}
			});
		}else{
			gotoFiveOption(time);
		}
	}

	/**
	 * Latitude and longitude come from the shores_location preferences, defaulting to 0 when
	 * absent, not from the latLng field. The overlay parameters are time, module name and address,
	 * in that order.
	 */
	private void gotoFiveOption(final String time){
		ImplerControl implerControl = ImplerControl.getInstance();
		MonitorVideoInterface monitorVideoInterface = (MonitorVideoInterface) implerControl
				.getImpl("MonitorVideoConstant", "MonitorVideoInterface", null);
		if (monitorVideoInterface != null) {
			FiveVideoStartParam fiveVideoStartParam = new FiveVideoStartParam();
			fiveVideoStartParam.setUpload(true);
			fiveVideoStartParam.setBusinessTypeId("c90169cb-fb08-44e0-b095-37641411b3d8"); // 工作清单
			fiveVideoStartParam.setFiveMode(0);
			SharedPreferences sharedPreferences = activity.getSharedPreferences("shores_location",
					Context.MODE_PRIVATE);
			float latitude = sharedPreferences.getFloat("latitude", 0);
			float longitude = sharedPreferences.getFloat("longitude", 0);
			fiveVideoStartParam.setLatitude(latitude);
			fiveVideoStartParam.setLongitude(longitude);
			String[] param = new String[3];
			String module = SharedPWorkMenuUtils.getInstance().get("moduleName");
			if(TextUtils.isEmpty(module)){
				module = "";
			}
			if(TextUtils.isEmpty(address)){
				address = "";
			}
			param[0] = time;param[1] = module;param[2] = address;
			fiveVideoStartParam.setBottomRightTip("工作清单");
			fiveVideoStartParam.setFiveParam(param);
			fiveVideoStartParam.setAttence(true);

			// On success one file entry is submitted; on failure only a toast is shown and nothing
			// is submitted.
			monitorVideoInterface.startRecodeVideo(activity, fiveVideoStartParam, new OnFiveVideoBack() {

				@Override
				public void setOnFiveVideoBack(FiveVideoReturnParam fiveVideoReturnParam) {
					if (fiveVideoReturnParam.isSuccess()) {
						List<ReqPaiPai.Files> listFile = new ArrayList<>();
						ReqPaiPai.Files files = new ReqPaiPai.Files();
						// The first local video path is used as the id, value and name of the file
						// entry, or an empty string if there is none.
						if (fiveVideoReturnParam.isVideo()) {
							String videoUrl = "";
							PreviewModel.VideoModel videoModel = fiveVideoReturnParam.getVideoModel();
							if (videoModel != null) {
								videoModel.getHttpFirstUrl();
								if (videoModel.getLocalFiveVideoUrls() != null
										&& videoModel.getLocalFiveVideoUrls().size() > 0
										&& videoModel.getLocalFiveVideoUrls().get(0) != null) {
									videoUrl = ((AddFiveInfoParamsV2.FlLocationPathListBean) videoModel.getLocalFiveVideoUrls().get(0)).getVideoPath();
								}
							}
							files.setStrfileId(videoUrl);
							files.setSaveFile("new");
							files.setStrFileType("video");
							files.setStrFileValue(videoUrl);
							files.setStrFileName(videoUrl);
							files.setUploadType("");
							listFile.add(files);
						} else {
							PreviewModel.PictureModel pictureModel = fiveVideoReturnParam.getPictureModel();
							// Without a picture model the list stays empty, yet submite is still
							// called with no files.
							if (pictureModel != null) {
								pictureModel.getHttpAfterUrl();
								String videoUrl = "";
								if (pictureModel.getFiveVideos() != null
										&& pictureModel.getFiveVideos().size() > 0
										&& pictureModel.getFiveVideos().get(0) != null) {
									videoUrl = ((AddFiveInfoParamsV2.FlLocationPathListBean) pictureModel.getFiveVideos().get(0)).getVideoPath();
								}
								files.setStrfileId(videoUrl);
								files.setSaveFile("new");
								files.setStrFileType("image");
								files.setStrFileValue(videoUrl);
								files.setStrFileName(videoUrl);
								files.setUploadType("");
								listFile.add(files);
							}
						}
						submite(listFile);
					} else {
						BaseToast.getInstance(activity, "提交失败").show();
					}
				}

				// 五分钟视频底部快捷区域点击事件
				@Override
				public void setBottomRightBack() {
					// The shortcut in the capture screen's bottom-right corner opens the work menu
					// directly.
					WorkMenuActivity.startActivity(activity);
				}

			});

		} else {
			JHToastUtils.showShortToast("不支持此功能");
		}
	}
	/**
	 * A fresh camera registration is made for each capture so its callback reaches this presenter.
	 * The watermark parameters are time, account, module, user name and address, in that order.
	 */
	private void gotoCameraGetPhoto(final String time){
		unRegister();
		if (mCameraImpl == null) {
			mCameraImpl = CameraImpl.newInstance().register(activity,
					this);
		}
		if (mCameraImpl != null) {
			String userName;
			String userAccount;

			// User name and account come from the C-Plus login stores when that component is
			// present, otherwise from the work-menu preferences.
			if (Components.hasCPlus()) {
				userName = CPlusLoginResultSharePreference.getInstance(activity).getAccountInfo().getUserName();
				userAccount = CPlusSharePreference.getInstance(activity).getLoginAccount();
			} else {
				userName = SharedPWorkMenuUtils.getInstance().get("USERNAME");
				userAccount = SharedPWorkMenuUtils.getInstance().get("USEACCOUNT");
			}

			String module = SharedPWorkMenuUtils.getInstance().get("moduleName");
			if(TextUtils.isEmpty(module)){
				module = "";
			}
			String[] params = {time, userAccount,module,userName,address};
			mCameraImpl.photographByNewInterfaceFaceRecognition(2, params, "");
		}
	}

	/**
	 * Only a status of 1 updates the map; failures and other statuses leave the existing markers
	 * untouched, with no message.
	 */
	public void getMapData() {
		MapDataTask task = new MapDataTask(activity, new ICallBack<ResMapData>() {
			@Override
			public void success(ResMapData resMapData) {
				if (resMapData != null && resMapData.getSuccess() != null
						&& resMapData.getSuccess().equalsIgnoreCase("1")) {
					activity.setMapWorkLocationData(resMapData.getAddressList());
				}
			}

			@Override
			public void fail(String error, boolean isNetError) {
			}
		});
		JHTaskExecutor.getInstance().addTask(task);
	}

	/**
	 * Converts each returned footprint into a self marker in the same way submite does. An empty
	 * or failed list changes nothing, so existing self markers stay on the map.
	 */
	public void getMapSelfData() {
		MapSelfDataTask task = new MapSelfDataTask(activity, new ICallBack<ResWorkList>() {
			@Override
			public void success(ResWorkList resPaiList) {
				if (resPaiList != null && resPaiList.getSuccess() != null
						&& resPaiList.getSuccess().equalsIgnoreCase("1")
						&& resPaiList.getWorkList() != null && resPaiList.getWorkList().size() > 0) {

					List<ResPaiPai.FootMark> footList = resPaiList.getWorkList();
					List<ResMapData.AddressList> listHistory = new ArrayList<ResMapData.AddressList>();
					for (ResPaiPai.FootMark footMark : footList) {
						ResMapData.AddressList addressList = new ResMapData.AddressList();
						addressList.setAddress(footMark.getSiteAddress());
						addressList.isSelfMark = true;
						addressList.setName(footMark.getDeptName());
						addressList.setCommCreateTime(footMark.getCreateDate());
						addressList.setLatitude(footMark.getLatitude() + "");
						addressList.setLongitude(footMark.getLongitude() + "");
						listHistory.add(addressList);
					}
					activity.setSelfMapWorkLocationData(listHistory);
				}
			}

			@Override
			public void fail(String error, boolean isNetError) {
			}
		});
		JHTaskExecutor.getInstance().addTask(task);
	}

	/**
	 * Returns null to the camera service.
	 */
	@Override
	public ViewGroup getRootView() {
		return null;
	}
}
