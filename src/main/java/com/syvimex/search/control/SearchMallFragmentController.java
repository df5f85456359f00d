/*
 * Drives the paged mall search for a fragment. getData turns a template action (load more, pull to
 * refresh, a sort choice or a filter) into page, sort and filter settings on the SearchMallModel;
 * search then builds a QGPSearchTask from the model's SearchNewDto and queues it on
 * ConcurrenceExcutor. Every outcome, including a no-network check made before queuing, comes back
 * only as a QGPSearchEvent on EventControler, tagged with the model's tag and carrying the refresh
 * flag. The parseSearchMallResult overloads pass non-empty item lists to the model together with
 * that flag. setmIBaseModel must be called first.
 */
package com.syvimex.search.control;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.eventControler.EventControler;
import com.jh.framework.base.IBaseFragmentController;
import com.jh.framework.base.IBaseModel;
import com.jh.goodslisttemplate.constants.TemplateConstants;
import com.jh.goodslisttemplate.dto.TemplateReqDTO;
import com.jh.net.NetStatus;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.utils.HttpUtils;
import com.jh.qgp.utils.Utils;
import com.jh.search.task.callback.ISearchCallBack;
import com.jh.searchinterface.dto.SearchNewDto;
import com.jh.util.GsonUtil;
import com.syvimex.search.QGPSearchTask;
import com.syvimex.search.bean.QGPSearchResultDTO;
import com.syvimex.search.bean.event.QGPSearchEvent;
import com.syvimex.search.model.SearchMallModel;

import java.util.List;

public class SearchMallFragmentController extends IBaseFragmentController {

	protected SearchMallModel mModel;

	public SearchMallFragmentController(Context context) {
		super(context);
	}

	@Override
	public void setmIBaseModel(IBaseModel iBaseModel) {
		this.mModel = (SearchMallModel) iBaseModel;
	}

	/**
	 * Empties the model's list in place and keeps the same list object; does nothing if the model
	 * or the list is null.
	 */
	public void clearData() {
		if (mModel != null) {
			if (mModel.getMallDatas() != null) {
				mModel.getMallDatas().clear();
			}
		}
	}

	public boolean parseSearchMallResult(String json, boolean refresh) {
		// Blank input and the literal text null in any case both return false without touching the
		// model; a parse error is printed and also returns false, as does an empty list.
		if (!TextUtils.isEmpty(json) && !json.equalsIgnoreCase("null")) {
			try {
				List<QGPSearchResultDTO.ItemsBean> skuDtos = GsonUtil.parseList(json,
						QGPSearchResultDTO.ItemsBean.class);
				if (skuDtos == null || skuDtos.size() == 0) {
					return false;
				}
				mModel.setMallDatas(skuDtos, refresh);
				return true;
			} catch (GsonUtil.JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	public boolean parseSearchMallResult(List<QGPSearchResultDTO.ItemsBean> items, boolean refresh) {
		if (items != null && items.size() > 0) {
			mModel.setMallDatas(items, refresh);
			return true;
		}
		return false;
	}

	public void getData(TemplateReqDTO templateReq) {
		// Load more advances the page by one, for example from 2 to 3, and fetches 20 items with
		// refresh false; pull to refresh resets to page 1 with refresh true.
		if (TemplateConstants.ACTION_UP_LOAD.equalsIgnoreCase(templateReq
				.getActionType())) {// 上拉加载分页
			mModel.setCurrentPage(mModel.getCurrentPage() + 1);
			mModel.setSearchParams(mModel.getCurrentPage(), 20);
			search(false, false);
		} else if (TemplateConstants.ACTION_DOWN_LOAD.equalsIgnoreCase(templateReq.getActionType())) {
			mModel.setCurrentPage(1);
			mModel.setSearchParams(1,20);
			search(true, false);
		} else {
			///升序
			if(TemplateConstants.ACTION_ASC_LOAD.equalsIgnoreCase(templateReq.getActionType())){
				mModel.setSortParams(3, 0);
			}
			///降序
			else if(TemplateConstants.ACTION_DESC_LOAD.equalsIgnoreCase(templateReq.getActionType())){
				mModel.setSortParams(3,1);
			}
			///按照默认规则
			else if(TemplateConstants.ACTION_NOR_LOAD.equalsIgnoreCase(templateReq.getActionType())){
				mModel.setSortParams(0,0);
			}
			//按销量
			else if(TemplateConstants.ACTION_SALE_LOAD.equalsIgnoreCase(templateReq.getActionType())){
				mModel.setSortParams(2,0);
			}
			else if (TemplateConstants.ACTION_FILTER.equalsIgnoreCase(templateReq.getActionType())) {

				StringBuilder sb = new StringBuilder();
				// The filter action only copies the chosen app, price range, stock flag, app
				// position and shop type into the model; sort settings stay as they were.
				mModel.setAppid(templateReq.getAppId());
				mModel.setAppName(templateReq.getAppName());
				mModel.setMaxPrice(templateReq.getMaxPrice());
				mModel.setMinPrice(templateReq.getMinPrice());
				mModel.setOnlyInStock(templateReq.isOnlyInStock());
				mModel.setAppNamePosition(templateReq.getAppNamePosition());
				//填入维度
				mModel.setMallShopType(templateReq.getMallAppType());

			}//升序
			else if(TemplateConstants.ACTION_CARDRATE_ASC_LOAD.equalsIgnoreCase(templateReq.getActionType())){
				mModel.setSortParams(1,0);
			}
			//降序
			else if(TemplateConstants.ACTION_CARDRATE_DESC_LOAD.equalsIgnoreCase(templateReq.getActionType())){
				mModel.setSortParams(1,1);
			}
			mModel.setCurrentPage(1);
			mModel.setSearchParams(1,20);
			search();
		}
	}

	private void search() {
		search(true, true);
	}

	/**
	 * 按当前搜索条件查询，结果通过QGPSearchEvent返回
	 */
	private void search(final boolean isRefresh, boolean showLoading) {
		// A model with no search DTO makes the call a no-op: no task is queued and no event is
		// posted.
		final SearchNewDto searchDto = mModel.getSearchDto();
		if (searchDto == null) {
			return;
		}

		// With no network, the failure event is posted at once and no task is queued, so listeners
		// get the same event shape as a failed request.
		if(!NetStatus.hasNet(AppSystem.getInstance().getContext())){
			// 无网络时返回失败事件
			QGPSearchEvent resultEvent = new QGPSearchEvent(mModel.getTag(), searchDto.getSearchType());
			resultEvent.setNoNet(true);
			resultEvent.setRefresh(isRefresh);
			resultEvent.setSuccess(false);
			resultEvent.setErrorMsg("无网络");
			resultEvent.setSearchDto(searchDto.toString());
			EventControler.getDefault().post(resultEvent);
			return;
		}

		QGPSearchTask task = new QGPSearchTask(
				new ISearchCallBack<QGPSearchResultDTO>() {

					@Override
					public void success(QGPSearchResultDTO resultDTO) {
						// 返回成功事件
						QGPSearchEvent resultEvent = new QGPSearchEvent(mModel.getTag(), searchDto.getSearchType());
						resultEvent.setRefresh(isRefresh);
						resultEvent.setSuccess(true);
						resultEvent.setResult(resultDTO);
						resultEvent.setSearchDto(searchDto.toString());
						EventControler.getDefault().post(resultEvent);
					}

					@Override
					public void fail(String errorMsg,boolean isNoNet) {
						// 返回失败事件
						QGPSearchEvent resultEvent = new QGPSearchEvent(mModel.getTag(), searchDto.getSearchType());
						resultEvent.setNoNet(isNoNet);
						resultEvent.setRefresh(isRefresh);
						resultEvent.setSuccess(false);
						resultEvent.setErrorMsg(errorMsg);
						resultEvent.setSearchDto(searchDto.toString());
						EventControler.getDefault().post(resultEvent);
					}
				}) {
			@Override
			public String initReqUrl() {
				// The URL is built from the captured DTO, and building it writes the app id, store
				// id and role into that shared DTO.
				return SearchMallFragmentController.getSearchUrl(searchDto);
			}

		};
		ConcurrenceExcutor.getInstance().addTask(task);

	}
	
	public Object getSearchInfo(){
		return mModel.getSearchDto();
	}
	
	
	
	/**
	 * Resets each of the seven fields the filter action sets: null for app and prices, false for
	 * the stock flag, 0 for position and an empty shop type. Sort and page are left alone, and no
	 * search is run.
	 */
	public void clearFilerInfo(){
		mModel.setAppid(null);
		mModel.setAppName(null);
		mModel.setMaxPrice(null);
		mModel.setMinPrice(null);
		mModel.setOnlyInStock(false);
		mModel.setAppNamePosition(0);
		mModel.setMallShopType("");
	}
	

	/**
	 * Changes the given DTO: app id and role are always overwritten, but store id only when one is
	 * set, so an earlier store id survives an empty one. The URL is the search base plus the DTO's
	 * JSON, followed by &cityCode= and the current city code.
	 */
	public static String getSearchUrl(SearchNewDto searchDto) {
		searchDto.setAppId(AppSystem.getInstance().getAppId());
		if(!TextUtils.isEmpty(Utils.getStoreId())){
			searchDto.setStoreId(Utils.getStoreId());
		}
		searchDto.setRoleName(Utils.getUserRole());
		String url = HttpUtils.getSearchGoods()+GsonUtil.jsonToString(GsonUtil.format(searchDto));
		url =url.concat("&cityCode="+CoreApi.getInstance().getCityCode());
		return url;
	}

}
