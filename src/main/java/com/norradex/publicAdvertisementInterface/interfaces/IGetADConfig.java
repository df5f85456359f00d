package com.norradex.publicAdvertisementInterface.interfaces;

/**
 * Receives the ad settings (ISubmitAdvertise.getAdConfig).
 */
public interface IGetADConfig {
}
