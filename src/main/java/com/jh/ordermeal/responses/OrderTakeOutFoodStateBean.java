package com.jh.ordermeal.responses;

/** A state tab of the take-out orders: its name, the count of orders and whether it is shown. */
public class OrderTakeOutFoodStateBean {
    private String name;
    private int num;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
