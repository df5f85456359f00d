/*
 * Holds the state behind a shop's goods list (shop id and name, price and stock filters, the
 * current mode and the loaded goods) and builds request objects from it. Collect and uncollect
 * requests are built fresh on each call. Goods-list requests reuse one shared object that each
 * call changes by mode. Sort and filter fields therefore carry over between calls until a later
 * mode overwrites them, and the page number comes from the static counter.
 */
package com.jh.qgp.goods.model;

import android.text.TextUtils;

import com.jh.amapcomponent.mapgroup.utils.GetLocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.framework.base.IBaseModel;
import com.jh.qgp.contacts.ActionModeEnum;
import com.jh.qgp.goods.dto.shop.CollectShopReqDTO;
import com.jh.qgp.goods.dto.shop.CommodityListDTO;
import com.jh.qgp.goods.dto.shop.DeleteCollectReqDTO;
import com.jh.qgp.goods.dto.shop.DeleteCollectReqMainDTO;
import com.jh.qgp.goods.dto.shop.ISCollectShopReqDTO;
import com.jh.qgp.goods.dto.shop.ShopGoodsReqMainDTO;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsListModel extends IBaseModel{
	private String shopName; // 所属商铺名称
	private String    shopId; // 所属商铺Id
	/**
	 * Static, so every instance of this model shares one page counter. Every mode except UP_LOAD
	 * resets it to 1.
	 */
	public static int     pageIndex = 1;
	private List<CommodityListDTO> 		 goodListResDTOs;
	private ActionModeEnum				mode; // 当前网络请求状态
	private Double minPrice; // 最小价格
	private Double maxPrice; // 最大价格
	private boolean isHasStock; // 是否有库存
	/**
	 * Created once per model; both getShopGoodsReqInfo overloads change and return this same
	 * instance. Any caller keeping an earlier result sees later changes. Fields left alone by a
	 * mode keep their last values: after ASC_LOAD, an UP_LOAD still sends fieldSort 1 with order
	 * "1".
	 */
	ShopGoodsReqMainDTO param = new ShopGoodsReqMainDTO();


	public Double getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(Double minPrice) {
		this.minPrice = minPrice;
	}

	public Double getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(Double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public boolean isHasStock() {
		return isHasStock;
	}

	public void setHasStock(boolean isHasStock) {
		this.isHasStock = isHasStock;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}


	public List<CommodityListDTO> getGoodListResDTOs() {
		return goodListResDTOs;
	}


	public void setGoodListResDTOs(List<CommodityListDTO> goodListResDTOs) {
		this.goodListResDTOs = goodListResDTOs;
	}


	public ActionModeEnum getMode() {
		return mode;
	}


	public void setMode(ActionModeEnum mode) {
		this.mode = mode;
	}

	/*===========================================商铺收藏,取消收藏===================================================*/
	/**
	 * 组装商铺收藏参数信息
	 * @return
	 */
	public CollectShopReqDTO getCollectReqInfo() {
		// A new DTO is built on each call; the shop id is sent as the app id, with the last
		// logged-in user and this app's id as the channel.
		CollectShopReqDTO param = new CollectShopReqDTO();
		param.setAppId(shopId);
		param.setUserId(ILoginService.getIntance().getLastUserId());
		param.setChannelId(AppSystem.getInstance().getAppId());
    	return param;
	}

	/**
	 * 组装商铺收藏参数信息
	 * @return
	 */
	public ISCollectShopReqDTO CollectReqInfo() {
		// Fills the same three fields as getCollectReqInfo, but into an ISCollectShopReqDTO.
		ISCollectShopReqDTO param = new ISCollectShopReqDTO();
		param.setAppId(shopId);
		param.setUserId(ILoginService.getIntance().getLastUserId());
		param.setChannelId(AppSystem.getInstance().getAppId());
    	return param;
	}

	/*==============================================商铺收藏,取消收藏========================================*/

	/*==============================================取消收藏商铺========================================*/

	/**
	 * 组装取消商铺收藏参数信息
	 * @return
	 */
	public DeleteCollectReqDTO DeleteCollectReqInfo() {
		DeleteCollectReqDTO param = new DeleteCollectReqDTO();
		DeleteCollectReqMainDTO search = new DeleteCollectReqMainDTO();
		search.setUserId(ILoginService.getIntance().getLastUserId());
		search.setChannelId(AppSystem.getInstance().getAppId());
		List<String> colKeyList = new ArrayList<String>();
		// An empty or null shopId leaves the key list empty instead of adding that value.
		if(!TextUtils.isEmpty(shopId)){
			colKeyList.add(shopId);
		}
		search.setColKeyList(colKeyList);
		// 0 全部 1 商品，2 商铺, 3 商户，4 企业，5 自由群
		search.setColType(2);
		param.setSearch(search);
		return param;
	}

	/*==============================================取消收藏商铺========================================*/


	public ShopGoodsReqMainDTO getShopGoodsReqInfo(ActionModeEnum ame){

		// Page size is fixed at 20 on every call, whatever the mode.
		param.setPageSize(20);
		// 商铺商品列表所需商铺Id
		param.setAppId(shopId);		
		// 商品分类Id
		param.setCategoryId("11111111-1111-1111-1111-111111111111");
		// 区域编码
		String code = GetLocationUtils.getInstance(AppSystem.getInstance().getContext()).getAdCode();
		// A null or empty location code is sent as "" rather than null.
		if(TextUtils.isEmpty(code)){
			param.setAreaCode("");
		}else{
			param.setAreaCode(code);
		}


		// Clears the sort and filter fields and resets the page counter to 1.
		if (ame.equals(ActionModeEnum.INIT_LOAD) || ame.equals(ActionModeEnum.RE_LOAD)) {

			// 排序方式
			param.setFieldSort(0);
			// 是否有库存
			param.setIsHasStock(false);
			// 最大和最小值
			param.setMaxPrice(null);
			param.setMinPrice(null);
			// 排序
			param.setOrder("1");
			// 分页
			pageIndex = 1;
			param.setPageIndex(1);
		}
		else if(ame.equals(ActionModeEnum.DOWN_LOAD)){			
			// Pull-down refresh resets only the page, so sort and filter settings from earlier
			// calls stay in the request.
			pageIndex = 1;
			param.setPageIndex(1);
		}else if(ame.equals(ActionModeEnum.UP_LOAD)){
			// Pre-increment means the first load-more after a reset asks for page 2, then 3, and
			// so on. Because the counter is static, a reset from another instance also restarts
			// this sequence.
			param.setPageIndex(++pageIndex);
		}else if(ame.equals(ActionModeEnum.FILTER)){
			pageIndex = 1;
			param.setPageIndex(1);
			// Copies the model's current filter fields into the request; sort fields keep whatever
			// an earlier mode set.
			param.setIsHasStock(isHasStock);
			param.setMaxPrice(maxPrice);
			param.setMinPrice(minPrice);
		}else if(ame.equals(ActionModeEnum.ASC_LOAD)){
			pageIndex = 1;
			param.setPageIndex(1);
			// 升序
			param.setFieldSort(1);
			param.setOrder("1");
		}else if(ame.equals(ActionModeEnum.DESC_LOAD)){
			pageIndex = 1;
			param.setPageIndex(1);
			// 降序
			param.setFieldSort(1);
			param.setOrder("2");
		}else if(ame.equals(ActionModeEnum.NOR_LOAD)){
			pageIndex = 1;
			param.setPageIndex(1);
			// 排序方式
			param.setFieldSort(0);
			// 默认
			param.setOrder("1");
		}else if(ame.equals(ActionModeEnum.SALE_LOAD)){
			pageIndex = 1;
			param.setPageIndex(1);			
			// 降序
			param.setFieldSort(2);
			param.setOrder("2");
		}
		return param;
	}

	/**
	 * A variant that takes the area code from the caller.
	 */
	public ShopGoodsReqMainDTO getShopGoodsReqInfo(ActionModeEnum ame,String code){

		param.setPageSize(20);
		// 商铺商品列表所需商铺Id
		param.setAppId(shopId);		
		// 商品分类Id
		param.setCategoryId("11111111-1111-1111-1111-111111111111");
		// 区域编码
		if(TextUtils.isEmpty(code)){
			String areaCode = GetLocationUtils.getInstance(AppSystem.getInstance().getContext()).getAdCode();
			if(TextUtils.isEmpty(areaCode)){
				param.setAreaCode("");
			}else{
				param.setAreaCode(areaCode);
			}
		}else{
			param.setAreaCode(code);
		}


		// Same mode rules as the one-argument version: sort and filter are cleared here and the
		// page counter is reset to 1.
		if (ame.equals(ActionModeEnum.INIT_LOAD) || ame.equals(ActionModeEnum.RE_LOAD)) {

			// 排序方式
			param.setFieldSort(0);
			// 是否有库存
			param.setIsHasStock(false);
			// 最大和最小值
			param.setMaxPrice(null);
			param.setMinPrice(null);
			// 排序
			param.setOrder("1");
			// 分页
			pageIndex = 1;
			param.setPageIndex(1);
		}
		else if(ame.equals(ActionModeEnum.DOWN_LOAD)){			
			pageIndex = 1;
			param.setPageIndex(1);
		}else if(ame.equals(ActionModeEnum.UP_LOAD)){
			// Same paging as the one-argument version: the shared counter is incremented before
			// use, so pages run 2, 3, … after any reset.
			param.setPageIndex(++pageIndex);
		}else if(ame.equals(ActionModeEnum.FILTER)){
			pageIndex = 1;
			param.setPageIndex(1);
			param.setIsHasStock(isHasStock);
			param.setMaxPrice(maxPrice);
			param.setMinPrice(minPrice);
		}else if(ame.equals(ActionModeEnum.ASC_LOAD)){
			pageIndex = 1;
			param.setPageIndex(1);
			// 升序
			param.setFieldSort(1);
			param.setOrder("1");
		}else if(ame.equals(ActionModeEnum.DESC_LOAD)){
			pageIndex = 1;
			param.setPageIndex(1);
			// 降序
			param.setFieldSort(1);
			param.setOrder("2");
		}else if(ame.equals(ActionModeEnum.NOR_LOAD)){
			pageIndex = 1;
			param.setPageIndex(1);
			// 排序方式
			param.setFieldSort(0);
			// 默认
			param.setOrder("1");
		}else if(ame.equals(ActionModeEnum.SALE_LOAD)){
			pageIndex = 1;
			param.setPageIndex(1);			
			// 降序
			param.setFieldSort(2);
			param.setOrder("2");
		}
		// Returns the shared param object, not a copy.
		return param;
	}

}
