/*
 * Wraps a ReqStorePraiseSubDto under StorePraiseSearchDTO, which stays null until the setter is
 * called.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqStorePraiseDto {
    private ReqStorePraiseSubDto StorePraiseSearchDTO;

    public void setStorePraiseSearchDTO(ReqStorePraiseSubDto storePraiseSearchDTO) {
        StorePraiseSearchDTO = storePraiseSearchDTO;
    }
}
