package com.jh.messagecentercomponentinterface.event;

import com.jh.messagecentercomponentinterface.model.BusinessGroupDTO;

import java.util.Map;

/**
 * The message center asks the components for the latest message of each of its groups, keyed by
 * business code.
 */
public class MessageCenterQueryDataEvent {
    private final Map<String, BusinessGroupDTO> code_Group;

    public MessageCenterQueryDataEvent(Map<String, BusinessGroupDTO> code_Group) {
        this.code_Group = code_Group;
    }

    public Map<String, BusinessGroupDTO> getCode_Group() {
        return code_Group;
    }
}
