/*
 * Wraps the inner filter-info search object in one field; NearbyGoodsListModelImpl fills the inner
 * object and posts this wrapper to the filter-info endpoint.
 */
package com.jh.nearbygoodscomponent.bean;

public class StoreFilterInfoRequestBean {
    private StoreFilterInfoInnerRequestBean getStoreFilterInfosSearchDTO;

    public StoreFilterInfoInnerRequestBean getGetStoreFilterInfosSearchDTO() {
        return getStoreFilterInfosSearchDTO;
    }

    public void setGetStoreFilterInfosSearchDTO(StoreFilterInfoInnerRequestBean getStoreFilterInfosSearchDTO) {
        this.getStoreFilterInfosSearchDTO = getStoreFilterInfosSearchDTO;
    }
}
