package com.jh.qgp.goods.dto.common;

/**
 * A goods filter: in stock only, a price range (0 for no bound).
 */
public class QueryActCommodityCDTO {
    private boolean hasStock;
    private double minPrice;
    private double maxPrice;

    public QueryActCommodityCDTO(boolean hasStock, double minPrice, double maxPrice) {
        this.hasStock = hasStock;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }
}
