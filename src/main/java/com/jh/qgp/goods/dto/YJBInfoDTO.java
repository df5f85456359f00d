/*
 * The YJB cash offset: a show flag, a fixed amount and a list of percentage entries, all
 * read-only. The list may be null when it isn't filled.
 */
package com.jh.qgp.goods.dto;

import java.util.List;

/**
 * 易捷币抵现：是否显示、固定抵现金额、按比例抵现的配置
 */
public class YJBInfoDTO {
    private boolean ShowYJB;
    private double InsteadCashAmount;
    private List<YJPresentDTO> CommodityList;

    public boolean isShowYJB() {
        return ShowYJB;
    }

    public double getInsteadCashAmount() {
        return InsteadCashAmount;
    }

    public List<YJPresentDTO> getCommodityList() {
        return CommodityList;
    }

    /** 按商品价格的百分比抵现 */
    public static class YJPresentDTO {
        /**
         * A double read through getPercent, with no setter.
         */
        private double Percent;

        public double getPercent() {
            return Percent;
        }
    }
}
