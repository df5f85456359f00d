/*
 * Holds one mutable boolean flag, false until set, read and written through its getter and setter.
 */
package com.jh.placerTemplate.event;

public class UpdateLayoutEvent {
    private boolean isHaveThingTodDo =false;

    public boolean isHaveThingTodDo() {
        return isHaveThingTodDo;
    }

    public void setHaveThingTodDo(boolean haveThingTodDo) {
        isHaveThingTodDo = haveThingTodDo;
    }
}
