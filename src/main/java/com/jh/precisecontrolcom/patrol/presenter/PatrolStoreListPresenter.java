/*
 * Loads the patrol store list, label-based store counts and enterprise modules, and opens a
 * store's detail page or its online patrol form. Each request builds a request object from the
 * caller's filter param plus app, user and org identity, posts it with HttpRequestUtils, and
 * reports the outcome to the shared callback. Any success or failure callback is skipped when the
 * callback is null. Call setQueryType before either count request, because both read that field.
 * The list and count requests use the shared connect-timeout setting; the module and patrol-form
 * requests use the default settings.
 */
package com.jh.precisecontrolcom.patrol.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.contants.StoreType;
import com.jh.liveinterface.interfaces.IStoreEnterStepInterface;
import com.jh.patrolbusinessinterface.constants.PatrolBusinessContants;
import com.jh.patrolbusinessinterface.interfaces.IPatrolBusinessManageInterface;
import com.jh.precisecontrolcom.patrol.interfaces.IPatrolStoreListCallBack;
import com.jh.precisecontrolcom.patrol.net.PatrolManagerContants;
import com.jh.precisecontrolcom.patrol.net.params.MapPicDescRequset;
import com.jh.precisecontrolcom.patrol.net.params.PatrolFilterStoreParam;
import com.jh.precisecontrolcom.patrol.net.params.ReqGetEnterpriseModule;
import com.jh.precisecontrolcom.patrol.net.params.ReqGetTagStoreNum;
import com.jh.precisecontrolcom.patrol.net.params.ReqGetTotalTagStoreNum;
import com.jh.precisecontrolcom.patrol.net.returnDto.GetLiveMapListChildResNew;
import com.jh.precisecontrolcom.patrol.net.returnDto.PatrolStoreListReturnDto;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetEnterpriseModule;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetTagStoreNum;
import com.jh.precisecontrolcom.patrol.net.returnDto.ResGetTotalTagStoreNum;
import com.jh.precisecontrolcom.patrol.utils.HttpUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no list data itself; results go straight to the callback, so a view can rebuild one
 * presenter per screen.
 */
public class PatrolStoreListPresenter {
	/**
	 * May be null, so every result handler checks it before calling.
	 */
	private IPatrolStoreListCallBack callBack;
	private Context context;
	/**
	 * Its connect timeout of 6000 is set in the constructor and is shared by the list and count
	 * requests.
	 */
	private JHRequestSettingParam settingParam = new JHRequestSettingParam();
	/**
	 * Stays null until setQueryType is called, and is then sent as-is in both count requests.
	 */
	private String queryType;
	/**
	 * Created on the first gotoPatrolTask call and reused by later calls, so one dialog is shown
	 * and dismissed per request.
	 */
	private ProgressDialog progressDialog;
	
	/**
	 * goToStoreRead casts this context to Activity, so pass an Activity when that method will be
	 * used.
	 */
	public PatrolStoreListPresenter(Context context, IPatrolStoreListCallBack callBack){
		settingParam.setConnectTimeout(6000);
		this.context = context;
		this.callBack = callBack;
	}
	
	/**
	 * 获取商户列表
	 * @param param
	 * @param isReset
	 */
	public void getStoreList(PatrolFilterStoreParam param, boolean isReset){
		// A reset with a level-"1" label filter rewrites the label to level "0" with a fixed id.
		// This changes the caller's param object in place, not a copy.
		if (isReset && null != param && null != param.getSearchStoreParam()
				&& "1".equals(param.getSearchStoreParam().LabelLevel)) {
			param.getSearchStoreParam().LabelLevel = "0";
			param.getSearchStoreParam().LabelId = "00000000-0000-0000-0000-000000000000";
		}
		
		// Posts the param unchanged apart from the reset above; on failure only the error text
		// reaches the callback and the network-error flag is dropped.
		HttpRequestUtils.postHttpData(param,
				settingParam,
				PatrolManagerContants.getPatrolStoreList(),
				new ICallBack<PatrolStoreListReturnDto>() {

					@Override
					public void success(PatrolStoreListReturnDto result) {
						if(null != callBack){
							callBack.getStoreListSuccess(result);
						}
					}

					@Override
					public void fail(String errorType, boolean isNetError) {
						if(null != callBack){
							callBack.getStoreListError(errorType);
						}
					}
				}, PatrolStoreListReturnDto.class);
	}
	
	/**
	 * 获取商户列表
	 * @param param
	 * @param isReset
	 */
	public void getStoreList(PatrolFilterStoreParam param, boolean isReset,int type){
		// Same label reset as the two-argument overload, applied before the type handling below.
		if (isReset && null != param && null != param.getSearchStoreParam()
				&& "1".equals(param.getSearchStoreParam().LabelLevel)) {
			param.getSearchStoreParam().LabelLevel = "0";
			param.getSearchStoreParam().LabelId = "00000000-0000-0000-0000-000000000000";
		}
		// Only type 1 forces filter type 1; any other type leaves the filter type as the caller
		// set it.
		if(type == 1) {
			if (null != param) {
				if (null != param.getSearchStoreParam()) {
					param.getSearchStoreParam().setFilterType(1);
				} else {
					// FilterStoreParam is an inner class, so it must be created through an
					// existing outer instance with param.new.
					PatrolFilterStoreParam.FilterStoreParam storeParam = param.new FilterStoreParam();
					storeParam.setFilterType(1);
					param.setSearchStoreParam(storeParam);
				}
			} else {
				// The new param exists only in this method; a caller that passed null does not see
				// it or its filter type afterwards.
				param = new PatrolFilterStoreParam();
				PatrolFilterStoreParam.FilterStoreParam storeParam = param.new FilterStoreParam();
				storeParam.setFilterType(1);
				param.setSearchStoreParam(storeParam);
			}
		}
		// Scale levels are cleared before posting when a search store param is present, and this
		// also clears them in the caller's param.
		if (null != param && null != param.getSearchStoreParam()) {
			param.getSearchStoreParam().setScaleLevels(null);
		}
		// Both success and failure go to the same store-list callbacks as the other overload, so
		// the view cannot tell which overload produced a result.
		HttpRequestUtils.postHttpData(param,
				settingParam,
				PatrolManagerContants.getPatrolStoreList(),
				new ICallBack<PatrolStoreListReturnDto>() {

					@Override
					public void success(PatrolStoreListReturnDto result) {
						if(null != callBack){
							callBack.getStoreListSuccess(result);
						}
					}

					@Override
					public void fail(String errorType, boolean isNetError) {
						if(null != callBack){
							callBack.getStoreListError(errorType);
						}
					}
				}, PatrolStoreListReturnDto.class);
	}

	/**
	 * 获取标签商户总数
	 * @param param
	 */
	public void getTotalTagStoreNum(PatrolFilterStoreParam param) {
		// Builds the total-count request from only the area, status, completion range, rate state
		// and cascade list of the filter; other filter fields are not sent.
		ReqGetTotalTagStoreNum reqParam = new ReqGetTotalTagStoreNum();

		if(null != param && null != param.getSearchStoreParam()) {
			List<PatrolFilterStoreParam.FilterStoreParam.FilterAreaInfo> locations = param.getSearchStoreParam().getLocations();

			if(locations != null) {
				if(locations.size() > 0) {
					// Uses the last entry of locations. The area code is set only when that
					// entry's code is non-empty, but the area level is always taken from it.
					if (!TextUtils.isEmpty(locations.get(locations.size() - 1).getAreaCode())) {
						reqParam.setAreaCode(locations.get(locations.size() - 1).getAreaCode());
					}

					// The level string must be numeric: parseInt throws NumberFormatException on
					// null or text such as "2a", and this happens before any request is sent.
					reqParam.setAreaLevel(Integer.parseInt(locations.get(locations.size() - 1).getAreaLevel()));
				}
			}

			if(param.getSearchStoreParam().getStoreStatus() != null) {
				// The comma-separated status text becomes an integer list, for example "1,3"
				// becomes [1, 3].
				reqParam.setBusinessStates(stringToList(param.getSearchStoreParam().getStoreStatus()));
			}

			reqParam.setMinComplete(param.getSearchStoreParam().getMinComplete());
			reqParam.setMaxComplete(param.getSearchStoreParam().getMaxComplete());
			reqParam.setRateState(param.getSearchStoreParam().getRatestate());
		}

		// Identity fields are filled even when param is null, so a null filter still sends a
		// request scoped to the current app, user and org.
		reqParam.setAppId(AppSystem.getInstance().getAppId());
		reqParam.setUserId(ILoginService.getIntance().getLoginUserId());
		reqParam.setOrgId(AppCommonParamUtils.getOrgId());
		reqParam.setQueryType(queryType);
		if (null != param && null != param.getSearchStoreParam()) {
			reqParam.setCascadeList(param.getSearchStoreParam().getCascadeList());
		}

		IAutoConfigTempInterface autoConfigImp = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl(
				"AutoConfigComponent", "IAutoConfigTempInterface", null);

		// Only when the auto-config component exists and reports identity "3" are business id
		// "1090" and the current role names added.
		if (autoConfigImp != null && "3".equals(autoConfigImp.getUserIdentity())){
			String roleName = autoConfigImp.getCurrentRoles();
			reqParam.setBusinessId("1090");
			reqParam.setRoleName(roleName);
		}

		HttpRequestUtils.postHttpData(reqParam,
				settingParam,
				PatrolManagerContants.getTotalTagStoreNum(),
				new ICallBack<ResGetTotalTagStoreNum>() {

					@Override
					public void success(ResGetTotalTagStoreNum result) {
						// There are three outcomes: a null result reports a fixed message, success
						// with non-null content passes the whole result, and anything else reports
						// the server's message.
						if (null == result) {
							if (callBack != null) {
								callBack.getTotalTagStoreNumError("获取数据失败");
							}
						} else if (result.isIsSuccess() && result.getContent() != null) {
							if (callBack != null) {
								callBack.getTotalTagStoreNumSuccess(result);
							}
						} else {
							if (callBack != null) {
								callBack.getTotalTagStoreNumError(result.getMessage());
							}
						}
					}

					@Override
					public void fail(String msg, boolean isBusy) {
						if(null != callBack){
							callBack.getTotalTagStoreNumError(msg);
						}
					}
				}, ResGetTotalTagStoreNum.class);
	}

	/**
	 * 获取企业标签数量
	 * @param param
	 */
	public void getTagStoreNum(PatrolFilterStoreParam param){
		// Builds the per-label count request. Unlike the total count, it also sends the label,
		// operate type and drug levels, and it passes the area level as text without parsing it.
		ReqGetTagStoreNum reqParam = new ReqGetTagStoreNum();
		if(null != param && null != param.getSearchStoreParam()) {
			PatrolFilterStoreParam.FilterStoreParam searchParam = param.getSearchStoreParam();

			if(searchParam.getStoreStatus() != null) {
				reqParam.setBusinessStates(stringToList(searchParam.getStoreStatus()));
			}

			reqParam.setLabelId(searchParam.LabelId);
			reqParam.setLabelIdLevel(searchParam.LabelLevel);
			reqParam.setOperateTypeId(searchParam.getStoreTypeId());
			reqParam.setOperateTypeLevel(searchParam.getStoreTypeLevel());
			reqParam.setRateState(searchParam.getRatestate());
			reqParam.setOperateTypeFId(searchParam.getOperateTypeFId());
			// The new-version flag "1" is set only when a search param exists.
			reqParam.setIsNew("1");

			if(searchParam.getLocations() != null && searchParam.getLocations().size() > 0) {
				if (!TextUtils.isEmpty(searchParam.getLocations().get(searchParam.getLocations().size() - 1).getAreaCode())) {
					reqParam.setAreaCode(searchParam.getLocations().get(searchParam.getLocations().size() - 1).getAreaCode());
				}
				reqParam.setAreaLevel(searchParam.getLocations().get(searchParam.getLocations().size() - 1).getAreaLevel());
			}

			// The null check uses the getter, but the value is copied from the public field.
			if(param.getSearchStoreParam().getDrugLvl() != null) {
				reqParam.setDrugLvl(param.getSearchStoreParam().DrugLvl);
			}

			if(param.getSearchStoreParam().getDrugRiskLvl() != null) {
				reqParam.setDrugRiskLvl(param.getSearchStoreParam().DrugRiskLvl);
			}

			reqParam.setMinComplete(searchParam.getMinComplete());
			reqParam.setMaxComplete(searchParam.getMaxComplete());
		}

		reqParam.setAppId(AppSystem.getInstance().getAppId());
		reqParam.setUserId(ILoginService.getIntance().getLoginUserId());
		reqParam.setOrgId(AppCommonParamUtils.getOrgId());
		reqParam.setQueryType(queryType);
		if (null != param && null != param.getSearchStoreParam()) {
			reqParam.setCascadeList(param.getSearchStoreParam().getCascadeList());
		}

		IAutoConfigTempInterface autoConfigImp = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl(
				"AutoConfigComponent", "IAutoConfigTempInterface", null);
		if (autoConfigImp != null && "3".equals(autoConfigImp.getUserIdentity())) {
			String roleName = autoConfigImp.getCurrentRoles();
			reqParam.setRoleName(roleName);
			reqParam.setBusinessId("1090");
		}
		if (null != param && null != param.getSearchStoreParam()) {
			reqParam.setCascadeList(param.getSearchStoreParam().getCascadeList());
		}

		HttpRequestUtils.postHttpData(reqParam,
				settingParam,
				PatrolManagerContants.getTagStoreNum(),
				new ICallBack<ResGetTagStoreNum>() {

					@Override
					public void success(ResGetTagStoreNum result) {
						if (null == result) {
							if (callBack != null) {
								callBack.getTagStoreNumError("获取数据失败");
							}
						} else if (result.isIsSuccess() && result.getContent() != null) {
							if (callBack != null) {
								// Only the content reaches the callback here, while the
								// total-count request passes the whole result.
								callBack.getTagStoreNumSuccess(result.getContent());
							}
						} else {
							if (callBack != null) {
								callBack.getTagStoreNumError(result.getMessage());
							}
						}
					}

					@Override
					public void fail(String msg, boolean isBusy) {
						if(null != callBack){
							callBack.getTagStoreNumError(msg);
						}
					}
				}, ResGetTagStoreNum.class);
	}

	/**
	 *  获取企业的板块
	 */
	public void getEnterpriseModule() {
		// The request is fixed to the first page of 20 modules with rate state 1, so any modules
		// past that page are never requested.
		ReqGetEnterpriseModule reqParam = new ReqGetEnterpriseModule();
		reqParam.setAppId(AppSystem.getInstance().getAppId());
		reqParam.setPageIndex(1);
		reqParam.setPageSize(20);
		reqParam.setRateState(1);
		// This call does not pass settingParam, so the shared 6000 connect timeout does not apply.
		HttpRequestUtils.postHttpData(reqParam,
				PatrolManagerContants.getEnterpriseModule(),
				new ICallBack<ResGetEnterpriseModule>() {

					@Override
					public void success(ResGetEnterpriseModule result) {
						if (null == result) {
							if (callBack != null) {
								callBack.getEnterpriseModuleError("获取板块列表失败");
							}
						} else if (result.isIsSuccess() && result.getData() != null && result.getData().size() > 0) {
							if (callBack != null) {
								callBack.getEnterpriseModuleSuccess(result);
							}
						} else {
							if (callBack != null) {
								callBack.getEnterpriseModuleError(result.getMessage());
							}
						}
					}

					@Override
					public void fail(String msg, boolean isBusy) {
						if(null != callBack){
							callBack.getEnterpriseModuleError(msg);
						}
					}
				}, ResGetEnterpriseModule.class);
	}

	/**
	 * Looks up the live store component at call time and opens its store page with fixed
	 * arguments, passing the store id and name from the caller.
	 */
	public void goToStoreRead(String storeId, String name){
		IStoreEnterStepInterface storeImp = (IStoreEnterStepInterface) ImplerControl.getInstance().getImpl(
				LiveContants.LIVECOMCONTANTS, "IStoreEnterStepInterface", null);

		if (storeImp != null) {
			// Throws ClassCastException if the presenter was built with a non-Activity context.
			storeImp.toIStoreEnterStep((Activity)context, 1025, storeId,
					0, name, StoreType.getStoreType(1), "", 3,
					7);
		} else {
			// A missing store component is reported to the user with a toast rather than through
			// the callback.
			BaseToastV.getInstance(context).showToastShort("未集成相关组件");
		}
	}

	/**
	 * Splits on commas and parses each piece, so "2,5" gives [2, 5]. A null or empty string gives
	 * an empty list, and a piece such as " 5" or "" (from "2,,5") throws NumberFormatException.
	 */
	public List<Integer> stringToList(String string) {
		List<Integer> specialList = new ArrayList<Integer>();

		if (!TextUtils.isEmpty(string)) {
			String[] ss = string.split(",");

			for (int i = 0; i < ss.length; i++) {
				specialList.add(Integer.valueOf(ss[i]));
			}
		}

		return specialList;
	}

	/**
	 * The value is read when a count request is built, so a later change does not affect requests
	 * already sent.
	 */
	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	/**
	 * 获取商户位置后进入电子巡查表单
	 *
	 * @param storeId
	 */
	public void gotoPatrolTask(final String storeId, String equipmentStatus,final String address) {
		// The dialog is built only once; ProgressDialogUtils may still return null, which is why
		// the show call is guarded as well.
		if (progressDialog == null) {
			progressDialog = ProgressDialogUtils.getDialog(context,"加载中...");
		}

		if (progressDialog != null) {
			progressDialog.show();
		}

		MapPicDescRequset mapStoreRequest = new MapPicDescRequset();
		mapStoreRequest.setStoreId(storeId);
		// Coordinates are sent as "0"; the form uses the coordinates returned in the response.
		mapStoreRequest.setLat("0");
		mapStoreRequest.setLng("0");
		//设备状态
		mapStoreRequest.setEquipmentStatus(equipmentStatus);

		// The callback is untyped, so the result is cast to the response class named as the last
		// argument.
		HttpRequestUtils.postHttpData(mapStoreRequest, HttpUtils.GetMapStoreBase(), new ICallBack() {

					@Override
					public void success(Object obj) {
						// The dialog is dismissed before the result is checked, so it closes even
						// when the result is null.
						if (progressDialog != null){
							progressDialog.dismiss();
						}

						// A null result closes the dialog and does nothing more, with no toast or
						// navigation.
						if (obj != null) {
							GetLiveMapListChildResNew resNewDto = (GetLiveMapListChildResNew) obj;

							IPatrolBusinessManageInterface storeImp = (IPatrolBusinessManageInterface) ImplerControl
									.getInstance().getImpl(
											PatrolBusinessContants.FOODSORIGINCOMPONENTNAME,
											"IPatrolBusinessManageInterface",
											null);

							if (storeImp != null) {
								// The form gets the server's latitude, longitude and sell type
								// together with the caller's address, which the server request
								// never uses.
								storeImp.gotoPatrolCheckOnLineForm(
										storeId,
										resNewDto.getOrdinateLat(),
										resNewDto.getOrdinateLon(),
										address, resNewDto.getSellType());
							} else {
								// When the patrol business component is missing, a toast is shown
								// instead of the form.
								BaseToast.getInstance(context, "电子巡查表单功能未开放").show();
							}
						}
					}

					@Override
					public void fail(String errorType, boolean isNetError) {
						// A failure closes the dialog and shows the error text directly as a
						// toast.
						if (progressDialog != null){
							progressDialog.dismiss();
						}

						BaseToast.getInstance(context, errorType).show();
					}
				}, GetLiveMapListChildResNew.class);
	}
}
