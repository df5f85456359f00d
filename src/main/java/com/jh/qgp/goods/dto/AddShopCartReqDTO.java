/*
 * Wraps one AddShopCartRealReqDTO under the name sscDto.
 */
package com.jh.qgp.goods.dto;

/**
 * 加入购物车的请求
 */
public class AddShopCartReqDTO {
    private AddShopCartRealReqDTO sscDto;

    public void setSscDto(AddShopCartRealReqDTO sscDto) {
        this.sscDto = sscDto;
    }
}
