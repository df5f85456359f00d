package com.norradex.publicAdvertisementInterface.bean;

/**
 * The ad service's answer to a reported ad visit (ISubmitAdvertise.setEnergyADCost); its callers
 * read nothing from it.
 */
public class EnergyAdCostBean {
}
