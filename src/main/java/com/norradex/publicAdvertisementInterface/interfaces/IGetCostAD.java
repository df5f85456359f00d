package com.norradex.publicAdvertisementInterface.interfaces;

/**
 * A callback of the advertisement component (ISubmitAdvertise).
 */
public interface IGetCostAD {
}
