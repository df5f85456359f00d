package com.jh.integralinterface.contants;

public class IntegralContants {
    /**
     * The integral component's name in the registry (assets/components.xml).
     */
    public static final String INTEGRALCOMCONTANTS = "IntegralComponent";
}
