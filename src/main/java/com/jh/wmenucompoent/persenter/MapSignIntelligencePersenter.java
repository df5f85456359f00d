/*
 * Presenter for a map sign-in screen. It loads work locations and the server time for the map,
 * shows the user's own marks, and submits a sign-in record with a photo or a video. When no
 * address is known yet, gotoCamera refreshes the address and opens the watermark camera;
 * setPhotograph then stores the picture in imglist, upLoadToServerWith uploads it, and the upload
 * listener calls submite. When an address is already set, it opens the video recorder, whose
 * callback calls submite directly. submite reads address, latLng and storeOrgId, so setAddress,
 * setLocation and setStoreOrgId must have run first; latLng must be non-null because its
 * coordinates are read directly.
 */
package com.jh.wmenucompoent.persenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.common.utils.CPlusSharePreference;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.location.LocationService;
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.OnFiveVideoBack;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface;
import com.jh.net.NetStatus;
import com.jh.util.LogUtil;
import com.jh.utils.watermark.CameraImpl;
import com.jh.utils.watermark.ICameraService;
import com.jh.wmenucompoent.activities.MapSignIntelligenceActivity;
import com.jh.wmenucompoent.activities.WorkMenuActivity;
import com.jh.wmenucompoent.model.UpLoadImageDTO;
import com.jh.wmenucompoent.req.GetMapWorkListParams;
import com.jh.wmenucompoent.req.ReqPaiPai;
import com.jh.wmenucompoent.resp.ResMapData;
import com.jh.wmenucompoent.resp.ResPaiPai;
import com.jh.wmenucompoent.resp.ResWorkList;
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

public class MapSignIntelligencePersenter implements ICameraService {
	/**
	 * Root of external storage, read once when the class loads; buildFilePath puts its temp folder
	 * under it.
	 */
	private final static String DOWNLOAD_PATH = Environment
			.getExternalStorageDirectory().getPath();
	/**
	 * Upload endpoint given to uploadImgToServer; because it is non-empty, uploads run in stream
	 * mode against it.
	 */
	private String UPLOAD_SERVICE_URL = HttpUtils.getUpFileServerAddress()+"Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/UploadFile";
	private CameraImpl mCameraImpl = null;
	/**
	 * Prefix that onSuccess joins with the uploaded file's net URL to form the file value sent in
	 * the submit request.
	 */
	String imgUrl =  HttpUtils.getFileServerAddress()+"Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/GetFile?fileURL=";
	/**
	 * Last bitmap handed over by the camera; recycleBitmap releases it before a new one replaces
	 * it.
	 */
	private Bitmap mFaceBitmap;
	/**
	 * Upload manager looked up on each upload and kept so the result callbacks can close its
	 * dialog.
	 */
	private IUpLoadDialogManager iUpLoadDialogManager;
	private ImageDialog dialog;
	/**
	 * Shown in the camera watermark and the recorder text, and sent with each submit; gotoCamera
	 * uses its emptiness to choose between the photo path and the video path.
	 */
	private String address;
	private MapSignIntelligenceActivity activity;
	private LocationService.LatLng latLng;
	/**
	 * 门店id
	 */
	private String storeOrgId;
	/**
	 * All UI work in this class (progress, toasts, dialogs, map updates, navigation) goes through
	 * this activity.
	 */
	public MapSignIntelligencePersenter(MapSignIntelligenceActivity activity) {
		this.activity = activity;
	}
	/**
	 * Holds at most one entry, the newest saved photo; replaced on each non-null setPhotograph and
	 * read by upLoadToServerWith.
	 */
	private List<UpLoadImageDTO> imglist;

	/**
	 * 释放之前的图片资源
	 */
	public void recycleBitmap() {
		// The isRecycled check keeps an already released bitmap from being recycled twice; the
		// field is cleared so later calls do nothing.
		if (null != mFaceBitmap && !mFaceBitmap.isRecycled()) {
			mFaceBitmap.recycle();
			mFaceBitmap = null;
		}
	}

	/**
	 * 转换成毫秒时间戳，解析失败时返回当前时间
	 *
	 * @param time
	 *            时间
	 * @param pattern
	 *            格式
	 * @return 毫秒时间戳
	 */
	public static long date2TimeStamp(final String time, final String pattern) {
		// The pattern is parsed with the default locale and time zone; a null or badly formatted
		// time throws, is caught, and yields the current clock so callers still get a usable
		// value.
		try {
			final SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.parse(time).getTime();
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return System.currentTimeMillis();
	}

	/**
	 * Creates only the last folder level (external root/package/temp) with mkdir and returns a
	 * path to the fixed name location_time_.png, so every call returns the same path.
	 */
	private String buildFilePath() {

		final StringBuilder builder = new StringBuilder();

		builder.append(DOWNLOAD_PATH);
		final AppSystem instance = AppSystem.getInstance();
		builder.append("/");
		builder.append(instance.getPackageName());
		builder.append("/temp");
		final File file = new File(builder.toString());
		if (!file.exists()) {
			file.mkdir();
		}

		builder.append("/");
		builder.append("location_time_.png");
		return builder.toString().trim();
	}

	/**
	 * 上传到服务器
	 */
	public void upLoadToServerWith() {
		// A null or empty list means no photo was saved, so only the progress indicator is closed
		// and nothing is sent.
		if (imglist != null && imglist.size()!=0) {
			uploadImgToServer(imglist, UPLOAD_SERVICE_URL);
		}else{
			activity.dismissProgree();
		}
	}

	/**
	 * 上传图片到服务器。
	 * 
	 * @param data
	 *            :上传列表
	 * @param uploadUrl
	 *            :上传url，不为空时按流方式上传
	 */
	private void uploadImgToServer(List<UpLoadImageDTO> data,
			String uploadUrl) {
		// Without a network nothing is queued; the user is told and the progress is closed.
		if (!NetStatus.hasNet(activity)) {

			BaseToast.getInstance(activity,
					activity.getResources().getString(R.string.wm_net_no)).show();
			activity.dismissProgree();
			return;
		}
		List<UploadFileInfo> listNormal = new ArrayList<UploadFileInfo>();
		// The local path is used as both the local and the real path of each upload entry.
		for (UpLoadImageDTO item : data) {
			UploadFileInfo file = new UploadFileInfo();
			file.setFileLocalPath(item.getLocalUrl());
			file.setFileRealPath(item.getLocalUrl());
			file.setUploadFileType(UploadFileType.picture);
			// Six random digits are appended as text, so leading zeros stay: digits 0,4,1,9,3,7
			// give Img_041937.jpg. Names are not checked for repeats.
			Random rand=new Random();
			String leaveCode = "";
			for(int index=0; index<6; index++) {
				leaveCode += rand.nextInt(10);
			}
			file.setFileName("Img_"+leaveCode+".jpg");
			listNormal.add(file);
		}
		// A null implementation means no upload runs and no listener is called, so the progress
		// is closed here.
		iUpLoadDialogManager = (IUpLoadDialogManager) ImplerControl
				.getInstance().getImpl(
						"upload", "IUpLoadDialogManager", null);
		if (iUpLoadDialogManager != null) {
			iUpLoadDialogManager.initUploadDialog(activity);
			// A non-empty URL switches to stream upload and sets the target; an empty one leaves
			// the manager's own settings.
			if (!TextUtils.isEmpty(uploadUrl)) {
				iUpLoadDialogManager
						.setUploadType(UploadConstants.UploadType.Stream);
				iUpLoadDialogManager.setUploadUrl(uploadUrl);
			}
			iUpLoadDialogManager.setUploadResultListener(uploadListener);
			iUpLoadDialogManager.addUploadFiles(listNormal);
			iUpLoadDialogManager.setCanceledOnTouchOutside(false);
		} else {
			JHToastUtils.showShortToast("不支持此功能");
			activity.dismissProgree();
		}
	}
	/**
	 * Closes the dialog of the manager from the latest upload; does nothing if no manager was
	 * found.
	 */
	private void dissmissDialogByCallback() {
		if (null != iUpLoadDialogManager) {
			iUpLoadDialogManager.dismissUploadDialog(activity);
		}
	}
	/**
	 * 上传的结果
	 */
	private IUploadResultListener uploadListener = new IUploadResultListener() {

		// Only the first returned file is used, matching the single photo collected. Its net URL
		// becomes the file id and, after imgUrl, the file value. submite closes the progress when
		// its request ends. An empty result closes it here. The upload dialog is closed in both
		// cases.
		@Override
		public void onSuccess(List<UploadFileInfo> files) {

			if (files!=null && files.size()>0) {
				UploadFileInfo file = files.get(0);
				List<ReqPaiPai.Files> files2 = new ArrayList<>();
				ReqPaiPai.Files files1 = new ReqPaiPai.Files();
				files2.add(files1);
				files1.setStrfileId(file.getFileNetUrl());
				files1.setSaveFile("new");
				files1.setStrFileType("image");
				files1.setStrFileValue(imgUrl+file.getFileNetUrl());
				files1.setStrFileName(file.getFileName());
				files1.setUploadType("");
				submite(files2);
			}else{
				BaseToast.getInstance(activity, "上传失败").show();
				activity.dismissProgree();
			}
			dissmissDialogByCallback();
		}

		// Logs the reason, tells the user, and closes both the progress and the upload dialog.
		@Override
		public void onFail(String reason) {
            LogUtil.println("zjh_onFail"+reason);
			BaseToast.getInstance(activity, "上传失败").show();
			activity.dismissProgree();
			dissmissDialogByCallback();
		}

		// Cancel ends the flow like a failure, with its own message.
		@Override
		public void onCancle() {
			BaseToast.getInstance(activity, "上传取消").show();
			activity.dismissProgree();
			dissmissDialogByCallback();
		}

	};

	/**
	 * 注销操作
	 */
	private void unRegister() {
		// Exceptions from unregister are swallowed; in that case the field keeps the old instance,
		// and gotoCameraGetPhoto then reuses it instead of registering again.
		if (mCameraImpl != null) {
			try {
				mCameraImpl.unregister();
				mCameraImpl = null;
			} catch (Exception e) {
			}
		}
	}

	/**
	 *  设置当前地址
	 */
	public void setAddress(String address){
		this.address = address;
	}

	/**
	 * Must receive a non-null value before submite runs, since its longitude and latitude are read
	 * without a check.
	 */
	public void setLocation(LocationService.LatLng latLng) {
		this.latLng = latLng;
	}

	/**
	 * Builds the sign-in request with fixed source type "1" and module type "6", the current time
	 * in milliseconds as text, and coordinates turned to text by concatenation, then posts it.
	 * Every response closes the progress first.
	 */
	public void submite(List<ReqPaiPai.Files> files) {
		ReqPaiPai request = new ReqPaiPai();
		request.setSourceType("1");
		request.setUserId(ContextDTO.getCurrentUserId());
		request.setSiteAddress(address);
		request.setLongitude(latLng.longitude+"");
		request.setSourceMemo("");
		request.setTimeStamp(System.currentTimeMillis()+"");
		request.setLatitude(latLng.latitude+"");
		request.setModuleType("6");
		request.setSysCurTime("");
		request.setFiles(files);
		request.setSessionId(ContextDTO.getCurrentSessionId());
		request.setCurrentOrgId(AppCommonParamUtils.getOrgId());
		request.setAppId(AppSystem.getInstance().getAppId());
		request.setStoreOrgId(storeOrgId);
		HttpRequestUtils.postHttpData(request, HttpUtils.getPaiPaiUrl1(), new ICallBack<ResPaiPai>() {
			@Override
			public void success(ResPaiPai pai) {
				activity.dismissProgree();
				if (pai == null) {
					BaseToast.getInstance(activity, "提交失败").show();
				} else if (pai.getSuccess() != null && pai.getSuccess().equalsIgnoreCase("1")) {
					ResPaiPai.FootMark footMark = pai.getFootMark();
					if (pai.getFootMark() != null) {
						ResMapData.AddressList addressList = new ResMapData.AddressList();
						addressList.setAddress(footMark.getSiteAddress());
						addressList.isSelfMark = true;
						addressList.setName(footMark.getDeptName());
						addressList.setCommCreateTime(footMark.getCreateDate());
						addressList.setLatitude(footMark.getLatitude()+"");
						addressList.setLongitude(footMark.getLongitude()+"");
						List<ResMapData.AddressList> listAddressList = new ArrayList<>();
						listAddressList.add(addressList);
						activity.setSelfMapWorkLocationData(listAddressList);

						// The server message is preferred when it is non-empty; otherwise a
						// default success text is shown.
						if (pai.getMes() != null && pai.getMes().length() > 0) {
							BaseToast.getInstance(activity, pai.getMes()).show();
						} else {
							BaseToast.getInstance(activity, "提交成功").show();
						}
						activity.toWorkMenuActivity();
					}else{
						BaseToast.getInstance(activity, "提交失败").show();
					}
				} else if (pai.getSuccess() != null && pai.getSuccess().equalsIgnoreCase("2")) {
					BaseToast.getInstance(activity, "无手机权限").show();
				} else if (pai.getMes() != null) {
					BaseToast.getInstance(activity, pai.getMes()).show();
				} else {
					BaseToast.getInstance(activity, "提交失败").show();
				}
			}

			// The image dialog is dismissed only while it is showing and the activity is still
			// alive; the toast then tells network errors apart from other failures.
			@Override
			public void fail(String error, boolean isNetError) {
				activity.dismissProgree();
				if (dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing()
						&& !activity.isDestory()) {
					dialog.dismiss();
				}
				if (isNetError){
					BaseToast.getInstance(activity, "网络异常").show();
				}else{
					BaseToast.getInstance(activity, "提交失败").show();
				}
			}
		}, ResPaiPai.class);
	}

	// 处理拍照结果
	@Override
	public void setPhotograph(Bitmap bitMap, String saveFilePath, Object locationService, int maptype) {
		// 注销相机
		unRegister();
		// The camera is unregistered before anything else, so each capture needs a new
		// registration. A null bitmap means the watermark picture could not be built.
		if (null != bitMap) {
			// 释放之前的图片资源
			recycleBitmap();
			mFaceBitmap = bitMap;

			// The list is rebuilt before saving. If saving throws, it stays empty, so a later
			// upLoadToServerWith only closes the progress.
			imglist = new ArrayList<UpLoadImageDTO>();
			UpLoadImageDTO upLoadImageDTO = new UpLoadImageDTO();
			try {
				bitMap = mFaceBitmap;
				String filePath = PatrolViewUtil.saveBitmap(activity,
						bitMap, "location_time_.png");
				upLoadImageDTO.setUploadUrl(filePath);
				upLoadImageDTO.setLocalUrl(filePath);
				imglist.add(upLoadImageDTO);
				activity.showImgDialogUrl(filePath);
			} catch (Exception e) {
				BaseToast.getInstance(activity, "图片保存失败").show();
			}
		} else {
			BaseToast.getInstance(activity, "图片合成失败").show();
		}

	}

	@Override
	public void setWatermark(Bitmap bitMap, String saveFilePath) {
		
	}

	@Override
	public ViewGroup getRootView() {
		return null;
	}

	/**
	 * Path choice: with address null or empty, the activity's retry counter is reset and an
	 * address refresh is requested, and its callback opens the watermark camera whatever state it
	 * reports; with an address such as a street name, the video recorder opens directly.
	 */
	public void gotoCamera(String positionTime) {
		if (TextUtils.isEmpty(address)) {
			activity.mGetAddressCount = 0;
			activity.getAddressRefrush(new PublicMapFragment.OnAddress() {

				@Override
				public void onState(boolean bl,String addresss) {

					gotoCameraGetPhoto(positionTime);

				}
			});
			return;
		}
		gotoFiveOption(positionTime);
	}

	/**
	 * The recorder is looked up by name; when none is registered the user is told the feature is
	 * unsupported.
	 */
	private void gotoFiveOption(String positionTime) {
		MonitorVideoInterface iinterface =  (MonitorVideoInterface) ImplerControl
				.getInstance().getImpl(
						"MonitorVideoConstant", "MonitorVideoInterface", null);
		if (iinterface !=null) {
			FiveVideoStartParam param =new FiveVideoStartParam();
			param.setUpload(true);
			param.setBusinessTypeId("c90169cb-fb08-44e0-b095-37641411b3d8");
			param.setFiveMode(0);
			// Coordinates for the recorder come from the shores_location preferences, defaulting
			// to 0 when never stored, not from latLng; submite still uses latLng.
			SharedPreferences data = activity.getSharedPreferences("shores_location", Context.MODE_PRIVATE);
			float latitude = data.getFloat("latitude", 0f);
			float longitude = data.getFloat("longitude", 0f);
			param.setLatitude(latitude);
			param.setLongitude(longitude);
			String moduleName = SharedPWorkMenuUtils.getInstance().get("moduleName");
			if (TextUtils.isEmpty(moduleName)) {
				moduleName = "";
			}
			if (TextUtils.isEmpty(address)) {
				address = "";
			}
			// Watermark text lines: the position time, the fixed module label, and the address, or
			// an empty string when none is set.
			param.setFiveParam(new String[]{positionTime,"五定考勤",address});
			iinterface.startRecodeVideo(activity, param, new OnFiveVideoBack() {
				@Override
				public void setOnFiveVideoBack(FiveVideoReturnParam param) {
					// A failed recording only shows a toast; a successful one becomes a single
					// file entry that is passed to submite.
					if (param.isSuccess()) {
						List<ReqPaiPai.Files> files = new ArrayList<>();
						ReqPaiPai.Files file = new ReqPaiPai.Files();
                        // A video result uses the first piece's videoPath, which the recorder's
                        // upload sets to the uploaded URL; the path stays "" when there is none.
                        if (param.isVideo()) {
                            PreviewModel.VideoModel videoModel = param.getVideoModel();
							String path ="";
                            if (videoModel != null) {
                                String httpFirstUrl = videoModel.getHttpFirstUrl();
                                if (videoModel.getLocalFiveVideoUrls() != null && videoModel.getLocalFiveVideoUrls().size() >0
                                        && videoModel.getLocalFiveVideoUrls().get(0).getVideoPath() != null) {
                                    path = videoModel.getLocalFiveVideoUrls().get(0).getVideoPath();
                                }
                            }
							file.setStrfileId(path);
							file.setSaveFile("new");
							file.setStrFileType("video");
							file.setStrFileValue(path);
							file.setStrFileName(path);
							file.setUploadType("");
							files.add(file);
                        } else {
                            // Picture results take the first piece's videoPath. If pictureModel is
                            // null, no entry is added and submite posts an empty file list.
                            PreviewModel.PictureModel pictureModel = param.getPictureModel();
                            if (pictureModel != null) {
                                String httpAfterUrl = pictureModel.getHttpAfterUrl();
								String path ="";
                                if (pictureModel.getFiveVideos() != null && pictureModel.getFiveVideos().size() > 0
                                        && pictureModel.getFiveVideos().get(0) != null) {
                                    path = pictureModel.getFiveVideos().get(0).getVideoPath();
                                }
								file.setStrfileId(path);
								file.setSaveFile("new");
								file.setStrFileType("image");
								file.setStrFileValue(path);
								file.setStrFileName(path);
								file.setUploadType("");
								files.add(file);
                            }
                        }
						submite(files);
					}else{
						BaseToast.getInstance(activity, "提交失败").show();
					}
				}

				@Override
				public void setBottomRightBack() {
					WorkMenuActivity.startActivity(activity);
				}
			});
		}else {
			JHToastUtils.showShortToast("不支持此功能");
		}
	}
	/**
	 * Any previous camera registration is dropped before a fresh one is made; if registration
	 * yields null, no camera opens.
	 */
	private void gotoCameraGetPhoto(String positionTime) {

		unRegister();

		// 打开相机,点击就注册

		if (mCameraImpl == null) {
			mCameraImpl = CameraImpl.newInstance().register(activity, this);
		}
		String mobileModule = "";
		if (mCameraImpl != null) {
			String mobileNickName = "";
			String mobileEmployeeName = "";
			// User names come from the CPlus stores when that component is present, otherwise from
			// the login service.
			if(Components.hasCPlus()){
				mobileNickName = CPlusLoginResultSharePreference.getInstance(activity).getAccountInfo().getUserName();
				mobileEmployeeName = CPlusSharePreference.getInstance(activity).getLoginAccount();
			}
			else{
				mobileNickName = ILoginService.getIntance().getLoginNickName();
				mobileEmployeeName = ILoginService.getIntance().getCurrentAccount();
			}
			// The module label is a non-empty constant, so mobileModule always ends up as that
			// label.
			String module = "五定考勤";
			if (TextUtils.isEmpty(module)) {
				module = "";
			}else{
				mobileModule = module;
			}
			// Watermark text order: position time, employee account, module label, nickname,
			// address.
			mCameraImpl.photographByNewInterfaceFaceRecognition(2, new String[] {
					positionTime, mobileEmployeeName,mobileModule, mobileNickName,address
			}, "");
		}
	}
	/**
	 * Shows progress, then on success code "1" hands the address list to the map. When a server
	 * time is present, it is parsed to milliseconds for the timer and onInfoSuccess is called. The
	 * progress is closed in every outcome.
	 */
	public void getMapData() {
		if (activity != null) {
			activity.showProgress("加载中...");
		}
		GetMapWorkListParams params = new GetMapWorkListParams(ContextDTO.getCurrentSessionId(),
				AppCommonParamUtils.getOrgId(),AppSystem.getInstance().getAppId(),ContextDTO.getCurrentUserId());
		params.setStoreOrgId(storeOrgId);
		HttpRequestUtils.postHttpData(params, HttpUtils.getMapDataWord1(), new ICallBack<ResMapData>() {
			@Override
			public void success(ResMapData data) {
				if (data!=null && data.getSuccess()!=null && data.getSuccess().equalsIgnoreCase("1")){
					activity.setMapWorkLocationData(data.getAddressList());
					if (!TextUtils.isEmpty(data.getCurrentTime())){
						activity.setTimerViewData(date2TimeStamp(data.getCurrentTime(),"yyyy-MM-dd HH:mm:ss"));
						activity.onInfoSuccess();
					}
				}
				if (activity != null) {
					activity.dismissProgree();
				}
			}

			@Override
			public void fail(final String error, boolean isNetError) {
				if (activity != null) {
					activity.dismissProgree();
				}
			}
		}, ResMapData.class);
	}
	/**
	 * Runs without a progress indicator. Only a success code "1" with a non-empty work list is
	 * turned into self marks; failures are ignored.
	 */
	public void getMapSelfData() {
		GetMapWorkListParams params = new GetMapWorkListParams(ContextDTO.getCurrentSessionId(),
				AppCommonParamUtils.getOrgId(),AppSystem.getInstance().getAppId(),ContextDTO.getCurrentUserId());
		params.setStoreOrgId(storeOrgId);
		HttpRequestUtils.postHttpData(params, HttpUtils.getMapSelfDataWord1(), new ICallBack<ResWorkList>() {
			@Override
			public void success(ResWorkList data) {
				if (data!=null && data.getSuccess()!=null && data.getSuccess().equalsIgnoreCase("1")
						&& data.getWorkList() != null && data.getWorkList().size() > 0){
					List<ResPaiPai.FootMark> footMarkList = data.getWorkList();
					List<ResMapData.AddressList> listAddressList = new ArrayList<>();
					for (ResPaiPai.FootMark footMark:footMarkList){
						ResMapData.AddressList addressList = new ResMapData.AddressList();
						addressList.setAddress(footMark.getSiteAddress());
						addressList.isSelfMark = true;
						addressList.setName(footMark.getDeptName());
						addressList.setCommCreateTime(footMark.getCreateDate());
						addressList.setLatitude(footMark.getLatitude()+"");
						addressList.setLongitude(footMark.getLongitude()+"");
						listAddressList.add(addressList);
					}
					activity.setSelfMapWorkLocationData(listAddressList);
				}
			}

			@Override
			public void fail(final String error, boolean isNetError) {
			}
		}, ResWorkList.class);
	}

	/**
	 * Sent with both map requests and with each submit, so it should be set before they run.
	 */
	public void setStoreOrgId(String storeOrgId) {
		this.storeOrgId = storeOrgId;
	}
}
