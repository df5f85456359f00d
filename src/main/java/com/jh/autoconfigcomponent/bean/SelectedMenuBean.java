/*
 * Pairs an FWSID string with a list of MyPageMenuItem; getList hands back the stored reference,
 * which is null until setList runs, with no empty-list fallback.
 */
package com.jh.autoconfigcomponent.bean;

import com.jh.menu.MyPageMenuItem;

import java.util.List;

public class SelectedMenuBean {

    private String FWSID;
    private List<MyPageMenuItem> list;

    public String getFWSID() {
        return FWSID;
    }

    public void setFWSID(String FWSID) {
        this.FWSID = FWSID;
    }

    public List<MyPageMenuItem> getList() {
        return list;
    }

    public void setList(List<MyPageMenuItem> list) {
        this.list = list;
    }
}
