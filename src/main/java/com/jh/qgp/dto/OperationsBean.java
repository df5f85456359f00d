package com.jh.qgp.dto;

/** An operation button of an order, a sub-order or a dish, as the server offers it. */
public class OperationsBean {
    private String name;
    private String type;
    private String hint;
    private String buttonType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }
}
