/*
 * Holds the answer that GetLiveAuthTask parses whole through GsonUtil: a success flag, a message
 * and a data block. The block pairs the roles that cover every camera with a per-camera list of
 * ResLiveAuthDataEquipAuthDto entries, each naming one equipment id and its departments.
 */
package com.jh.live.auth.dtos.result;

import java.util.List;

/**
 * Who may watch a store's cameras: the roles that may watch them all and, per camera, the departments.
 */
public class ResLiveAuthDto {
    private boolean IsSuccess;
    private String Message;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Both lists are left as parsed; nothing here fills a default, so either may be null when the
     * answer omits it.
     */
    public static class DataBean {
        private List<String> SuperRoleIds;
        private List<ResLiveAuthDataEquipAuthDto> EquipAuthDepartsLst;

        public List<String> getSuperRoleIds() {
            return SuperRoleIds;
        }

        public void setSuperRoleIds(List<String> SuperRoleIds) {
            this.SuperRoleIds = SuperRoleIds;
        }

        public List<ResLiveAuthDataEquipAuthDto> getEquipAuthDepartsLst() {
            return EquipAuthDepartsLst;
        }

        public void setEquipAuthDepartsLst(List<ResLiveAuthDataEquipAuthDto> EquipAuthDepartsLst) {
            this.EquipAuthDepartsLst = EquipAuthDepartsLst;
        }
    }
}
