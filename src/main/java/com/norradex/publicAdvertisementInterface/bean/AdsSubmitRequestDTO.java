package com.norradex.publicAdvertisementInterface.bean;

/**
 * A request of the advertisement component (ISubmitAdvertise).
 */
public class AdsSubmitRequestDTO {
}
