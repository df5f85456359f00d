package com.jh.qgp.goodsinterface.constants;

public class GoodsContants {
    /**
     * The goods component's name in the registry (assets/components.xml).
     */
    public static final String QGPGOODSCOMPONENTNAME = "qgpgoodscomponent";
}
