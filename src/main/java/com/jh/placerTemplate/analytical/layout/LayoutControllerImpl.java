package com.jh.placerTemplate.analytical.layout;

import com.jh.placerTemplate.analytical.layout.model.Container;

import java.util.ArrayList;

/**
 * The layout last read (LayoutConfigLoader): its top-level containers, in order. Null before a
 * layout has been read.
 */
public class LayoutControllerImpl {
    private static LayoutControllerImpl instance;
    private final ArrayList<Container> layout;

    LayoutControllerImpl(ArrayList<Container> layout) {
        this.layout = layout;
    }

    public static synchronized LayoutControllerImpl getInstance() {
        return instance;
    }

    static synchronized void setInstance(LayoutControllerImpl controller) {
        instance = controller;
    }

    public ArrayList<Container> getLayout() {
        return layout;
    }
}
