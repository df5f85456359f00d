package com.jh.live.contants;

/**
 * The store benefits a user may hold, by the code the benefit pages take (BenefitCode).
 */
public enum IntegralExchangeTypeContants {
    ShowRecommendedDishes(1),
    ShowRecommendedCommoditys(2),
    RecommendChef(3),
    ShortVideo(4);

    private final int value;

    IntegralExchangeTypeContants(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
