/*
 * Wraps one SaveAppointDTO under the name dto.
 */
package com.jh.qgp.goods.dto;

/**
 * 预约的请求
 */
public class SaveAppointReqDTO {
    private SaveAppointDTO dto;

    public void setDto(SaveAppointDTO dto) {
        this.dto = dto;
    }
}
