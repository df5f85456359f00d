package com.jh.integralinterface.contants;

/**
 * The store actions that earn points, and the store benefits bought with them; the value is the
 * type's id on the server.
 */
public enum AddStoreIntegralTypeContants {
    FinishTodo(1),
    Shopping(2),
    memberRush(3),
    LuckDraw(4);

    private final int value;

    AddStoreIntegralTypeContants(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
