package com.jh.templateinterface.event;

/**
 * A menu item (object) was tapped whose page the component shows in the screen clas.
 */
public class ClickEvent extends BaseEvent {
    private Object object;
    private Class<?> clas;

    public ClickEvent(String msg, int tag) {
        super(msg, tag);
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Class<?> getClas() {
        return clas;
    }

    public void setClas(Class<?> clas) {
        this.clas = clas;
    }
}
