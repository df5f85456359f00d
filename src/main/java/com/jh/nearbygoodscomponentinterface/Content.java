package com.jh.nearbygoodscomponentinterface;

/**
 * The nearby goods component's names in the registry (assets/components.xml).
 */
public class Content {
    public static final String COMPONENT_NAME = "NearbyGoods";
    public static final String INTERFACE_NAME = "IOpenNearbyGoodsListActivity";
}
