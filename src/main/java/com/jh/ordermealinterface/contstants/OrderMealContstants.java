package com.jh.ordermealinterface.contstants;

public class OrderMealContstants {
    /**
     * The order meal component's name in the registry (assets/components.xml).
     */
    public static final String ORDER_MEAL_COMPONENT_NAME = "OrderMeal";
    /**
     * The settings key the order meal service's token is kept under.
     */
    public static final String ORDER_MEAL_COMPONENT_TOKEN = "order_meal_token";
}
