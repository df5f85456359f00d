/*
 * Describes each filter kind of the store list with the same three fields: a Name for the tab
 * title, a Show flag and a Data list of ResLiveStoreFilterKeyValue choices. The kinds are
 * category, area, trade, market, grade, business state, food index, features, operate, label and
 * risk level. Market has a name and choices but no Show flag; its choices appear inside the trade
 * tab. FeaturesRelatData is the only list with a setter, so it alone can be replaced after
 * parsing, while the other lists change only through their elements' setters.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * The store list's filters: for each kind its tab title (Name), whether the bar shows it (Show)
 * and its choices (Data). The markets show in the trade tab, beside the trades.
 */
public class ResLiveStoreFilterDto {
    /**
     * Reads as false when the answer lacks it, and every Show flag below likewise reads as false
     * when missing.
     */
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
    private String Message;

    public String getMessage() {
        return Message;
    }
    private String CategoryName;

    public String getCategoryName() {
        return CategoryName;
    }
    private boolean CategoryShow;

    public boolean isCategoryShow() {
        return CategoryShow;
    }
    /**
     * Null when the answer has no category choices, as is each Data list below, so check before
     * looping over any of them.
     */
    private List<ResLiveStoreFilterKeyValue> CategoryData;

    public List<ResLiveStoreFilterKeyValue> getCategoryData() {
        return CategoryData;
    }
    private String AreaName;

    public String getAreaName() {
        return AreaName;
    }
    private boolean AreaShow;

    public boolean isAreaShow() {
        return AreaShow;
    }
    /**
     * Each choice here, as in every list of this class, may hold its own sub-list of
     * ResLiveStoreStreet in its Data.
     */
    private List<ResLiveStoreFilterKeyValue> AreaData;

    public List<ResLiveStoreFilterKeyValue> getAreaData() {
        return AreaData;
    }
    private String TradeName;

    public String getTradeName() {
        return TradeName;
    }
    private boolean TradeShow;

    public boolean isTradeShow() {
        return TradeShow;
    }
    private List<ResLiveStoreFilterKeyValue> TradeData;

    public List<ResLiveStoreFilterKeyValue> getTradeData() {
        return TradeData;
    }
    private String MarketName;

    public String getMarketName() {
        return MarketName;
    }
    private List<ResLiveStoreFilterKeyValue> MarketData;

    public List<ResLiveStoreFilterKeyValue> getMarketData() {
        return MarketData;
    }
    private String GradeName;

    public String getGradeName() {
        return GradeName;
    }
    private boolean GradeShow;

    public boolean isGradeShow() {
        return GradeShow;
    }
    private List<ResLiveStoreFilterKeyValue> GradeData;

    public List<ResLiveStoreFilterKeyValue> getGradeData() {
        return GradeData;
    }
    private String BusinessStateName;

    public String getBusinessStateName() {
        return BusinessStateName;
    }
    private boolean BusinessStateShow;

    public boolean isBusinessStateShow() {
        return BusinessStateShow;
    }
    private List<ResLiveStoreFilterKeyValue> BusinessStateData;

    public List<ResLiveStoreFilterKeyValue> getBusinessStateData() {
        return BusinessStateData;
    }
    private String FoodIndexName;

    public String getFoodIndexName() {
        return FoodIndexName;
    }
    private boolean FoodIndexShow;

    public boolean isFoodIndexShow() {
        return FoodIndexShow;
    }
    private List<ResLiveStoreFilterKeyValue> FoodIndexData;

    public List<ResLiveStoreFilterKeyValue> getFoodIndexData() {
        return FoodIndexData;
    }
    private String FeaturesRelatName;

    public String getFeaturesRelatName() {
        return FeaturesRelatName;
    }
    private boolean FeaturesRelatShow;

    public boolean isFeaturesRelatShow() {
        return FeaturesRelatShow;
    }
    private List<ResLiveStoreFilterKeyValue> FeaturesRelatData;

    public List<ResLiveStoreFilterKeyValue> getFeaturesRelatData() {
        return FeaturesRelatData;
    }

    /**
     * Replaces the whole features list at once; the lists without setters keep what the answer
     * sent unless their elements are changed.
     */
    public void setFeaturesRelatData(List<ResLiveStoreFilterKeyValue> v) {
        this.FeaturesRelatData = v;
    }
    private String OperateName;

    public String getOperateName() {
        return OperateName;
    }
    private boolean OperateShow;

    public boolean isOperateShow() {
        return OperateShow;
    }
    private List<ResLiveStoreFilterKeyValue> OperateData;

    public List<ResLiveStoreFilterKeyValue> getOperateData() {
        return OperateData;
    }
    private String LabelName;

    public String getLabelName() {
        return LabelName;
    }
    private boolean LabelShow;

    public boolean isLabelShow() {
        return LabelShow;
    }
    private List<ResLiveStoreFilterKeyValue> LabelData;

    public List<ResLiveStoreFilterKeyValue> getLabelData() {
        return LabelData;
    }
    private String RiskLevelName;

    public String getRiskLevelName() {
        return RiskLevelName;
    }
    private boolean RiskLevelShow;

    public boolean isRiskLevelShow() {
        return RiskLevelShow;
    }
    /**
     * Risk level choices; the store list answer gives its own high, middle and low counts
     * separately, in ResLiveStoreListDto.
     */
    private List<ResLiveStoreFilterKeyValue> RiskLevelData;

    public List<ResLiveStoreFilterKeyValue> getRiskLevelData() {
        return RiskLevelData;
    }
}
