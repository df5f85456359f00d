/*
 * Presenter for the settle-in entrance screen: it sends HTTP requests and either passes the
 * results to the view or starts the next activity. Each request method that shows a loading
 * message hides it again in both its success and its failure callback, and the callbacks use the
 * shared view and context fields. getReplyStores chooses between two store-list endpoints based on
 * the level id. Both endpoints end in the same routing: a store list or an entry form when
 * isSimple is set, otherwise a recruitment list or the store step screen. getReplyStoresNew does
 * not show a loading message itself and relies on getReplyStores having shown it.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;
import android.widget.Toast;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.einfo.claim.ConstantUrl;
import com.jh.einfo.claim.entity.PendingListParam;
import com.jh.einfo.claim.entity.PendingListResult;
import com.jh.einfo.settledIn.activity.EasySettleCompanyActivity;
import com.jh.einfo.settledIn.activity.EasySettleInputActivity;
import com.jh.einfo.settledIn.activity.EasySettleListActivity;
import com.jh.einfo.settledIn.activity.EasySettlePersonageActivity;
import com.jh.einfo.settledIn.activity.RecruitmentListActivity;
import com.jh.einfo.settledIn.activity.StoreEnterStepActivity;
import com.jh.einfo.settledIn.entity.OperationBean;
import com.jh.einfo.settledIn.entity.ResBusinessReplyData;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.interfaces.EasySettleEntrancesView;
import com.jh.einfo.settledIn.model.StoreEnterEntrancesM;
import com.jh.einfo.settledIn.net.req.GetQualityGradeInfoReq;
import com.jh.einfo.settledIn.net.req.GetReplyStoresReq;
import com.jh.einfo.settledIn.net.req.GetStoreEnterEntrancesReq;
import com.jh.einfo.settledIn.net.req.ProvinceAndCityCodeRequest;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterEntrancesResp;
import com.jh.einfo.settledIn.net.resp.ResBusinessReplyLists;
import com.jh.einfo.settledIn.net.resp.ResGetCompanyStationList;
import com.jh.einfo.utils.HttpUtils;
import com.jh.einforinterface.constants.utils.CheckBusinessType;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.contants.StoreType;
import com.jh.network.netconent.RequestType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EasySettleEntrancesPresenter {
	/**
	 * Receives every result and loading-state change, and is called from the network callbacks.
	 */
	private EasySettleEntrancesView view;
	private StoreEnterEntrancesM model;
	/**
	 * Used to start activities and show toasts from the callbacks, so it must be a context that
	 * can launch activities.
	 */
	private Context mContext;

	public EasySettleEntrancesPresenter(Context mContext, EasySettleEntrancesView view) {
		this.mContext = mContext;
		this.view = view;
		model = new StoreEnterEntrancesM();
	}

	/** 获得待认领列表接口 */
	public void getWaitingList() {
		// Sent with no fields set.
		PendingListParam para = new PendingListParam();
		HttpRequestUtils.postHttpData(para, ConstantUrl.GetSheltersList, new ICallBack<PendingListResult>() {

			@Override
			public void success(PendingListResult result) {
				if (result != null) {
					if (result.isIsSuccess()) {
						// Caps the list at five entries, so a result with 8 items passes indices 0
						// to 4 to the view as a subList view of the original list.
						if (result.getDatas() != null && result.getDatas().size() > 5) {
							view.getWaitingClaim(result.getDatas().subList(0, 5));
						} else {
							// Lists of five or fewer go through unchanged, and a null list is
							// passed to the view as null.
							view.getWaitingClaim(result.getDatas());
						}
					}
				}
			}

			@Override
			public void fail(String errorType, boolean errorMsg) {
			}
		}, PendingListResult.class);
	}

	public void getProvinceAndCityCode(String Code) {
		// Shown before the request and hidden first thing in both callbacks.
		view.showLoadDataMes("入口数据获取中...");
		ProvinceAndCityCodeRequest request = new ProvinceAndCityCodeRequest();
		request.setCode(Code);
		HttpRequestUtils.postHttpData(request, HttpUtils.getProvinceAndCityCode(), new ICallBack<String>() {

			@Override
			public void success(String json) {
				view.hidenLoadDataMes();
				try {
					// The body is read as a JSON array, and the view is called once per element,
					// so a response with three objects produces three calls.
					JSONArray jsArrays = new JSONArray(json);
					int len = jsArrays.length();
					if (len == 0) {
						return;
					}
					for (int i = 0; i < len; i++) {
						JSONObject jsonObject = jsArrays.getJSONObject(i);
						if (jsonObject == null) {
							// A null element stops the loop, so elements after it are never
							// reported.
							return;
						}
						// optString yields an empty string when ParentCode is absent, and the view
						// still receives that empty value.
						String provinceCode = jsonObject.optString("ParentCode");
						view.getProvinceAndCityCodeSuccess(provinceCode);
					}
				} catch (Exception e) {
				}
			}

			@Override
			public void fail(String errorType, boolean errorMsg) {
				view.hidenLoadDataMes();
				view.showLoadDataFailView(errorType, errorMsg);
			}
		}, String.class);
	}

	/** 获取门店数据 推荐入驻和更多入驻信息接口 */
	public void getUsedAndMoreData(String provinceCode, String cityCode, String countyCode) {
		view.showLoadDataMes("入口数据获取中...");
		GetStoreEnterEntrancesReq req = new GetStoreEnterEntrancesReq();
		req.setAppId(AppSystem.getInstance().getAppId());
		req.setUserId(ILoginService.getIntance().getLastUserId());
		// Fixed mode value sent with every request, alongside the location codes below.
		req.setUseMore(2);
		req.setProvinceCode(provinceCode);
		req.setCityCode(cityCode);
		req.setDistrictCode(countyCode);
		// Built as an anonymous subclass so that initRequest can supply the request object as the
		// POST body. The context comes from the system AppSystem rather than mContext.
		CommonHttpTask task = new CommonHttpTask(com.jh.system.application.AppSystem.getInstance().getContext(),
				HttpUtils.getSettleEntrances(), RequestType.POST,
				new ICallBack<GetStoreEnterEntrancesResp>() {

					@Override
					public void success(GetStoreEnterEntrancesResp t) {
						view.hidenLoadDataMes();
						if (t.isIsSuccess()) {
							// A successful response with a null or empty cooperates list is still
							// shown as a failure carrying the server message.
							if (t.getCooperates() != null && t.getCooperates().size() > 0) {
								view.getUsedAndMoreDataSuccess(t.getCooperates());
							} else {
								view.showLoadDataFailView(t.getMessage(), false);
							}
						} else {
							view.showLoadDataFailView(t.getMessage(), false);
						}
					}

					@Override
					public void fail(String errorType, boolean errorMsg) {
						view.hidenLoadDataMes();
						view.showLoadDataFailView(errorType, errorMsg);
					}
				}, "", GetStoreEnterEntrancesResp.class) {
			@Override
			public Object initRequest() {
				return req;
			}
		};
		// Sets both timeout values to 50000.
		task.setConnectTimeout(50000, 50000);

		// The task runs through the shared executor, so the callbacks arrive after this method has
		// returned.
		JHTaskExecutor.getInstance().addTask(task);
	}

	/** 关联门店列表接口 */
	public void getReplyStores(final int isOneLevel, final String levelId, final String name,
			final boolean isSimple, final String simpleId, final String placeAppId,
			final ArrayList<OperationBean> beanArrayList, final int type, final boolean isInspector) {
		view.showLoadDataMes("门店数据获取中...");
		// Level ids that CheckBusinessType recognises go to the newer company-station endpoint
		// instead. placeAppId is not passed on, so entries built on that path have no place app
		// id.
		if (CheckBusinessType.isHaveType(levelId)) {
			getReplyStoresNew(isOneLevel, levelId, name, isSimple, simpleId, beanArrayList, type,
					isInspector);
			return;
		}

		GetReplyStoresReq req = new GetReplyStoresReq();
		req.setAppId(AppSystem.getInstance().getAppId());
		req.setUserId(ILoginService.getIntance().getLastUserId());
		req.setIsOneLevel(isOneLevel);
		req.setLevelId(levelId);
		// Older endpoint, keyed by app, user, level flag and level id.
		HttpRequestUtils.postHttpData(req, HttpUtils.getReplyStores(),
				new ICallBack<ResBusinessReplyLists>() {

					@Override
					public void success(ResBusinessReplyLists t) {
						view.hidenLoadDataMes();
						if (t != null && t.isIsSuccess()) {
							// The simple path carries name, level and ids forward in a
							// StoreEnterEntranceDto for the next screen.
							if (isSimple) {
								StoreEnterEntranceDto dto = new StoreEnterEntranceDto();
								dto.setName(name);
								dto.setIsOneLevel(isOneLevel);
								// A level flag of 1 stores the id as the first level. Any other
								// value, for example 2, stores it as the second level.
								if (isOneLevel == 1) {
									dto.setOneLevel(levelId);
								} else {
									dto.setTwoLevel(levelId);
								}
								dto.setPlaceAppId(placeAppId);
								dto.setSimpleId(simpleId);
								if (t.getBusReplyListsRes() != null
										&& t.getBusReplyListsRes().size() > 0) {
									// Existing stores are serialised to JSON and shown in a list,
									// together with the operation beans, type and inspector flag.
									mContext.startActivity(EasySettleListActivity.getIntent(mContext,
											GsonUtils.format(t.getBusReplyListsRes()), dto,
											beanArrayList, type, isInspector));
								} else {
									// With no stores, type picks the form: 1 opens the personal
									// form, 0 the company form, and any other value the generic
									// input form.
									if (type == 1) {
										mContext.startActivity(EasySettlePersonageActivity.getIntent(
												mContext, dto));
									} else if (type == 0) {
										mContext.startActivity(EasySettleCompanyActivity.getIntent(
												mContext, dto));
									} else {
										mContext.startActivity(EasySettleInputActivity.getIntent(mContext,
												dto, beanArrayList, isInspector));
									}
								}
							} else {
								// The non-simple path goes to the recruitment list when stores
								// exist, otherwise straight to the store step screen.
								if (view != null) {
									if (t.getBusReplyListsRes() != null
											&& t.getBusReplyListsRes().size() > 0) {
										RecruitmentListActivity.startActiviy(mContext,
												GsonUtils.format(t.getBusReplyListsRes()), isOneLevel,
												levelId, name);
									} else {
										// Opens the step screen with a fixed all-zero id, the
										// AUDIT state, and a final argument of 1.
										StoreEnterStepActivity.startActivity(mContext,
												"00000000-0000-0000-0000-000000000000", isOneLevel,
												levelId, StoreType.AUDIT.getState(), name, 1);
									}
								}
							}
						} else {
							// Covers both a null response and a response whose success flag is
							// false.
							Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void fail(String errorType, boolean errorMsg) {
						view.hidenLoadDataMes();
						Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
					}
				}, ResBusinessReplyLists.class);
	}

	/** 关联门店列表接口 */
	public void getReplyStoresNew(final int isOneLevel, final String levelId, final String name,
			final boolean isSimple, final String simpleId, final ArrayList<OperationBean> beanArrayList,
			final int type, final boolean isInspector) {

		// User id comes from ContextDTO here, while getReplyStores takes it from the login
		// service. The level id is sent as the operate type and the app id as the group.
		GetQualityGradeInfoReq req = new GetQualityGradeInfoReq();
		req.setUserId(ContextDTO.getCurrentUserId());
		req.setOperateTypeId(levelId);
		req.setFromGroupId(AppSystem.getInstance().getAppId());
		HttpRequestUtils.postHttpData(req, HttpUtils.GetCompanyStationedList(),
				new ICallBack<ResGetCompanyStationList>() {

					@Override
					public void success(ResGetCompanyStationList t) {
						// Hides the loading message that getReplyStores showed before delegating
						// here.
						view.hidenLoadDataMes();
						if (t != null && t.isSuccess()) {
							if (isSimple) {
								StoreEnterEntranceDto dto = new StoreEnterEntranceDto();
								dto.setName(name);
								dto.setIsOneLevel(isOneLevel);
								if (isOneLevel == 1) {
									dto.setOneLevel(levelId);
								} else {
									dto.setTwoLevel(levelId);
								}

								dto.setSimpleId(simpleId);
								if (t.getData() != null && t.getData().size() > 0) {
									// Uses the list-intent overload that takes no inspector flag.
									mContext.startActivity(EasySettleListActivity.getIntent(mContext,
											GsonUtils.format(t.getData()), dto, beanArrayList, type));
								} else {
									if (type == 1) {
										mContext.startActivity(EasySettlePersonageActivity.getIntent(
												mContext, dto));
									} else if (type == 0) {
										mContext.startActivity(EasySettleCompanyActivity.getIntent(
												mContext, dto));
									} else {
										mContext.startActivity(EasySettleInputActivity.getIntent(mContext,
												dto, beanArrayList, isInspector));
									}
								}
							} else {
								// Converts company stations into ResBusinessReplyData so the
								// recruitment list receives the same shape the older endpoint
								// returns. Only replyDatas is passed on; replyLists is not.
								ResBusinessReplyLists replyLists = new ResBusinessReplyLists();
								replyLists.setIsSuccess(t.isSuccess());
								replyLists.setMessage(t.getMessage());
								if (t.getData() != null && t.getData().size() > 0) {
									List<ResBusinessReplyData> replyDatas = new ArrayList<ResBusinessReplyData>();
									for (ResGetCompanyStationList.CompanyStation station : t.getData()) {
										// Each station's entity state is translated with
										// getStatus, and the current level id and level flag are
										// attached to every entry.
										replyDatas.add(new ResBusinessReplyData(
												getStatus(station.getEntityState()), station.getId(),
												station.getStoreName(), levelId, isOneLevel));
									}
									replyLists.setBusReplyListsRes(replyDatas);

									RecruitmentListActivity.startActiviy(mContext,
											GsonUtils.format(replyDatas), isOneLevel, levelId, name);
								} else {
									// Same fallback as the older endpoint when no stations are
									// returned.
									StoreEnterStepActivity.startActivity(mContext,
											"00000000-0000-0000-0000-000000000000", isOneLevel, levelId,
											StoreType.AUDIT.getState(), name, 1);
								}
							}
						} else {
							Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void fail(String errorType, boolean errorMsg) {
						view.hidenLoadDataMes();
						Toast.makeText(mContext, "数据获取失败", Toast.LENGTH_SHORT).show();
					}
				}, ResGetCompanyStationList.class);
	}

	/** Maps the entity state of the new interface to the state used by the reply list. */
	private int getStatus(int entityStatus) {
		// Maps 1→2, 2→1, 3→0 and 4→3. Any other value, for example 5, also returns 0, so it cannot
		// be told apart from state 3.
		if (1 == entityStatus) {
			return 2;
		} else if (2 == entityStatus) {
			return 1;
		} else if (3 == entityStatus) {
			return 0;
		} else if (4 == entityStatus) {
			return 3;
		}
		return 0;
	}
}
