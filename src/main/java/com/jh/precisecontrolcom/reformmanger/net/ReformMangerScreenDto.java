package com.jh.precisecontrolcom.reformmanger.net;

import java.util.List;

/**
 * The reform manager's filter: the live component's, with the chosen store's search flags and the area cascade codes.
 */
public class ReformMangerScreenDto extends com.jh.live.governance.model.RecordReformMangerScreenDto {
    public boolean isFormChoose;
    public boolean SearchNext;
    private List<String> cascadeList;

    public List<String> getCascadeList() {
        return cascadeList;
    }
}
