package com.jh.placertemplateinterface.event;

/**
 * The screen recording started (START) or stopped (STOP).
 */
public class MessageBus {
    public static final int START = 1;
    public static final int STOP = 2;

    public int msg;

    public MessageBus(int msg) {
        this.msg = msg;
    }
}
