/*
 * Builds the risk-point web API addresses by appending fixed paths to the base address configured
 * under MapConfigAddress, which is read from AddressConfig on every call. Some endpoints have both
 * a plain form and a ToB form whose path adds a ForB segment.
 */
package com.jh.amapcomponent.risk_point.utils;

import com.jh.common.app.application.AddressConfig;

public class RiskPointHttpUrls {

    public static String getBaseAddress() {
        return AddressConfig.getInstance().getAddress("RiskPointAddress");
    }

    /**
     * Paths are appended with no separator, so this configured value must supply any trailing
     * slash.
     */
    public static String getBaseMapAddress() {
        return AddressConfig.getInstance().getAddress("MapConfigAddress");
    }

    /**
     * 风险点统计接口
     */
    public static String getStatisticalDataUrl(){
        return  getBaseMapAddress() + "api/RiskPoint/GetRiskFinishingRate";
    }

    /**
     * 风险点统计接口ToB
     */
    public static String getStatisticalDataUrlToB(){
        // Same endpoint as getStatisticalDataUrl, with ForB inserted after RiskPoint.
        return  getBaseMapAddress() + "api/RiskPoint/ForB/GetRiskFinishingRate";
    }
    /**
     * 风险点接口 第一层
     */
    public static String getChooseItem1Url(){
        return  getBaseMapAddress() + "api/RiskPoint/GetUserCascadeInfo";
    }
    /**
     * 风险点接口 第二层 门店
     */
    public static String getChooseItem2Url(){
        return  getBaseMapAddress() + "api/RiskPoint/GetRiskStoreList";
    }
    /**
     * 风险点接口 第三层 风险点
     */
    public static String getChooseItem3Url(){
        return  getBaseMapAddress() + "api/RiskPoint/GetRiskPointList";
    }
    /**
     * 风险点接口 第三层 风险点toB
     */
    public static String getChooseItem3UrlToB(){
        return  getBaseMapAddress() + "api/RiskPoint/ForB/GetRiskPointList";
    }

    /**
     * 风险点数据
     */
    public static String getRiskPointListDataUrl(){
        return  getBaseMapAddress() + "api/RiskPoint/GetRiskDataList";
    }
    /**
     * 风险点数据ToB
     */
    public static String getRiskPointListDataUrlToB(){
        return  getBaseMapAddress() + "api/RiskPoint/ForB/GetRiskDataList";
    }

    /**
     * 大风企业点数据 分析数据
     */
    public static String GetRiskAtListAnaly() {
        // Uses a v2 path segment, unlike the other endpoints here.
        return getBaseMapAddress() + "api/RiskPoint/v2/GetRiskDataListByIds";
    }
}
