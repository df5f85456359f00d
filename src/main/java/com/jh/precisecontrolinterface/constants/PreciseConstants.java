package com.jh.precisecontrolinterface.constants;

/**
 * The patrol inspection component's name, as the registry (assets/components.xml) names it, and
 * its store list's business types.
 */
public class PreciseConstants {
    public static final String COMPONENTNAME = "PreciseControlCom";
    /**
     * The store list's business type of schools.
     */
    public static final int StoreList_BusinessType_School = 1;
}
