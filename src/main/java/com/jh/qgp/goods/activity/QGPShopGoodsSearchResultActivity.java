package com.jh.qgp.goods.activity;

import com.syvimex.search.activity.GoodsSearchResultActivity;

/**
 * A shop's goods search results: the goods search results screen, which shows the shop's sort
 * entry for the "shopId" extra.
 */
public class QGPShopGoodsSearchResultActivity extends GoodsSearchResultActivity {
}
