/*
 * Answer shape listing modules as name and code pairs, together with a success flag and a message.
 */
package com.jh.live.storeenter.dto.resp;

import java.util.List;

/**
 * The camera types a store may add (Release/GetEquipmentModuleInfo).
 */
public class GetModuleInfoRes {
    private boolean IsSuccess;
    private String Message;
    /**
     * The field is named List like its own java.util.List type; this is legal because fields and
     * types live in separate namespaces.
     */
    private List<InfoList> List;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<InfoList> getList() {
        return List;
    }

    /**
     * One module entry: its display name and its code.
     */
    public static class InfoList {
        private String ModuleName;
        private String ModuleCode;

        public String getModuleName() {
            return ModuleName;
        }

        public String getModuleCode() {
            return ModuleCode;
        }
    }
}
