package com.jh.amapcomponent.mapconfig.bean;

/**
 * An area of the area picker by its cascade code: whether its sub-areas are shown (open) and
 * whether it is chosen (select).
 */
public class AreaStateBean {

    private String cascadeCode;
    private boolean open;
    private boolean select;

    public AreaStateBean(String cascadeCode, boolean open, boolean select) {
        this.cascadeCode = cascadeCode;
        this.open = open;
        this.select = select;
    }

    public String getCascadeCode() {
        return cascadeCode;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
