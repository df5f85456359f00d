package com.jh.lbscomponentinterface.interfaces;

/**
 * The location component ("lbscomponent"): locating, the cached city and choosing a city.
 */
public interface ILBSInterfaceManager {
    IStartLocation getStartLocation();

    ILBSManager getLBSManager();

    IStartCitySelectActivity getStartCitySelectActivity();

    IOnResult getOnResult();
}
