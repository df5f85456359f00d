/*
 * Keeps the state behind a goods-detail screen: the detail record from the server, the routing
 * info that opened the screen, and the user's current size, color, quantity and specification.
 * setGoodsDetailInfo stores the record and runs initData. initData fills three shared maps: the
 * attribute options, the lookup from attribute values to stock entries, and the size/color
 * availability sets. It then picks a default selection. Most price, stock, order and request
 * builders read the current selection through getCurrentSelectedAttrValue and fall back to
 * record-level values when nothing matches. setCompareResultInfoNew writes a server check response
 * back into the record and leaves a result that getCompareResultInfoNew hands out once.
 */
package com.jh.qgpgoodscomponentnew.model;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.qgp.base.BaseQGPModel;
import com.jh.qgp.contacts.ActionModeEnum;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.goods.dto.AddShopCartRealReqDTO;
import com.jh.qgp.goods.dto.AddShopCartReqDTO;
import com.jh.qgp.goods.dto.CheckAppointDTO;
import com.jh.qgp.goods.dto.CheckAppointReqDTO;
import com.jh.qgp.goods.dto.CheckCommdityDTO;
import com.jh.qgp.goods.dto.CheckCommodityChildParam;
import com.jh.qgp.goods.dto.CheckCommodityReqDTO;
import com.jh.qgp.goods.dto.CheckCommodityReqDTONew;
import com.jh.qgp.goods.dto.CheckPromotionResDTO;
import com.jh.qgp.goods.dto.CommodityIdAndStockIdNew;
import com.jh.qgp.goods.dto.CommodityStocks;
import com.jh.qgp.goods.dto.CompareRestultInfo;
import com.jh.qgp.goods.dto.ConditionType;
import com.jh.qgp.goods.dto.CouponDTO;
import com.jh.qgp.goods.dto.DiyGroupPromotion;
import com.jh.qgp.goods.dto.GoodsCommentInfo;
import com.jh.qgp.goods.dto.GoodsCommentReqDTO;
import com.jh.qgp.goods.dto.GoodsCommentResDTO;
import com.jh.qgp.goods.dto.GoodsDetailInfo;
import com.jh.qgp.goods.dto.GoodsDetailReqDTO;
import com.jh.qgp.goods.dto.GoodsDetailReqDTOByActId;
import com.jh.qgp.goods.dto.GoodsEvaluationDTO;
import com.jh.qgp.goods.dto.GoodsNotice;
import com.jh.qgp.goods.dto.GoodsScoreDTO;
import com.jh.qgp.goods.dto.GoodsScoreInfo;
import com.jh.qgp.goods.dto.MyPictures;
import com.jh.qgp.goods.dto.RelationCommodity;
import com.jh.qgp.goods.dto.SaveAppointDTO;
import com.jh.qgp.goods.dto.SaveAppointReqDTO;
import com.jh.qgp.goods.dto.ServiceSettingsDTO;
import com.jh.qgp.goods.dto.VipPromotion;
import com.jh.qgp.goods.dto.YJBInfoDTO;
import com.jh.qgp.goods.dto.shoppingcart.GetShoppingCartNumReqDTO;
import com.jh.qgp.goods.secondskill.db.SettingNotifyDTO;
import com.jh.qgp.goods.secondskill.db.SettingNotifyDao;
import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.goodsuit.dto.GoodsSuitResDTO;
import com.jh.qgp.qgppubliccomponentinterface.dto.MyComAttibutes;
import com.jh.qgp.qgppubliccomponentinterface.interfaces.ShoppingCartLocalDataDTO;
import com.jh.qgp.qgppubliccomponentinterface.interfaces.SpecificationsDTO;
import com.jh.qgp.shoppingcart.dto.CommoditySKUStocks;
import com.jh.qgp.utils.DataUtils;
import com.jh.qgp.utils.HttpUtils;
import com.jh.qgp.utils.NumberUtils;
import com.jh.qgp.utils.PriceTextUtils;
import com.jh.qgp.utils.Utils;
import com.jh.qgp.web.dto.WebGoodsInfo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances carry state across calls: initData adds to the three maps without emptying them, so a
 * new record should follow clearData or clearCartData, or entries from the previous record stay
 * mixed in.
 */
public class QGPGoodsDetailsModel extends BaseQGPModel {
	
	//收藏状态
	private int collectLoadState = 0;
	
	/**
	 * Stays -1 until an accepted check response sets it in setCompareResultInfoNew. While it is
	 * negative, getCheckStock works the limit out from the record.
	 */
	private int maxbuy = -1;	//上次检查返回的最大购买数量
	
	/**
	 * Many methods below (getMinimumPurchaseNumber, initData, getNewPrice, getOldPrice,
	 * getLimitBuyEach and others) read this without a null check, so they need setGoodsDetailInfo
	 * to have run first.
	 */
	private GoodsDetailInfo goodsDetailInfo;
	private GoodsScoreInfo scoreInfo;
	
	/**
	 * setGoodsDetailInfo writes the store id into this object, so it has to be set before a detail
	 * record arrives.
	 */
	private GoodsTransInfo goodsTransInfo;
	private String vipPrice;			//会员价

	private boolean isCurrentComments;  
	private double memberNum;//会员
	private int currentPopType;
	private double minMacketPrice;
	private double maxMacketPrice;
	private String intensity;   //会员折扣
	
	/**
	 * Maps each attribute name to its distinct values. Being a LinkedHashMap, it keeps names in
	 * first-seen order, and selectFirstAttr depends on that order when it reads the first and
	 * second keys.
	 */
	Map<String, List<String>> conditionMap = new LinkedHashMap<String, List<String>>();
	/**
	 * Key is an entry's first attribute value followed by its second, for example "M" and "Red"
	 * give "MRed". A later entry with the same pair replaces an earlier one.
	 * getCurrentSelectedAttrValue and the price-by-attribute getters read this map.
	 */
	Map<String, CommodityStocks> queryIdByMyComAttibutes = new HashMap<String, CommodityStocks>();
	
	/**
	 * Comment pages gathered by setGoodsCommentsInfo. getGoodsCommentReqDTO reads its last element
	 * as the paging cursor.
	 */
	private List<GoodsCommentResDTO> goodsCommentsInfo;  //商品所有评论信息
	private int commentLoadState =0;
	
	//颜色和尺码组合相关库存商品
	private Map<String, HashSet<String>> colorAndSizeStockMap = new HashMap<String, HashSet<String>>();
	private ArrayList<GoodsSuitResDTO> goodsSuitInfoLists = new ArrayList<GoodsSuitResDTO>();
	
	/**
	 * Set by setGoodsCommentsInfo from each page using a page size of 10, which matches the size
	 * getGoodsCommentReqDTO asks for.
	 */
	private boolean isHasLoadDown = true; //是否无更多数据
	/**
	 * DOWN_LOAD makes the next page append to the comment list and makes the request carry the
	 * last comment as a cursor; any other value replaces the list.
	 */
	private ActionModeEnum currentCommentmode;
	
	/**
	 * The current* fields hold the live selection. selectFirstAttr and checkSelectedAttr overwrite
	 * them from the matching init* fields; the setters below change them one by one.
	 */
	private String currentSize = ""; //当前选中尺码
	private String currentColor = "";	//当前选中颜色
	private String currentBottomRight; //当前角标
	private String currentTop = ""; 		//当前角标
	private String currentLimit = "";
	/**
	 * Multiplied by the specification value in setCompareResultInfoNew before stock and limit
	 * checks.
	 */
	private int currentGoodsNum = 1;  //当前选择商品数量
	private boolean currentIsSpecialCommodity = false;  //是否是特供商品
	private boolean currentIsSpecial = false;
	
	private double currentSpecialPrice; // 特供价格
	/**
	 * -1 means no specification is chosen. The order and cart builders only send a specification
	 * when this is not -1 and isSpecEnable holds.
	 */
	private int currentSpec = -1;

	/**
	 * Handed out once by its getter, which clears it after reading.
	 */
	private CompareRestultInfo compareResInfo;
	/**
	 * Built fresh by each accepted setCompareResultInfoNew call; getCompareResultInfoNew returns
	 * it once, then clears it.
	 */
	private CompareRestultInfo compareResInfoNew;
	/**
	 * Pending additions that have not yet been counted. The setter adds to this rather than
	 * replacing it, and getCurrentCartNum moves the total into shoppingCartNum and sets this back
	 * to zero.
	 */
	private int addShoppingCartNum;  //记录之前添加的购物车的数量
	  
	private int shoppingCartNum; //记录购物车的数量
	
	/**
	 * The init* fields hold the default selection. initConditionMap sets them from a routed stock
	 * entry, or selectFirstAttr sets them from the cheapest in-stock entry. selectFirstAttr and
	 * checkSelectedAttr copy them back into the current* fields.
	 */
	private double initSpecialPrice; // 初始化特供价格
	private String initSize = ""; //初始化尺码
	private String initColor = "";	//初始化颜色
	private boolean initIsSpecialCommodity = false;
	private boolean initIsSpecial = false;
	private String initLimit = "";
	private String initTop = "";
	private String initBottomRight = "";
	
	public GoodsTransInfo getGoodsTransInfo() {
		return goodsTransInfo;
	}
	public void setGoodsTransInfo(GoodsTransInfo goodsTransInfo) {
		this.goodsTransInfo = goodsTransInfo;
	}
	/**
	 * Falls back to the fixed heading text when no record is loaded or its name is empty.
	 */
	public String getTitle() {
		if(goodsDetailInfo!= null&&!TextUtils.isEmpty(goodsDetailInfo.getName())){
			return goodsDetailInfo.getName();
		}
		return "商品详情";
	}
	
	public GoodsDetailInfo getGoodsDetailInfo() {
		return goodsDetailInfo;
	}
	/**
	 * Syncs the shared server clock from the record's current time, marks whether a reminder is
	 * stored locally for the record's promotion id, stores the record, then builds the selection
	 * maps. The record and goodsTransInfo are both dereferenced after the null guard, so both are
	 * expected to be set.
	 */
	public void setGoodsDetailInfo(GoodsDetailInfo goodsDetailInfo) {
		if(goodsDetailInfo!=null){
			if(goodsDetailInfo.getCurrentTime()!=null){
				// Countdown methods such as getEndTimeByAppoint and getDistanceTimeBySecondKill
				// subtract this server time, not the device clock.
				CoreApi.getInstance().setServerTime(goodsDetailInfo.getCurrentTime().getTime());
			}
			// Looks up the local reminder store by the record's out-promotion id, so
			// isHasSettingNotify reflects reminders saved earlier on this device.
			boolean hasSetNotify=SettingNotifyDao.getInstance().hasSetNotify(goodsDetailInfo.getOutPromotionId());
			goodsDetailInfo.setSettingNotify(hasSetNotify);  //是否设置提醒
		}		
		this.goodsDetailInfo = goodsDetailInfo;
		goodsTransInfo.setStoreVideoId(goodsDetailInfo.getStoreId());
		// Runs on the shared maps without clearing them first.
		initData();
	}
	
	public int getMinimumPurchaseNumber(){
		return goodsDetailInfo.getMinimumPurchaseNumber();
	}
	
	/**
	 * With stock entries, this prices each entry, indexes it, and chooses the cheapest in-stock
	 * entries for the default selection. Without stock entries, it hands off to handleAttribute,
	 * which only builds option lists and availability.
	 */
	public void initData() {
		
		boolean listEmpty = DataUtils.isListEmpty(goodsDetailInfo.getCommodityStocks());
		if(!listEmpty){ 
			
			// Groups the record's attribute pairs by name. For example, (Size,S), (Size,M),
			// (Size,S), (Color,Red) give {Size:[S,M], Color:[Red]}. A name whose only value is
			// empty stays mapped to null.
			List<MyComAttibutes> attrs = goodsDetailInfo.getComAttibutes();  
			if(attrs != null && attrs.size() != 0 ){
				for (int i = 0; i < attrs.size(); i++) {
					MyComAttibutes myAttrs = attrs.get(i);
					String attribute = myAttrs.getAttribute();
					String secondAttribute = myAttrs.getSecondAttribute();

					if(!conditionMap.containsKey(attribute)){
						conditionMap.put(attribute , null);
					}
					for(String key:conditionMap.keySet()){
						List<String> attribtues = new ArrayList<String>();
						if(!key.equals(attribute) || TextUtils.isEmpty(secondAttribute)){
							continue;
						}
						if(!attribtues.contains(secondAttribute)){
							attribtues.add(secondAttribute);
							if(conditionMap.get(key) != null && !conditionMap.get(key).contains(secondAttribute)){
								conditionMap.get(key).addAll(attribtues);
							}else if(conditionMap.get(key) == null){
								conditionMap.put(key , attribtues);
							}
						}
					}
				}
			}
			// Entries listed in the SKU activity list are priced from their join price; the map
			// below indexes them by stock-entry id so each stock entry can find its match.
			List<CommoditySKUStocks> skuActivityCdtos = goodsDetailInfo.getSkuActivityCdtos();  //SKU库存活动
			boolean isSkuActivity = !DataUtils.isListEmpty(skuActivityCdtos);
			
			Map<String, CommoditySKUStocks> map = new ArrayMap<String, CommoditySKUStocks>();
			if(isSkuActivity){
				for (CommoditySKUStocks commodityStocks : skuActivityCdtos) {
					map.put(commodityStocks.getCommodityStockId(), commodityStocks);
				}
			}
			double minRealPrice=0;
			List<CommodityStocks> list=new ArrayList<CommodityStocks>();
			
			for(CommodityStocks commodity:goodsDetailInfo.getCommodityStocks()){	
				// Pricing order: a VIP record prices every entry from the VIP intensity.
				// Otherwise, if there is an activity list, entries in it get the join price and
				// the record's promotion type, and entries not in it get their own price and type
				// -1. Without an activity list, every entry gets the record's discount price. Type
				// -1 is what getMaxStockByModel and setCompareResultInfoNew read as a non-activity
				// entry.
				if(isVIP()){
					commodity.setVIPPrice(goodsDetailInfo.getVipPromotion().getIntensity());  //会员存在 显示会员价
				}else {     //非会员价格
					if(isSkuActivity){
						CommoditySKUStocks commoditySKUStocks = map.get(commodity.getId());
						if(commoditySKUStocks!=null){  //sku活动
							commodity.setPromotionTypeNew(goodsDetailInfo.getPromotionTypeNew());  //返回商品的活动类型
		    				commodity.setRealPrice(commoditySKUStocks.getJoinPrice(),goodsDetailInfo.getIntensity());  //会员价/普通信息价
						}else{
							commodity.setPromotionTypeNew( -1);
		    				commodity.setRealPrice(commodity.getPrice(), goodsDetailInfo.getIntensity());  //会员价/普通信息价
						}
					}else{
						commodity.setRealPrice(goodsDetailInfo.getDiscountPrice(), goodsDetailInfo.getIntensity());  //会员价/普通信息价
					}
				}
				
				// Keeps every entry tied at the lowest real price among entries with at least the
				// minimum purchase stock. For example, prices 20, 15, 15 leave both 15 entries. A
				// running minimum of 0 counts as unset, so after a 0-priced entry the next
				// qualifying entry is also appended.
				if(commodity.getStock()>=getMinimumPurchaseNumber()){
					if(minRealPrice==0){
						list.add(commodity);
						minRealPrice=commodity.getRealPrice();
					}else if(minRealPrice>commodity.getRealPrice()){
						list.clear();
						list.add(commodity);
						minRealPrice=commodity.getRealPrice();
					}else if(minRealPrice==commodity.getRealPrice()){
						list.add(commodity);
					}
				}
				
				// Every entry is indexed, in stock or not; initConditionMap itself leaves
				// understocked entries out of the availability sets.
				initConditionMap(commodity);
			}
			
			selectFirstAttr(list);
		}else {  //没有属性列表
			handleAttribute();
		}
	}
	
	/**
	 * Default values are computed only when both initSize and initColor are empty strings. A
	 * routed entry matched in initConditionMap, or an earlier run, leaves them set, and then the
	 * stored defaults are reused unchanged.
	 */
	private void selectFirstAttr(List<CommodityStocks> list) {
		if("".equals(initSize) && "".equals(initColor)){  //初始化选中参数
			String size="";
			String color="";
			boolean iscommdity=false;
			double price=0;
			boolean isSpecial=false;
			String limit="";
			String top="";
			String bottomRight="";
			Iterator<String> it=conditionMap.keySet().iterator();
			// The first key's values are compared with each entry's size, which initConditionMap
			// set to the entry's first attribute value.
			String one=it.next();
			List<String> valueList2 = conditionMap.get(one);
			// With one attribute, the inner break only leaves the entry loop, so the last size
			// value in list order that has a cheapest entry wins. For example, sizes [S,M,L] with
			// cheapest entries M and L select L.
			if(conditionMap.size()==1&&!DataUtils.isListEmpty(list)){  //说明只有尺码
				if(!DataUtils.isListEmpty(valueList2)){
					for (String onesize : valueList2) {
						for(CommodityStocks stocks:list){
							if(onesize.equals(stocks.getSize())&&stocks.getStock()>=getMinimumPurchaseNumber()){
								size=onesize;
								color="";
								iscommdity=stocks.isSpecialCommodity();
									price=stocks.getSkuDiscountPrice();
									isSpecial=stocks.isSpecial();
									limit=stocks.getLimit();
									top=stocks.getTop();
									bottomRight=stocks.getBottomRight();	
								break;
							}
						}
					}
				}
			}else if(conditionMap.size()==2&&!DataUtils.isListEmpty(list)){
				String two=it.next();
				List<String> valueList = conditionMap.get(two);
				List<CommodityStocks> colorlist=new ArrayList<CommodityStocks>();
				if(!DataUtils.isListEmpty(valueList2)){
					for (String onesize : valueList2) {
						boolean isExit=false;
						for(CommodityStocks stocks:list){
							if(onesize.equals(stocks.getSize())&&stocks.getStock()>=getMinimumPurchaseNumber()){
								isExit=true;
								colorlist.add(stocks);
								size=onesize;
								// Color stays empty until the color pass below finds a match, so a
								// size without a matching color leaves it empty.
								color="";
								iscommdity=stocks.isSpecialCommodity();
									price=stocks.getSkuDiscountPrice();
									isSpecial=stocks.isSpecial();
									limit=stocks.getLimit();
									top=stocks.getTop();
									bottomRight=stocks.getBottomRight();	
							}
						}
						if(isExit){
							break;
						}
					}
					if(!DataUtils.isListEmpty(valueList)){
						for (String icolor : valueList) {
							for(CommodityStocks stocks:colorlist){
								if(icolor.equals(stocks.getColor())&&stocks.getStock()>=getMinimumPurchaseNumber()){
									color=icolor;
									iscommdity=stocks.isSpecialCommodity();
										price=stocks.getSkuDiscountPrice();
										isSpecial=stocks.isSpecial();
										limit=stocks.getLimit();
										top=stocks.getTop();
										bottomRight=stocks.getBottomRight();	
									break;
								}
							}
						}
					}
					
				}
				
			}
			
			
			// Stored as defaults so later calls and checkSelectedAttr can restore this selection
			// without recomputing it.
			initSize=size;
			initColor=color;
			initSpecialPrice=price;
			initIsSpecialCommodity=iscommdity;
			initIsSpecial=isSpecial;
			initLimit=limit;
			initTop=top;
			initBottomRight=bottomRight;
		}
		// Runs in both cases, so each initData ends with the live selection reset to the defaults.
		currentSize=initSize;
		currentColor=initColor;
		currentIsSpecialCommodity=initIsSpecialCommodity;
		currentSpecialPrice=initSpecialPrice;
		currentIsSpecial=initIsSpecial;
		currentLimit=initLimit;
		currentBottomRight=initBottomRight;
		currentTop=initTop;
	}
	
	
	/**
	 * All four conditions must hold: an active VIP promotion, a loaded record, promotion type
	 * 9999, and the user flagged as VIP. Pricing, price checks and order building all branch on
	 * this.
	 */
	private boolean isVIP() {
		if (getVipPromotion() != null && getVipPromotion().getIsVipActive()
				&& getGoodsDetailInfo() != null 
				&& getGoodsDetailInfo().getPromotionTypeNew() == 9999
				&& getVipPromotion().getIsVip()) {
			return true;
		}
		return false;
	}
	
	public List<MyPictures> getPictures() {
		if(goodsDetailInfo!=null) {
			return goodsDetailInfo.getPictures();
		}
		
		return null;
	}

	/**
	 * The record's freight destination wins; otherwise the address kept by CoreApi is used.
	 */
	public String getCurrentAddress() {
		if(goodsDetailInfo != null && !TextUtils.isEmpty( goodsDetailInfo.getFreightTo())) {
			return goodsDetailInfo.getFreightTo();
		}
		
		return CoreApi.getInstance().getCurrentAdress();
	}
	
	/**
	 * 获取运费
	 */
	public String getfreightPrice() {
		// Returns the freight as Java prints a double, for example 12.5 gives "12.5". No record,
		// or zero freight, gives "0".
		if(goodsDetailInfo!=null && goodsDetailInfo.getFreight() != 0.0) {
			return "" +goodsDetailInfo.getFreight();
		}
		return "0";
	}
	
	public double getfreightPriceNew() {
		return goodsDetailInfo.getFreight();
	}
	
	/**
	 * 获取商品当前库存总数
	 */
	public String getGoodsTotal() {
		// Returns the record total as text, with "0" for a missing record or a zero total.
		if(goodsDetailInfo != null && goodsDetailInfo.getTotal() != 0) {
			return "" + goodsDetailInfo.getTotal();
		}
		
		return "0";
	}
	
	
	
	/**
	 * Before any check response, this is the personal limit when that limit is positive and below
	 * getStock(), otherwise getStock(). For example, limit 3 and stock 10 give 3, and limit 0
	 * gives 10. After a check response, the server's stock stored in maxbuy is returned as is.
	 */
	public int getCheckStock(){  //真实库存
		if(maxbuy<0){
			int canBuy=0;
			int numberMax=goodsDetailInfo.getLimitBuyEach();  //个人活动上限
			if(numberMax>0&&numberMax<getStock()){
				canBuy=numberMax;
			}else{
				canBuy=getStock();
			}
			return canBuy;
		}
		return maxbuy;
	}
	
	/**
	 * Caps the record stock by the remaining group quota, limitBuyTotal minus
	 * surplusLimitBuyTotal, clamped at 0. For example, stock 50, total 20 and surplus 15 give 5.
	 * Without a positive group total, the raw stock is returned; no record or zero stock gives 0.
	 */
	public int getStock() {
		
		if(goodsDetailInfo != null  && goodsDetailInfo.getStock() != 0) {
			int stock = goodsDetailInfo.getStock();
			int limitBuyTotal = goodsDetailInfo.getLimitBuyTotal();  //团限购买
			int surplusLimitBuyTotal = goodsDetailInfo.getSurplusLimitBuyTotal(); //剩余团限购买
			if(limitBuyTotal>0){   //团的限购
				int number=limitBuyTotal-surplusLimitBuyTotal;
				if(number<0){
					number=0;
				}
				if(number<stock){
					stock=number;
				}
				
				return stock;		
			}
			return goodsDetailInfo.getStock();
		}
		
		return 0;
	}

	/**
	 * Returns the largest buyable quantity over all indexed entries. Type -1 entries count their
	 * raw stock. Activity entries are capped by the personal limit and by the group quota through
	 * getStock(int). For example, A (type -1, stock 8) and B (activity, stock 30, personal limit
	 * 5) give 8. An empty index falls back to getCheckStock.
	 */
	public int getMaxStockByModel() {
		int stock=0;
		Map<String, CommodityStocks> idByMyAttrsMap = getIdByMyAttrsMap();
		if(idByMyAttrsMap!=null&&idByMyAttrsMap.size()>0){
			Set<String> set = idByMyAttrsMap.keySet();
			for (String key : set) {
				CommodityStocks commodityStocks = idByMyAttrsMap.get(key);
				if(commodityStocks.getPromotionTypeNew()==-1){ //不是活动
					int number=commodityStocks.getStock();
					if(number>stock){
						stock=number;
					}
				}else{  //是sku的活动
					int usstocks=commodityStocks.getStock();
					// An activity entry with zero stock stays at 0 rather than taking the personal
					// limit.
					if(usstocks!=0){
						int numberMax=getLimitBuyEach();  //个人活动上限
						if(numberMax>0&&numberMax<getStock(commodityStocks.getStock())){
							usstocks=numberMax;
						}else{
							usstocks=getStock(commodityStocks.getStock());
						}
					}
					
					if(usstocks>stock){
						stock=usstocks;
					}
				}
				
			}
		}else{
			stock=getCheckStock();
		}
		
		return stock;
	}
	
	/**
	 * Returns the smallest specification value when specifications apply, otherwise 1. For
	 * example, values 6, 2 and 12 give 2.
	 */
	public int getMinSpecificationsByModel() {
		int ggnumber=1;
		if(isSpecEnable()&&!DataUtils.isListEmpty(getSpecInfo())){
			ggnumber=getSpecInfo().get(0).getAttribute();
			for (SpecificationsDTO object : getSpecInfo()) {
				if(object.getAttribute()<ggnumber){
					ggnumber=object.getAttribute();
				}
			}
		}
		
		return ggnumber;
	}
	
	/**
	 * Applies the same group-quota cap as getStock() to a given quantity. For example, 30 with
	 * total 20 and surplus 18 gives 2. Zero in, or no record, gives 0.
	 */
	public int getStock(int number) {
		if(number==0){
			return 0;
		}
		if(goodsDetailInfo != null) {
			int limitBuyTotal = goodsDetailInfo.getLimitBuyTotal();  //团限购买
			int surplusLimitBuyTotal = goodsDetailInfo.getSurplusLimitBuyTotal(); //剩余团限购买
			int stock=number;
			if(limitBuyTotal>0){   //团的限购
				int thisnumber=limitBuyTotal-surplusLimitBuyTotal;
				if(thisnumber<0){
					thisnumber=0;
				}
				if(thisnumber<number){
					stock=thisnumber;
				}
		
			}
			return stock;		
		}
		return 0;
	}
	
	public String getGoodsDetailWebUrl() {
		if(goodsDetailInfo != null) {
			// Appends the record id directly to the base URL from HttpUtils; without a record
			// there is no URL.
			return HttpUtils.getGoodsInfoWebUrlYJ() + goodsDetailInfo.getId();
		}
				
		return null;
	}
	
	/**
	 * 获取商品ID
	 */
	public String getCommodityId() {
		// Prefers the loaded record's id, then the id the screen was opened with, and otherwise
		// returns an empty string, so request builders always get a non-null id.
		if(goodsDetailInfo != null && goodsDetailInfo.getId() != null) {
			return goodsDetailInfo.getId();
		}
		
		if(goodsTransInfo != null && goodsTransInfo.getCommodityId() != null) {
			return goodsTransInfo.getCommodityId();
		}
		
		return "";
	}
	
	public String getCommentNum() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getReviewNum();
		}
			
		return "0";
	}
	
	/**
	 * 获取商品APPID
	 */
	public String getGoodsAppId() {
		// The record's app id wins. The routing app id is used only when it is non-empty and
		// differs from the constant compared here; otherwise this returns null.
		if(goodsDetailInfo != null && ! TextUtils.isEmpty(goodsDetailInfo.getAppId())) {
			return goodsDetailInfo.getAppId();
		}
		
		if(goodsTransInfo != null && ! TextUtils.isEmpty(goodsTransInfo.getCommodityAppId()) && !"00000000-0000-0000-0000-000000000000".equals(goodsTransInfo.getCommodityAppId())) {
			return goodsTransInfo.getCommodityAppId();
		}
		return null;
	}
	
	public List<RelationCommodity> getRelationCommoditys() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getRelationCommoditys();
		}
			
		return null;
	}
	
	public boolean isActIdGoods() {
		// True only when the screen was opened with an activity id and no commodity id, meaning
		// the detail has to be fetched by activity.
		if(goodsTransInfo != null  && !TextUtils.isEmpty(goodsTransInfo.getActId()) && TextUtils.isEmpty(goodsTransInfo.getCommodityId())) {
			return true;
		}else if(goodsTransInfo != null && !TextUtils.isEmpty(goodsTransInfo.getActId()) && !TextUtils.isEmpty(goodsTransInfo.getCommodityId())){
			return false;
		}
		return false;
	}
	
	public int getPromotionType() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getPromotionTypeNew();
		}
		return 0;
	}
	
	public int getPromotionState() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getPromotionState();
		}
		return 0;
	}
	
	/**
	 * 获取分享图片
	 */
	public String getSharePic() {
		if(goodsDetailInfo!=null) {
			return goodsDetailInfo.getPic();
		}
		return null;
	}
	
	public Spannable getGoodsAppointPrice() {
		
		// Applies only when the screen came from the appointment list with a stock id. The price
		// then comes from the matched entry, formatted by getShowPrice; without a match it falls
		// back to getNewPrice.
		if(goodsTransInfo!=null&&"appointlist".equals(goodsTransInfo.getComefrom())&& goodsTransInfo.getCommodityStocksId()!=null ){
			CommodityStocks commodityStocks=getCurrentSelectedAttrValue();
			if(commodityStocks!=null){
				String price=NumberUtils.getMoneySymbol()+NumberUtils.getShowPrice(commodityStocks.getRealPrice());
				return NumberUtils.setTextAppointSize(price);
			}
		}
		 
		return NumberUtils.setTextAppointSize(getNewPrice());
	}
	
	public String getGoodsAppointOldPrice() {
		
		// Same routing condition as the price above, but gives the matched entry's list price
		// instead of its real price.
		if(goodsTransInfo!=null&&"appointlist".equals(goodsTransInfo.getComefrom())&& goodsTransInfo.getCommodityStocksId()!=null ){
			CommodityStocks commodityStocks=getCurrentSelectedAttrValue();
			if(commodityStocks!=null){
				return NumberUtils.getShowPrice(commodityStocks.getPrice());
			}
		}
		
		return getOldPrice();
	}
	
	public boolean isAppointBuy(){
		
		if(goodsTransInfo!=null&&"appointlist".equals(goodsTransInfo.getComefrom())&& goodsTransInfo.getCommodityStocksId()!=null  ){
			return true;
		}
		
		return false;
	}
	
	public Spannable getGoodsDetailPrice() {
		return PriceTextUtils.setTextSize(18, 18, 18, getNewPrice());
	}
	
	/**
	 * Concatenates the money symbol with the raw real price, without getShowPrice formatting. For
	 * example, 9.9 gives the symbol followed by "9.9". An SKU record with no matching entry falls
	 * back to the record's real price string.
	 */
	public String getNewPrice() {
		String shoPriceW=null;
		if(!DataUtils.isListEmpty(goodsDetailInfo.getCommodityStocks())){  //SKU商品
			CommodityStocks commodityStocks=getCurrentSelectedAttrValue();
			if(commodityStocks!=null){
				shoPriceW=NumberUtils.getMoneySymbol()+commodityStocks.getRealPrice();  
			}else{
				shoPriceW=NumberUtils.getMoneySymbol()+goodsDetailInfo.getRealPrice();//无成交价
			}
			
		}else{  //ssu商品
			shoPriceW=NumberUtils.getMoneySymbol()+goodsDetailInfo.getRealPrice();
		}
			
		return shoPriceW;
	}
	
	/**
	 * Turns one stock entry into a ConditionType. The first attribute value becomes condition1 and
	 * the second becomes condition2; the remaining fields copy the entry's special-supply,
	 * discount and badge values. It then indexes the entry and records it in the availability
	 * sets.
	 */
	private void initConditionMap(CommodityStocks commodity) {
		List<MyComAttibutes> comAttribute = commodity.getComAttribute();
		ConditionType condiType = new ConditionType();
    	for (int i = 0; i < comAttribute.size(); i++) {
    		MyComAttibutes myAttrs = comAttribute.get(i);
    		myAttrs.getAttribute();
    		String secondAttribute = myAttrs.getSecondAttribute();
    		if(i == 0) {
    			condiType.condition1 = secondAttribute;
    		}
    		if(i == 1) {  
    			condiType.condition2 = secondAttribute;
    		}
		}
    	
    	condiType.condition3 = commodity.isSpecialCommodity();
    	condiType.condition4 = commodity.getSkuDiscountPrice();
    	condiType.condition5 = commodity.isSpecial();
    	condiType.condition6 = commodity.getLimit(); 
    	condiType.condition7 = commodity.getTop(); 
    	condiType.condition8 = commodity.getBottomRight(); 
    	// When the screen came from the appointment or special-supply list and this entry is the
    	// routed stock id, the defaults are taken from this entry. selectFirstAttr then keeps them
    	// instead of choosing the cheapest entry.
    	if(goodsTransInfo!=null&&goodsTransInfo.getCommodityStocksId()!=null&&(
    			"appointlist".equals(goodsTransInfo.getComefrom())  //预约
    			||"special_supply_list".equals(goodsTransInfo.getComefrom())
    			) && goodsTransInfo.getCommodityStocksId().equals(commodity.getId()) ){
    		initSize=condiType.condition1;
    		initColor=condiType.condition2;
    		initIsSpecialCommodity=condiType.condition3;
			initSpecialPrice=condiType.condition4;
			initIsSpecial=condiType.condition5;
			initLimit=condiType.condition6;
			initTop=condiType.condition7;
			initBottomRight=condiType.condition8;
    	}
    	// The lookup key is size then color, so getCurrentSelectedAttrValue finds two-attribute
    	// entries through its size+color attempt.
    	queryIdByMyComAttibutes.put(condiType.condition1 + condiType.condition2, commodity);
    	
    	commodity.setSize(condiType.condition1);
    	commodity.setColor(condiType.condition2);
    	commodity.setSizeAndColor(condiType.condition1 + condiType.condition2);
    	
    	// Understocked entries stay findable by lookup but are left out of the availability sets,
    	// so they show as unavailable combinations.
    	if(commodity.getStock() == 0 || commodity.getStock()<getMinimumPurchaseNumber()) //库存不足
    		return;
    	
    	//颜色和尺码的组合
    	if(!TextUtils.isEmpty(condiType.condition1)) {
    		HashSet<String> hashSet = colorAndSizeStockMap.get(condiType.condition1);
    		if(hashSet != null) {
    			hashSet.add(condiType.condition2);
    		}else {
    			hashSet = new HashSet<String>();
    			hashSet.add(condiType.condition2);
    			colorAndSizeStockMap.put(condiType.condition1, hashSet);
    		}
    	}
    	
    	if(!TextUtils.isEmpty(condiType.condition2)) {
    		HashSet<String> hashSet = colorAndSizeStockMap.get(condiType.condition2);
    		if(hashSet != null) {
    			hashSet.add(condiType.condition1);
    		}else {
    			hashSet = new HashSet<String>();
    			hashSet.add(condiType.condition1);
    			colorAndSizeStockMap.put(condiType.condition2, hashSet);
    		}
    	}
	}
	
	public boolean isHasAttrs() {
		// Needs a loaded record; it is dereferenced without a check.
		List<MyComAttibutes> attrs = goodsDetailInfo.getComAttibutes();  
		if(attrs != null && attrs.size() != 0  ){
			return true;
		}
		return false;
	}
    
    public boolean isHasSingleAttrs(){
        if(goodsDetailInfo != null && goodsDetailInfo.getComAttibutes() != null && goodsDetailInfo.getComAttibutes().size() == 1){
            return true;
        }
        return false;
    }
 	
	/**
	 * 处理属性条件组合
	 */
	private void handleAttribute() {
		// Used for records without stock entries. It groups attribute values into conditionMap the
		// same way initData does, then adds availability entries.
		List<MyComAttibutes> attrs = goodsDetailInfo.getComAttibutes();  
		if(attrs != null && attrs.size() != 0 ){
			for (int i = 0; i < attrs.size(); i++) {
				MyComAttibutes myAttrs = attrs.get(i);
				ConditionType condiType = new ConditionType();
				String attribute = myAttrs.getAttribute();
				String secondAttribute = myAttrs.getSecondAttribute();
				condiType.condition2 = secondAttribute;
				if(!conditionMap.containsKey(attribute)){
					conditionMap.put(attribute , null);
				}
				for(String key:conditionMap.keySet()){
					List<String> attribtues = new ArrayList<String>();
					if(!key.equals(attribute) || TextUtils.isEmpty(secondAttribute)){
						continue;
					}
					if(!attribtues.contains(secondAttribute)){
						attribtues.add(secondAttribute);
						if(conditionMap.get(key) != null && !conditionMap.get(key).contains(secondAttribute)){
							conditionMap.get(key).addAll(attribtues);
						}else if(conditionMap.get(key) == null){
							conditionMap.put(key , attribtues);
						}
					}
				}
				
				// getStock() does not depend on the attribute being processed, so either every
				// value gets availability entries or none does.
				int numStock = getStock();
				
				if(numStock == 0 )
					continue;
				
				if(!TextUtils.isEmpty(condiType.condition1)) {
		    		HashSet<String> hashSet = colorAndSizeStockMap.get(condiType.condition1);
		    		if(hashSet != null) {
		    			hashSet.add(condiType.condition2);
		    		}else {
		    			hashSet = new HashSet<String>();
		    			hashSet.add(condiType.condition2);
		    			colorAndSizeStockMap.put(condiType.condition1, hashSet);
		    		}
		    	}
		    	
		    	if(!TextUtils.isEmpty(condiType.condition2)) {
		    		HashSet<String> hashSet = colorAndSizeStockMap.get(condiType.condition2);
		    		if(hashSet != null) {
		    			hashSet.add(condiType.condition1);
		    		}else {
		    			hashSet = new HashSet<String>();
		    			hashSet.add(condiType.condition1);
		    			colorAndSizeStockMap.put(condiType.condition2, hashSet);
		    		}
		    	}
			}
		}
	}
	
	public String getOldPrice() {
		
		// A record without stock entries uses its own old price. With entries, the matched entry's
		// old price is used, or an empty string when nothing matches.
		if(DataUtils.isListEmpty(goodsDetailInfo.getCommodityStocks())){
			return goodsDetailInfo.getOldPrice();
		}

		String oldPrice="";
		
		if(!DataUtils.isListEmpty(goodsDetailInfo.getCommodityStocks())){  //SKU商品
			CommodityStocks commodityStocks=getCurrentSelectedAttrValue();
			if(commodityStocks!=null){
				return commodityStocks.getOldPrice();
			}
			return oldPrice;
		}else{
			return goodsDetailInfo.getOldPrice();
		}
	}
	
	public boolean isCrowdfunding() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.isIsActiveCrowdfunding();
		}
		
		return false;
	}
	
	public boolean isHasCollect() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.isIsCollect();
		}
		
		return false;
	}
	
	public void setCollectSuccess(boolean isCollect) {
		if(goodsDetailInfo != null) {
			goodsDetailInfo.setIsCollect(isCollect);
		}		
	}
	
	/**
	 * Replaces the stored suits; a null or empty input leaves the list empty.
	 */
	public void setGoodsSuitInfo(List<GoodsSuitResDTO> goodssuitinfoliset) {
		goodsSuitInfoLists.clear();
		if(!DataUtils.isListEmpty(goodssuitinfoliset)) {
			goodsSuitInfoLists.addAll(goodssuitinfoliset);
		}		
	}
	
	public ArrayList<GoodsSuitResDTO> getGoodsSuitInfoLists() {
		return goodsSuitInfoLists;
	}
	
	public int getCollectLoadState() {
		return collectLoadState;
	}

	public void setCollectLoadState(int collectLoadState) {
		this.collectLoadState = collectLoadState;
	}
	
	
	public List<GoodsCommentResDTO> getGoodsCommentsInfo() {
		return goodsCommentsInfo;
	}

	/**
	 * Always leaves the list non-null, even for null input, which changes nothing else. In
	 * DOWN_LOAD mode, incoming comments equal to ones already held are removed first and then the
	 * page is appended, so repeats move to the end instead of appearing twice. Any other mode
	 * replaces the list.
	 */
	public void setGoodsCommentsInfo(List<GoodsCommentResDTO> goodscommentinfoliset) {
		if(goodscommentinfoliset != null) {
			isHasLoadDown = DataUtils.checkHasLoadDown(10, goodscommentinfoliset);
		}		
		if(goodsCommentsInfo == null) {
			goodsCommentsInfo = new ArrayList<GoodsCommentResDTO>();
		}
		if(goodscommentinfoliset == null) {
			return;
		}
		
		if(ActionModeEnum.DOWN_LOAD.equals(currentCommentmode)) {
			for(GoodsCommentResDTO goodsCommentReviewInfo:goodscommentinfoliset) {
				if(goodsCommentsInfo.contains(goodsCommentReviewInfo)) {
					goodsCommentsInfo.remove(goodsCommentReviewInfo);
				}
			}
			goodsCommentsInfo.addAll(goodscommentinfoliset);
		}else {
			goodsCommentsInfo.clear();
			goodsCommentsInfo.addAll(goodscommentinfoliset);
		}
						
	}
	
	public ActionModeEnum getCurrentCommentmode() {
		return currentCommentmode;
	}

	public void setCurrentCommentmode(ActionModeEnum currentCommentmode) {
		this.currentCommentmode = currentCommentmode;
	}

	public int getCommentLoadState() {
		return commentLoadState;
	}

	public void setCommentLoadState(int commentLoadState) {
		this.commentLoadState = commentLoadState;
	}
    
    public void setHasLoadDown(boolean isLoadDown) {
		this.isHasLoadDown = isLoadDown;
	}
	
	public boolean getHasLoadDown() {
		return isHasLoadDown;
	}
	
	public boolean getGoodsDetals() {
		if(goodsTransInfo != null) {
			// True only when the screen was opened from the goods-detail source.
			return "goodsdetail".equals(goodsTransInfo.getComefrom()) ? true : false;
		}
		
		return false;
	}

	
	/**
	 * Works out the market price text. Each entry feeds the running min/max through
	 * setIntervalPrice, using its price when the record has a discount price, and its market price
	 * only when intensity is 0 or 10. If the max stays 0, record-level prices are used instead.
	 * Otherwise it returns one value, a "min-max" range (type 0), the min (type 1) or the max
	 * (type 2). The min/max fields keep their values between calls.
	 */
	private String getMarketPriceShow(int type){
		String strPrice = NumberUtils.strToDoulbe(goodsDetailInfo.getMarketPrice())+"";
		String marketPrice = NumberUtils.getShowPrice(NumberUtils.strToDoulbe(strPrice));
		List<CommodityStocks> allComm = goodsDetailInfo.getCommodityStocks();
		if(allComm != null){
			double subMarketPrice=0,price=0 ;
			CommodityStocks commModity;
			for (int i = 0; i < allComm.size(); i++) {
				commModity = allComm.get(i);
				price = commModity.getPrice();
				subMarketPrice=commModity.getMarketPrice();
				if(goodsDetailInfo.getDiscountPrice()!=-1){
					setIntervalPrice(price);
				}else{
					double intensity =NumberUtils.strToDoulbe(goodsDetailInfo.getIntensity());
					// Intensity 0 or 10 selects the market price; any other value selects the
					// entry price.
					if(intensity==0||intensity==10){
						setIntervalPrice(subMarketPrice);
					}else{
						setIntervalPrice(price);
					}
				}
			}
		}
		
		String showPrice=null;
		if(maxMacketPrice==0){
			if(goodsDetailInfo.getDiscountPrice()!=-1){
				marketPrice = NumberUtils.strToDoulbe( goodsDetailInfo.getPrice())+"";
				marketPrice = NumberUtils.getShowPrice(NumberUtils.strToDoulbe(marketPrice));
			}else{
				double intensity =NumberUtils.strToDoulbe(goodsDetailInfo.getIntensity());
				if(intensity==0||intensity==10){
					if(marketPrice != null){
						// A zero market price becomes null here, so nothing is shown.
						if(NumberUtils.strToDoulbe(marketPrice)==0){
							marketPrice=null;
						}else{
							marketPrice = NumberUtils.getShowPrice(NumberUtils.strToDoulbe(marketPrice));
						}
					}
					
				}else{
					marketPrice = NumberUtils.strToDoulbe( goodsDetailInfo.getPrice())+"";
					marketPrice = NumberUtils.getShowPrice(NumberUtils.strToDoulbe(marketPrice));
				}
			}
			showPrice = marketPrice;
		}else if (maxMacketPrice>0) {
			if(maxMacketPrice==minMacketPrice){
				showPrice = NumberUtils.getShowPrice(maxMacketPrice);
			}else{
				if(type==0){
					showPrice = NumberUtils.getShowPrice(minMacketPrice)+"-"+NumberUtils.getShowPrice(maxMacketPrice);
				}else if(type==1){
					showPrice = NumberUtils.getShowPrice(minMacketPrice);
				}else if(type==2){
					showPrice = NumberUtils.getShowPrice(maxMacketPrice);
				}
			}
		}
		
		
		return showPrice;
	}
	
	/**
	 * A min of 0 counts as unset. For example, prices 15, 10, 20 in turn leave min 10 and max 20.
	 */
	private void setIntervalPrice(double price){
		if(minMacketPrice==0){
			minMacketPrice=price;
		}
		if(price<=minMacketPrice){
			minMacketPrice=price;
		}
		if(maxMacketPrice<=price){
			maxMacketPrice=price;
		}
		
	}
	
	public int getCurrentPopType() {
		return currentPopType;
	}

	public void setCurrentPopType(int currentPopType) {
		this.currentPopType = currentPopType;
	}

	public Map<String, List<String>> getConditonMap() {
		return conditionMap;
	}

	public Map<String, HashSet<String>> getColorAndSizeMap() {
		return colorAndSizeStockMap;
	}

	public Map<String, CommodityStocks> getIdByMyAttrsMap() {
		return queryIdByMyComAttibutes;
	}

	/**
	 * Tries four keys in turn: size alone, color alone, color+size, then size+color. Since keys
	 * are built size+color, "M" and "Red" hit on the fourth try, while a single-attribute entry
	 * hits on the first. Null means no entry matches, and callers then fall back to record-level
	 * values.
	 */
	public CommodityStocks getCurrentSelectedAttrValue() {
		if(queryIdByMyComAttibutes.containsKey(currentSize)){
			return queryIdByMyComAttibutes.get(currentSize);
		}else if(queryIdByMyComAttibutes.containsKey(currentColor)){
			return queryIdByMyComAttibutes.get(currentColor);
		}
		else if(queryIdByMyComAttibutes.containsKey(currentColor+currentSize)){
			return queryIdByMyComAttibutes.get(currentColor+currentSize);
		}else if(queryIdByMyComAttibutes.containsKey(currentSize+currentColor)){
			return queryIdByMyComAttibutes.get(currentSize+currentColor);
		}else{
			return null;
		}
	}
	
	/**
	 * Same lookup order as above, but for a size and color supplied by the caller instead of the
	 * current selection.
	 */
	public CommodityStocks getCurrentSelectedAttrValue(String currentSize,String currentColor) {
		if(queryIdByMyComAttibutes.containsKey(currentSize)){
			return queryIdByMyComAttibutes.get(currentSize);
		}else if(queryIdByMyComAttibutes.containsKey(currentColor)){
			return queryIdByMyComAttibutes.get(currentColor);
		}
		else if(queryIdByMyComAttibutes.containsKey(currentColor+currentSize)){
			return queryIdByMyComAttibutes.get(currentColor+currentSize);
		}else if(queryIdByMyComAttibutes.containsKey(currentSize+currentColor)){
			return queryIdByMyComAttibutes.get(currentSize+currentColor);
		}else{
			return null;
		}
	}

	public void setCurrentSize(String currentSize) {
		this.currentSize = currentSize;
	}

	public String getCurrentSize() {
		return currentSize;
	}

	public void setCurrentColor(String currentColor) {
		this.currentColor = currentColor;
	}

	public String getCurrentColor() {
		return currentColor;
	}

	public int getCurrentGoodsNum() {
		return currentGoodsNum;
	}

	public void setCurrentGoodsNum(int currentGoodsNum) {
		this.currentGoodsNum = currentGoodsNum;
	}

	
	public boolean isCurrentIsSpecial() {
		return currentIsSpecial;
	}
	public void setCurrentIsSpecial(boolean currentIsSpecial) {
		this.currentIsSpecial = currentIsSpecial;
	}
	public boolean isCurrentIsSpecialCommodity() {
		return currentIsSpecialCommodity;
	}
	public void setCurrentIsSpecialCommodity(boolean currentIsSpecialCommodity) {
		this.currentIsSpecialCommodity = currentIsSpecialCommodity;
	}

	public String getCurrentTop() {
		return currentTop;
	}
	public void setCurrentTop(String currentTop) {
		this.currentTop = currentTop;
	}

	public String getCurrentBottomRight() {
		return currentBottomRight;
	}
	public void setCurrentBottomRight(String currentBottomRight) {
		this.currentBottomRight = currentBottomRight;
	}
	
	public String getCurrentLimit() {
		return currentLimit;
	}
	public void setCurrentLimit(String currentLimit) {
		this.currentLimit = currentLimit;
	}
	public double getCurrentSpecialPrice() {
		return currentSpecialPrice;
	}
	public void setCurrentSpecialPrice(double currentSpecialPrice) {
		this.currentSpecialPrice = currentSpecialPrice;
	}
	public List<CommodityStocks> getCommodityStocks() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getCommodityStocks();
		}
		
		return null;
	}

	public double getPriceBySize(String size){
		// Looks up the entry indexed under exactly this key and returns its real price, or 0 when
		// there is none.
		if(queryIdByMyComAttibutes.containsKey(size)){
			return queryIdByMyComAttibutes.get(size).getRealPrice();		
		}
		
		return 0;
	}
	
	public double getPriceByColor(String size){
		// Same exact-key lookup as getPriceBySize.
		if(queryIdByMyComAttibutes.containsKey(size)){
			return queryIdByMyComAttibutes.get(size).getRealPrice();		
		}
		
		return 0;
	}
	public String getRealPrice(){
		if(goodsDetailInfo!=null){
			return goodsDetailInfo.getRealPrice();
		}
		return null;
	}
	
	public String getVIPPrice() {
		// Also writes the intensity, memberNum and vipPrice fields. Without a VIP promotion the
		// intensity is 10. An intensity other than 0 or 10 returns the discounted record price
		// through getRealPriceForSale, formatted; otherwise the raw record price string is
		// returned.
		if(getVipPromotion() == null) {
			intensity = 10+"";
		}else {
			intensity = getVipPromotion().getIntensity();
		}
		memberNum=NumberUtils.strToDoulbe(intensity);
		
		vipPrice = getPrice();
		if(memberNum!=0&&memberNum!=10){
			return NumberUtils.getShowPrice(NumberUtils.getRealPriceForSale(vipPrice, intensity));			
		}
		
		return vipPrice;
	}
	
	private String getGoodsSizeAndColor() {
		// Writes the literal text null for an empty part, for example "M,null".
		// setCompareResultInfoNew compares this exact string with the response's colorAndSize, so
		// both must be built the same way.
		String sizeAndColor=(TextUtils.isEmpty(currentSize)?"null":currentSize)+ "," + (!TextUtils.isEmpty(currentColor)?currentColor:"null") ;
		return sizeAndColor;
	}
	
	private String getGoodsSizeAndColor1() {
		// Returns null when both parts are empty; otherwise empty parts become empty text, for
		// example "M,".
		String sizeAndColor=null;
		if(TextUtils.isEmpty(currentSize)&&TextUtils.isEmpty(currentColor)){
			return null;
		}else{
			sizeAndColor=(TextUtils.isEmpty(currentSize)?"":currentSize)+ "," + (!TextUtils.isEmpty(currentColor)?currentColor:"") ;
		}
		
		return sizeAndColor;
	}
	
	public int getGoodsState(){
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getState();
		}
		
		return 0;
	}
	
	public AddShopCartReqDTO getAddShopCartReqDTO(){
		// Builds an add-to-cart request from the current app, user, commodity, quantity and
		// size/color string. A specification is added only when one is chosen and isSpecEnable
		// holds.
		AddShopCartReqDTO asc = new AddShopCartReqDTO();
		AddShopCartRealReqDTO realDTO = new AddShopCartRealReqDTO();
		realDTO.setAppId(getGoodsAppId());
		realDTO.setEsAppId(AppSystem.getInstance().getAppId());
		realDTO.setUserId(ContextDTO.getCurrentUserId());
		realDTO.setCommodityId(getCommodityId());
		realDTO.setCommodityNumber(currentGoodsNum+ "");
		realDTO.setSizeAndColorId(getGoodsSizeAndColor());
		if(isSpecEnable()&&currentSpec!=-1){
			realDTO.setSpecifications(currentSpec);
		}
		asc.setSscDto(realDTO);
		return asc;
	}
	
	public GoodsCommentReqDTO getGoodsCommentReqDTO(){
		
		GoodsCommentReqDTO gcrDTO = new GoodsCommentReqDTO();
		GoodsCommentInfo gcinfo = new GoodsCommentInfo();
		gcinfo.setCommodityId(getCommodityId());
		gcinfo.setPageSize(10);
		if(ActionModeEnum.DOWN_LOAD.equals(currentCommentmode)) {
			List<GoodsCommentResDTO> gcrdlist = goodsCommentsInfo;
			GoodsCommentResDTO gcrd = gcrdlist.get(gcrdlist.size() - 1);
			gcinfo.setLastReviewId(gcrd.getReviewId());
			gcinfo.setLastReviewTime(gcrd.getSubTime());
		}
		
		gcrDTO.setSearch(gcinfo);
		
		return gcrDTO;
	}
	
	public GetShoppingCartNumReqDTO getShoppingCartNumReqDTO() {
		GetShoppingCartNumReqDTO gReqDTO =new GetShoppingCartNumReqDTO();
		gReqDTO.setAppId(AppSystem.getInstance().getAppId());
		gReqDTO.setUserId(ILoginService.getIntance().getLoginUserId());
		return gReqDTO;	
	}
	
	public CheckAppointReqDTO getCheckAppointReqDTO(){
		// The presell id sent is the record's out-promotion id. The stock id falls back to the
		// constant string when no entry matches the selection.
		CheckAppointReqDTO checkReq=new CheckAppointReqDTO();
		CheckAppointDTO dto=new CheckAppointDTO();
		dto.setPresellComdtyId(getActId());
		dto.setUserId(ContextDTO.getCurrentUserId());
		dto.setCommodityId(goodsDetailInfo.getId());
		if(getCurrentSelectedAttrValue()!=null){
			dto.setCommodityStockId(getCurrentSelectedAttrValue().getId());
		}else{
			dto.setCommodityStockId("00000000-0000-0000-0000-000000000000");
		}
		checkReq.setDto(dto);
		return checkReq;
	}
	public CheckCommodityReqDTO getCheckGoodsInfoReqDTO(){
		// Sends one commodity with its promotion id. The stock id is set only when the selection
		// matches an entry.
		if(goodsDetailInfo!=null){
			CheckCommodityReqDTO reqDTO=new CheckCommodityReqDTO();
			reqDTO.setUserID(ContextDTO.getCurrentUserId());
			List<CheckCommdityDTO> commodityIdsList=new ArrayList<CheckCommdityDTO>();
			CheckCommdityDTO commdityDTO=new CheckCommdityDTO();
			commdityDTO.setCommodityId(goodsDetailInfo.getId());
			if(getCurrentSelectedAttrValue()!=null){
				commdityDTO.setCommodityStockId(getCurrentSelectedAttrValue().getId());
			}
			commdityDTO.setOutPrommotionId(goodsDetailInfo.getOutPromotionId()); //单品促销id
			commodityIdsList.add(commdityDTO);
			reqDTO.setCommodityIdsList(commodityIdsList);
			return reqDTO;
		}
		return null;
	}
	
	public SaveAppointReqDTO getSaveAppointReqDTO(){
		// Same commodity, stock and presell fields as getCheckAppointReqDTO, plus the app id and a
		// reminder source of 0.
		SaveAppointReqDTO saveAppointReqDTO=new SaveAppointReqDTO();
		SaveAppointDTO saveAppointDTO=new SaveAppointDTO();
		saveAppointDTO.setPresellComdtyId(getActId());
		saveAppointDTO.setUserId(ContextDTO.getCurrentUserId());
		saveAppointDTO.setBizRemindSource(0);
		saveAppointDTO.setAppId(AppSystem.getInstance().getAppId());
		saveAppointDTO.setCommodityId(goodsDetailInfo.getId());
		if(getCurrentSelectedAttrValue()!=null){
			saveAppointDTO.setCommodityStockId(getCurrentSelectedAttrValue().getId());
		}else{
			saveAppointDTO.setCommodityStockId("00000000-0000-0000-0000-000000000000");
		}
		saveAppointReqDTO.setDto(saveAppointDTO);
		return saveAppointReqDTO;
	}
	
	public GoodsDetailReqDTO getGoodsDetailReqDTO(){
		// Builds the first detail request only from the routing info, including user role and
		// store id; without routing info it returns null.
		if(goodsTransInfo != null){
			return new GoodsDetailReqDTO(goodsTransInfo.getCommodityId(),AppSystem.getInstance().getAppId(),CoreApi.getInstance().getCurrentAdress(),
					goodsTransInfo.getActId(),ContextDTO.getCurrentUserId(),Utils.getUserRole(),goodsTransInfo.getStoreId());
		}
		return null;
	}
	
	//追加商品详情接口
	public GoodsDetailReqDTO getGoodsDetailReqDTONew(){
		// Prefers the loaded record's id and out-promotion id, and falls back to the routing ids
		// when no record is loaded yet.
		if(goodsDetailInfo != null){
			return new GoodsDetailReqDTO(goodsDetailInfo.getId(),AppSystem.getInstance().getAppId(),CoreApi.getInstance().getCurrentAdress(),
					goodsDetailInfo.getOutPromotionId(),ContextDTO.getCurrentUserId() );
		}else if(goodsTransInfo != null){
			return new GoodsDetailReqDTO(goodsTransInfo.getCommodityId(),AppSystem.getInstance().getAppId(),CoreApi.getInstance().getCurrentAdress(),
					goodsTransInfo.getActId(),ContextDTO.getCurrentUserId() );
		}
		return null;
	}
	
	
	
	public GoodsDetailReqDTOByActId getGoodsDetailReqDTOByActId(){
		// Logged-in users get their user id added. Both forms pass the activity id in two
		// positions and then set the city code.
		if(goodsTransInfo != null){
			GoodsDetailReqDTOByActId goodsDetailReqDTOByActId=null;
			if(ILoginService.getIntance().isUserLogin()){
				goodsDetailReqDTOByActId=new GoodsDetailReqDTOByActId(ContextDTO.getCurrentUserId(),goodsTransInfo.getActId(), AppSystem.getInstance().getAppId(), CoreApi.getInstance().getCurrentAdress(),goodsTransInfo.getActId());
			}else{
				goodsDetailReqDTOByActId=new GoodsDetailReqDTOByActId(goodsTransInfo.getActId(),AppSystem.getInstance().getAppId(),CoreApi.getInstance().getCurrentAdress(),goodsTransInfo.getActId());
			}
			goodsDetailReqDTOByActId.setAreaCode(CoreApi.getInstance().getCityCode());
			return goodsDetailReqDTOByActId;
		}
	
		return null;
	}
	
	
	public String getAppointHumanNum(){
		// Returns the presold count as text, with "0" when no record is loaded.
		int number=0;
		if(goodsDetailInfo!=null){
			number=goodsDetailInfo.getPreselledNum();
		}
		return number+"";
	}
	
	public void changedAppointStateNext(){
		// Moves the promotion state one step from 1 to 2, 2 to 3, or 3 to 4, in step with the
		// labels in getAppointInfo; states 0 and 4 stay unchanged.
		if(goodsDetailInfo!=null&&goodsDetailInfo!=null){
			int pStatus=goodsDetailInfo.getPromotionState();
			if(1==pStatus||2==pStatus||3==pStatus){
				goodsDetailInfo.setPromotionState(pStatus+1);
			}
		}
	}
	public void changedSecondKillStateNext(){
		// Flash-sale variant: only 2 to 3 and 3 to 4 move forward.
		if(goodsDetailInfo!=null&&goodsDetailInfo!=null){
			int pStatus=goodsDetailInfo.getPromotionState();
			if(2==pStatus||3==pStatus){
				goodsDetailInfo.setPromotionState(pStatus+1);
			}
		}
	}
	public String getAppointInfo(){
		// Maps states 0 to 4 to their countdown or status label; any other state gives an empty
		// string.
		String info="";
		if(goodsDetailInfo!=null){
			int pStatus=goodsDetailInfo.getPromotionState();
			if(pStatus==0){
				info="活动暂未开始";
			}else if(pStatus==1){
				info="距预约结束";
			}else if(pStatus==2){
				info="距抢购开始";
			}else if(pStatus==3){
				info="距离结束还剩";
			}else if(pStatus==4){
				info="活动已结束";
			}
		}
		return info;
	}
	
	public boolean isCurrentDateValidityByAppoint(){
		// True only for states 1, 2 and 3, the ones getEndTimeByAppoint counts down from.
		boolean isCurrentDate=false;
		if(goodsDetailInfo!=null){
			int pStatus=goodsDetailInfo.getPromotionState();
			if(1==pStatus||2==pStatus||3==pStatus){
				isCurrentDate=true;
			}
		}
		return isCurrentDate;
	}
	
	public String getEndTimeByAppoint2(boolean isServer){
		// Returns the whole-day count of the remaining time, or an empty string when it is under a
		// day.
		String dateDiff = dateDiff(getEndTimeByAppoint(isServer));
		if(!TextUtils.isEmpty(dateDiff)){
			return dateDiff;
		}
		return "";
	}

	public long getEndTimeByAppoint(boolean isServer) {
		// With server time, this is the milliseconds left until presell end (state 1), promotion
		// start (state 2) or promotion end (state 3). Without it, state 2 gives the gap from
		// presell end to promotion start and state 3 gives the promotion length. The catch takes
		// any exception, such as from a missing date, and leaves 0.
		long time=0;
		try {
			if(goodsDetailInfo!=null){
				int pStatus=goodsDetailInfo.getPromotionState();
				if(isServer){  //使用服务器时间
					if(pStatus==0){
					}else if(pStatus==1){
						time=goodsDetailInfo.getPresellEndTime().getTime()-CoreApi.getInstance().getServerTime();
					}else if(pStatus==2){
						time=goodsDetailInfo.getPromotionStartTime().getTime()-CoreApi.getInstance().getServerTime();
					}else if(pStatus==3){
						time=goodsDetailInfo.getPromotionEndTime().getTime()-CoreApi.getInstance().getServerTime();
					}else if(pStatus==4){
					}
				}else{ //使用活动时间
					if(pStatus==0){
					}else if(pStatus==1){
					}else if(pStatus==2){
						time=goodsDetailInfo.getPromotionStartTime().getTime()-goodsDetailInfo.getPresellEndTime().getTime();
					}else if(pStatus==3){
						time=goodsDetailInfo.getPromotionEndTime().getTime()-goodsDetailInfo.getPromotionStartTime().getTime();
					}else if(pStatus==4){
					}
				}
				
			}
		} catch (Exception e) {
		}
		
		return time;
	}
	public String dateDiff(long diffOld) {
		
		long diff=diffOld;
		// Only whole days reach the result. For example, 216,000,000 ms (2.5 days) gives "2";
		// anything under one day, or negative, gives "".
		long days = diff / (1000 * 60 * 60 * 24);
		long hours = (diff-days* (1000 * 60 * 60* 24))/ (1000* 60* 60);
		long minutes = (diff-days* (1000 * 60 * 60* 24)-hours* (1000* 60* 60))/ (1000* 60);
		long seconds = (diff-days* (1000 * 60 * 60* 24)-hours* (1000* 60* 60)-minutes* (1000* 60))/(1000);
		String time="";
		if(days>=1){
			time=days+"";
		}
		return time;
	}
	
	public String dateDiff2(long diffOld) {
		
        // The current time is formatted and reparsed with this pattern before the subtraction; a
        // parse failure returns null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");  
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        long diffNew=0;
		try {
			diffNew = simpleDateFormat.parse(format).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		long diff=diffOld-diffNew;
		long days = diff / (1000 * 60 * 60 * 24);
		long hours = (diff-(1000 * 60 * 60* 24)*days)/ (1000* 60* 60);
		long minutes = (diff-(1000 * 60 * 60* 24)*days-(1000* 60* 60)*hours)/ (1000* 60);
		long seconds = (diff-(1000 * 60 * 60* 24)*days-(1000* 60* 60)*hours-(1000* 60)*minutes)/(1000);
		String time="";
		// Text depends on size. Over a day gives "1天1时" for 90,061,000 ms. Over an hour adds
		// minutes. Under an hour, with any minutes or seconds, adds seconds. Otherwise only the
		// seconds number is returned.
		if(days>=1){
			time=days+"天"+hours+"时";
		}else if(hours >= 1){
			time=days+"天"+hours+"时" + minutes+"分";
		}else if(minutes >= 1 || seconds >= 1){
			time=days+"天"+hours+"时" + minutes+"分"+seconds+"秒";
		}else{
			time=""+seconds;
		}
			
		return time;
	}
	
	
	public long getDistanceTimeBySecondKill() {
		// Milliseconds until the flash sale starts by server time, clamped at 0 once it has
		// started; 0 without a start time.
		long distanceTime=0;
		if(goodsDetailInfo != null && goodsDetailInfo.getPromotionStartTime()!=null){
			long nowtime=CoreApi.getInstance().getServerTime();
			distanceTime=goodsDetailInfo.getPromotionStartTime().getTime()-nowtime;
			if(distanceTime<0){
				distanceTime=0;
			}
		}
		return distanceTime;
	}
	
	public long getFinishDistanceTime(boolean isNowtime) {
		// Time left by server time when isNowtime is true, otherwise the promotion length; the
		// second form also reads the start time.
		long distanceTime=0;
		if(goodsDetailInfo != null && goodsDetailInfo.getPromotionEndTime()!=null){
			if(isNowtime){
				distanceTime=goodsDetailInfo.getPromotionEndTime().getTime()-CoreApi.getInstance().getServerTime();
			}else{
				distanceTime=goodsDetailInfo.getPromotionEndTime().getTime()-goodsDetailInfo.getPromotionStartTime().getTime();
			}
		}
		return distanceTime;
	}
	
	public boolean isHasSettingNotify() {
		if(goodsDetailInfo!=null){
			return goodsDetailInfo.isSettingNotify();
		}
		return false;
	}
	
	public SettingNotifyDTO getSettingNofiyDTO(){
		// Missing start or end times are sent as 0.
		if(goodsDetailInfo!=null){
			SettingNotifyDTO settingNotifyDTO=new SettingNotifyDTO();
			settingNotifyDTO.setAppId(goodsDetailInfo.getAppId());
			settingNotifyDTO.setComdtyId(goodsDetailInfo.getId());
			settingNotifyDTO.setComdtyName(goodsDetailInfo.getName());
			settingNotifyDTO.setFlashSaleId(goodsDetailInfo.getOutPromotionId());
			settingNotifyDTO.setFlashSaleStarttime(goodsDetailInfo.getPromotionStartTime()==null?0:goodsDetailInfo.getPromotionStartTime().getTime());
			settingNotifyDTO.setFlashSaleEndtime(goodsDetailInfo.getPromotionEndTime()==null?0:goodsDetailInfo.getPromotionEndTime().getTime());
			return settingNotifyDTO;
		}
		return null;
	}
	
	public String getActId(){
		// The activity id used in appointment requests is the record's out-promotion id.
		if(goodsDetailInfo!=null){
			return goodsDetailInfo.getOutPromotionId();
		}
		return null;
	}
	
	public GoodsNotice getGoodsNotice() {
		if(goodsDetailInfo!=null){
			return goodsDetailInfo.getNotice();
		}
		return null;
	}
	
	public void setSettingNotify(boolean isNofiy) {
		if(goodsDetailInfo!=null){
			goodsDetailInfo.setSettingNotify(isNofiy);
		}
	}
	
	public WebGoodsInfo getCreatOrderDTO(){
		// Builds order data from the selection. With a matched entry, the price is the special
		// price when both special flags are set, otherwise the entry's real price, and the entry's
		// thumbnail replaces the record picture. Without a match, it tries the VIP price, then the
		// special price, then the record's real price, with stock from getCheckStock.
		if(goodsDetailInfo!=null){
			WebGoodsInfo webGoodsInfo=new WebGoodsInfo();
			webGoodsInfo.setColor(getCurrentColor());
			webGoodsInfo.setCommodityId(goodsDetailInfo.getId());
			webGoodsInfo.setIntensity(goodsDetailInfo.getIntensity());
			webGoodsInfo.setName(goodsDetailInfo.getName());
			webGoodsInfo.setNumber(getCurrentGoodsNum());
			webGoodsInfo.setPic(goodsDetailInfo.getPic());
			webGoodsInfo.setSize(getCurrentSize());
			if(isSpecEnable()&&currentSpec!=-1){
				webGoodsInfo.setSpecifications(currentSpec);
			}
			// The out-promotion id is attached only for promotion type 5.
			if(goodsDetailInfo.getPromotionTypeNew()==5){
				webGoodsInfo.setOutPromotionId(goodsDetailInfo.getOutPromotionId());
			}
			if(currentIsSpecialCommodity&&currentIsSpecial){ //是特供
				webGoodsInfo.setSpecialCommodity(true);
			}else{
				webGoodsInfo.setSpecialCommodity(false);
			}
			
			if(getCurrentSelectedAttrValue()!=null){
				CommodityStocks stocks=getCurrentSelectedAttrValue();
				webGoodsInfo.setCommodityStockId(stocks.getId());
				webGoodsInfo.setOldPrice(stocks.getPrice());
				if(currentIsSpecialCommodity&&currentIsSpecial){ //是特供
					webGoodsInfo.setPrice(currentSpecialPrice);
				}else{
					webGoodsInfo.setPrice(stocks.getRealPrice());
				}
				webGoodsInfo.setPic(stocks.getThumImg());
				webGoodsInfo.setStock(stocks.getStock());
			}else{
				webGoodsInfo.setCommodityStockId(goodsDetailInfo.getCommodityStockId());
				webGoodsInfo.setOldPrice(NumberUtils.strToDoulbe(goodsDetailInfo.getPrice()));
				if(isVIP()){
					webGoodsInfo.setPrice(NumberUtils.strToDoulbe(goodsDetailInfo.getRealVIPPrice()));
				}else{
					if(currentIsSpecialCommodity&&currentIsSpecial){ //是特供
						webGoodsInfo.setPrice(currentSpecialPrice);
					}else{
						webGoodsInfo.setPrice(NumberUtils.strToDoulbe(goodsDetailInfo.getRealPrice()));
					}
				}
				webGoodsInfo.setStock(getCheckStock());
			}
			
			return webGoodsInfo;
		}
		
		return null;
	}
	
	public boolean isCurrentComments() {
		return isCurrentComments;
	}

	public void setCurrentComments(boolean isCurrentComments) {
		this.isCurrentComments = isCurrentComments;
	}
	
	// 返回结果后清空，只取一次
	public CompareRestultInfo getCompareResultInfo(){
		CompareRestultInfo resultInfo=compareResInfo;
		if(resultInfo!=null){
			compareResInfo=null;
		}
		return resultInfo;
	}
	
	public CompareRestultInfo getCompareResultInfoNew() {
		// One-shot read: a second call returns null until another accepted check response arrives.
		CompareRestultInfo resultInfo=compareResInfoNew;
		if(resultInfo != null) {
			compareResInfoNew = null;
		}
		
		return resultInfo;
	}
	/**
	 * 商品检查信息
	 */
	public void setCompareResultInfoNew(CheckPromotionResDTO cresdto) {
		int currentSpec2=-1;
		int qNumber=1;
		// Responses for another commodity, or for a size/color string other than the one
		// getGoodsSizeAndColor builds now, are ignored. A late response after the user changes the
		// selection therefore changes nothing.
		if(cresdto != null && goodsDetailInfo != null) {
			if(!goodsDetailInfo.getId().equals(cresdto.getId()) || !getGoodsSizeAndColor().equals(cresdto.getColorAndSize())) {
				return;
			}
			// This is stored once the commodity and selection match. From then on getCheckStock
			// returns this value instead of working it out from the detail limits, because only a
			// negative maxbuy makes it compute.
			maxbuy=cresdto.getStock();
			compareResInfoNew = new CompareRestultInfo();
			int aBuy=1;
			boolean isDiff=false;
			String errMsg=null;
			// A nonzero state is copied into the record. States 1, 3 and 4 block buying with their
			// messages; other nonzero states skip every quantity and price check below.
			if(cresdto.getState()!=0){
				goodsDetailInfo.setState(cresdto.getState());
				if(cresdto.getState()==1){
					errMsg="抱歉，该商品已下架~";
					aBuy=0;
				}else if(cresdto.getState()==3){
					errMsg="抱歉，该商品已删除~";
					aBuy=0;
				}else if (cresdto.getState()==4) {
					errMsg="抱歉，该商品已失效~";
					aBuy=0;
				}
			}else{
				
				// The quantity checked is units times the chosen specification value, or times 1
				// without one. For example, 3 units of specification 6 check 18.
				if(isSpecEnable()&&currentSpec!=-1){
					currentSpec2=currentSpec;
				}
				if(currentSpec2==-1){
					currentSpec2=1;
				}
				qNumber=getCurrentGoodsNum()*currentSpec2;
				int stock=cresdto.getStock();
				// With no stock, the message depends on whether a personal limit exists.
				if(stock<=0){
					if(cresdto.getLimitBuyEach()<=0){  //自己未限购
						errMsg="抱歉，该商品已售完~";
					}else {
						errMsg="购买数量超出范围~";
					}
					aBuy=0;
				}else{ //库存不为0
					if(qNumber>cresdto.getStock()){ //超出库存
						aBuy=0;
						errMsg="购买数量超出范围~";
					}else{ //未超出库存
						aBuy=1;
					}
				}
				// The personal limit is checked even when stock already passed, and replaces the
				// message on failure.
				if(cresdto.getLimitBuyEach()>0){  //个人限购
					if(qNumber>cresdto.getLimitBuyEach()){ 
						aBuy=0;
						errMsg="购买数量超出范围~";
					}else{  //未超出个人限购
						
					}
				}else{ //未个人限购
					
				}
				//超出个人限购时不再检查团限购
				if((cresdto.getLimitBuyEach()<=0||qNumber<=cresdto.getLimitBuyEach())&&cresdto.getLimitBuyTotal()>0){   //团的限购
					// The remaining group quota is total minus surplus, and is skipped when the
					// personal limit already failed. For example, 20 and 18 leave 2, so 3 units
					// fail as out of range; 0 or less reports everything as taken.
					double number= NumberUtils.sub(cresdto.getLimitBuyTotal(), cresdto.getSurplusLimitBuyTotal());
					if(number<=0){ //没有限购数量
						errMsg="已经抢光啦~";
						aBuy=0;
					}else if(qNumber>number){
						aBuy=0;
						errMsg="购买数量超出范围~";
					}else{ //未超出团限购
						
					}
				}else{
					
				}
				
				// A presell-code requirement without a granted code blocks buying regardless of
				// the results above.
				if(cresdto.isIsNeedPresell()){  //需要预售码
					if(!cresdto.isIsPreselled()){ //没有预售码
						aBuy=0;
						errMsg="您没有获得预约码，不能购买";
					}else{
						
					}
				}else{   //不需要预售码
					
				}
				
				// With a matched entry, its stock takes the server value. A special selection
				// compares the special price; otherwise the entry's real price is compared, and on
				// a mismatch the server price is written to the entry's price field.
				String price = cresdto.getPrice();
				CommodityStocks commodityStocks = getCurrentSelectedAttrValue();
				if(commodityStocks!=null){  //sku属性价格
					commodityStocks.setStock(cresdto.getStock());
					if(currentIsSpecialCommodity&&currentIsSpecial){ //是特供
						if(currentSpecialPrice!=NumberUtils.strToDoulbe(price)){
							isDiff=true;
						}else{
							isDiff=false;
						}
					}else{
						if(commodityStocks.getRealPrice()!=NumberUtils.strToDoulbe(price)){  //价格不一致
							commodityStocks.setPrice(NumberUtils.strToDoulbe(price));
				        	isDiff=true;
				        }else{
				        	isDiff=false;
				        }
					}
				}else{
					// Without a matched entry, the record stock takes the server value unless that
					// value is 0 or less while a personal limit exists.
					if(cresdto.getStock() > 0 || (cresdto.getStock() <= 0&&cresdto.getLimitBuyEach()<=0) ) {
						goodsDetailInfo.setStock(cresdto.getStock());
					}
					
					if(isVIP()){ //会员价
						if(NumberUtils.strToDoulbe(goodsDetailInfo.getRealVIPPrice())!=NumberUtils.strToDoulbe(price)){
							isDiff=true;
						}else{
							isDiff=false;
						}
					}else{

						if(currentIsSpecialCommodity&&currentIsSpecial){ //是特供
							if(currentSpecialPrice!=NumberUtils.strToDoulbe(price)){
								isDiff=true;
							}else{
								isDiff=false;
							}
						}else{
								if(NumberUtils.strToDoulbe(goodsDetailInfo.getRealPrice())!=NumberUtils.strToDoulbe(price)){
									isDiff=true;
								}else{
									isDiff=false;
								}
							}
					}
				}
				
				
			}
			
			cresdto.getState();
			
			// Discount price and original price are overwritten whatever the state or checks
			// found.
			goodsDetailInfo.setDiscountPrice(cresdto.getDiscountPrice());  
			goodsDetailInfo.setPrice(cresdto.getOPrice());
			
			CommodityStocks commodityStocks = getCurrentSelectedAttrValue();
			// Limits go to the record unless the matched entry is a type -1, non-activity entry.
			if(commodityStocks==null || commodityStocks.getPromotionTypeNew() != -1) { //非sku活动信息
				goodsDetailInfo.setLimitBuyEach(cresdto.getLimitBuyEach());
				goodsDetailInfo.setLimitBuyTotal(cresdto.getLimitBuyTotal());
				goodsDetailInfo.setSurplusLimitBuyTotal(cresdto.getSurplusLimitBuyTotal());
			}
			
			cresdto.getComPromotionStatus();
			
			//会员存在 显示会员价
			if(isVIP()){
				// The new intensity goes to the VIP promotion for VIP records and to the record
				// otherwise, matching where initData read it from.
				goodsDetailInfo.getVipPromotion().setIntensity(cresdto.getIntensity());
			}else{
				goodsDetailInfo.setIntensity(cresdto.getIntensity());
			}
			// A blocked purchase keeps its message. A passing purchase with a changed price still
			// cannot buy, but asks for a confirmation dialog; only an unchanged price allows
			// buying.
			if(aBuy==0){
				compareResInfoNew.setCanBuy(false);
				compareResInfoNew.setErrMsg(errMsg);
			}else{
				if(isDiff){
					//注意价格差异
					compareResInfoNew.setCanBuy(false);
					compareResInfoNew.setErrMsg("商品价钱发生变化，请确认后下单~");
					compareResInfoNew.setShowDialog(true);
				}else{
					compareResInfoNew.setCanBuy(true);
					compareResInfoNew.setShowDialog(false);
				}
			}
		}
		
		// After a blocked result, if every stock entry now shows zero stock, the record stock is
		// set to 0 as well.
		if(cresdto != null && goodsDetailInfo != null && !compareResInfoNew.isCanBuy()){//真实数据库存为0
			if(!DataUtils.isListEmpty(goodsDetailInfo.getCommodityStocks())){
				List<CommodityStocks> commodityStocks = goodsDetailInfo.getCommodityStocks();
				boolean isStock=false;
				for(CommodityStocks stocks:commodityStocks){
					if(stocks.getStock()!=0){
						isStock=true;
					}
				}
				if(!isStock){
					goodsDetailInfo.setStock(0);
				}
			}
		}
		
	}
	
	public boolean goodsIsLimit(){  //判断商品是否限购
		// True when either a personal limit or a group limit is positive.
		if(goodsDetailInfo != null&&(goodsDetailInfo.getLimitBuyEach()>0||goodsDetailInfo.getLimitBuyTotal()>0)){
			return true;
		}
		return false;
	}
	
	public void clearData(){
		// Empties the record, the maps and the default selection so the next setGoodsDetailInfo
		// computes fresh defaults. Routing info, comments, cart counters and maxbuy are left as
		// they are. Size and color become null here, while other code uses empty strings.
		goodsDetailInfo=null;
		conditionMap.clear();
		queryIdByMyComAttibutes.clear();
		colorAndSizeStockMap.clear();
		compareResInfo=null;
		currentSize=null;
		currentColor=null;
		currentSpec=-1;
		initSpecialPrice=0;
		initSize="";
		initColor="";
		initIsSpecialCommodity=false;
		initIsSpecial=false;
		initLimit="";
		initTop="";
		initBottomRight="";
	}
	
	public void clearCartData(){
		// Only the maps are emptied. The defaults survive, so a following initData restores the
		// previous selection instead of choosing a new one.
		conditionMap.clear();
		queryIdByMyComAttibutes.clear();
		colorAndSizeStockMap.clear();
		
	}
	
	public boolean isGoodSelfTake(){
		if(goodsDetailInfo!=null&&goodsDetailInfo.getIsEnableSelfTake()==1){
			return true;
		}
		return false;
	}
	
	public boolean isShare() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.isIsShare();
		}
		
		return false;
	}
	
	public Double getSharePercent() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getSharePercent();
		}
		
		return null;
	}
	
	public String getCommission() {
		// Real price times the share fraction, for example 100 and 0.05 give 5, formatted by
		// getShowPrice. The record price string is parsed with Double.parseDouble.
		if(goodsDetailInfo != null && goodsDetailInfo.getSharePercent() != null) {
			double sharePrice = Double.parseDouble(goodsDetailInfo.getRealPrice());
			return NumberUtils.getShowPrice(sharePrice *  goodsDetailInfo.getSharePercent());
		}
		
		return "0";
	}
	
	public boolean isDistribution() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.isIsDistribute();
		}
		
		return false;
	}
	
	public String getGoodsComeFrom() {
		if(goodsTransInfo != null) {
			return goodsTransInfo.getComefrom();
		}
		
		return null;
	}
	
	public String getGoodsVideoUrl() {
		if(goodsDetailInfo != null){
			return goodsDetailInfo.getVideoUrl();
		}
		return null;
	}

	public String getGoodsPicUrl() {
		if(goodsDetailInfo != null){
			return goodsDetailInfo.getVideoPicUrl();
		}
		return null;
	}

	
	public String getPrice() {
		
		if(goodsDetailInfo != null){
			return goodsDetailInfo.getPrice();
		}
		return null;
	
	}

	public VipPromotion getVipPromotion() {
		if(goodsDetailInfo != null){
			return goodsDetailInfo.getVipPromotion();
		}
		return null;
	}

	public String getSafetyArchiveDes() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getSafetyArchiveDes();
		}
		
		return null;
	}

	public DiyGroupPromotion getGroupPromotion() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getDiyGroupPromotion();
		}
		
		return null;
	}
	
	public String setMemberPrice() {
		// Also overwrites the intensity and memberNum fields. When the intensity is neither 0 nor
		// 10, the price is recomputed from the record price, or from the matched entry when there
		// are stock entries. The result is the symbol plus the raw double.
		if(getVipPromotion() == null) {
			intensity = 10+"";
		}else {
			intensity = getVipPromotion().getIntensity();
		}
		
		String memberPrice;
		memberNum=NumberUtils.strToDoulbe(intensity);
		double price = NumberUtils.getRealPriceForSale(getPrice(), intensity);
		if(memberNum!=0&&memberNum!=10){
			if(DataUtils.isListEmpty(goodsDetailInfo.getCommodityStocks())){
				price = NumberUtils.getRealPriceForSale(goodsDetailInfo.getPrice(), intensity);
			}else{
				String strPrice=null;
				CommodityStocks commodityStocks=getCurrentSelectedAttrValue();
				if(commodityStocks!=null){
					strPrice=commodityStocks.getRealPrice()+"";
				}
				price = NumberUtils.getRealPriceForSale(strPrice, intensity);
			}
			memberPrice = NumberUtils.getMoneySymbol() + price;
		}else{
			memberPrice = NumberUtils.getMoneySymbol() +price ;
		}
		
		return memberPrice;
	}
	
	public ShoppingCartLocalDataDTO getShoppingCartLocalDataDTO() {
		// Uses the matched entry's id, price and stock, or the constant id with record price and
		// getStock() when nothing matches. The specification chosen by value is attached together
		// with the whole list.
		ShoppingCartLocalDataDTO shoppingCartLocalDataDTO = new ShoppingCartLocalDataDTO();
		CommodityStocks commodityStocks=getCurrentSelectedAttrValue();
		if(commodityStocks!=null){
			shoppingCartLocalDataDTO.setCommodityStockId(commodityStocks.getId());
			shoppingCartLocalDataDTO.setPrice(commodityStocks.getRealPrice()+"");
			shoppingCartLocalDataDTO.setStock(commodityStocks.getStock());
		}else{
			shoppingCartLocalDataDTO.setCommodityStockId("00000000-0000-0000-0000-000000000000");
			shoppingCartLocalDataDTO.setPrice(goodsDetailInfo.getRealPrice());
			shoppingCartLocalDataDTO.setStock(getStock());
		}
		shoppingCartLocalDataDTO.setAppId(getGoodsAppId());
		shoppingCartLocalDataDTO.setCommodityId(getCommodityId());
		shoppingCartLocalDataDTO.setCommodityNumber(currentGoodsNum);
		shoppingCartLocalDataDTO.setCommodityName(getTitle());
		shoppingCartLocalDataDTO.setSizeAndColorId(getGoodsSizeAndColor1());
		shoppingCartLocalDataDTO.setPic(getSharePic());
		shoppingCartLocalDataDTO.setAppName(goodsDetailInfo.getAppName());
		shoppingCartLocalDataDTO.setPresent(goodsDetailInfo.getPresent());
		if(currentSpec!=-1&&!DataUtils.isListEmpty(goodsDetailInfo.getSpecifications())){  //有规格
			List<SpecificationsDTO> specifications =goodsDetailInfo.getSpecifications();
			for (SpecificationsDTO dto:specifications) {
				if(dto.getAttribute()==currentSpec){
					shoppingCartLocalDataDTO.setSpecifications(dto);
					break;
				}
			}
			shoppingCartLocalDataDTO.setSpecificationslist(goodsDetailInfo.getSpecifications());
		}
		
		return shoppingCartLocalDataDTO;
	}
	
	public int getShoppingCartNum() {
		return shoppingCartNum;
	}
	public void setShoppingCartNum(int shoppingCartNum) {
		this.shoppingCartNum = shoppingCartNum;
	}
	
	public int getAddShoppingCartNum() {
		return addShoppingCartNum;
	}
	
	public void setAddShoppingCartNum(int addShoppingCartNum) {
		// Adds to the pending count instead of replacing it. For example, calls with 2 then 3
		// leave 5 until getCurrentCartNum folds it in.
		this.addShoppingCartNum += addShoppingCartNum;
	}
	
	public GoodsScoreInfo getScoreInfo() {
		return scoreInfo;
	}

	public void setScoreInfo(GoodsScoreInfo scoreInfo) {
		this.scoreInfo = scoreInfo;
	}

	public int getCommentsCount() {
		// Zero when no score info has been loaded.
		return scoreInfo != null ? scoreInfo.getTotalCount() : 0;
	}
	
	public String getCommentsRate() {
		// Good reviews over total, kept to 3 decimals, then formatted as a percent. For example,
		// 45 of 50 gives 0.9 before formatting. No data, or a zero count, gives "0%".
		String rate = "0%" ;
		if(scoreInfo != null) {
			GoodsEvaluationDTO evaluate = scoreInfo.getEvaluate();
			if( evaluate != null){
				if(evaluate.getGoodCount() > 0 && scoreInfo.getTotalCount() > 0) {
					double doubleRate = NumberUtils.div(evaluate.getGoodCount(), scoreInfo.getTotalCount(), 3);
					rate = NumberUtils.getPercentNumFirst(doubleRate);
				}
			}
		}
		
		return rate;
	}
	
	public String getCommentName() {
		if(scoreInfo != null) {
			// Shows the first record's user name, or "" when the list is empty; the list itself is
			// not null-checked.
			List<GoodsScoreDTO> records = scoreInfo.getRecords();
			return records.size()>0 ? records.get(0).getUserName() : "";
		}
		
		return null;
	}
	
	public List<GoodsScoreDTO> getGoodsScoreRecords(){
		if(scoreInfo != null) {
			return scoreInfo.getRecords();
		}
		
		return null;
	}
	
	public String getCommentContent() {
		if(scoreInfo != null) {
			// Shows the first record's content, with the same rules as getCommentName.
			List<GoodsScoreDTO> records = scoreInfo.getRecords();
			return records.size()>0 ? records.get(0).getContent() :"";
		}
		
		return null;
	}
	
	public String getCurrentCartNum(){
		// Adds pending additions to the stored count, stores the sum, and zeroes the pending part.
		// For example, 98 + 3 stores 101 and shows "99+". A total of 0 gives null.
		String num=null;
		int all=getShoppingCartNum()+getAddShoppingCartNum();
		if(all>0){
			addShoppingCartNum=0;
			setShoppingCartNum(all);
			if(all>99){
				num="99+";
			}else{
				num=all+"";
			}
		}
		return num;
	}
	public String getAppName(){
		if(goodsDetailInfo != null){
			return goodsDetailInfo.getAppName();
		}
		return null;
	}
	
	public boolean isAction(){
		boolean isAction=false;
		if (getVipPromotion() != null && getVipPromotion().getIsVipActive()
				&& getGoodsDetailInfo().getPromotionTypeNew()==9999 ) {
			isAction=false;
		}
		return isAction;
	}
	
	public boolean isSurplusLimitBuy(){  //是否限购
		// True when a positive group total has no quota left. For example, total 20 with surplus
		// 20 leaves 0 and gives true. A missing record or zero stock gives false.
		boolean isLimitBuyTotal=false;
		if(goodsDetailInfo != null  && goodsDetailInfo.getStock() != 0) {
			int limitBuyTotal = goodsDetailInfo.getLimitBuyTotal();  //团限购买
			int surplusLimitBuyTotal = goodsDetailInfo.getSurplusLimitBuyTotal(); //剩余团限购买
			if(limitBuyTotal>0){
				int stock = limitBuyTotal-surplusLimitBuyTotal;   //团剩余限购数量
				if(stock<=0){  
					isLimitBuyTotal=true;
				}else{
				}
			}
		}
		return isLimitBuyTotal;
	}
	
	
	public int getLimitBuyEach(){
		// Needs a loaded record; getMaxStockByModel calls this for activity entries.
		return goodsDetailInfo.getLimitBuyEach();
	}
	
	public String getAppIcon(){
		String appIcon="";
		if(goodsDetailInfo!=null&&!TextUtils.isEmpty(goodsDetailInfo.getAppIcon())){
			appIcon=goodsDetailInfo.getAppIcon();
		}
		return appIcon;
	}
	
	public CheckCommodityReqDTONew getCheckGoodsInfoReqNewDTO(){
		// Builds the new-style check request. Its colorAndSize comes from getGoodsSizeAndColor,
		// the same string setCompareResultInfoNew later matches, so the two must stay in step.
		// Both goodsTransInfo and the record must be loaded.
		CheckCommodityReqDTONew checkCommodityReqDTONew=new CheckCommodityReqDTONew();
		CheckCommodityChildParam checkCommodityChildParam=new CheckCommodityChildParam();
		//用户角色
		checkCommodityChildParam.setRoleName(Utils.getUserRole());
		checkCommodityChildParam.setEsAppId(AppSystem.getInstance().getAppId());
		checkCommodityChildParam.setStoreId(goodsTransInfo.getStoreId());//店铺id
		checkCommodityChildParam.setDiyGroupId("00000000-0000-0000-0000-000000000000");
		checkCommodityChildParam.setPromotionType(-1);
		checkCommodityChildParam.setUserID(ILoginService.getIntance().getLoginUserId());
		List<CommodityIdAndStockIdNew> commodityIdAndStockIds=new ArrayList<CommodityIdAndStockIdNew>();
		CommodityIdAndStockIdNew commodityIdAndStockIdNew=new CommodityIdAndStockIdNew();
		// The specification id is looked up by matching the chosen specification value.
		if(isSpecEnable()&&currentSpec!=-1){
			commodityIdAndStockIdNew.setSpecifications(currentSpec);
			List<SpecificationsDTO> specifications = getSpecInfo();
			for (SpecificationsDTO object : specifications) {
				if(object.getAttribute()==currentSpec){
					commodityIdAndStockIdNew.setSpecificationsId(object.getId());
					break;
				}
			}
		}
		commodityIdAndStockIdNew.setCommodityId(goodsDetailInfo.getId());
		if(getCurrentSelectedAttrValue()!=null){
			commodityIdAndStockIdNew.setCommodityStockId(getCurrentSelectedAttrValue().getId());
		}
	
		commodityIdAndStockIdNew.setColorAndSize(getGoodsSizeAndColor());
		String promotionId=goodsDetailInfo.getOutPromotionId();
		commodityIdAndStockIdNew.setOutPrommotionId(!TextUtils.isEmpty(promotionId)?promotionId:"00000000-0000-0000-0000-000000000000");
		commodityIdAndStockIds.add(commodityIdAndStockIdNew);
		checkCommodityChildParam.setCommodityIdAndStockIds(commodityIdAndStockIds);
		checkCommodityReqDTONew.setCcp(checkCommodityChildParam);
		return checkCommodityReqDTONew;
	}
	
	public int getOnlineButtonVisble(){
		// Visible only for a non-empty URL starting with http; otherwise GONE.
		int type=View.GONE;
		if(goodsDetailInfo!=null&&!TextUtils.isEmpty(goodsDetailInfo.getEquipmentUrl())&&goodsDetailInfo.getEquipmentUrl().startsWith("http")){
			type=View.VISIBLE;
		}
		return type;
	}
	
	public String getOnliveUrl(){
		if(goodsDetailInfo==null){
			return null;
		}else{
			return goodsDetailInfo.getEquipmentUrl();
		}
	}
	
	public int getYUnjingButtonVisble(){
		// Same visibility rule as getOnlineButtonVisble, applied to the cloud-view URL.
		int type=View.GONE;
		if(goodsDetailInfo!=null&&!TextUtils.isEmpty(goodsDetailInfo.getCloudviewUrl())&&goodsDetailInfo.getCloudviewUrl().startsWith("http")){
			type=View.VISIBLE;
		}
		return type;
	}
	
	public String getYunjingUrl(){
		if(goodsDetailInfo==null){
			return null;
		}else{
			return goodsDetailInfo.getCloudviewUrl();
		}
	}

	public String getDutyPrice(){
		// Over stock entries, zero duties are skipped and the rest give a min and max. For
		// example, duties 0, 5, 3 and 8 give the symbol with 3~8 formatted. Equal bounds show one
		// value. With no nonzero entry duty, including an empty list, the record duty is used when
		// positive; otherwise null.
		String dutyPrice=null;
		if(goodsDetailInfo!=null){
			List<CommodityStocks> commodityStocks = goodsDetailInfo.getCommodityStocks();  // sku库存列表信息
			if(commodityStocks!=null){   //说明是有sku
				double mDuty=0,xDuty=0;
				Iterator<CommodityStocks> it=commodityStocks.iterator();
				while(it.hasNext()){
					CommodityStocks stocks=it.next();
					double duty=stocks.getDuty();
					if(duty==0){  //不满足条件
						continue;
					}
					if(mDuty==0){
						mDuty=duty;
						xDuty=duty;
						continue;
					}
					if(duty<mDuty){
						mDuty=duty;
					}else if (duty>xDuty) {
						xDuty=duty;
					}
				}
				if(mDuty==0&&xDuty==0){ //SKU没有关税
					double dutyssu = goodsDetailInfo.getDuty();  //获取ssu商品的关税
					if(dutyssu>0){
						dutyPrice=NumberUtils.getMoneySymbol()+NumberUtils.getShowPrice(dutyssu);
					}
					return dutyPrice;
				}
				if(mDuty==xDuty){ //关税相同
					dutyPrice=NumberUtils.getMoneySymbol()+NumberUtils.getShowPrice(xDuty);
					return dutyPrice;
				}
				if(mDuty!=xDuty){ //关税不同
					dutyPrice=NumberUtils.getMoneySymbol()+NumberUtils.getShowPrice(mDuty)+"~"+NumberUtils.getShowPrice(xDuty);  // 显示为价格范围
					return dutyPrice;
				}
			}else{
				double dutyssu = goodsDetailInfo.getDuty();
				if(dutyssu>0){
					dutyPrice=NumberUtils.getMoneySymbol()+NumberUtils.getShowPrice(dutyssu);
				}
				return dutyPrice;
			}
		}
		
		return dutyPrice;
	}
	
	
	/**
	 * 获取易捷发货标识
	 */
	public List<String> getYiJieFaHuoInfo() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getLabels();
		}
		
		return null;
	}
	
	/**
	 * 判断是否有优惠券
	 */
	public boolean isHasYouHuiQuan() {
		if(goodsDetailInfo != null) {
			return !DataUtils.isListEmpty(goodsDetailInfo.getCoupons());
		}
		
		return false;
	}	
	
	/**
	 * 获取优惠券
	 */
	public List<String> getYouHuiQuan() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getCoupons();
		}
		
		return null;
	}
	
	public boolean isShowYiJieBiInfo() {
		if(goodsDetailInfo != null && goodsDetailInfo.getYJBInfo()!=null ) {
			return goodsDetailInfo.getYJBInfo().isShowYJB() ;
		}
		return false;
	}
	
	public String getYijieBiInfo(){
		String instead="";
		if(goodsDetailInfo != null&& goodsDetailInfo.getYJBInfo()!=null){
			// Builds the coin-offset text from getYiJieInsteadCashPrice with trailing zeros
			// removed; empty without coin info.
			instead="可使用易捷币抵现"+NumberUtils.getShowPriceRemoveZero(getYiJieInsteadCashPrice())+"元";
		}
		
		return instead;
	}
	
	/**
	 * 获取优惠券
	 */
	public List<CouponDTO> getYouHuiQuanList() {
		if(goodsDetailInfo != null) {
			return goodsDetailInfo.getCouponList();
		}
		
		return null;
	}

	/**
	 * 判断是否有优惠券
	 */
	public boolean isHasYouHuiQuanList() {
		if(goodsDetailInfo != null) {
			return !DataUtils.isListEmpty(goodsDetailInfo.getCouponList());
		}
		
		return false;
	}
	
	/**
	 * 判断是否有油卡兑换券
	 */
	public boolean isHasYouKa() {
		if(goodsDetailInfo != null
				&& goodsDetailInfo.getYouKaInfo()!=null
				&& goodsDetailInfo.getYouKaInfo().getGiveMoney()>0) {
			return true;
		}
		
		return false;
	}
	
	public String getYouKaLabelInfo() {
		if(goodsDetailInfo != null
				&& goodsDetailInfo.getYouKaInfo() != null
				&& !TextUtils.isEmpty(goodsDetailInfo.getYouKaInfo().getTitle())){
			return goodsDetailInfo.getYouKaInfo().getTitle();
		}
		return "油卡兑换券";
	}
	
	public String getYouKaContentInfo() {
		if(goodsDetailInfo != null
				&& goodsDetailInfo.getYouKaInfo() != null
						&& !TextUtils.isEmpty(goodsDetailInfo.getYouKaInfo().getMessage())) {
			return goodsDetailInfo.getYouKaInfo().getMessage();
		}
		
		return "";
	}
	
	// 优惠券领取成功，更新优惠券领取状态
	public void setCouponGetSuccess(CouponDTO couponDTO) {
		// Marks only the first coupon whose id equals the received one as drawn.
		if(goodsDetailInfo != null) {
			List<CouponDTO> couponList = goodsDetailInfo.getCouponList();
			if(!DataUtils.isListEmpty(couponList)) {
				
				for(CouponDTO coupon : couponList) {
					if(coupon.getId().equals(couponDTO.getId())) {
						coupon.setIsDraw(true);
						break;
					}
				}
				
				
			}
		}
	}
	
	public String getPresellFahuo(){
		if(goodsDetailInfo != null &&goodsDetailInfo.getDeliveryTime()!=null){
			return goodsDetailInfo.getDeliveryTime();
		}
		return "";
	}
	
	public String getBaoYouInfo(){
		if(goodsDetailInfo != null &&goodsDetailInfo.getPostAge()!=null){
			// Prefixed with a comma so it can be appended to other text; empty when absent.
			return ","+goodsDetailInfo.getPostAge();
		}
		return "";
	}
	
	public List<ServiceSettingsDTO> getServiceSettingList(){
		if(goodsDetailInfo!=null){
			return goodsDetailInfo.getServiceSettings();
		}
		return null;
	}
	
	/**
	 * 判断是否有商品套装
	 */
	public boolean isHasGoodsSuit() {
		if(!TextUtils.isEmpty(getGoodsSuitInfo())) {
			return true;
		}
		
		return false;
	}

	public String getGoodsSuitInfo() {
		if(goodsDetailInfo!=null){
			return goodsDetailInfo.getMealActivityInfo();
		}
		return null;
	}
	
	public String getGoodsSuitTips(){
		// Checks run in order and the first match wins: a promotion type other than 0 or 9999, an
		// intensity other than "0", "10" or "", a discount price other than -1, then any coupon,
		// oil card or coin offer. Null means suit pricing combines.
		if(goodsDetailInfo.getPromotionTypeNew()!=0&&goodsDetailInfo.getPromotionTypeNew()!=9999){
			return "此价格不与套装优惠同时享受";
		}
		if(!"0".equals(goodsDetailInfo.getIntensity())&&!"10".equals(goodsDetailInfo.getIntensity())&&!"".equals(goodsDetailInfo.getIntensity())){
			return "此价格不与套装优惠同时享受";
		}
		if(goodsDetailInfo.getDiscountPrice()!=-1){
			return "此价格不与套装优惠同时享受";
		}
		if(isHasYouHuiQuan()||isHasYouKa()||isShowYiJieBiInfo()){
			return "优惠券、易捷币、加油卡兑换券不与套装优惠同时享受";
		}
		return null;
	}

	public boolean isHasGoodsPresent() {
		if(goodsDetailInfo!=null&&goodsDetailInfo.getPresent()!=null){
			return true;
		}
		return false;
	}
	
	public String getGoodsPresentInfo(){
		String presentInfo="";
		if(isHasGoodsPresent()){
			// A count is shown only for limits above 1, for example 3 gives "3件".
			int limit=goodsDetailInfo.getPresent().getLimit();
			String number="";
			if(limit>1){
				number=limit+"件";
			}
			if(goodsDetailInfo.getPresent().isIsAll()){
				presentInfo="购买"+number+"即送超值赠品 (赠完即止)";
			}else{
				presentInfo="购买指定型号"+number+"送超值赠品 (赠完即止)";
			}
					
		}
		
		return presentInfo;
	}
	
	public int getCurrentSpec() {
		return currentSpec;
	}

	public void setCurrentSpec(int currentSpec) {
		this.currentSpec = currentSpec;
	}

	public List<SpecificationsDTO> getSpecInfo() {
		if(goodsDetailInfo == null) {
			return null;
		}
		
		
		return goodsDetailInfo.getSpecifications();
	}
	

	public boolean isSpecEnable() {
		// Specifications apply only when the record has some and its promotion type is not 2.
		if(!DataUtils.isListEmpty(getSpecInfo()) && 2 != getPromotionType()) {
			return true;
		}
		
		return false;
	}

	
	
	public boolean isShowSelectedLayout() {
		
        // Hidden without attributes, and for promotion types 1, 2 and 5.
        if(!isHasAttrs() || getPromotionType() == 1 || getPromotionType() == 2 || getPromotionType() == 5) {
            return false;
        }
        
		return true;
	}

	public String getSeletedText() {
		// Skips empty or null parts, for example "M， Red， 2件".
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append((currentSize != null && !"".equals(currentSize)) ? (currentSize+"， "):"")
					.append((currentColor != null && !"".equals(currentColor)) ? (currentColor+"， "):"")
					.append(currentGoodsNum+"件");
		return stringBuilder.toString();
	}

	public boolean isShowYiJiSepecialPriceLayout() {
		
		boolean normalTypeNew=false;
		// Shown only with coin info, promotion type 0 or 9999, and an intensity of "0", "10" or
		// "".
		int promotionTypeNew = goodsDetailInfo.getPromotionTypeNew();
		if(promotionTypeNew==0||promotionTypeNew==9999){  //普通或则是会员
			normalTypeNew=true;
		}
		
		String  insentity= goodsDetailInfo.getIntensity(); //0或则10 无折扣
		boolean normalInstentity=false;
		if("0".equals(insentity)||"10".equals(insentity)||"".equals(insentity)){
			normalInstentity=true;
		}
		
		return isShowYiJieBiInfo()&&normalTypeNew&&normalInstentity;
	}

	public double getYiJiePrice() {
		// Uses the entry's list price, not its real price, falling back to the parsed record
		// price.
		double yiJiePrice=0;
		if(!DataUtils.isListEmpty(goodsDetailInfo.getCommodityStocks())){  //SKU商品
			CommodityStocks commodityStocks=getCurrentSelectedAttrValue();
			if(commodityStocks!=null){
				yiJiePrice=commodityStocks.getPrice();
			}else{
				yiJiePrice=NumberUtils.strToDoulbe(goodsDetailInfo.getPrice());
			}
		}else{
			yiJiePrice=NumberUtils.strToDoulbe(goodsDetailInfo.getPrice());
		}
		return yiJiePrice;
	}

	public double getYiJieInsteadCashPrice() {
		
		if(DataUtils.isListEmpty(goodsDetailInfo.getYJBInfo().getCommodityList())){  //没有配置百分比

		}else{
			YJBInfoDTO.YJPresentDTO yjBiPresentInfo = (YJBInfoDTO.YJPresentDTO) goodsDetailInfo.getYJBInfo().getCommodityList().get(0);
			double percent = yjBiPresentInfo.getPercent();
			if(DataUtils.isListEmpty(goodsDetailInfo.getCommodityStocks())){  //无属性
				
			}else{
				if(percent!=0){  //有属性
					CommodityStocks commodityStocks=getCurrentSelectedAttrValue();
					if(commodityStocks != null) {
						double price = commodityStocks.getPrice();
						BigDecimal price2 = BigDecimal.valueOf(price);
						BigDecimal percent2 = new BigDecimal(percent);
						BigDecimal big100 = new BigDecimal(100);
						return price2.multiply(percent2).divide(big100, 2,BigDecimal.ROUND_DOWN).doubleValue();
					}
					
				}else{  
					
				}
			}
		}
		return goodsDetailInfo.getYJBInfo().getInsteadCashAmount();
	}
	
	/**
	 * 易捷币优惠后的价格
	 */
	public double getYiJieDiscountPrice() {
		// For example, 59.99 minus 5.99 gives 54.
		return NumberUtils.sub(getYiJiePrice(), getYiJieInsteadCashPrice());
	}

	public void checkSelectedAttr() {
		// Restores the stored defaults when the current size/color pair matches no indexed entry,
		// so price and stock readers always find an entry after a selection change.
		CommodityStocks currentSelectedAttrValue = getCurrentSelectedAttrValue();
		if(currentSelectedAttrValue==null){
			setCurrentColor(initColor);
			setCurrentSize(initSize);
			setCurrentIsSpecialCommodity(initIsSpecialCommodity);
			setCurrentSpecialPrice(initSpecialPrice);
			setCurrentIsSpecial(initIsSpecial);
			setCurrentLimit(initLimit);
			setCurrentTop(initTop);
			setCurrentBottomRight(initBottomRight);
		}
	}
	
	
    public String getProductInfo() {
		return null;
	}
    
    public boolean isShowSelectedPop() {
		return true;
	}
}
