/*
 * Holds only the count of good reviews.
 */
package com.jh.qgp.goods.dto;

/**
 * 评价统计
 */
public class GoodsEvaluationDTO {
    private int GoodCount;

    public int getGoodCount() {
        return GoodCount;
    }
}
