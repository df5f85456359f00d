/*
 * One review: the reviewer's name and the text, read-only.
 */
package com.jh.qgp.goods.dto;

/**
 * 一条评价
 */
public class GoodsScoreDTO {
    private String UserName;
    private String Content;

    public String getUserName() {
        return UserName;
    }

    public String getContent() {
        return Content;
    }
}
