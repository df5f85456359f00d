package com.jh.menu;

/**
 * A menu item of the personal page: a JHMenuItem with its visibility, its event (such as
 * "JhItemId:LAYOUT" for a second-stage menu) and the layout that event names.
 */
public class MyPageMenuItem extends JHMenuItem {
    private boolean show = true;
    private String event;
    private String layoutId;
    private boolean args;
    private Object obj;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public boolean isArgs() {
        return args;
    }

    public void setArgs(boolean args) {
        this.args = args;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
