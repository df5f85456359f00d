/*
 * Issues the search page's network requests, each as a BaseNetTask queued with addTask: hot words,
 * a shop's hot words, keyword suggestions and recommended activities. On success each callback
 * stores the parsed data in the GoodsSearchModel injected through setmIBaseModel, then posts an
 * event saying fresh data is in the model, so setmIBaseModel must run before any response arrives.
 * Hot-word and keyword events go to the global EventControler; recommendation events go through
 * mEventHandler. Failures of the hot-word, shop hot-word and keyword requests post nothing; only
 * the recommendation request reports failure.
 */
package com.syvimex.search.control;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.eventControler.EventControler;
import com.jh.framework.base.BaseNetTask;
import com.jh.framework.base.IBaseActivityController;
import com.jh.framework.base.IBaseModel;
import com.jh.framework.interfaces.IGetDataCallBack;
import com.jh.qgp.utils.DataUtils;
import com.jh.qgp.utils.HttpUtils;
import com.jh.util.GsonUtil;
import com.syvimex.search.bean.GoodsSearchHotkey;
import com.syvimex.search.bean.GoodsSearchHotkeyOld;
import com.syvimex.search.bean.GoodsSearchRecommendedResult;
import com.syvimex.search.bean.GoodsSearchSuggestResult;
import com.syvimex.search.bean.event.hotkeyEvent;
import com.syvimex.search.bean.event.keywordEvent;
import com.syvimex.search.bean.event.recommendEvent;
import com.syvimex.search.bean.request.GoodsSearchHotkeyReq;
import com.syvimex.search.bean.request.GoodsSearchKeywordReq;
import com.syvimex.search.bean.request.GoodsSearchRecommendedReq;
import com.syvimex.search.model.GoodsSearchModel;

import java.util.LinkedList;

public class GoodsSearchControl extends IBaseActivityController {
	protected GoodsSearchModel mModel;

	public GoodsSearchControl(Context context) {
		super(context);
	}

	/**
	 * Casts the model, so passing anything other than a GoodsSearchModel throws ClassCastException
	 * here.
	 */
	@Override
	public void setmIBaseModel(IBaseModel iBaseModel) {
		this.mModel = (GoodsSearchModel) iBaseModel;
	}

	/**
	 * 获得热词
	 */
	public void searchHotKey() {
		// The response is parsed as a list of GoodsSearchHotkeyOld rather than GoodsSearchHotkey
		// and is converted after success; the body comes from initReqDto and carries the current
		// app id.
		String url = HttpUtils.getHotKeyWordsUrlNew();
		BaseNetTask<GoodsSearchHotkeyReq, LinkedList<GoodsSearchHotkeyOld>> task = 
				new BaseNetTask<GoodsSearchHotkeyReq, LinkedList<GoodsSearchHotkeyOld>>(
						DataUtils.getAppSystemContext(),
						new IGetDataCallBack<LinkedList<GoodsSearchHotkeyOld>>() {

							@Override
							public void getDataSuccess(
									LinkedList<GoodsSearchHotkeyOld> dto,
									String responseJson) {
								returnGetHotKeySuccess(dto);
							}

							@Override
							public void getDataFailed(String msg,
									String responseJson) {
							}
						},url,"请求热词失败！", GoodsSearchHotkeyOld.class,true) {

					@Override
					public GoodsSearchHotkeyReq initReqDto() {
						GoodsSearchHotkeyReq hotkeyReq = new GoodsSearchHotkeyReq();
						hotkeyReq.setAppId(AppSystem.getInstance().getAppId());
						return hotkeyReq;
					}
				};
		addTask(task);
	}

	/**
	 * 获得热词成功
	 * 
	 * @param dto
	 */
	private void returnGetHotKeySuccess(LinkedList<GoodsSearchHotkeyOld> dto) {
		// Copies the id, word and type of each old entry into a new GoodsSearchHotkey in the same
		// order; an empty list gives an empty model list and still posts success.
		LinkedList<GoodsSearchHotkey> hotkeyDto = new LinkedList<GoodsSearchHotkey>();
		for(GoodsSearchHotkeyOld old : dto){
			GoodsSearchHotkey hot = new GoodsSearchHotkey();
			hot.setId(old.getId());
			hot.setHotWord(old.getHotWord());
			hot.setType(old.getType());
			hotkeyDto.add(hot);
		}
		
		// The model is updated before the event is posted, so a listener that reads the model on
		// the event sees the new list.
		mModel.setHotkeyDto(hotkeyDto);
		hotkeyEvent hotEvent = new hotkeyEvent();
		// The event message is the runtime class name of the list, not text from the response.
		hotEvent.setMsg(dto.getClass().getName());
		hotEvent.setSuccess(true);
		EventControler.getDefault().post(hotEvent);
	}
	
	/**
	 * 获得门店热词
	 */
	public void searchShopHotKey(String shopId) {
		// The shop request puts appId and shopId in the query string and sends an empty body from
		// initReqDto; for example, appId "a1" and shopId "s9" give the base URL plus
		// "?appId=a1&shopId=s9", with shopId appended as given.
		String appId = AppSystem.getInstance().getAppId();
		String url = HttpUtils.getShopHotKeyWordsUrlNew()+"?appId="+appId+"&shopId="+shopId;
		BaseNetTask<String, LinkedList<GoodsSearchHotkey>> task = new BaseNetTask<String, LinkedList<GoodsSearchHotkey>>(
						DataUtils.getAppSystemContext(),
						new IGetDataCallBack<LinkedList<GoodsSearchHotkey>>() {

							@Override
							public void getDataSuccess(
									LinkedList<GoodsSearchHotkey> dto,
									String responseJson) {
								returnGetShopHotKeySuccess(dto);
							}

							@Override
							public void getDataFailed(String msg,
									String responseJson) {
							}
						},url,"请求热词失败！", GoodsSearchHotkey.class,true,true,false) {

					@Override
					public String initReqDto() {
						return "";
					}
				};
		addTask(task);
	}

	/**
	 * 获得门店热词成功
	 * @param dto
	 */
	private void returnGetShopHotKeySuccess(LinkedList<GoodsSearchHotkey> dto) {
		// Uses the same model slot as searchHotKey, so whichever response arrives last wins;
		// setShopRequest(true) lets listeners tell the two results apart.
		mModel.setHotkeyDto(dto);
		hotkeyEvent hotEvent = new hotkeyEvent();
		hotEvent.setMsg(dto.getClass().getName());
		hotEvent.setSuccess(true);
		hotEvent.setShopRequest(true);
		EventControler.getDefault().post(hotEvent);
	}

	// 根据键值搜索商品
	public void searchGoodsByKeywordNew(String key) {
		// Always asks for page 1 with 15 suggestions; the filled request is serialised onto the
		// URL, while initReqDto returns a separate empty request.
		GoodsSearchKeywordReq keywordReq = new GoodsSearchKeywordReq();
		keywordReq.setLimit("15");
		keywordReq.setKey(key);
		keywordReq.setPage(1);
		
		String url = HttpUtils.getSearchGoodsByKeywordUrlNew()+GsonUtil.jsonToString(GsonUtil.format(keywordReq));
		BaseNetTask<GoodsSearchKeywordReq, GoodsSearchSuggestResult> task = 
				new BaseNetTask<GoodsSearchKeywordReq, GoodsSearchSuggestResult>(
						DataUtils.getAppSystemContext(),
						new IGetDataCallBack<GoodsSearchSuggestResult>() {

							@Override
							public void getDataSuccess(
									GoodsSearchSuggestResult dto,
									String responseJson) {
								returnGetKeywordSuccess(dto);
							}

							@Override
							public void getDataFailed(String msg,
									String responseJson) {
							}
						},url,"", GoodsSearchSuggestResult.class,false,true,true) {

					@Override
					public GoodsSearchKeywordReq initReqDto() {
						return new GoodsSearchKeywordReq();
					}
				};
		addTask(task);
	}
	
	private void returnGetKeywordSuccess(
			GoodsSearchSuggestResult dto) {
		// Only the suggestion items are kept, and the event reports success however many items
		// came back.
		mModel.setJcontent(dto.getItems());
		keywordEvent keyEvent = new keywordEvent();
		keyEvent.setMsg(dto.getClass().getName());
		keyEvent.setSuccess(true);
		EventControler.getDefault().post(keyEvent);
	}
	
	// 搜索推荐
	public void seachEcommended() {
		// Unlike the hot-word paths, failures here are reported: a request failure, or a list that
		// DataUtils.isListEmpty judges empty, both post a failed recommendEvent.
		String url = HttpUtils.getRecommoendSearchURL();
		BaseNetTask<GoodsSearchRecommendedReq, LinkedList<GoodsSearchRecommendedResult>> task = 
				new BaseNetTask<GoodsSearchRecommendedReq, LinkedList<GoodsSearchRecommendedResult>>(
						DataUtils.getAppSystemContext(),
						new IGetDataCallBack<LinkedList<GoodsSearchRecommendedResult>>() {

							@Override
							public void getDataFailed(String msg,
									String responseJson) {
								returnEcommendedFailed(msg);
							}

							@Override
							public void getDataSuccess(
									LinkedList<GoodsSearchRecommendedResult> dto,
									String responseJson) {
								if (DataUtils.isListEmpty(dto)) {
									returnEcommendedFailed("推荐活动为空");
								} else {
									returnEcommendedSuccess(dto);
								}
							}
						},url,"请求推荐失败！", GoodsSearchRecommendedResult.class,true) {

					@Override
					public GoodsSearchRecommendedReq initReqDto() {
						GoodsSearchRecommendedReq searchReq = new GoodsSearchRecommendedReq();
						searchReq.setAppId(AppSystem.getInstance().getAppId());
						return searchReq;
					}
				};
		addTask(task);
	}

	/**
	 * 获得推荐失败
	 * @param msg
	 */
	private void returnEcommendedFailed(String msg) {
		// Posts through the controller's own mEventHandler instead of EventControler, and leaves
		// the model's recommendations unchanged.
		recommendEvent recomEvent = new recommendEvent();
		recomEvent.setMsg(msg);
		recomEvent.setSuccess(false);
		mEventHandler.post(recomEvent);
	}

	/**
	 * 获得推荐成功
	 * @param dto
	 */
	private void returnEcommendedSuccess(LinkedList<GoodsSearchRecommendedResult> dto) {
		// Stores the non-empty list before posting, so listeners find it in the model when the
		// success event arrives.
		mModel.setRecommend(dto);
		recommendEvent recomEvent = new recommendEvent();
		recomEvent.setMsg(dto.getClass().getName());
		recomEvent.setSuccess(true);
		mEventHandler.post(recomEvent);
	}
}
