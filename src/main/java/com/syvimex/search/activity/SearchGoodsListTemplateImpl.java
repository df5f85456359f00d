/*
 * Connects the search goods list template to SearchMallModel and SearchMallFragmentController. It
 * serves item count and items to the template, binds each row's name and image, and opens goods
 * detail when a row is clicked. It also turns QGPSearchEvent results into page counts and view
 * states. Show and clear calls are forwarded to the template given through setTemplate, so
 * setTemplate must run before any event arrives. SearchGoodsListByCarTemplateImpl reuses the
 * protected model.
 */
package com.syvimex.search.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.goodslisttemplate.dto.TemplateBusinessDTO;
import com.jh.goodslisttemplate.dto.TemplateReqDTO;
import com.jh.goodslisttemplate.interfaces.IFilterInfoBindlistener;
import com.jh.goodslisttemplate.interfaces.IShopInfoBindlistener;
import com.jh.goodslisttemplate.interfaces.ITemplateAction;
import com.jh.goodslisttemplate.interfaces.ITemplateDataBindlistener;
import com.jh.goodslisttemplate.interfaces.ITemplateImplInit;
import com.jh.goodslisttemplate.viewhodler.CommonListViewHodler;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.utils.FastClickUtil;
import com.syvimex.search.bean.event.QGPSearchEvent;
import com.pelmedor.commonlib.qgppubliccomponentsearch.R;
import com.syvimex.search.bean.QGPSearchResultDTO;
import com.syvimex.search.control.SearchMallFragmentController;
import com.syvimex.search.model.SearchMallModel;

/**
 * 搜索商品列表模板实现类
 */
public class SearchGoodsListTemplateImpl implements ITemplateAction,
		ITemplateImplInit {
	/**
	 * Shared with SearchGoodsListByCarTemplateImpl, which reads the same result list.
	 */
	protected SearchMallModel model;
	/**
	 * Null until setTemplate. Each show and clear call forwards to it.
	 */
	private ITemplateAction templateAction;
	private View.OnClickListener clickListener;
	private SearchMallFragmentController mController;

	public SearchGoodsListTemplateImpl(SearchMallFragmentController mController, SearchMallModel model) {
		clickListener = new CommonOnClickListener();
		this.model = model;
		this.mController = mController;
	}
	@Override
	public void showWebFailed() {

		templateAction.showWebFailed();
	}

	@Override
	public void showNoDataView(String errorMsg) {
		templateAction.showNoDataView(errorMsg);
	}

	@Override
	public void showView(boolean isAutoHasMore, boolean isSuccess,
			String errorMsg) {
		templateAction.showView(isAutoHasMore, isSuccess, errorMsg);
	}

	@Override
	public ITemplateDataBindlistener getTemplateDataBind() {
		// Example: with 3 results, getDataCount returns 3, getItem(2) returns the third item and
		// getItem(3) returns null. A null list counts as 0.
		return new ITemplateDataBindlistener() {

			@Override
			public Object getItem(int position) {
				if (model.getMallDatas() != null) {
					if (position > model.getMallDatas().size() - 1) {
						return null;
					} else {
						return model.getMallDatas().get(position);
					}
				}
				return null;

			}

			@Override
			public int getDataCount() {
				if (model.getMallDatas() != null) {
					return model.getMallDatas().size();
				}
				return 0;
			}
		};

	}

	@Override
	public void getData(Object object) {
		TemplateReqDTO templateReqDTO = (TemplateReqDTO) object;
		mController.getData(templateReqDTO);

	}

	@Override
	public void clearSearchStatus(Object object) {
		templateAction.clearSearchStatus(object);

	}

	@Override
	public void getItemViewDataBind(Object dataObject, int position) {
		if (model.getMallDatas() != null) {
			QGPSearchResultDTO.ItemsBean mGoods = (QGPSearchResultDTO.ItemsBean) model.getMallDatas().get(position);
			CommonListViewHodler unit = (CommonListViewHodler) dataObject;
			initData(mGoods, unit, position);
			unit.view.setOnClickListener(clickListener);
		}

	}

	@Override
	public void getItemViewDataBinded(Object dataObject, int position) {
		if (model.getMallDatas() != null) {
			QGPSearchResultDTO.ItemsBean mGoods = (QGPSearchResultDTO.ItemsBean) model.getMallDatas().get(position);
			CommonListViewHodler unit = (CommonListViewHodler) dataObject;
			initData(mGoods, unit, position);
		}

	}

	private void initData(QGPSearchResultDTO.ItemsBean mGoods, CommonListViewHodler unit, int position) {
		// Items with no id are left unbound. An empty name leaves the name view's existing text.
		if (mGoods != null && mGoods.getId() != null) {
			if (!TextUtils.isEmpty(mGoods.getName()))
				unit.name.setText(mGoods.getName());

			// The picture string is parsed as a URI and given to the image view.
			Uri uri = Uri.parse(mGoods.getPic());
			unit.image.setImageURI(uri);
		}
	}
	@Override
	public ITemplateDataBindlistener getShopNameDataBind() {
		// No shop name rows: the count is 0 and every item is null.
		return new ITemplateDataBindlistener() {

			@Override
			public Object getItem(int arg0) {
				return null;
			}

			@Override
			public int getDataCount() {
				return 0;
			}
		};
	}

	@Override
	public void getShopNameDataBind(Object arg0, int arg1) {

	}

	@Override
	public void getShopNameDataBinded(Object arg0, int arg1) {

	}

	@Override
	public TemplateBusinessDTO getBusniessDTO() {
		return model.getBusinessDTO();
	}

	@Override
	public void setTemplate(Object template) {
		// The template passed in must implement ITemplateAction, or this cast throws.
		templateAction = (ITemplateAction) template;
	}

	@Override
	public IFilterInfoBindlistener getFilterInfo() {
		return null;
	}

	@Override
	public IShopInfoBindlistener getShopInfo() {
		return null;
	}

	private class CommonOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (FastClickUtil.isFastDoubleClick()) {
				return;
			}
			int position = (int) v.getTag();
			if (model.getMallDatas() != null) {
				QGPSearchResultDTO.ItemsBean mGoods = (QGPSearchResultDTO.ItemsBean) model.getMallDatas().get(
						position);
				if (mGoods != null && mGoods.getId() != null) {
					IGoodsShowInterface mIGoodsShow = (IGoodsShowInterface) ImplerControl
							.getInstance().getImpl(
									GoodsContants.QGPGOODSCOMPONENTNAME,
									"IGoodsShowInterface", null);
					// When no goods component is available, a not-supported toast is shown and
					// navigation stops.
					if (mIGoodsShow == null) {
						BaseToastV.getInstance(
								AppSystem.getInstance()
										.getContext())
								.showToastShort(
										AppSystem
												.getInstance()
												.getContext()
												.getResources()
												.getString(
														R.string.toast_this_feature_is_not_supported));

						return;
					}
					// The position is reported 1-based, so row 0 is sent as "1".
					CoreApi.getInstance().collectDataNew("0x006a", mGoods.getId(), "0x037a" , "0x019a" , (position+1) + "");
					GoodsTransInfo mGoodsTransInfo = new GoodsTransInfo(null,
							mGoods.getId(), mGoods.getName(),
							AppSystem.getInstance().getAppId(), false);
					mGoodsTransInfo.setComefrom("0x006a");
					mIGoodsShow.gotoGoodsDetailActivity(
							AppSystem.getInstance().getContext(),
							mGoodsTransInfo);
				}
			}
		}
	}

	/**
	 * Results for other search keys are dropped. This relies on model.getTag() being non-null.
	 */
	public void onEventMainThread(QGPSearchEvent event) {
		if (!model.getTag().equals(event.getTag())) { // 多key情况，非当前event不处理
			return;
		}
		dealResultData(event);
	}

	public void dealResultData(QGPSearchEvent event) {
		if (event.isSuccess()) {
			// 搜索栏的清除和筛选条件的清除
			if (mController.getSearchInfo() == null) {
				mController.clearFilerInfo();
				clearSearchStatus(null);
			}
			// The total gives the page count, 20 goods a page.
			if (event.getResult() != null) {
				// Example: total 45 gives (45+19)/20 = 3 pages, total 40 gives 2 pages and total 0
				// gives 0.
				model.setTotalPage((event.getResult().getTotal() + 19) / 20);
			}
			// A refresh restarts paging from page 1.
			if (event.isRefresh()) {
				model.setCurrentPage(1);
			}
			// 请求成功后解析数据
			if (event.getResult() != null && mController.parseSearchMallResult(event.getResult()
					.getItems(), event.isRefresh())) {

				// When parsing reports items, the list is shown as successful, with further
				// loading allowed only if the model says more pages remain.
				if (model.isAutoHasMore()) {
					showView(true, true, null);
				} else {
					showView(false, true, null);
				}
			} else {

				// An empty refresh shows the no-result view, while an empty load-more just stops
				// further loading and keeps the rows already shown.
				if (event.isRefresh()) {
					showNoDataView("暂无结果");
				} else {
					showView(false, true, null);
				}
			}
		} else {
			// A failure without network shows the network-failed view; other failures show the
			// no-result message.
			if (event.isNoNet()) {
				showWebFailed();
			} else {
				// 请求失败时显示无结果
				showNoDataView("暂无结果");
			}
		}

	}
}
