package com.jh.qgp.callback;

/**
 * The choice on an OrderByView (0 综合, 1 销量, 2 价格 with its direction, 3 筛选).
 */
public interface IOrderByViewCallback extends com.jh.goodslisttemplate.common.interfaces.IOrderByViewCallback {
}
