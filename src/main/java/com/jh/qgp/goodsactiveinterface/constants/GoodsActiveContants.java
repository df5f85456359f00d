package com.jh.qgp.goodsactiveinterface.constants;

/**
 * The goods activity component's name in the registry (assets/components.xml).
 */
public class GoodsActiveContants {
    public static final String QGPGOODSACTIVECOMPONENT = "qgpgoodsactivecomponent";
}
