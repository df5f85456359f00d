/*
 * Response to GetStoreEnterEntrancesReq, the type StoreEnterEntrancesM names for its callback.
 * Besides IsSuccess and Message, it holds the entrance list in cooperates, whose name alone is
 * lower-case.
 */
package com.jh.einfo.settledIn.net.resp;

import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import java.util.List;

/**
 * 入驻入口：cooperates 为可入驻的门店类型
 */
public class GetStoreEnterEntrancesResp {
    private boolean IsSuccess;
    private String Message;
    private List<StoreEnterEntranceDto> cooperates;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<StoreEnterEntranceDto> getCooperates() {
        return cooperates;
    }
}
