package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * The live titles a store's business type may use (BusinessEnterQuery/getLiveTitleInfo).
 */
public class ResLiveTitleInfos {
    private boolean IsSuccess;
    private String Message;
    private List<LiveTitleInfo> Infos;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<LiveTitleInfo> getInfos() {
        return Infos;
    }
}
