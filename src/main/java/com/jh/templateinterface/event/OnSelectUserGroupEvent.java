package com.jh.templateinterface.event;

import java.util.List;

/**
 * The users picked in the user group selection, ids and names in the same order.
 */
public class OnSelectUserGroupEvent {
    private List<String> selectUserIdList;
    private List<String> selectUserNameList;

    public OnSelectUserGroupEvent(List<String> selectUserIdList, List<String> selectUserNameList) {
        this.selectUserIdList = selectUserIdList;
        this.selectUserNameList = selectUserNameList;
    }
}
