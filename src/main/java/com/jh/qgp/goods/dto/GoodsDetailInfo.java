/*
 * Holds one goods' full detail as plain fields. Every field has a getter, but only 11 have
 * setters: notify and collect flags, intensity, discount price, price, stock, the three purchase
 * limits, promotion state and state. Nested types carry the parts with their own shape: SKUs as
 * CommodityStocks, the member offer as VipPromotion, the YJB and YouKa offers, coupons, pictures
 * and service settings. Reference fields stay null and numbers 0 until filled, and each getter
 * hands back the stored object itself, not a copy.
 */
package com.jh.qgp.goods.dto;

import com.jh.qgp.qgppubliccomponentinterface.dto.MyComAttibutes;
import com.jh.qgp.qgppubliccomponentinterface.dto.PresentDTO;
import com.jh.qgp.qgppubliccomponentinterface.interfaces.SpecificationsDTO;
import com.jh.qgp.shoppingcart.dto.CommoditySKUStocks;

import java.util.Date;
import java.util.List;

/**
 * 商品详情：商品、价格、库存和限购、SKU及其属性、活动、优惠和服务
 */
public class GoodsDetailInfo {
    private String Id;
    private String Name;
    private String AppId;
    private String AppName;
    private String AppIcon;
    private String Pic;
    private String StoreId;
    /**
     * Date objects are mutable, and the getters return them uncopied, so a caller changing one
     * changes this detail.
     */
    private Date CurrentTime;
    private String OutPromotionId;
    private boolean SettingNotify;
    private int MinimumPurchaseNumber;
    /**
     * This field shares its type's name. In an expression the bare name CommodityStocks means the
     * field, because Java prefers a variable over a type, so static members of that class need the
     * full package name here. The same goes for VipPromotion and DiyGroupPromotion below.
     */
    private List<CommodityStocks> CommodityStocks;
    private List<MyComAttibutes> ComAttibutes;
    private List<CommoditySKUStocks> SkuActivityCdtos;
    private VipPromotion VipPromotion;
    private int PromotionTypeNew;
    private String Intensity;
    private double DiscountPrice;
    private List<MyPictures> Pictures;
    private String FreightTo;
    private double Freight;
    private int Total;
    private int Stock;
    private int LimitBuyEach;
    private int LimitBuyTotal;
    private int SurplusLimitBuyTotal;
    private String ReviewNum;
    private List<RelationCommodity> RelationCommoditys;
    private int PromotionState;
    /**
     * RealPrice, OldPrice, MarketPrice, Price and RealVIPPrice are Strings, while DiscountPrice,
     * Freight and Duty are doubles.
     */
    private String RealPrice;
    private String OldPrice;
    private String MarketPrice;
    private String Price;
    private String RealVIPPrice;
    private boolean IsActiveCrowdfunding;
    private boolean IsCollect;
    private int State;
    private int PreselledNum;
    private Date PresellEndTime;
    private Date PromotionStartTime;
    private Date PromotionEndTime;
    private GoodsNotice Notice;
    private String CommodityStockId;
    /**
     * An int, not a boolean like the other Is flags.
     */
    private int IsEnableSelfTake;
    private boolean IsShare;
    /**
     * Boxed, so it may be null, and unboxing it to a double then throws a NullPointerException.
     */
    private Double SharePercent;
    private boolean IsDistribute;
    private String VideoUrl;
    private String VideoPicUrl;
    private String SafetyArchiveDes;
    private DiyGroupPromotion DiyGroupPromotion;
    private PresentDTO Present;
    private List<SpecificationsDTO> Specifications;
    private String EquipmentUrl;
    private String CloudviewUrl;
    private double Duty;
    private List<String> Labels;
    private List<String> Coupons;
    private YJBInfoDTO YJBInfo;
    private List<CouponDTO> CouponList;
    private YouKaInfoDTO YouKaInfo;
    private String DeliveryTime;
    private String PostAge;
    private List<ServiceSettingsDTO> ServiceSettings;
    private String MealActivityInfo;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getAppId() {
        return AppId;
    }

    public String getAppName() {
        return AppName;
    }

    public String getAppIcon() {
        return AppIcon;
    }

    public String getPic() {
        return Pic;
    }

    public String getStoreId() {
        return StoreId;
    }

    public Date getCurrentTime() {
        return CurrentTime;
    }

    public String getOutPromotionId() {
        return OutPromotionId;
    }

    public boolean isSettingNotify() {
        return SettingNotify;
    }

    public void setSettingNotify(boolean settingNotify) {
        SettingNotify = settingNotify;
    }

    public int getMinimumPurchaseNumber() {
        return MinimumPurchaseNumber;
    }

    /**
     * May be null; callers check before iterating.
     */
    public List<CommodityStocks> getCommodityStocks() {
        return CommodityStocks;
    }

    public List<MyComAttibutes> getComAttibutes() {
        return ComAttibutes;
    }

    public List<CommoditySKUStocks> getSkuActivityCdtos() {
        return SkuActivityCdtos;
    }

    public VipPromotion getVipPromotion() {
        return VipPromotion;
    }

    public int getPromotionTypeNew() {
        return PromotionTypeNew;
    }

    public String getIntensity() {
        return Intensity;
    }

    /**
     * The setters for intensity, discount price, stock, the three limits, price and state match
     * CheckPromotionResDTO's getters in name and type, so a check result can be copied in field by
     * field.
     */
    public void setIntensity(String intensity) {
        Intensity = intensity;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        DiscountPrice = discountPrice;
    }

    public List<MyPictures> getPictures() {
        return Pictures;
    }

    public String getFreightTo() {
        return FreightTo;
    }

    public double getFreight() {
        return Freight;
    }

    public int getTotal() {
        return Total;
    }

    public int getStock() {
        return Stock;
    }

    public void setStock(int stock) {
        Stock = stock;
    }

    public int getLimitBuyEach() {
        return LimitBuyEach;
    }

    public void setLimitBuyEach(int limitBuyEach) {
        LimitBuyEach = limitBuyEach;
    }

    public int getLimitBuyTotal() {
        return LimitBuyTotal;
    }

    public void setLimitBuyTotal(int limitBuyTotal) {
        LimitBuyTotal = limitBuyTotal;
    }

    public int getSurplusLimitBuyTotal() {
        return SurplusLimitBuyTotal;
    }

    public void setSurplusLimitBuyTotal(int surplusLimitBuyTotal) {
        SurplusLimitBuyTotal = surplusLimitBuyTotal;
    }

    public String getReviewNum() {
        return ReviewNum;
    }

    public List<RelationCommodity> getRelationCommoditys() {
        return RelationCommoditys;
    }

    public int getPromotionState() {
        return PromotionState;
    }

    public void setPromotionState(int promotionState) {
        PromotionState = promotionState;
    }

    public String getRealPrice() {
        return RealPrice;
    }

    public String getOldPrice() {
        return OldPrice;
    }

    public String getMarketPrice() {
        return MarketPrice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getRealVIPPrice() {
        return RealVIPPrice;
    }

    public boolean isIsActiveCrowdfunding() {
        return IsActiveCrowdfunding;
    }

    public boolean isIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(boolean isCollect) {
        IsCollect = isCollect;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getPreselledNum() {
        return PreselledNum;
    }

    public Date getPresellEndTime() {
        return PresellEndTime;
    }

    public Date getPromotionStartTime() {
        return PromotionStartTime;
    }

    public Date getPromotionEndTime() {
        return PromotionEndTime;
    }

    public GoodsNotice getNotice() {
        return Notice;
    }

    public String getCommodityStockId() {
        return CommodityStockId;
    }

    public int getIsEnableSelfTake() {
        return IsEnableSelfTake;
    }

    public boolean isIsShare() {
        return IsShare;
    }

    /**
     * Can return null; see the field.
     */
    public Double getSharePercent() {
        return SharePercent;
    }

    public boolean isIsDistribute() {
        return IsDistribute;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getVideoPicUrl() {
        return VideoPicUrl;
    }

    public String getSafetyArchiveDes() {
        return SafetyArchiveDes;
    }

    public DiyGroupPromotion getDiyGroupPromotion() {
        return DiyGroupPromotion;
    }

    public PresentDTO getPresent() {
        return Present;
    }

    public List<SpecificationsDTO> getSpecifications() {
        return Specifications;
    }

    public String getEquipmentUrl() {
        return EquipmentUrl;
    }

    public String getCloudviewUrl() {
        return CloudviewUrl;
    }

    public double getDuty() {
        return Duty;
    }

    public List<String> getLabels() {
        return Labels;
    }

    /**
     * Coupons holds plain strings, while CouponList holds CouponDTO objects.
     */
    public List<String> getCoupons() {
        return Coupons;
    }

    /**
     * Null when no YJB offer was filled; the same holds for YouKaInfo and the other nested
     * objects.
     */
    public YJBInfoDTO getYJBInfo() {
        return YJBInfo;
    }

    public List<CouponDTO> getCouponList() {
        return CouponList;
    }

    public YouKaInfoDTO getYouKaInfo() {
        return YouKaInfo;
    }

    public String getDeliveryTime() {
        return DeliveryTime;
    }

    public String getPostAge() {
        return PostAge;
    }

    public List<ServiceSettingsDTO> getServiceSettings() {
        return ServiceSettings;
    }

    public String getMealActivityInfo() {
        return MealActivityInfo;
    }
}
