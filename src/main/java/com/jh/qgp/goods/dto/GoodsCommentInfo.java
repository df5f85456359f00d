/*
 * One page of a goods' comments, by count and by the last review seen. GoodsCommentResDTO exposes
 * ReviewId and SubTime as Strings, the same types as lastReviewId and lastReviewTime.
 */
package com.jh.qgp.goods.dto;

/**
 * 商品评论的一页：从上一页最后一条评论之后起
 */
public class GoodsCommentInfo {
    private String commodityId;
    private int pageSize;
    private String lastReviewId;
    private String lastReviewTime;

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLastReviewId(String lastReviewId) {
        this.lastReviewId = lastReviewId;
    }

    public void setLastReviewTime(String lastReviewTime) {
        this.lastReviewTime = lastReviewTime;
    }
}
