package com.jh.patrolbusinessinterface.constants;

/**
 * The patrol business component's name, as the registry (assets/components.xml) and the menus
 * name it.
 */
public class PatrolBusinessContants {
    public static final String FOODSORIGINCOMPONENTNAME = "JH_PatrolBusiness";
}
