/*
 * Opens the store detail screen for one store, taken from the first source that applies. Sources
 * are checked in order: a temporary store saved in shared preferences, then (when the parameter
 * manager's reset flag is on) a per-user cached store or a two-stage network lookup, and otherwise
 * the store picker from the component registry once the user is logged in. Network results take
 * the first list entry, map it into a StoreBaseInfo, cache it under the last user id and pass it
 * to goToStoreActivity, which launches LiveStoreDetailNewActivity. The context field set in
 * viewActivity is shared with the asynchronous callbacks, which use it for toasts.
 */
package com.jh.live.DependencyManage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.getparameter.GetParameterManager;
import com.jh.getparameter.GetParameterResponseDTO;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.live.tasks.GetBusStoreNewListTask;
import com.jh.live.tasks.GetBusStoreRelatListTask;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.tasks.dtos.requests.ReqStoreListDto;
import com.jh.live.tasks.dtos.results.RelatiListDto;
import com.jh.live.tasks.dtos.results.ResBusStoreRelatDto;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.PBSharedUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.util.GsonUtil;

import java.util.List;

/**
 * 进入门店详情。
 * 	1、有临时门店信息，则直接进入
 *  2、需要管控时，先取缓存的门店，有就直接进入，没有就调接口
 *  3、否则登录后选择门店进入
 */
public class StartStoreDetailActivity {

	/**
	 * Caller's context, kept so that callbacks running after viewActivity returns, and
	 * goToStoreActivity, can show toasts; only viewActivity sets it.
	 */
	private Context context;
	public void viewActivity(Context context) {

		this.context = context;
		if (context == null) {
			return;
		}
		if (!NetStatus.hasNet(context)) {
			BaseToastV.getInstance(this.context).showToastShort("无网络连接，请检查网络！");
			return;
		}
		// Preferences are opened on the application context, so the temporary store comes from the
		// same app-wide file whichever screen calls this.
		Context applicationContext = context.getApplicationContext();
		SharedPreferences preferences = applicationContext.getSharedPreferences(
				"share_temporary_store_info", 0);
		// A non-empty storeAppId marks a temporary store, which wins over every other branch and
		// needs no login or lookup. The host app id fills the third argument, latitude and
		// longitude are sent as empty strings, and a missing status defaults to "0", so status 0.
		if (!TextUtils.isEmpty(preferences.getString("storeAppId", ""))) {
			String storeAppId = preferences.getString("storeAppId", "");
			String storeId = preferences.getString("storeId", "");
			String storeName = preferences.getString("storeName", "");
			String storeUrl = preferences.getString("storeUrl", "");
			String storeStatus = preferences.getString("storeStatus", "0");
			LiveStoreDetailNewActivity.startActivity(storeAppId, storeId, AppSystem.getInstance().getAppId(), "", "", storeUrl, Integer.valueOf(storeStatus), storeName, 0);
		} else if(GetParameterManager.isResetVigorous()){
			GetParameterResponseDTO responseDTO = GetParameterManager.getParameter();
            if (responseDTO != null && !TextUtils.isEmpty(responseDTO.getAppId())) {
				// Store cached for the last user id by saveStoreInfo after an earlier successful
				// lookup; a hit skips the network entirely.
				StoreBaseInfo info = getStoreInfo();
				if (info != null) {
					goToStoreActivity(info);
				} else {
					// Both the success and the fail callbacks of the lookup dismiss this dialog
					// first.
					ProgressDialog progressDialog = ProgressDialogUtils.getDialog(this.context, "加载中...");
					progressDialog.show();
					// Type 13 goes into the first request unchanged; the fallback lookup uses its
					// own type 32.
					goTosafeFoodStoreDeatil(this.context, responseDTO.getAppId(), 13, progressDialog);
				}
			}
		} else if (ILoginService.getIntance().isUserLogin()) {
			// The picker comes from the component registry and may be absent, in which case the
			// business-not-enabled toast is shown.
			ISelectStoreCallback callback = (ISelectStoreCallback) ImplerControl
					.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
							"ISelectStoreCallback", null);
			if (callback != null) {
				// Selection is asynchronous: goToStoreActivity runs later from the success
				// callback, and a null selection ends in its no-permission toast.
				callback.startNetStoreListActivity(context, "选择门店", false, false,
						13, new IGetStoreList() {
							@Override
							public void getStoreListSuccess(StoreBaseInfo info) {
								goToStoreActivity(info);
							}

							@Override
							public void getStoreListFail(String msg,
                                                         boolean isCanReLoad) {
								// A network failure shows the no-network toast, any other failure shows msg.
								BaseToastV
										.getInstance(StartStoreDetailActivity.this.context)
										.showToastShort(isCanReLoad ? "无网络连接，请检查网络！" : msg);
							}
						});
			} else {
				BaseToastV.getInstance(this.context)
						.showToastShort("未开通此业务");
			}

		} else {
			// Not logged in: login is started and the store flow is not resumed here, so
			// viewActivity has to be called again.
			LoginManagerUtil.getInstance().startLogin(this.context);
		}
	}

	/**
	 * 获取安全食材的门店列表，没有结果时再查新的门店列表
	 */
	public void goTosafeFoodStoreDeatil(final Context context, final String appId, final int type, final ProgressDialog progressDialog) {
		// Callback for the first lookup; the dialog is dismissed before any other check so it is
		// gone even when the screen has closed.
		ICallBack<ResBusStoreRelatDto> callBack = new ICallBack<ResBusStoreRelatDto>() {

			@Override
			public void success(ResBusStoreRelatDto obj) {
				progressDialog.dismiss();
				// Results for an Activity that is finishing or already destroyed are dropped.
				// isDestroyed only exists from API 17, so older devices rely on isFinishing alone.
				// A non-Activity context skips this check.
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					boolean isDestory = false;
					if (activity == null || activity.isFinishing()) {
						isDestory = true;
					}
					if (Build.VERSION.SDK_INT >= 17) {
						if (!isDestory) {
							isDestory = activity.isDestroyed();
						}
					}
					if (isDestory) {
						return;
					}
				}
                if (obj != null) {
					if (obj.isIsSuccess()) {

						// Only the first entry is used; this list comes from getDatas, while the
						// fallback reads getData.
						List<RelatiListDto> relatiListDtos = obj.getDatas();
						if (relatiListDtos != null && relatiListDtos.size() > 0) {
							StoreBaseInfo info = new StoreBaseInfo();
							info.setStoreId(relatiListDtos.get(0).getStoreId());
							info.setStoreName(relatiListDtos.get(0).getStoreName());
							// Status comes from the entry's formal flag and both app ids from the
							// entry itself, unlike the fallback, which uses getStatus and the host
							// app id.
							info.setStoreStatus(relatiListDtos.get(0).getIsFormal());
							info.setOrgId(relatiListDtos.get(0).getOrgId());
							info.setAppId(relatiListDtos.get(0).getAppId());
							info.setShopAppId(relatiListDtos.get(0).getShopAppId());
							info.setStoreUrl(relatiListDtos.get(0).getStoreUrl());
							// Marked as admin before caching, so the copy read back by
							// getStoreInfo carries the same flag.
							info.setAdmin(true);
							// Saved before navigating, so a later viewActivity call for the same
							// user takes the cached path.
							saveStoreInfo(info);
							goToStoreActivity(info);
						} else {
							// An empty first list falls back to getSafeFoodStoreList with a fresh
							// dialog that shadows the parameter; the first one was already
							// dismissed above.
							ProgressDialog progressDialog = ProgressDialogUtils.getDialog(context, "加载中...");
							progressDialog.show();
							getSafeFoodStoreList(context,
									32, progressDialog);
						}
					} else {
						// A failed flag and a null response both end in the store-not-found toast,
						// without trying the fallback.
						BaseToastV.getInstance(context).showToastShort("未找到门店");
					}
				} else {
					BaseToastV.getInstance(context).showToastShort("未找到门店");
				}
			}
			@Override
			public void fail(String msg, boolean isCanReLoad) {
				progressDialog.dismiss();
				// An empty message is treated as a connectivity problem and replaced with the
				// no-network text.
				if (!TextUtils.isEmpty(msg)) {
					BaseToastV.getInstance(context).showToastShort(msg);
				} else {
					BaseToastV.getInstance(context).showToastShort(
							"无网络连接，请检查网络！");
				}
			}
		};
		// The task gets the application context, not the caller's. initRequest builds the request
		// from the captured appId and type plus the current user's id and name.
		GetBusStoreRelatListTask task = new GetBusStoreRelatListTask(
				AppSystem.getInstance().getContext(), callBack) {
			@Override
			public ReqStoreListDto initRequest() {
				ReqStoreListDto request = new ReqStoreListDto();
				request.setAppId(appId);
				request.setUserId(ContextDTO.getCurrentUserId());
				request.setUserName(ContextDTO.getUserName());
				request.setType(type);
				return request;
			}
		};
		// Queued on the shared executor; this method returns at once and the result arrives
		// through callBack.
		JHTaskExecutor.getInstance().addTask(task);
	}

	/**
	 * Fallback lookup, run when the first returns an empty list. It uses the same dialog
	 * dismissal, lifecycle check and first-entry mapping, but an empty list here ends in the
	 * not-found toast rather than another query.
	 */
	private void getSafeFoodStoreList(final Context context, final int type,
									  final ProgressDialog progressDialog) {
		ICallBack<ResBusStoreRelatDto> callBack = new ICallBack<ResBusStoreRelatDto>() {

			@Override
			public void success(ResBusStoreRelatDto obj) {
				progressDialog.dismiss();
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					boolean isDestory = false;
					if (activity == null || activity.isFinishing()) {
						isDestory = true;
					}
					if (Build.VERSION.SDK_INT >= 17) {
						if (!isDestory) {
							isDestory = activity.isDestroyed();
						}
					}
					if (isDestory) {
						return;
					}
				}
				if (obj != null) {
					if (obj.isIsSuccess()) {
						List<RelatiListDto> relatiListDtos = obj.getData();
						if (relatiListDtos != null && relatiListDtos.size() > 0) {
							StoreBaseInfo info = new StoreBaseInfo();
							info.setStoreId(relatiListDtos.get(0).getStoreId());
							info.setStoreName(relatiListDtos.get(0).getStoreName());
							info.setStoreStatus(relatiListDtos.get(0).getStatus());
							info.setOrgId(relatiListDtos.get(0).getOrgId());
							info.setAppId(AppSystem.getInstance().getAppId());
							// The app id is the host app's; the entry's storeAppId becomes the
							// shop app id.
							info.setShopAppId(relatiListDtos.get(0).getStoreAppId());
							info.setStoreUrl(relatiListDtos.get(0).getStoreUrl());
							// Coordinates are parsed from the entry with Double.valueOf and turned
							// back into strings by goToStoreActivity.
							info.setLatitude(Double.valueOf(relatiListDtos.get(0).getLatitude()));
							info.setLongitude(Double.valueOf(relatiListDtos.get(0).getLongitude()));
							info.setAdmin(true);
							saveStoreInfo(info);
							goToStoreActivity(info);
						} else {
							BaseToastV.getInstance(context).showToastShort(
									"未找到门店");
						}
					} else {
						BaseToastV.getInstance(context).showToastShort("未找到门店");
					}
				} else {
					BaseToastV.getInstance(context).showToastShort("未找到门店");
				}
			}

			@Override
			public void fail(String msg, boolean isCanReLoad) {
				progressDialog.dismiss();
				if (!TextUtils.isEmpty(msg)) {
					BaseToastV.getInstance(context).showToastShort(msg);
				} else {
					BaseToastV.getInstance(context).showToastShort(
							"无网络连接，请检查网络！");
				}
			}
		};
		GetBusStoreNewListTask task = new GetBusStoreNewListTask(
				AppSystem.getInstance().getContext(), callBack) {
			@Override
			public ReqStoreListDto initRequest() {
				ReqStoreListDto request = new ReqStoreListDto();
				// Unlike the first request, this one uses the host app id and sends the login
				// account instead of the user name.
				request.setAppId(AppSystem.getInstance().getAppId());
				request.setUserId(ContextDTO.getCurrentUserId());
				request.setType(type);
				request.setUserAccount(ILoginService.getIntance().getAccount());
				return request;
			}
		};
		JHTaskExecutor.getInstance().addTask(task);
	}


	/**
	 * Stores the JSON form under "store_cache_" plus the last user id, so each user has one slot
	 * and a new save replaces the old one; for user id 42 the key is store_cache_42.
	 */
	public void saveStoreInfo(StoreBaseInfo info) {
		PBSharedUtils.getInstance().saveObject("store_cache_" + ILoginService.getIntance().getLastUserId(), GsonUtil.format(info));
	}

	/**
	 * Reads the same per-user key; a missing or empty string yields null, which sends viewActivity
	 * to the network lookup.
	 */
	public StoreBaseInfo getStoreInfo() {
		String store = PBSharedUtils.getInstance().getObject("store_cache_" + ILoginService.getIntance().getLastUserId(), null, String.class);
		if (!TextUtils.isEmpty(store)) {
			return GsonUtil.fromJson(store, StoreBaseInfo.class);
		}
		return null;
	}

	/**
	 * Passes the coordinates as strings via String.valueOf and parses the status with
	 * Integer.valueOf; a null info shows the no-permission toast on the context field.
	 */
	private void goToStoreActivity(StoreBaseInfo info) {
		if (info != null) {
			LiveStoreDetailNewActivity.startActivity(info.getAppId(), info.getStoreId(), info.getShopAppId(), String.valueOf(info.getLatitude()), String.valueOf(info.getLongitude()), info.getStoreUrl(), Integer.valueOf(info.getStoreStatus()), info.getStoreName(), 0);
		} else {
			BaseToastV.getInstance(context).showToastShort(
					"没有权限进入");
		}
	}
}
