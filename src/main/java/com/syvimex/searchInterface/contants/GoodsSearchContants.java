package com.syvimex.searchInterface.contants;

/**
 * The goods search component's name in the registry (assets/components.xml).
 */
public class GoodsSearchContants {
    public static final String GOODS_SEARCH_COMPONENT = "GoodsSearch";
}
