/*
 * Static checks that delegate to ImplerControl. They answer only after its init has read
 * components.xml. hasCPlus and hasGold check fixed component names.
 */
package com.jh.component;

import com.jh.component.getImpl.ImplerControl;
import com.jhcplus.logincomponentinterface.constants.CPlusConstants;

/**
 * Which components the program joins, as assets/components.xml lists them.
 */
public class Components {
    public static final String GOLD_COMPONENT = "gold";

    public static boolean hasComponent(String name) {
        return ImplerControl.getInstance().hasComponent(name);
    }

    public static boolean hasCPlus() {
        return hasComponent(CPlusConstants.CPLUS_COMPONENT_NAME);
    }

    public static boolean hasGold() {
        return hasComponent(GOLD_COMPONENT);
    }
}
