/*
 * Wraps one GoodsCommentInfo under the name search.
 */
package com.jh.qgp.goods.dto;

/**
 * 商品评论的请求
 */
public class GoodsCommentReqDTO {
    private GoodsCommentInfo search;

    public void setSearch(GoodsCommentInfo search) {
        this.search = search;
    }
}
