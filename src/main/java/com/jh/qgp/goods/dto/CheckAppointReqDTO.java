/*
 * Wraps one CheckAppointDTO under the name dto.
 */
package com.jh.qgp.goods.dto;

/**
 * 检查预约的请求
 */
public class CheckAppointReqDTO {
    private CheckAppointDTO dto;

    public void setDto(CheckAppointDTO dto) {
        this.dto = dto;
    }
}
