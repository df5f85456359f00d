package com.jh.component;

import com.jh.component.getImpl.ImplerControl;

/**
 * Which components the program joins, as assets/components.xml lists them.
 */
public class Components {
    public static final String CPLUS_COMPONENT = "CPlusLogin";
    public static final String GOLD_COMPONENT = "gold";

    public static boolean hasComponent(String name) {
        return ImplerControl.getInstance().hasComponent(name);
    }

    public static boolean hasCPlus() {
        return hasComponent(CPLUS_COMPONENT);
    }

    public static boolean hasGold() {
        return hasComponent(GOLD_COMPONENT);
    }
}
