/*
 * Delivers the category list to the card page, together with a source type and any failure
 * message.
 */
package com.jh.qgp.goodssort.callback;

import com.jh.qgp.goodssort.dto.CategorySDTO;

import java.util.List;

/**
 * type 1: 缓存或失败, 2: 线上数据; errMsg 失败时的提示
 */
public interface IGoodsSortDataCallBack {
    void getDataSuccess(List<CategorySDTO> data, int type, String errMsg);
}
