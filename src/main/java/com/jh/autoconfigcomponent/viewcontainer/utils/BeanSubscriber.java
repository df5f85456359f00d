/*
 * A single shared map of each task row's global form settings, keyed by row position. Rows
 * register with add and leave with remove, and isConfigMorePhoto reads the settings back.
 */
package com.jh.autoconfigcomponent.viewcontainer.utils;

import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds each task row's global form settings (the several-photo capture setting among them).
 */
public class BeanSubscriber {
    private static final BeanSubscriber INSTANCE = new BeanSubscriber();
    /**
     * Keyed by row position, so a row's entry follows the position, not the task.
     */
    private final Map<Integer, ExamineSubitemBean.GlobalBean> mGlobals = new HashMap<>();

    public static BeanSubscriber getInstance() {
        return INSTANCE;
    }

    /**
     * Adding a position that is already present replaces its settings.
     */
    public void add(int position, ExamineSubitemBean.GlobalBean global) {
        mGlobals.put(position, global);
    }

    public void remove(int position) {
        mGlobals.remove(position);
    }

    /**
     * Gives null for a position that was never added or has been removed.
     */
    public ExamineSubitemBean.GlobalBean isConfigMorePhoto(int position) {
        return mGlobals.get(position);
    }
}
