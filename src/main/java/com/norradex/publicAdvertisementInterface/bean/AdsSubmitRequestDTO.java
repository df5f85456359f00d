package com.norradex.publicAdvertisementInterface.bean;

/**
 * One ad event to submit (ISubmitAdvertise.submitAdvertise).
 */
public class AdsSubmitRequestDTO {
}
