/*
 * Adapts search-mall results to a generic list template and routes taps to goods or shop pages.
 * Show-state calls such as showView, showNoDataView and clearSearchStatus are passed on to the
 * template installed by setTemplate, so setTemplate must run before any of them. Item counts and
 * items are read live from the shared SearchMallModel, and each row is filled in initData. Results
 * arrive as QGPSearchEvent through onEventMainThread and are filtered by the model's tag.
 * dealResultData then sets the page count, has the controller parse the items into the model, and
 * picks the view state to show.
 */
package com.syvimex.search.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.image.ImageLoader;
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
import com.jh.qgp.goods.impl.GoodsShowInterfaceImpl;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.utils.FastClickUtil;
import com.jh.qgp.utils.NumberUtils;
import com.jh.qgp.utils.YJViewUtils;
import com.pelmedor.commonlib.qgppubliccomponentsearch.R;
import com.syvimex.search.bean.QGPSearchResultDTO.ItemsBean;
import com.syvimex.search.bean.event.QGPSearchEvent;
import com.syvimex.search.control.SearchMallFragmentController;
import com.syvimex.search.model.SearchMallModel;

public class SearchGoodsListTemplateYJImpl implements ITemplateAction, ITemplateImplInit
{
	/**
	 * Receives every forwarded show and clear call; it stays null until setTemplate runs.
	 */
	private ITemplateAction templateAction;
	/**
	 * One listener is shared by every row root. It finds its item through the holder stored in the
	 * clicked view's tag.
	 */
	private View.OnClickListener clickListener = new CommonOnClickListener();
	private SearchMallFragmentController mController;
	
	protected SearchMallModel model;
	
	public SearchGoodsListTemplateYJImpl(SearchMallFragmentController control , SearchMallModel model)
	{
		this.model = model;
		mController = control;
	}
	
	@Override
	public void showWebFailed()
	{
		templateAction.showWebFailed();
	}

	@Override
	public void showNoDataView(String str)
	{
		templateAction.showNoDataView(str);
	}
	
	@Override
	public void showView(boolean isHasMore, boolean isCanLoadMore, String errorMsg)
	{
		templateAction.showView(isHasMore, isCanLoadMore, errorMsg);
	}

	/**
	 * Builds a new listener on each call; it reads the model's list at call time, so the count is
	 * 0 while that list is null.
	 */
	@Override
	public ITemplateDataBindlistener getTemplateDataBind() {
		
		return new ITemplateDataBindlistener()
		{
			
			@Override
			public int getDataCount() {
				int count = 0;
				if(model.getMallDatas() != null){
					count = model.getMallDatas().size();
				}
				return count;
			}

			@Override
			public Object getItem(int postion)
			{
				ItemsBean resDTO = null;
				if(model.getMallDatas() != null){
					// A position past the end yields null; for example, with 3 items position 3
					// gives 3 > 2 and returns null.
					if(postion>model.getMallDatas().size()-1){
						return null;
					}
					resDTO = (ItemsBean) model.getMallDatas().get(postion);
				}
				return resDTO;
			}
			
		};
	}

	@Override
	public void getData(Object obj)
	{
		// The argument must be a TemplateReqDTO, or the cast throws; the results come back later
		// as a QGPSearchEvent.
		TemplateReqDTO reqDTO =(TemplateReqDTO) obj;
		mController.getData(reqDTO);
	}

	/**
	 * Fills the row, attaches the shared detail-page listener to the row root, and gives the shop
	 * strip a listener bound to this row's item; nothing happens while the list is null.
	 */
	@Override
	public void getItemViewDataBind(Object holder, int postion) {
		ItemsBean resDTO = null;
		if(model.getMallDatas() != null){
			resDTO = (ItemsBean) model.getMallDatas().get(postion);
			CommonListViewHodler hodler = (CommonListViewHodler) holder;
			initData(resDTO,hodler,postion);
			hodler.view.setOnClickListener(clickListener);
			final ItemsBean finalResDTO = resDTO;
			hodler.ll_go_shop.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					ShopGoodsListTransInfo shopGoodsListTransInfo = new ShopGoodsListTransInfo(finalResDTO.getAppId(), finalResDTO.getAppName(), null);
					GoodsShowInterfaceImpl.getInstance().gotoShopGoodsFirstPagerListActivity(AppSystem.getInstance().getContext(),shopGoodsListTransInfo);
				}
			});
		}
	}
	

	/**
	 * Same binding as getItemViewDataBind, but the row root's click listener is left as it was.
	 */
	@Override
	public void getItemViewDataBinded(Object holder, int postion) {
		ItemsBean resDTO = null;
		if(model.getMallDatas() != null){
			resDTO = (ItemsBean) model.getMallDatas().get(postion);
			CommonListViewHodler hodler = (CommonListViewHodler) holder;
			initData(resDTO,hodler,postion);
			final ItemsBean finalResDTO = resDTO;
			hodler.ll_go_shop.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					ShopGoodsListTransInfo shopGoodsListTransInfo = new ShopGoodsListTransInfo(finalResDTO.getAppId(), finalResDTO.getAppName(), null);
					GoodsShowInterfaceImpl.getInstance().gotoShopGoodsFirstPagerListActivity(AppSystem.getInstance().getContext(),shopGoodsListTransInfo);
				}
			});
		}
	}
	private void initData(ItemsBean resDTO, CommonListViewHodler hodler,int postion) {
		ItemsBean bean = resDTO;
		if(bean!=null){
			// Name and image are set only for items with an id; the price and shop parts below run
			// for any non-null item.
			if(bean.getId() != null){
				if(!TextUtils.isEmpty(resDTO.getName())){
					hodler.name.setText(bean.getName());
				}
				if(!TextUtils.isEmpty(bean.getPic())){
					ImageLoader.load(AppSystem.getInstance().getContext(), hodler.image, bean.getPic(),R.drawable.qgp_back_def);
				}
			}
			
			// With no discount label, the current and struck-through prices are picked from the
			// raw numbers.
			if(TextUtils.isEmpty(resDTO.getDiscountPriceName())){
				double nowPirce = 0.0, beforePrice = 0.0;
				// A discount of -1.0 or 0.0 is treated as none. For example, discount 0, price 50
				// and market 80 show 50 with 80 struck through, while discount 40 and price 50
				// show 40 with 50 struck through.
				if(bean.getDiscountPrice() == -1.0 || bean.getDiscountPrice()==0.0){
					nowPirce = bean.getPrice();
					beforePrice = bean.getMarketPrice();
				}else{
					nowPirce = bean.getDiscountPrice();
					beforePrice = bean.getPrice();
				}
				// The old price is hidden when it is 0 or prints the same as the current price,
				// such as 50.0 and 50.0; INVISIBLE keeps the row layout in place.
				if (beforePrice != 0.00 && !String.valueOf(beforePrice).equals(String.valueOf(nowPirce))) {
					hodler.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
					hodler.price.setText(NumberUtils.setTextSizeGoodsListNoSingleYiJie("" + beforePrice));
					hodler.price.setVisibility(View.VISIBLE);
				} else {
					hodler.price.setText("");
					hodler.price.setVisibility(View.INVISIBLE);
				}
				// Both branches show the tag view the same way; only the text-size helper for the
				// current price depends on isSingle.
				if(hodler.isSingle){
					YJViewUtils.showTagView(hodler.goodsTagsVP, null, true);
					hodler.discountPrice.setText(NumberUtils.setTextSizeGoodsListSingleYiJie(NumberUtils.getShowPriceRemoveZero(nowPirce)));
				}else{
					YJViewUtils.showTagView(hodler.goodsTagsVP, null, true);
					hodler.discountPrice.setText(NumberUtils.setTextSizeGoodsListNoSingleYiJie(NumberUtils.getShowPriceRemoveZero(nowPirce)));
				}
			}else{
				// With labels present, the struck line reads the market-price label and the price,
				// and is shown only when the price is above 0. The discount line prints the raw
				// double, such as 40.0.
				if (resDTO.getPrice() > 0) {
					hodler.price.setVisibility(View.VISIBLE);
					hodler.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
					hodler.price.setText(resDTO.getMarketPriceName() + ":" +"\u00a5"+ resDTO.getPrice());
				} else{
					hodler.price.setText("");
					hodler.price.setVisibility(View.INVISIBLE);
				}
				hodler.discountPrice.setText(resDTO.getDiscountPriceName() + ":" +"\u00a5"+ resDTO.getDiscountPrice());

				if(hodler.isSingle){
					YJViewUtils.showTagView(hodler.goodsTagsVP, null, true);
				}else{
					YJViewUtils.showTagView(hodler.goodsTagsVP, null, true);
				}
			}

			// The shop strip is shown only when an app name exists; otherwise its text is cleared
			// so a recycled row keeps no old name.
			if(!TextUtils.isEmpty(resDTO.getAppName())){
				hodler.ll_go_shop.setVisibility(View.VISIBLE);
				hodler.tv_shop_name.setText(resDTO.getAppName());
			}else{
				hodler.tv_shop_name.setText("");
				hodler.ll_go_shop.setVisibility(View.INVISIBLE);
			}
			// Saves the row index so CommonOnClickListener can look up the item later.
			hodler.postion = postion;
		}
		
	}
	private class CommonOnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Repeated quick taps are dropped before any lookup.
			if (FastClickUtil.isFastDoubleClick()) {
				return;
			}
			CommonListViewHodler hodler = (CommonListViewHodler) v.getTag();
			int postion = hodler.postion;
			ItemsBean bean = null;
			if(model.getMallDatas() != null){
				bean = (ItemsBean) model.getMallDatas().get(postion);
				if(bean!=null&&bean.getId() != null){
					// The goods-show implementation is looked up on each click; when none is
					// registered, a toast is shown instead of opening the detail page.
					IGoodsShowInterface goodsShowInterface = (IGoodsShowInterface) ImplerControl.getInstance().getImpl(
							GoodsContants.QGPGOODSCOMPONENTNAME, "IGoodsShowInterface", null);
					if(goodsShowInterface != null){
						// Reports a 1-based rank, so the first row (index 0) is sent as "1".
						CoreApi.getInstance().collectDataNew("0x006a", bean.getId(), "0x037a", "0x019a",  ""+(postion+1));
						GoodsTransInfo transInfo=new GoodsTransInfo(null, bean.getId(), bean.getName(), bean.getAppId(), false);
						transInfo.setComefrom("0x006a");
						goodsShowInterface.gotoGoodsDetailActivity(AppSystem.getInstance().getContext(), transInfo);
					}else{
						BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(AppSystem.getInstance().getContext().getResources().getString(R.string.toast_this_feature_is_not_supported));
					}
				}
			}
		}
		
	}
	/**
	 * Returns a listener that reports no items, so no shop-name rows are produced.
	 */
	@Override
	public ITemplateDataBindlistener getShopNameDataBind() {
		ITemplateDataBindlistener shopBindListener = new ITemplateDataBindlistener() {
			
			@Override
			public Object getItem(int postion) {
				
				return null;
			}
			
			@Override
			public int getDataCount() {
				
				return 0;
			}
		};
		return shopBindListener;
	}

	@Override
	public IFilterInfoBindlistener getFilterInfo() {
		
		return null;
	}
	
	@Override
	public IShopInfoBindlistener getShopInfo() {
		
		return null;
	}
	
	@Override
	public void getShopNameDataBind(Object holder, int postion) {
		
		
	}

	@Override
	public void getShopNameDataBinded(Object holder, int postion) {
		
		
	}

	@Override
	public TemplateBusinessDTO getBusniessDTO() {
		
		return model.getBusinessDTO();
	}
	@Override
	public void setTemplate(Object template) {
		templateAction = (ITemplateAction) template;
	}
	
	public void onEventMainThread(QGPSearchEvent event) {
		// Events whose tag differs from the model's tag are ignored.
		if(!model.getTag().equals(event.getTag())){
			return;
		}
		dealResultData(event);
	}
	private void dealResultData(final QGPSearchEvent event ) {
		if(event.isSuccess()){
			
			// When the controller holds no search info, its filter info and the template's search
			// status are cleared before the results are applied.
			if(mController.getSearchInfo()==null){
				mController.clearFilerInfo();
				clearSearchStatus(null);
			}
			
			//计算总页码
			if(event.getResult() != null){
				// Rounds total / 20 up: a total of 45 gives 45 % 20 = 5, so 2 + 1 = 3 pages, and a
				// total of 40 gives exactly 2.
				int pageCount  = event.getResult().getTotal() % 20 ==0 ? 
						event.getResult().getTotal() / 20 : event.getResult().getTotal() / 20 + 1;
				model.setTotalPage(pageCount);
			}
			if(event.isRefresh()){
				// A refresh resets the current page before parsing, so the page count starts again
				// from the first page.
				model.setCurrentPage(1);
			}
			// False when the event has no result or the controller's parse of the items returns
			// false.
			boolean bResult = event.getResult() != null && mController.parseSearchMallResult(event.getResult().getItems(), event.isRefresh());
			if(bResult){
				if(model.isAutoHasMore()){
					showView(true, true, null);
				}else{
					showView(false,  true, null);
				}
			}else{
				// An empty refresh shows the no-data view; an empty load-more keeps the list and
				// shows that nothing more can be loaded.
				if(event.isRefresh()){
					showNoDataView("暂无结果");
				}else{
					//自动加载狀态
					showView(false,  true, null);
				}
			}
		}else{
			// On failure, a missing network shows the web-failed view; any other failure shows the
			// no-data view.
			if(event.isNoNet()){
				showWebFailed();
			}else{
				showNoDataView("暂无结果");
			}
		}
	}
	
	@Override
	public void clearSearchStatus(Object object) {
		templateAction.clearSearchStatus(object);
		
	}

}
