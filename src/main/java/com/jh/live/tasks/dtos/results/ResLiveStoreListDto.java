/*
 * Carries one store list answer: a success flag, a message, the store rows and the counts of high,
 * middle and low risk stores. The counts arrive as strings and need parsing, and StoreList is null
 * when the answer omits it.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResLiveStoreListDto {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
    private String Message;

    public String getMessage() {
        return Message;
    }
    private List<ResLiveStoreItemDto> StoreList;

    public List<ResLiveStoreItemDto> getStoreList() {
        return StoreList;
    }
    private String RiskLevelHighCount;

    public String getRiskLevelHighCount() {
        return RiskLevelHighCount;
    }
    private String RiskLevelMiddleCount;

    public String getRiskLevelMiddleCount() {
        return RiskLevelMiddleCount;
    }
    private String RiskLevelLowCount;

    public String getRiskLevelLowCount() {
        return RiskLevelLowCount;
    }
}
