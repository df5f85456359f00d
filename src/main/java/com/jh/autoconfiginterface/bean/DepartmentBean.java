package com.jh.autoconfiginterface.bean;

import java.util.List;

/**
 * The departments of the user in an organisation, as the server answers them.
 */
public class DepartmentBean {
    private boolean IsSuccess;
    private List<String> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public List<String> getData() {
        return Data;
    }
}
