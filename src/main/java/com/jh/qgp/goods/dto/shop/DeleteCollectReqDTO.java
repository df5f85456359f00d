/*
 * Wraps one DeleteCollectReqMainDTO under the name search.
 */
package com.jh.qgp.goods.dto.shop;

/**
 * Uncollecting: the request body.
 */
public class DeleteCollectReqDTO {
    private DeleteCollectReqMainDTO search;

    public void setSearch(DeleteCollectReqMainDTO search) {
        this.search = search;
    }
}
