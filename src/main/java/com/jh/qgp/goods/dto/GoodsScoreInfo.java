/*
 * The read-only review summary; Evaluate and Records stay null when they aren't filled.
 */
package com.jh.qgp.goods.dto;

import java.util.List;

/**
 * 商品评价汇总：总数、好评数和最近的评价
 */
public class GoodsScoreInfo {
    private int TotalCount;
    private GoodsEvaluationDTO Evaluate;
    private List<GoodsScoreDTO> Records;

    public int getTotalCount() {
        return TotalCount;
    }

    public GoodsEvaluationDTO getEvaluate() {
        return Evaluate;
    }

    public List<GoodsScoreDTO> getRecords() {
        return Records;
    }
}
